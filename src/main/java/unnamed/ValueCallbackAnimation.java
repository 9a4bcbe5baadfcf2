package unnamed;

/**
 * A value that only a value callback gives (ValueCallbackKeyframeAnimation): it starts as
 * initialValue (null for none) until the callback sets one.
 */
public final class ValueCallbackAnimation extends AnimatableValue {
    public ValueCallbackAnimation(LifecycleRegistry callback, Object initialValue) {
        super(initialValue);
        this.valueCallback = callback;
    }
}
