package com.welretia.sdk;

/** Process-wide SDK entry; the game hands the channel parameters in once at start. */
public class WelretiaSDK {
    private static final WelretiaSDK sInstance = new WelretiaSDK();
    /**
     * Null until setSDKParams runs; the tests set it before building a channel.
     */
    private SDKParams sdkParams;

    public static WelretiaSDK getInstance() {
        return sInstance;
    }

    public void setSDKParams(SDKParams sdkParams) {
        this.sdkParams = sdkParams;
    }

    public SDKParams getSDKParams() {
        return sdkParams;
    }
}
