package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a list card whose text can be spoken: its root and the text view.
 */
public final class ItemBinding implements ViewBinding {
    @NonNull
    public final View root;

    @NonNull
    public final TextView text;

    private ItemBinding(@NonNull View root, @NonNull TextView text) {
        this.root = root;
        this.text = text;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBinding bind(@NonNull View view) {
        TextView text = view.findViewById(android.R.id.text1);
        return new ItemBinding(view, text != null ? text : (TextView) view);
    }
}
