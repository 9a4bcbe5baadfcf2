package unnamed;

import com.airbnb.lottie.model.KeyPath;

import java.util.ArrayList;

/**
 * A Lottie content that key paths can reach and value callbacks can change (KeyPathElementContent),
 * and that hears when one of its animations changes (invalidateOwner = AnimationListener.onValueChanged).
 */
public interface KeyPathElement {
    void invalidateOwner();

    void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath);

    void addValueCallback(LifecycleRegistry callback, Object property);
}
