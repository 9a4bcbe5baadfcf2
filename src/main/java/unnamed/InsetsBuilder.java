package unnamed;

/**
 * Builds window insets type by type (WindowInsetsCompat.Builder).
 */
public abstract class InsetsBuilder {
    public abstract void setInsets(int typeMask, rr2 insets);

    public abstract jx6 build();
}
