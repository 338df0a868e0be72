/*
 * Adapts the TapTap ad wrapper to the IAds interface. The constructor stores the activity and
 * initialises the shared AdSDK. Each ad method logs a notice and does nothing until an activity
 * has been stored.
 */
package com.welretia.sdk.channel.taptapAd;

import android.app.Activity;

import com.welretia.sdk.IAds;
import com.welretia.sdk.IAdsListener;
import com.welretia.sdk.log.Log;

/**
 * <pre>
 *     @desc : TapTap专属代码
 * </pre>
 */
public class TapTapAd implements IAds {

    /**主activity*/
    static private Activity mActivity;

    /**
     * mActivity is static, so each construction replaces it for every instance and runs the full
     * SDK setup again.
     */
    public TapTapAd (Activity activity){
        Log.d("TapTap", "构造函数调用");

        mActivity = activity;
        //传入主activity并初始化SDK
        AdSDK.getInstance().getParamsAndInit(mActivity);
    }

    /** 展示横幅*/
    @Override
    public void bannerAd() {
        if (mActivity == null) {
            Log.d("TapTap", "还未进行初始化");
            return;
        }
        AdSDK.getInstance().showBanner();
    }

    /** 展示插屏*/
    @Override
    public void interstitialAd() {
        if (mActivity == null) {
            Log.d("TapTap", "还未进行初始化");
            return;
        }
        AdSDK.getInstance().showInterstitial();
    }

    /** 展示激励视频*/
    @Override
    public void rewardedVideoAd(final IAdsListener adsListener) {
        if (mActivity == null) {
            Log.d("TapTap", "还未进行初始化");
            return;
        }
        AdSDK.getInstance().showVideo(adsListener);
    }

}
