/*
 * Runs the TapTap channel under Robolectric the way a game would. It stores the TAP_* parameters
 * in the process-wide SDK, builds the channel on a real activity, and asks for a banner, an
 * interstitial and a rewarded video. Listener callbacks are printed, and the SDK's Android log
 * lines go to the console. It asserts nothing and is read by its output.
 */
package com.welretia.sdk.channel.taptapAd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.welretia.sdk.IAdsListener;
import com.welretia.sdk.SDKParams;
import com.welretia.sdk.WelretiaSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Map;

/** The game's part: hands in the TAP_* parameters, starts the channel and shows each ad. */
@RunWith(RobolectricTestRunner.class)
public class TapTapAdExample {
    @Test
    public void run() {
        // Sends every Android log line, including channel errors and analytics events, to standard
        // out.
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The parameters must be in place before the channel is built. Map.of gives an immutable
        // map.
        WelretiaSDK.getInstance().setSDKParams(new SDKParams(Map.of(
                "TAP_MEDIA_ID", "1000", "TAP_MEDIA_NAME", "Example", "TAP_MEDIA_KEY", "key",
                "TAP_CLIENT_ID", "client", "TAP_SPLASH_ID", "1", "TAP_VIDEO_ID", "2",
                "TAP_BANNER_ID", "3", "TAP_INTERSTITIAL_ID", "4")));
        TapTapAd ad = new TapTapAd(activity);
        ad.bannerAd();
        ad.interstitialAd();
        ad.rewardedVideoAd(new IAdsListener() {
            @Override
            public void onAdsLoaded() {
                System.out.println("onAdsLoaded");
            }

            @Override
            public void onAdsComplete() {
                System.out.println("onAdsComplete");
            }
        });
        // idle() runs only the main-looper tasks already due, so work posted with a delay stays
        // queued.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
