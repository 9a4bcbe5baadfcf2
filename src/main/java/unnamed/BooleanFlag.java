package unnamed;

/** A measurement flag with its name and default value; each one registers in ZpsConfig's list. */
public final class BooleanFlag {
    public final String name;
    public final boolean defaultValue;

    @SuppressWarnings("unchecked")
    public BooleanFlag(String name, boolean defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
        ZpsConfig.DEFAULTS.add(this);
    }
}
