/*
 * Closes a dialog when its button is clicked, showing an interstitial ad first when one is already
 * loaded. When an ad is shown, the dialog stays open until the ad SDK reports the interstitial
 * closed or failed to load. When no ad is ready, the dialog closes at once. The callbacks are
 * registered globally with Appodeal, so they replace any interstitial callbacks set earlier by
 * other listeners or the list adapter.
 */
package app.modlist;

import android.app.Dialog;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.calbetra.dragons_mods.DragonModFuckedAct;

public class DismissAdListener implements View.OnClickListener {

    public final DragonModFuckedAct activity;
    public final Dialog dialog;

    public DismissAdListener(DragonModFuckedAct activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (Appodeal.isLoaded(Appodeal.INTERSTITIAL)) {
            Appodeal.show(activity, Appodeal.INTERSTITIAL);
            // Callbacks are registered right after show. Only the closed and failed-to-load events
            // below dismiss the dialog, and the other events leave it as it is.
            Appodeal.setInterstitialCallbacks(new InterstitialCallbacks() {

                @Override
                public void onInterstitialLoaded(boolean b) {
                    // do nothing
                }

                @Override
                public void onInterstitialFailedToLoad() {
                    dialog.dismiss();
                }

                @Override
                public void onInterstitialShown() {
                    // do nothing
                }

                @Override
                public void onInterstitialClicked() {
                    // do nothing
                }

                @Override
                public void onInterstitialClosed() {
                    dialog.dismiss();
                }

                @Override
                public void onInterstitialExpired() {
                    // do nothing
                }

                @Override
                public void onInterstitialShowFailed() {
                    // do nothing
                }
            });
        } else {
            // No interstitial is ready, so the dialog closes without an ad.
            dialog.dismiss();
        }
    }
}
