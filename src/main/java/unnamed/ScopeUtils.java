package unnamed;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

/** Coroutine starts the voice screens' callbacks use. */
public final class ScopeUtils {
    private ScopeUtils() {
    }

    /** Runs [block] in [owner]'s lifecycle scope after [delayMillis]; cancelled with the owner. */
    @SuppressWarnings("unchecked")
    public static Job launchWithDelay(LifecycleOwner owner, long delayMillis, Function2 block) {
        return LifecycleExtensionsKt.launchDelayed(owner, delayMillis, block);
    }
}
