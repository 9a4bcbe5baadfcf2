package unnamed;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

/**
 * Builds window insets type by type (WindowInsetsCompat.Builder).
 */
public abstract class InsetsBuilder {
    public abstract void setInsets(int typeMask, Insets insets);

    public abstract WindowInsetsCompat build();
}
