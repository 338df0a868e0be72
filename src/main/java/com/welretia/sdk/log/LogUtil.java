package com.welretia.sdk.log;

/** A logger for one channel and module. */
public class LogUtil {
    private static final String TAG = "WelretiaSDK";
    private final String channel, module;

    private LogUtil(String channel, String module) {
        this.channel = channel;
        this.module = module;
    }

    public static LogUtil of(String channel, String module) {
        return new LogUtil(channel, module);
    }

    /** A parameter (configuration) error. */
    public void parameter(String msg) {
        // Error level under tag WelretiaSDK. The tests match the text with contains because of the
        // bracketed prefix.
        android.util.Log.e(TAG, "[" + channel + "][" + module + "] 参数错误: " + msg);
    }
}
