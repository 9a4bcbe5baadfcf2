/*
 * Builds a Provider from a ProviderConfig; implementations decide how.
 */
package unnamed;

public interface ProviderFactory {
    Provider create(ProviderConfig providerConfig);
}
