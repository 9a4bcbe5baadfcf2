package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

/**
 * Builds a fragment's component (Hilt's FragmentComponentManager) from the singleton component of
 * the app the fragment is attached to.
 */
public final class ComponentManager {
    private final Fragment fragment;

    public ComponentManager(Fragment fragment) {
        this.fragment = fragment;
    }

    public Object generatedComponent() {
        return new FragmentComponentImpl(SingletonComponentImpl.get(this.fragment.requireContext()));
    }

    /** The activity a (possibly wrapped) context belongs to, or null. */
    public static Activity getActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
