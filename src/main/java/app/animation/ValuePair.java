package app.animation;

/**
 * Class used with {@link ValueCallback} to pass the start and end values to
 * {@link ValueCallback#getValue(ValuePair)}.
 * <p>
 * 用于向 {@link ValueCallback} 传递起始值和结束值
 * <p>
 */
@SuppressWarnings("WeakerAccess")
public class ValuePair<T> {
    public T startValue;
    public T endValue;

    /**
     * Stores the start and end values and returns this pair.
     * <p>
     * 保存起始值和结束值并返回自身
     * <p>
     */
    public ValuePair<T> set(float keyframeStartFrame, float keyframeEndFrame, T startValue,
                            T endValue, float linearKeyframeProgress, float interpolation, float currentFrame) {
        // The frame and progress arguments are ignored. Returning this lets computeValue pass the
        // pair straight to getValue.
        this.startValue = startValue;
        this.endValue = endValue;
        return this;
    }
}
