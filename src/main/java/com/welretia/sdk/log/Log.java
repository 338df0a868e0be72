package com.welretia.sdk.log;

/** The SDK's debug log, written to the Android log. */
public class Log {
    public static void d(String tag, String msg) {
        // Tag and message pass through unchanged, at debug level.
        android.util.Log.d(tag, msg);
    }
}
