package com.appodeal.ads;

/** Stand-in for the Appodeal SDK's native ad callbacks (see Appodeal): none is ever called here. */
public interface NativeCallbacks {

    void onNativeLoaded();

    void onNativeFailedToLoad();

    void onNativeShown(NativeAd ad);

    void onNativeShowFailed(NativeAd ad);

    void onNativeClicked(NativeAd ad);

    void onNativeExpired();
}
