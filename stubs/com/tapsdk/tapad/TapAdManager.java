// Stand-in for the TapTap ad SDK, which can't be had here: just enough for the channel to run.
package com.tapsdk.tapad;

import android.content.Context;

public class TapAdManager {
    private static final TapAdManager sInstance = new TapAdManager();

    public static TapAdManager get() {
        return sInstance;
    }

    public TapAdNative createAdNative(Context context) {
        return new TapAdNative(context);
    }
}
