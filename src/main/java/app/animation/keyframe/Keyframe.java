/*
 * Holds one keyframe of an animation: the values at its start and end, the frame where it starts
 * and optionally ends, and the interpolators that ease between them. It also maps those frames
 * onto the composition's 0..1 progress range. getStartProgress and getEndProgress compute that
 * mapping lazily and cache it in the public startProgress and endProgress fields, and
 * containsProgress tests against both. With no composition, progress always spans 0 to 1. The
 * cached value and frame fields and the path points keep their initial values in this class.
 */
package app.animation.keyframe;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieComposition;

public class Keyframe<T> {

    public final LottieComposition composition;
    @Nullable
    public T endValue;
    /**
     * Shares the Float.MIN_VALUE not-computed marker with startProgress; getEndProgress fills it
     * on first call.
     */
    public float endProgress = Float.MIN_VALUE;

    // Float.MIN_VALUE marks the progress as not yet computed
    public float startProgress = Float.MIN_VALUE;
    @Nullable
    public Float endFrame;
    public final float startFrame;
    @Nullable
    public final Interpolator interpolator;
    @Nullable
    public final Interpolator xInterpolator;
    @Nullable
    public final Interpolator yInterpolator;
    public final T startValue;

    // -3987645.8f and 784923401 mark these cached values as not yet set
    public float cachedStartValue = -3987645.8f;
    public float cachedEndValue = -3987645.8f;

    public int cachedStartFrame = 784923401;
    public int cachedEndFrame = 784923401;

    @Nullable public PointF startPathPoint;
    @Nullable public PointF endPathPoint;

    /**
     * Single-interpolator form; xInterpolator and yInterpolator stay null.
     */
    public Keyframe(@Nullable LottieComposition composition, @Nullable T startValue,
                    @Nullable T endValue, @Nullable Interpolator interpolator, float startFrame,
                    @Nullable Float endFrame) {
        this.startPathPoint = null;
        this.endPathPoint = null;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Uses separate x and y interpolators and leaves the single interpolator null.
     */
    public Keyframe(@Nullable LottieComposition composition, @Nullable T startValue,
                    @Nullable T endValue, @Nullable Interpolator xInterpolator,
                    @Nullable Interpolator yInterpolator, float startFrame, @Nullable Float endFrame) {
        this.startPathPoint = null;
        this.endPathPoint = null;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Sets all three interpolators, so the single one and the per-axis pair can both be present.
     */
    public Keyframe(@Nullable LottieComposition composition, @Nullable T startValue,
                    @Nullable T endValue, @Nullable Interpolator interpolator,
                    @Nullable Interpolator xInterpolator, @Nullable Interpolator yInterpolator,
                    float startFrame, @Nullable Float endFrame) {
        this.startPathPoint = null;
        this.endPathPoint = null;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Static keyframe: start and end hold the same value and there is no composition, so progress
     * is 0 to 1 and containsProgress is true for any progress in [0, 1).
     */
    public Keyframe(T value) {
        this.startPathPoint = null;
        this.endPathPoint = null;
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * Half-open range: with progress 0.5 to 0.75, 0.5 is inside and 0.75 is not, so a boundary
     * value belongs to only one of two adjacent keyframes.
     */
    public boolean containsProgress(float progress) {
        return progress >= getStartProgress() && progress < getEndProgress();
    }

    /**
     * Adds the frame span to the start progress. With startFrame 30, endFrame 45, and a composition
     * starting at frame 0 and lasting 60 frames, this gives 0.5 + 0.25 = 0.75.
     */
    public float getEndProgress() {
        // Returned without caching, so endProgress stays at its marker.
        if (composition == null) {
            return 1f;
        }
        if (endProgress == Float.MIN_VALUE) {
            if (endFrame == null) {
                endProgress = 1f;
            } else {
                // Computing end from start also fills the startProgress cache.
                float startProgress = getStartProgress();
                // Only the frame span is divided by duration, so the composition's start frame
                // cancels out here and is applied once through startProgress.
                float frameRatio = (endFrame - startFrame) / composition.getDurationFrames();
                endProgress = startProgress + frameRatio;
            }
        }
        return endProgress;
    }

    /**
     * With startFrame 30, and a composition starting at frame 0 and lasting 60 frames, this gives 0.5.
     */
    public float getStartProgress() {
        // As in getEndProgress, this result is not cached.
        if (composition == null) {
            return 0f;
        }
        if (startProgress == Float.MIN_VALUE) {
            // Subtracting the composition's start frame makes progress relative to it: startFrame
            // 40 in a composition from frame 10 lasting 60 frames gives (40 - 10) / 60 = 0.5.
            startProgress = (startFrame - composition.getStartFrame()) / composition.getDurationFrames();
        }
        return startProgress;
    }

    public boolean hasNoInterpolators() {
        return interpolator == null && xInterpolator == null && yInterpolator == null;
    }

    /**
     * Omits the per-axis interpolators and the progress values.
     */
    @Override
    public String toString() {
        return "Keyframe{" +
                "startValue=" + startValue +
                ", endValue=" + endValue +
                ", startFrame=" + startFrame +
                ", endFrame=" + endFrame +
                ", interpolator=" + interpolator +
                '}';
    }
}
