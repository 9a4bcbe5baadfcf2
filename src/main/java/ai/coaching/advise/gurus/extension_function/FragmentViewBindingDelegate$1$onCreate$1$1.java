package ai.coaching.advise.gurus.extension_function;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import unnamed.BindingDelegate;

/** Observes one view lifecycle of a fragment and drops the delegate's binding when it ends. */
public final class FragmentViewBindingDelegate$1$onCreate$1$1 implements DefaultLifecycleObserver {
    public final BindingDelegate delegate;

    public FragmentViewBindingDelegate$1$onCreate$1$1(BindingDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        this.delegate.binding = null;
    }
}
