package unnamed;

import androidx.core.view.WindowInsetsCompat;

/**
 * The insets builder of API levels below 29, starting from the given insets.
 */
public class BaseBuilder extends InsetsBuilder {
    private final WindowInsetsCompat.Builder builder;

    public BaseBuilder(jx6 start) {
        this.builder = new WindowInsetsCompat.Builder(start.insets);
    }

    @Override
    public void setInsets(int typeMask, rr2 insets) {
        builder.setInsets(typeMask, insets.toInsets());
    }

    @Override
    public jx6 build() {
        return new jx6(builder.build());
    }
}
