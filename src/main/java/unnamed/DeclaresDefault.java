package unnamed;

/**
 * A value parameter of a Kotlin function (kotlin-reflect ValueParameterDescriptor).
 */
public interface DeclaresDefault {
}
