/*
 * Dialog button listener that only dismisses the dialog it was clicked in.
 */
package app.modlist;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
