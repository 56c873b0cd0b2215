package d.a.a;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for a styled-toast library that no registry here serves: the error toast (b) and the
 * warning toast (c) are plain toasts with the message and duration; the icon flag is not drawn.
 */
public class e_2 {

    public static Toast b(Context context, CharSequence message, int duration, boolean withIcon) {
        return Toast.makeText(context, message, duration);
    }

    public static Toast c(Context context, CharSequence message, int duration, boolean withIcon) {
        return Toast.makeText(context, message, duration);
    }
}
