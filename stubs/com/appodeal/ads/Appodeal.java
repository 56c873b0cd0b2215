package com.appodeal.ads;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Appodeal ad SDK, which no registry here serves: no ad ever loads, so every
 * caller takes its no-ad path.
 */
public class Appodeal {

    public static final int INTERSTITIAL = 3;
    public static final int NATIVE = 4;

    public static boolean isLoaded(int adType) {
        // Fixed false; Appodeal returns true once an ad is cached.
        return false;
    }

    public static boolean show(Activity activity, int adType) {
        return false;
    }

    public static void cache(Activity activity, int adType) {
    }

    public static void setAutoCache(int adType, boolean autoCache) {
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
    }

    public static void setNativeCallbacks(NativeCallbacks callbacks) {
    }

    public static List<NativeAd> getNativeAds(int count) {
        return new ArrayList<>();
    }
}
