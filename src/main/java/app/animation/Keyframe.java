/*
 * Holds one animation segment: start and end values of type T, optional interpolators, and the
 * frame range it covers. Progress getters turn that frame range into fractions of the owning
 * composition, and value getters unbox numbers once. Each result is cached in a field that is
 * compared against a marker meaning not yet computed. containsProgress uses both progress getters
 * to decide whether a composition progress falls inside this segment.
 */
package app.animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import com.airbnb.lottie.LottieComposition;

/**
 * 关键帧实体类
 * @param <T> 关键帧数据Value的类型
 */
@SuppressWarnings("WeakerAccess")
public class Keyframe<T> {
    public final LottieComposition composition;
    public final T startValue;
    /**
     * Mutable, but getEndValueFloat and getEndValueInt cache on first read, so a later change is
     * not seen by them.
     */
    public T endValue;
    //插值器
    public final Interpolator interpolator;
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;
    //开始帧数
    public final float startFrame;
    //结束帧数
    public Float endFrame;

    /**
     * The getters compare these against their starting values to detect an unset cache; a real
     * value equal to that starting value is simply unboxed again on each call.
     */
    public float startValueCache = -3987645.8f;
    public float endValueCache = -3987645.8f;
    public int startValueIntCache = 784923401;
    public int endValueIntCache = 784923401;

    /**
     * Float.MIN_VALUE is the smallest positive float, and here it marks both progress caches as
     * not yet computed.
     */
    public float startProgress = Float.MIN_VALUE;
    public float endProgress = Float.MIN_VALUE;
    public PointF startValuePoint = null;
    public PointF endValuePoint = null;

    public Keyframe(LottieComposition composition, T startValue, T endValue,
                    Interpolator interpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        // A single interpolator leaves the per-axis pair null; the next constructor does the
        // reverse.
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public Keyframe(LottieComposition composition, T startValue, T endValue,
                    Interpolator xInterpolator, Interpolator yInterpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public Keyframe(LottieComposition composition, T startValue, T endValue,
                    Interpolator interpolator, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame, Float endFrame) {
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
     * With no composition, the progress getters return 0 and 1, so containsProgress holds for any
     * progress from 0 up to but not including 1.
     */
    public Keyframe(T value) {
        composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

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

    //获取开始值（int值）
    public int getStartValueInt() {
        if (startValueIntCache == 784923401) {
            // Throws ClassCastException if T is not Integer, and NullPointerException if the value
            // is null.
            startValueIntCache = ((Integer) startValue).intValue();
        }
        return startValueIntCache;
    }

    //获取开始值（Float值）
    public float getStartValueFloat() {
        if (startValueCache == -3987645.8f) {
            startValueCache = ((Float) startValue).floatValue();
        }
        return startValueCache;
    }

    //获取结束值（int值）
    public int getEndValueInt() {
        if (endValueIntCache == 784923401) {
            endValueIntCache = ((Integer) endValue).intValue();
        }
        return endValueIntCache;
    }

    public float getEndValueFloat() {
        if (endValueCache == -3987645.8f) {
            endValueCache = ((Float) this.endValue).floatValue();
        }
        return endValueCache;
    }

    //是否没有任何插值器
    public boolean hasNoInterpolator() {
        return interpolator == null && xInterpolator == null && yInterpolator == null;
    }

    //获取开始进度
    public float getStartProgress() {
        if (composition == null) {
            return 0;
        }
        if (this.startProgress == Float.MIN_VALUE) {
            // Example: with a composition start of 0, a duration of 100 frames and a startFrame of
            // 20, the result is 0.2.
            this.startProgress = (this.startFrame - composition.getStartFrame()) / composition.getDurationFrames();
        }
        return this.startProgress;
    }

    //获取结束进度
    public float getEndProgress() {
        if (composition == null) {
            return 1f;
        } else if (endProgress == Float.MIN_VALUE) {
            if (endFrame == null) {
                endProgress = 1f;
            } else {
                float startProgress = getStartProgress();
                // Continuing the example, an endFrame of 50 adds 30/100, so the end progress is
                // 0.5.
                float endProgress = (this.endFrame - this.startFrame) / composition.getDurationFrames();
                this.endProgress = startProgress + endProgress;
            }
        }
        return this.endProgress;
    }

    //是否包含这一进度
    public boolean containsProgress(float progress) {
        // The range is half-open, so progress 0.5 in that example belongs to the next segment, not
        // this one.
        return progress >= getStartProgress() && progress < getEndProgress();
    }
}
