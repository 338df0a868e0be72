package com.welretia.sdk.channel.splash;

import android.content.Context;
import android.content.SharedPreferences;

/** The SDK's preference flags, where the splash screen records its "show" and "click". */
public class Utils {
    private static SharedPreferences sPreferences;

    public static void initPreferences(Context context) {
        sPreferences = context.getSharedPreferences("welretia_sdk", Context.MODE_PRIVATE);
    }

    public static boolean readPreferences(String key) {
        // Needs initPreferences first, or sPreferences is null; an unset key reads false.
        return sPreferences.getBoolean(key, false);
    }

    public static void writePreferences(String key, boolean value) {
        // apply() saves in the background; reads see the new value at once.
        sPreferences.edit().putBoolean(key, value).apply();
    }
}
