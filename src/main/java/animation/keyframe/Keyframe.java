/*
 * Describes one animation segment between a start value and an end value, with either one overall
 * interpolator or separate x and y interpolators. Start and end progress map the segment's frames
 * into a 0-to-1 range using the composition's k and l values. Both are computed lazily on the
 * first call and then cached, with Float.MIN_VALUE meaning not yet computed. Without a composition
 * the segment always spans 0 to 1.
 */
package animation.keyframe;

import android.graphics.PointF;
import android.view.animation.BaseInterpolator;
import android.view.animation.Interpolator;

import com.airbnb.lottie.i_2;

import model.KeyframeValue;

public class Keyframe<T> {
    public final i_2 composition;
    public T endValue;
    public Float endFrame;
    public float endProgress = Float.MIN_VALUE;
    public PointF endPoint;
    public final Interpolator interpolator;
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;
    public int endIntValue = 784923401;
    public float startProgress = Float.MIN_VALUE;
    public PointF startPoint;
    public final T startValue;
    public final float startFrame;
    public float cachedStartFrame = -3987645.8f;
    public float cachedEndFrame = -3987645.8f;
    public int startIntValue = 784923401;

    /**
     * Adds the segment's frame length, divided by l minus k, to the start progress. For example,
     * k=0, l=100, startFrame=20 and endFrame=50 give 0.2 + 0.3 = 0.5. A null endFrame yields 1.0.
     */
    public final float getEndProgress() {
        if (this.composition == null) {
            return 1.0f;
        }
        if (this.endProgress == Float.MIN_VALUE) {
            if (this.endFrame == null) {
                this.endProgress = 1.0f;
            } else {
                this.endProgress = getStartProgress() + ((this.endFrame.floatValue() - this.startFrame) / (this.composition.l - this.composition.k));
            }
        }
        return this.endProgress;
    }

    /**
     * A static keyframe that holds one value as both start and end, with no composition. Progress
     * therefore always reads 0 to 1, and hasNoInterpolators returns true.
     */
    public Keyframe(T t) {
        this.composition = null;
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.startPoint = null;
        this.endPoint = null;
        this.startValue = t;
        this.endValue = t;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.valueOf(Float.MAX_VALUE);
    }

    public Keyframe(KeyframeValue startValue, KeyframeValue endValue) {
        this.composition = null;
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.startPoint = null;
        this.endPoint = null;
        // Unchecked casts store the KeyframeValue arguments as T with no runtime type check, so a
        // mismatched T only fails later, where the values are used.
        this.startValue = (T) startValue;
        this.endValue = (T) endValue;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.valueOf(Float.MAX_VALUE);
    }

    public Keyframe(i_2 composition, T startValue, T endValue, BaseInterpolator interpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public Keyframe(i_2 composition, T startValue, T endValue, BaseInterpolator xInterpolator, BaseInterpolator yInterpolator, float startFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        // endFrame stays null, so getEndProgress returns 1.0 whenever a composition is present.
        this.endFrame = null;
    }

    public Keyframe(i_2 composition, PointF startValue, PointF endValue, Interpolator interpolator, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = (T) startValue;
        this.endValue = (T) endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public final float getStartProgress() {
        if (this.composition == null) {
            return 0.0f;
        }
        if (this.startProgress == Float.MIN_VALUE) {
            // The result is cached, so later changes to the composition's k or l are not reflected
            // in this keyframe.
            this.startProgress = (this.startFrame - this.composition.k) / (this.composition.l - this.composition.k);
        }
        return this.startProgress;
    }

    public final boolean hasNoInterpolators() {
        // True only when all three interpolator fields are null, as in the two constructors that
        // take no composition.
        return this.interpolator == null && this.xInterpolator == null && this.yInterpolator == null;
    }

    @Override
    public final String toString() {
        return "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.interpolator + '}';
    }
}
