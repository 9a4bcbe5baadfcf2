// Stand-in for Hilt's fragment context wrapper (ViewComponentManager.FragmentContextWrapper) under the
// short name that the minified build gave it; hilt-android serves the class only under its long name.
package dagger.hilt.android.internal.managers;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/** Wraps a fragment's context (or its inflater's context) and remembers the fragment. */
public final class a extends ContextWrapper {
    public final Fragment fragment;
    private LayoutInflater inflater;

    public a(Context base, Fragment fragment) {
        super(base);
        this.fragment = fragment;
    }

    public a(LayoutInflater inflater, Fragment fragment) {
        super(inflater.getContext());
        this.fragment = fragment;
    }

    @Override
    public Object getSystemService(String name) {
        if (LAYOUT_INFLATER_SERVICE.equals(name)) {
            if (inflater == null) {
                inflater = LayoutInflater.from(getBaseContext()).cloneInContext(this);
            }
            return inflater;
        }
        return getBaseContext().getSystemService(name);
    }
}
