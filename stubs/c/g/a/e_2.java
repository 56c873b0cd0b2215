package c.g.a;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for a status dialog library that no registry here serves: a plain Dialog a with the
 * title and subtitle, the positive button b (calls g), the negative button c (calls h) and the
 * separator f between them; i says whether the negative button is shown.
 */
public class e_2 {

    public Dialog a;
    public Button b;
    public Button c;
    public View f;
    public f_2 g;
    public f_2 h;
    public boolean i;

    public e_2(Context context, String title, String subtitle, boolean bold, Drawable icon, boolean cancelable) {
        a = new Dialog(context);
        a.setCancelable(cancelable);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(20);
        titleView.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
        titleView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        TextView subtitleView = new TextView(context);
        subtitleView.setText(subtitle);

        c = new Button(context);
        c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                h.a(e_2.this);
            }
        });
        f = new View(context);
        f.setLayoutParams(new LinearLayout.LayoutParams(2, LinearLayout.LayoutParams.MATCH_PARENT));
        f.setBackgroundColor(0xFF9E9E9E);
        b = new Button(context);
        b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                g.a(e_2.this);
            }
        });

        LinearLayout buttons = new LinearLayout(context);
        buttons.addView(c);
        buttons.addView(f);
        buttons.addView(b);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(32, 32, 32, 32);
        content.addView(titleView);
        content.addView(subtitleView);
        content.addView(buttons);
        a.setContentView(content);
    }
}
