package pellania.anim;

import app.animation.ValuePair;
import kotlin.jvm.functions.Function1;
import network.NetworkStateListener;

/**
 * Holds a value together with its config and a transform function.
 */
public final class StateHolder<T> {
     /**
      * These fields are public and mutable, and they start as null. The getters return them as
      * they are.
      */
     public Function1<ValuePair<T>, T> transform;
     public NetworkStateListener config;
     public T value;

    public final T getValue() {
        return value;
    }
    public final NetworkStateListener getConfig() {
        return config;
    }
    public final Function1<ValuePair<T>, T> getTransform() {
        return transform;
    }
}
