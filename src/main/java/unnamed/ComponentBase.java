package unnamed;

/**
 * Base of the components of the measurement upload service: each is built with the service's
 * configuration.
 */
public abstract class ComponentBase {
    public final Object config;

    protected ComponentBase(Object config) {
        this.config = config;
    }
}
