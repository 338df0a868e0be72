/*
 * Checks the TapTap channel against the stub ad SDK. Each test edits the shared parameter map,
 * builds the channel through start(), and reads results from three places: listener callbacks
 * collected in calls, analytics events read back from the WelretiaAnalytics log tag, and channel
 * errors from log tags. The stub loads and shows synchronously, so most callbacks have fired by
 * the time an ad method returns. Only the splash report needs the main looper advanced.
 */
package com.welretia.sdk.channel.taptapAd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.welretia.sdk.IAdsListener;
import com.welretia.sdk.SDKParams;
import com.welretia.sdk.WelretiaSDK;
import com.welretia.sdk.channel.splash.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TapTapAdTest {
    private Activity activity;
    /**
     * JUnit makes a new instance per test, so each test starts from the five entries setUp puts
     * here and may remove or zero some before start().
     */
    private final Map<String, String> params = new HashMap<>();
    /**
     * Records callbacks in arrival order, so a test can require "loaded" before "complete".
     */
    private final List<String> calls = new ArrayList<>();
    private final IAdsListener listener = new IAdsListener() {
        @Override
        public void onAdsLoaded() {
            calls.add("loaded");
        }

        @Override
        public void onAdsComplete() {
            calls.add("complete");
        }
    };

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A nonzero media id keeps the stub from refusing loads;
        // refusedLoadsAreLoggedAndReachNoListener removes it to force code -1.
        params.put("TAP_MEDIA_ID", "1000");
        params.put("TAP_SPLASH_ID", "1");
        params.put("TAP_VIDEO_ID", "2");
        params.put("TAP_BANNER_ID", "3");
        params.put("TAP_INTERSTITIAL_ID", "4");
    }

    private TapTapAd start() {
        // WelretiaSDK is a process-wide singleton, so this replaces whatever parameters an earlier
        // test left.
        WelretiaSDK.getInstance().setSDKParams(new SDKParams(params));
        return new TapTapAd(activity);
    }

    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        // Messages come back in the order they were logged, which the index-based assertions below
        // rely on.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    private static List<String> events() {
        // WelretiaAnalytics logs the event name, a space, then the attribute map's toString,
        // giving entries like "横幅-展示 {广告渠道=TapTap}".
        return logs("WelretiaAnalytics");
    }

    private void recordSplash() {
        // The preference store is a static field that is null until initialised, so this call must
        // come before any read or write.
        Utils.initPreferences(activity);
        Utils.writePreferences("show", true);
        Utils.writePreferences("click", true);
    }

    @Test
    public void splashReportSendsRecordedShowAndClickAfterThreeSecondsOnce() {
        recordSplash();
        start();
        // Advancing 2999 ms and then 1 ms pins the report to exactly 3000 ms, neither earlier nor
        // later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2999));
        assertEquals(List.of(), events());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(List.of("开屏-展示 {广告渠道=TapTap}", "开屏-点击 {广告渠道=TapTap}"), events());
        // Both flags are cleared once sent, so a later start has nothing to report again.
        assertFalse(Utils.readPreferences("show"));
        assertFalse(Utils.readPreferences("click"));
    }

    @Test
    public void bannerLandsAtBottomCentreAndReportsShowAndClick() {
        start().bannerAd();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Takes the banner as the last child of the content view, so nothing else may be added
        // after bannerAd().
        View banner = content.getChildAt(content.getChildCount() - 1);
        assertEquals(Gravity.CENTER | Gravity.BOTTOM, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        // The stub reports a show when its view attaches and a click on tap, giving exactly these
        // two events.
        banner.performClick();
        assertEquals(List.of("横幅-展示 {广告渠道=TapTap}", "横幅-点击 {广告渠道=TapTap}"), events());
    }

    @Test
    public void interstitialReportsShow() {
        start().interstitialAd();
        assertEquals(List.of("插屏-展示 {广告渠道=TapTap}"), events());
    }

    @Test
    public void rewardedVideoLoadsThenCompletesAndReportsShow() {
        start().rewardedVideoAd(listener);
        assertEquals(List.of("loaded", "complete"), calls);
        assertEquals(List.of("激励-展示 {广告渠道=TapTap}"), events());
    }

    @Test
    public void zeroOrAbsentIdsSkipTheirAds() {
        params.remove("TAP_SPLASH_ID");
        params.remove("TAP_BANNER_ID");
        params.put("TAP_VIDEO_ID", "0");
        params.put("TAP_INTERSTITIAL_ID", "0");
        recordSplash();
        // Counted before start() so that any view added by the channel would change the count.
        int views = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount();
        TapTapAd ad = start();
        ad.bannerAd();
        ad.interstitialAd();
        ad.rewardedVideoAd(listener);
        // Five seconds passes the three-second splash delay. The splash id is absent, so the
        // recorded show flag stays true.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        List<String> errors = logs("WelretiaSDK");
        // Zero and absent ids are handled alike, since SDKParams.getInt returns 0 for a missing
        // key. The errors appear in call order: banner, interstitial, rewarded.
        assertEquals(3, errors.size());
        assertTrue(errors.get(0).contains("bannerID为空"));
        assertTrue(errors.get(1).contains("插屏ID为空"));
        assertTrue(errors.get(2).contains("激励ID为空"));
        assertEquals(views, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
        assertEquals(List.of(), calls);
        assertEquals(List.of(), events());
        assertTrue(Utils.readPreferences("show"));
    }

    @Test
    public void refusedLoadsAreLoggedAndReachNoListener() {
        params.remove("TAP_MEDIA_ID");
        TapTapAd ad = start();
        ad.bannerAd();
        ad.interstitialAd();
        ad.rewardedVideoAd(listener);
        // Load refusals are logged under their own tag, apart from the parameter errors under
        // "WelretiaSDK". The -1 code is the one the stub uses when it refuses.
        List<String> errors = logs("WelretiaSDK_TapAdSDK");
        assertEquals(3, errors.size());
        assertTrue(errors.get(0).startsWith("banner广告错误码：-1"));
        assertTrue(errors.get(1).startsWith("插屏广告错误码：-1"));
        assertTrue(errors.get(2).startsWith("激励广告错误码：-1"));
        assertEquals(List.of(), calls);
        assertEquals(List.of(), events());
    }
}
