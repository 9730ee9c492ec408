// Stand-in for the Kuaishou ad SDK: init succeeds, a load delivers a blank ad, full-screen and splash ads report show, then close.
package com.kwad.sdk.api;

public class KsVideoPlayConfig {

    public static class Builder {

        public Builder videoSoundEnable(boolean enable) {
            return this;
        }

        public KsVideoPlayConfig build() {
            return new KsVideoPlayConfig();
        }
    }
}
