package unnamed;

/**
 * A value parameter that knows whether it declares a default value
 * (kotlin-reflect ValueParameterDescriptorImpl).
 */
public abstract class DeclaresDefaultImpl implements DeclaresDefault {
    public abstract boolean declaresDefaultValue();
}
