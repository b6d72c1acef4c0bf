package app.animation;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

/**
 * Value callback whose value can be overridden by subclasses.
 * <p>
 * 可通过子类重写取值的数值回调，默认返回构造时传入的静态值
 * <p>
 */
@SuppressWarnings("unused")
public class ValueCallback<T> {
    /**
     * One pair per callback, overwritten by every computeValue call, so getValue must not keep it
     * after it returns.
     */
    public final ValuePair<T> pair = new ValuePair<>();
    public T value = null;

    public ValueCallback() {
    }
    
    public ValueCallback(T staticValue) {
        value = staticValue;
    }

    public final void setAnimation(BaseKeyframeAnimation<?, ?> animation) {
        // Does nothing.
    }

    /**
     * Stores the start and end values in the shared {@link ValuePair} and returns
     * the result of {@link #getValue(ValuePair)} for it.
     * <p>
     * @param keyframeStartFrame 关键帧的开始帧数
     * @param keyframeEndFrame 关键帧的结束帧数
     * @param startValue 起始值
     * @param endValue 结束值
     * 
     * @return 计算的数值
     */
    @SuppressWarnings("WeakerAccess")
    public final T computeValue(float keyframeStartFrame, float keyframeEndFrame, T startValue,
        T endValue, float linearKeyframeProgress, float interpolation, float currentFrame) {
        // Only the start and end values reach getValue; ValuePair.set drops the frame numbers,
        // progress and interpolation passed here.
        return getValue(
                pair.set(
                        keyframeStartFrame,
                        keyframeEndFrame,
                        startValue,
                        endValue,
                        linearKeyframeProgress,
                        interpolation,
                        currentFrame
                )
        );
    }

    /**
     * See {@link #computeValue(float, float, Object, Object, float, float, float)}.
     * <p>
     * Returns the static value by default.
     */
    @SuppressWarnings("WeakerAccess")
    public T getValue(ValuePair<T> frameInfo) {
        // This is null when the no-argument constructor was used.
        return this.value;
    }
}
