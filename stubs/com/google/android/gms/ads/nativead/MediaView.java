// Stand-in for the ads SDK's MediaView: a FrameLayout showing the media content's main image.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.MediaContent;

/**
 * Only the main image is shown here, whereas the SDK's MediaView also plays video media content.
 */
public class MediaView extends FrameLayout {
    private final ImageView image;
    private MediaContent mediaContent;

    public MediaView(Context context) {
        this(context, null);
    }

    public MediaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MediaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        image = new ImageView(context);
        addView(image, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setImageScaleType(ImageView.ScaleType scaleType) {
        image.setScaleType(scaleType);
    }

    public void setMediaContent(MediaContent content) {
        this.mediaContent = content;
        image.setImageDrawable(content == null ? null : content.getMainImage());
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }
}
