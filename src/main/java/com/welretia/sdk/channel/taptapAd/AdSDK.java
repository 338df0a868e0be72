/*
 * Wraps the TapTap ad SDK as a lazily created singleton. getParamsAndInit reads media settings and
 * ad space IDs from the shared SDK parameters, prepares a bottom-centred banner layout, schedules
 * a deferred splash report and builds the TapAdNative used by every show method. showVideo,
 * showInterstitial and showBanner each check that their space ID is non-zero, load an ad and show
 * it from the load callback. They send display and click events to the analytics plugin with the
 * shared map. getParamsAndInit must run before any show call, because log, tapAdNative and the IDs
 * are only set there.
 */
package com.welretia.sdk.channel.taptapAd;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.welretia.sdk.WelretiaSDK;
import com.welretia.sdk.IAdsListener;
import com.welretia.sdk.SDKParams;
import com.welretia.sdk.channel.splash.Utils;
import com.welretia.sdk.log.LogUtil;
import com.welretia.sdk.plugin.WelretiaAnalytics;
import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.TapAdCustomController;
import com.tapsdk.tapad.TapAdManager;
import com.tapsdk.tapad.TapAdNative;
import com.tapsdk.tapad.TapAdSdk;
import com.tapsdk.tapad.TapBannerAd;
import com.tapsdk.tapad.TapInterstitialAd;
import com.tapsdk.tapad.TapRewardVideoAd;

import java.util.HashMap;
import java.util.Map;

public class AdSDK {
    private static final String TAG = "WelretiaSDK_TapAdSDK";
    public LogUtil log;
    /**
     * Extra properties attached to every analytics event sent from here; getParamsAndInit puts the
     * channel name in it, and calling it again only overwrites the same key.
     */
    private Map<String, Object> map = new HashMap<>();

    private TapAdNative tapAdNative;
    private Activity mActivity;
    private String mTapClientId,mMediaKey,mMediaName;
    private long mMediaId;
    /**
     * Ad space IDs read from the parameters; a value of 0 means the space is not configured, and
     * the matching method then returns early without loading anything.
     */
    private int mSplashId,mBannerId,mVideoId,mInterstitialId;

    private ViewGroup viewGroup;
    private View mBannerView;
    private FrameLayout.LayoutParams layoutParams;

    /**
     * Returns the one shared instance; the holder class is initialised only on first access and
     * only once, so creation is lazy and needs no explicit locking.
     */
    public static AdSDK getInstance(){
        return AdSDKHolder.sInstance;
    }

    private static class AdSDKHolder{
        private static final AdSDK sInstance = new AdSDK();
    }


    /**
     * Stores the activity and loads every TapTap setting before running the splash report and SDK
     * setup, since both read these fields; the show methods rely on the same state.
     */
    public void getParamsAndInit(Activity activity){
        log = LogUtil.of("Tap Tap", "广告");
        map.put("广告渠道", "TapTap");

        mActivity = activity;

        SDKParams sdkParams = WelretiaSDK.getInstance().getSDKParams();

        mMediaId = sdkParams.getLong("TAP_MEDIA_ID");
        mMediaName = sdkParams.getString("TAP_MEDIA_NAME");
        mMediaKey = sdkParams.getString("TAP_MEDIA_KEY");
        mTapClientId = sdkParams.getString("TAP_CLIENT_ID");
        mSplashId = sdkParams.getInt("TAP_SPLASH_ID");
        mVideoId = sdkParams.getInt("TAP_VIDEO_ID");
        mBannerId = sdkParams.getInt("TAP_BANNER_ID");
        mInterstitialId = sdkParams.getInt("TAP_INTERSTITIAL_ID");

        viewGroup = mActivity.findViewById(android.R.id.content);
        layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Banners take their content size and sit centred along the bottom edge of the content
        // area.
        layoutParams.gravity = Gravity.CENTER | Gravity.BOTTOM;


        ReportSplash();
        initTapAd();
    }

