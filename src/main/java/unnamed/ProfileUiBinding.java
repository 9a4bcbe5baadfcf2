/*
 * Binds the profile_ui layout. inflate creates the layout unattached, adds it to the parent on
 * request, and passes it to bind. bind finds both required fields and throws when either is
 * absent.
 */
package unnamed;

import ai.coaching.advise.gurus.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of profile_ui: the support form's search field (cleared by TargetClickDispatcher kind 5)
 * and its input field (filled by ClickDispatcher kind 8).
 */
public final class ProfileUiBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final EditText searchInput;
    public final EditText inputField;

    private ProfileUiBinding(LinearLayout rootView, EditText searchInput, EditText inputField) {
        this.rootView = rootView;
        this.searchInput = searchInput;
        this.inputField = inputField;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ProfileUiBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the layout root, not the parent, which bind later
        // casts to LinearLayout.
        View root = inflater.inflate(R.layout.profile_ui, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProfileUiBinding bind(View rootView) {
        EditText searchInput = rootView.findViewById(R.id.search_input);
        EditText inputField = rootView.findViewById(R.id.input_field);
        if (searchInput == null || inputField == null) {
            // When both fields are missing, only search_input is named, because it is checked
            // first.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(searchInput == null ? R.id.search_input : R.id.input_field));
        }
        // A root that is not a LinearLayout throws ClassCastException only after both fields have
        // been found.
        return new ProfileUiBinding((LinearLayout) rootView, searchInput, inputField);
    }
}
