/*
 * Requests one native ad from Appodeal and, when it loads, wraps it in a content-stream view and
 * adds that view to the given container. Automatic native caching is turned off, so each call
 * makes one explicit cache request. The callbacks are set globally, replacing those from any
 * earlier call. The fetched ads are kept in a static list shared by all callers.
 */
package app.modlist;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.NativeAd;
import com.appodeal.ads.NativeCallbacks;
import com.appodeal.ads.native_ad.views.NativeAdViewContentStream;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class NativeAdLoader {

    public static String appKey = "YOUR_APP_KEY";
    public static String hashKey = "YOUR_HASH_KEY";
    public static List<NativeAd> nativeAds;
    /**
     * Computed once when the class is first loaded; flag 0 is Base64.DEFAULT, and the bytes are
     * read as UTF-8.
     */
    public static String decodedString = new String(Base64.decode(
            "aHR0cHM6Ly9kbC5kcm9wYm94dXNlcmNvbnRlbnQuY29tL3MvY3FhMmxnaDg4a3luNjlrL01vZERyYWdvbi5qc29uP2RsPTA=",
            0), StandardCharsets.UTF_8);

    public static void loadNativeAd(final Context context, final NativeAdViewContentStream container) {
        // Reset on each call, so the list stays empty until onNativeLoaded replaces it.
        nativeAds = new ArrayList<>();
        Appodeal.setAutoCache(Appodeal.NATIVE, false);
        // The context is cast to Activity here, so callers must pass an Activity.
        Appodeal.cache((Activity) context, Appodeal.NATIVE);
        Appodeal.setNativeCallbacks(new NativeCallbacks() {

            @Override
            public void onNativeLoaded() {
                // Asks for at most one ad and reads the first one returned.
                nativeAds = Appodeal.getNativeAds(1);
                NativeAdViewContentStream nativeAdViewContentStream =
                        new NativeAdViewContentStream(context, nativeAds.get(0));
                // Adds the ad view to the container the caller passed, such as the download
                // success dialog's ad slot.
                container.addView(nativeAdViewContentStream);
            }

            @Override
            public void onNativeFailedToLoad() {
                // do nothing
            }

            @Override
            public void onNativeShown(NativeAd ad) {
                // do nothing
            }

            @Override
            public void onNativeShowFailed(NativeAd ad) {
                // do nothing
            }

            @Override
            public void onNativeClicked(NativeAd ad) {
                // do nothing
            }

            @Override
            public void onNativeExpired() {
                // do nothing
            }
        });
    }
}