    /**
     * Runs only when a splash space is configured. After three seconds it reports any splash show
     * or click flag found in preferences, and clears each flag after its event so a later launch
     * does not report it twice.
     */
    private void ReportSplash() {
        //TapTap开屏上报
        if (mSplashId!=0){
            // The no-argument Handler binds to the calling thread's Looper, so this path expects
            // to be called from a thread that has one, such as the main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    Utils.initPreferences(mActivity);
                    if (Utils.readPreferences("show")) {
                        WelretiaAnalytics.getInstance().event("开屏-展示",map);
                        Utils.writePreferences("show", false);
                    }
                    if (Utils.readPreferences("click")) {
                        WelretiaAnalytics.getInstance().event("开屏-点击",map);
                        Utils.writePreferences("click", false);
                    }
                }
            }, 3000);

        }

    }

    /**
     * Builds the SDK configuration from the stored media settings with debug off and a fixed game
     * channel. Its custom controller returns true from each of its five callbacks. It then
     * initialises the SDK and creates the TapAdNative that all later loads go through.
     */
    private void initTapAd() {
        TapAdConfig tapAdConfig = new TapAdConfig.Builder()
                .withMediaId(mMediaId)
                .withMediaName(mMediaName)
                .withMediaKey(mMediaKey)
                .withMediaVersion("1")
                .withTapClientId(mTapClientId)
                .enableDebug(false)
                .withGameChannel("taptap")
                .withCustomController(new TapAdCustomController() {
                    @Override
                    public boolean isCanUseWifiState() {
                        // Allow/prohibit to use wifi state
                        return true;
                    }

                    @Override
                    public boolean alist() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseWriteExternal() {
                        // Allow/prohibit to write to external storage
                        return true;
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        // Allow/prohibit to use phone state
                        return true;
                    }

                    @Override
                    public boolean isCanUseLocation() {
                        // Allow/prohibit to use location
                        return true;
                    }

                })
                .build();
        TapAdSdk.init(mActivity, tapAdConfig);
        tapAdNative = TapAdManager.get().createAdNative(mActivity);
    }

    /**
     * Loads a reward video for the configured space and plays it once it is cached. The caller's
     * onAdsLoaded fires on caching, and onAdsComplete fires only on a verified reward. A load
     * error, skip, close or video error is only logged and never reaches the listener.
     */
    public void showVideo(final IAdsListener adsListener) {
        if (mVideoId==0){
            log.parameter("激励ID为空 无法播放激励视频");
            return;
        }
        AdRequest adRequest = new AdRequest.Builder()
                .withSpaceId(mVideoId)
                .build();

        tapAdNative.loadRewardVideoAd(adRequest, new TapAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e(TAG, "激励广告错误码：" + code + ",错误信息：" + message);
            }

            @Override
            public void onRewardVideoAdLoad(TapRewardVideoAd ad) {
                Log.i(TAG, "获取广告成功");
            }

            @Override
            public void onRewardVideoCached(TapRewardVideoAd ad) {
                adsListener.onAdsLoaded();
                Log.i(TAG, "获取成功，播放激励广告");
                ad.setRewardAdInteractionListener(new TapRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdClose() {
                        Log.i(TAG, "激励广告已经关闭");
                    }

                    @Override
                    public void onVideoComplete() {
                        Log.i(TAG, "视频播放结束");
                    }

                    @Override
                    public void onVideoError() {
                        Log.i(TAG, "视频出错");
                    }

                    @Override
                    public void onRewardVerify(
                            boolean verify,
                            int rewardAmount,
                            String rewardName,
                            int errCode,
                            String errMsg) {

                        // The caller is rewarded only when verify is true; the log line below runs
                        // in either case.
                        if (verify){
                          adsListener.onAdsComplete();
                        }

                        Log.i(TAG, "奖励已发放");
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.i(TAG, "激励视频被跳过");
                    }

                    @Override
                    public void onAdShow() {
                        WelretiaAnalytics.getInstance().event("激励-展示",map);
                    }
                });
                ad.showRewardVideoAd(mActivity);
            }
        });
    }

    /**
     * Loads an interstitial and shows it at once from the load callback. The show event is
     * recorded only when the SDK reports the ad as displayed, and load or display failures are
     * only logged.
     */
    public void showInterstitial() {
        if (mInterstitialId==0){
            log.parameter("插屏ID为空 无法展示插屏");
            return;
        }
        AdRequest adRequest = new AdRequest.Builder()
                .withSpaceId(mInterstitialId)
                .build();
        tapAdNative.loadInterstitialAd(adRequest, new TapAdNative.InterstitialAdListener() {
            @Override
            public void onInterstitialAdLoad(TapInterstitialAd ad) {
                ad.setInteractionListener(new TapInterstitialAd.InterstitialAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        Log.i(TAG, "展示插屏广告");
                        WelretiaAnalytics.getInstance().event("插屏-展示",map);
                    }

                    @Override
                    public void onAdClose() {
                        Log.i(TAG, "关闭插屏广告");
                    }

                    @Override
                    public void onAdError() {
                        Log.i(TAG, "插屏广告展示失败");
                    }
                });
                ad.show(mActivity);
            }

            @Override
            public void onError(int code, String message) {
                Log.e(TAG, "插屏广告错误码：" + code + ",错误信息：" + message);
            }
        });
    }

    /**
     * Loads a banner and attaches its view over the activity content at the bottom centre. A
     * normal click and a download-button click are both reported as the same banner click event.
     */
    public void showBanner( ) {
        if (mBannerId==0){
            log.parameter("bannerID为空 无法展示banner");
            return;
        }
        tapAdNative.loadBannerAd(new AdRequest.Builder().withSpaceId(mBannerId).build(), new TapAdNative.BannerAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e(TAG, "banner广告错误码：" + code + ",错误信息：" + message);
            }

            @Override
            public void onBannerAdLoad(final TapBannerAd ad) {
                ad.setBannerInteractionListener(new TapBannerAd.BannerInteractionListener() {
                    @Override
                    public void onAdShow() {
                        Log.i(TAG, "banner广告展示");
                        WelretiaAnalytics.getInstance().event("横幅-展示",map);
                    }

                    @Override
                    public void onAdClose() {
                        Log.i(TAG, "广告已关闭");
                    }

                    @Override
                    public void onAdClick() {
                        Log.i(TAG, "点击了 banner 广告");
                        WelretiaAnalytics.getInstance().event("横幅-点击",map);
                    }

                    @Override
                    public void onDownloadClick() {
                        Log.i(TAG, "玩家点击了下载按钮");
                        WelretiaAnalytics.getInstance().event("横幅-点击",map);
                    }
                });

                // mBannerView holds only the most recently loaded banner, and a view is attached
                // only when the SDK returns a non-null one.
                mBannerView = ad.getBannerView();
                if (null != mBannerView) {
                    //防止父容器被占用
                    if (null != mBannerView.getParent()) {
                        // Android throws IllegalStateException when a view that already has a
                        // parent is added again, so it is detached first.
                        viewGroup.removeView(mBannerView);
                    }
                    mActivity.addContentView(mBannerView, layoutParams);
                }
            }
        });
    }
}
