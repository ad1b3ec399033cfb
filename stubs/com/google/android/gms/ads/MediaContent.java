// Stand-in for the ads SDK's MediaContent: the main image, the video controller and its delegate
// (picture ads only here, so there is no video delegate).
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

public class MediaContent {
    /** The remote media content: c() gives the video delegate, null for picture ads. */
    public static final class Delegate {
        private final Object video;

        Delegate(Object video) {
            this.video = video;
        }

        public Object c() throws android.os.RemoteException {
            return video;
        }
    }

    private final Drawable mainImage;
    private final float aspectRatio;
    private final VideoController videoController = new VideoController();
    private final Delegate delegate = new Delegate(null);

    public MediaContent(Drawable mainImage, float aspectRatio) {
        this.mainImage = mainImage;
        this.aspectRatio = aspectRatio;
    }

    public Drawable getMainImage() {
        return mainImage;
    }

    public float getAspectRatio() {
        return aspectRatio;
    }

    public boolean hasVideoContent() {
        return delegate.video != null;
    }

    public VideoController getVideoController() {
        return videoController;
    }

    public Delegate getDelegate() {
        return delegate;
    }
}
