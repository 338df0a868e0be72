package com.welretia.sdk;

/** Handed in by the game to hear when a rewarded video is loaded and when its reward is earned. */
public interface IAdsListener {
    void onAdsLoaded();

    /**
     * Follows onAdsLoaded in the TapTap tests.
     */
    void onAdsComplete();
}
