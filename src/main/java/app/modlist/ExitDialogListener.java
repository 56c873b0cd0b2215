/*
 * Button listener that closes its dialog and then finishes whatever the static currentActivity
 * field holds, cast to Activity.
 */
package app.modlist;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.calbetra.dragons_mods.DragonModFuckedAct;

public class ExitDialogListener implements View.OnClickListener {

    public final DragonModFuckedAct activity;
    public final Dialog dialog;

    public ExitDialogListener(DragonModFuckedAct activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        ((Activity) DragonModFuckedAct.currentActivity).finish();
    }
}
