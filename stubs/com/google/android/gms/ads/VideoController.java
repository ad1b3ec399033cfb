// Stand-in for the ads SDK's VideoController: holds the video delegate it drives.
package com.google.android.gms.ads;

public class VideoController {
    private Object delegate;

    public void setDelegate(Object delegate) {
        this.delegate = delegate;
    }

    public boolean hasVideoContent() {
        return delegate != null;
    }
}
