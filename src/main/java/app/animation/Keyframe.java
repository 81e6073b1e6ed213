/*
 * Holds one segment of an animation: a start and end value, the frames they sit at, and up to
 * three interpolators. It also turns that frame range into fractions of the owning composition's
 * timeline. Those fractions are computed on first request and kept in public fields, which start
 * at marker values meaning "not yet computed". A keyframe with no composition, as from the
 * KeyValue and single-value constructors, reports start progress 0 and end progress 1 whatever its
 * frames. isStatic is true only when no interpolator is set.
 */
package app.animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import app.composition.Composition;
import app.model.KeyValue;

/**
 * A single keyframe of an animation: a start and end value together with their frames and interpolators.
 */
public class Keyframe {
    /**
     * A boxed Float that may be null and is not final; when it is null and a composition is set,
     * getEndProgress treats the keyframe as running to progress 1.
     */
    public Float endFrame;
    /**
     * The start value of the animation
     */
    public final Object startValue;
    /**
     * The end value of the animation
     */
    public Object endValue;
    public final float startFrame;
    public final Interpolator startInterpolator;
    public final Interpolator endInterpolator;
    public final Interpolator yInterpolator;
    public final Composition composition;

    /**
     * The only constructor that sets all three interpolators together with an end frame; values
     * must be PointF here.
     */
    public Keyframe(Composition composition, PointF startValue, PointF endValue, Interpolator startInterpolator, Interpolator endInterpolator, Interpolator yInterpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.startInterpolator = startInterpolator;
        this.endInterpolator = endInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Sets only startInterpolator, so for these keyframes isStatic is true exactly when that
     * argument is null.
     */
    public Keyframe(Composition composition, Object startValue, Object endValue, Interpolator startInterpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.startInterpolator = startInterpolator;
        this.endInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * endFrame is left null, so with a composition getEndProgress returns 1 for this keyframe.
     */
    public Keyframe(Composition composition, Object startValue, Object endValue, Interpolator endInterpolator, Interpolator yInterpolator, float startFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.startInterpolator = null;
        this.endInterpolator = endInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    /**
     * No composition, so progress is always 0 to 1 and the frame bounds are only markers.
     * Float.MIN_VALUE is the smallest positive float, not the most negative one.
     */
    public Keyframe(KeyValue startValue, KeyValue endValue) {
        this.composition = null;
        this.startValue = startValue;
        this.endValue = endValue;
        this.startInterpolator = null;
        this.endInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * Start and end hold the same object, and all interpolators are null, so isStatic is true.
     */
    public Keyframe(Object value) {
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.startInterpolator = null;
        this.endInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    // Sentinel values mark the cached values below as not yet computed.
    public float cachedStartValue = -3987645.8f;
    public float cachedEndValue = -3987645.8f;
    public int cachedStartColor = 784923401;
    public int cachedEndColor = 784923401;
    /**
     * Float.MIN_VALUE marks these as not yet computed; getStartProgress and getEndProgress test
     * for it before computing.
     */
    public float startProgress = Float.MIN_VALUE;
    public float endProgress = Float.MIN_VALUE;
    /**
     * Start as null, to be filled by callers that cache point values.
     */
    public PointF cachedStartPoint = null;
    public PointF cachedEndPoint = null;

    /**
     * Adds the keyframe's share of the composition length to its start progress. Example:
     * composition frames 0 to 100, startFrame 20, endFrame 50 gives start 0.2, length 30/100 =
     * 0.3, end 0.5, stored for later calls.
     */
    public final float getEndProgress() {
        if (composition == null) return 1f;
        if (endProgress == Float.MIN_VALUE) {
            if (endFrame == null) {
                endProgress = 1f;
            } else {
                float startProgress = getStartProgress();
                float frameLength = endFrame - startFrame;
                // Float division never throws; if the composition's start and end frames are
                // equal, the result is Infinity or NaN.
                float progressLength = frameLength / (composition.endFrame - composition.startFrame);
                endProgress = startProgress + progressLength;
            }
        }
        return endProgress;
    }

    /**
     * Example: startFrame 20 in a composition spanning frames 0 to 100 gives (20 - 0) / 100 = 0.2.
     */
    public final float getStartProgress() {
        if (composition == null) return 0f;
        if (startProgress == Float.MIN_VALUE) {
            startProgress = (startFrame - composition.startFrame) / (composition.endFrame - composition.startFrame);
        }
        return startProgress;
    }

    public final boolean isStatic() {
        return startInterpolator == null && endInterpolator == null && yInterpolator == null;
    }

    @Override
    public final String toString() {
        return "Keyframe{" +
                "startValue=" + startValue +
                ", endValue=" + endValue +
                ", startFrame=" + startFrame +
                ", endFrame=" + endFrame +
                ", interpolator=" + startInterpolator +
                '}';
    }
}
