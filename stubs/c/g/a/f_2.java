package c.g.a;

/** Stand-in for the status dialog library's click listener (see e_2). */
public interface f_2 {

    void a(e_2 dialog);
}
