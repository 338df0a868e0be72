package com.welretia.sdk.plugin;

import android.util.Log;

import java.util.Map;

/** Records analytics events; no analytics service is joined here, so each goes to the Android log. */
public class WelretiaAnalytics {
    private static final String TAG = "WelretiaAnalytics";
    private static final WelretiaAnalytics sInstance = new WelretiaAnalytics();

    public static WelretiaAnalytics getInstance() {
        return sInstance;
    }

    public void event(String name, Map<String, Object> attributes) {
        // Logged as name, a space and the map's text, e.g. "插屏-展示 {广告渠道=TapTap}"; the tests
        // compare that text exactly.
        Log.i(TAG, name + " " + attributes);
    }
}
