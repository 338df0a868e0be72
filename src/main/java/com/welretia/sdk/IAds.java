package com.welretia.sdk;

/** The ad interface that each ad channel implements for the game. */
public interface IAds {
    void bannerAd();

    void interstitialAd();

    /**
     * Reports back only through adsListener; banner and interstitial take no listener.
     */
    void rewardedVideoAd(IAdsListener adsListener);
}
