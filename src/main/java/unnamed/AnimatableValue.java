package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A value of a Lottie content that changes with the animation's progress (BaseKeyframeAnimation):
 * its listeners hear of each change; a value callback (null for none) overrides it.
 */
public class AnimatableValue {
    public float progress;
    public Object value;
    public LifecycleRegistry valueCallback;
    public final List<KeyPathElement> listeners = new ArrayList<>();

    public AnimatableValue(Object value) {
        this.value = value;
    }

    public void addUpdateListener(KeyPathElement listener) {
        listeners.add(listener);
    }

    public Object getValue() {
        return value;
    }

    public void setValueCallback(LifecycleRegistry callback) {
        this.valueCallback = callback;
        for (KeyPathElement listener : listeners) {
            listener.invalidateOwner();
        }
    }

    /** Moves to progress (0 to 1) and tells the listeners. */
    public void setProgress(float progress) {
        this.progress = progress;
        for (KeyPathElement listener : listeners) {
            listener.invalidateOwner();
        }
    }
}
