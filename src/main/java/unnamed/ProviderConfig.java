package unnamed;

/**
 * Configuration a ProviderFactory builds a Provider from.
 */
public interface ProviderConfig {
}
