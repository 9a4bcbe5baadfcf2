package unnamed;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

/**
 * The insets builder of API levels below 29, starting from the given insets.
 */
public class BaseBuilder extends InsetsBuilder {
    private final WindowInsetsCompat.Builder builder;

    public BaseBuilder(WindowInsetsCompat start) {
        this.builder = new WindowInsetsCompat.Builder(start);
    }

    @Override
    public void setInsets(int typeMask, Insets insets) {
        builder.setInsets(typeMask, insets);
    }

    @Override
    public WindowInsetsCompat build() {
        return builder.build();
    }
}
