// Stand-in for the TapTap ad SDK, which can't be had here: just enough for the channel to run.
package com.tapsdk.tapad;

/** What the game lets the ad SDK use. */
public interface TapAdCustomController {
    boolean isCanUseWifiState();

    boolean alist();

    boolean isCanUseWriteExternal();

    boolean isCanUsePhoneState();

    boolean isCanUseLocation();
}
