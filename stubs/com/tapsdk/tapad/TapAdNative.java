// Stand-in for the TapTap ad SDK, which can't be had here: just enough for the channel to run.
package com.tapsdk.tapad;

import android.content.Context;

/** Loads at once, on the calling thread; refuses while TapAdSdk has no media id. */
public class TapAdNative {
    private final Context context;

    TapAdNative(Context context) {
        this.context = context;
    }

    public interface ErrorListener {
        void onError(int code, String message);
    }

    public interface RewardVideoAdListener extends ErrorListener {
        void onRewardVideoAdLoad(TapRewardVideoAd ad);

        void onRewardVideoCached(TapRewardVideoAd ad);
    }

    public interface InterstitialAdListener extends ErrorListener {
        void onInterstitialAdLoad(TapInterstitialAd ad);
    }

    public interface BannerAdListener extends ErrorListener {
        void onBannerAdLoad(TapBannerAd ad);
    }

    private boolean refused(AdRequest request, ErrorListener listener) {
        if (TapAdSdk.config == null || TapAdSdk.config.mediaId == 0) {
            listener.onError(-1, "TapAdSdk not initialized with a media id, space " + request.spaceId);
            return true;
        }
        return false;
    }

    /**
     * The stub calls back at once on the calling thread without fetching anything, unlike the
     * TapTap SDK, which fetches the ad over the network and calls back later.
     */
    public void loadRewardVideoAd(AdRequest request, RewardVideoAdListener listener) {
        if (!refused(request, listener)) {
            TapRewardVideoAd ad = new TapRewardVideoAd();
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached(ad);
        }
    }

    public void loadInterstitialAd(AdRequest request, InterstitialAdListener listener) {
        if (!refused(request, listener)) {
            listener.onInterstitialAdLoad(new TapInterstitialAd());
        }
    }

    public void loadBannerAd(AdRequest request, BannerAdListener listener) {
        if (!refused(request, listener)) {
            listener.onBannerAdLoad(new TapBannerAd(context));
        }
    }
}
