/*
 * Dialog button listener that starts the activity class given at construction and then finishes
 * the current one. The context passed in must be an Activity, or the cast throws
 * ClassCastException.
 */
package app.modlist;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

public final class StartActivityListener implements DialogInterface.OnClickListener {

    public final Context context;
    public final Class target;

    public StartActivityListener(Context context, Class target) {
        this.context = context;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        context.startActivity(new Intent(context, target));
        ((Activity) context).finish();
    }
}
