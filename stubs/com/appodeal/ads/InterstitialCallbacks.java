package com.appodeal.ads;

/** Stand-in for the Appodeal SDK's interstitial callbacks (see Appodeal): none is ever called here. */
public interface InterstitialCallbacks {

    void onInterstitialLoaded(boolean isPrecache);

    void onInterstitialFailedToLoad();

    void onInterstitialShown();

    void onInterstitialClicked();

    void onInterstitialClosed();

    void onInterstitialExpired();

    void onInterstitialShowFailed();
}
