// Stand-in for the TapTap ad SDK, which can't be had here: just enough for the channel to run.
package com.tapsdk.tapad;

public class TapAdConfig {
    final long mediaId;

    private TapAdConfig(long mediaId) {
        this.mediaId = mediaId;
    }

    /** Only the media id is kept: a load is refused without one. */
    public static class Builder {
        private long mediaId;

        public Builder withMediaId(long mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        public Builder withMediaName(String mediaName) {
            return this;
        }

        public Builder withMediaKey(String mediaKey) {
            return this;
        }

        public Builder withMediaVersion(String mediaVersion) {
            return this;
        }

        public Builder withTapClientId(String tapClientId) {
            return this;
        }

        public Builder enableDebug(boolean debug) {
            return this;
        }

        public Builder withGameChannel(String gameChannel) {
            return this;
        }

        public Builder withCustomController(TapAdCustomController controller) {
            return this;
        }

        public TapAdConfig build() {
            return new TapAdConfig(mediaId);
        }
    }
}
