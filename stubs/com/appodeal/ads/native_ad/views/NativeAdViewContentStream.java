package com.appodeal.ads.native_ad.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.appodeal.ads.NativeAd;

/**
 * Stand-in for the Appodeal SDK's native ad view: an empty slot that layouts hold; since no ad
 * loads here (see Appodeal), nothing is ever put in it.
 */
public class NativeAdViewContentStream extends FrameLayout {

    public NativeAdViewContentStream(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeAdViewContentStream(Context context, NativeAd nativeAd) {
        super(context);
    }
}
