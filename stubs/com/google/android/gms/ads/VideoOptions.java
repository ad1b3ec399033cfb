// Stand-in for the ads SDK's VideoOptions and its Builder: videos start muted unless changed.
package com.google.android.gms.ads;

public class VideoOptions {
    public static final class Builder {
        private boolean startMuted = true;
    }

    private final boolean startMuted;

    public VideoOptions(Builder builder) {
        this.startMuted = builder.startMuted;
    }

    public boolean getStartMuted() {
        return startMuted;
    }
}
