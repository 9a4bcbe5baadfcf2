package unnamed;

import androidx.lifecycle.Observer;

/**
 * androidx.lifecycle.Observer under the name SignInCallback uses: onSuccess is onChanged, called
 * with each value the observed data delivers.
 */
public interface SuccessCallback extends Observer<Object> {
    void onSuccess(Object obj);

    @Override
    default void onChanged(Object value) {
        onSuccess(value);
    }
}
