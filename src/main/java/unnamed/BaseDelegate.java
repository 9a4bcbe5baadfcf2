/*
 * Base class for components that belong to a TelemetryService; it passes the service's config to
 * ComponentBase. Each getter reads the owner's field at call time and not at construction, so it
 * returns whatever the owner holds at that moment, after passing it through
 * TelemetryService.requireNonNull.
 */
package unnamed;

public abstract class BaseDelegate extends ComponentBase {
    public final TelemetryService owner;

    public BaseDelegate(TelemetryService telemetryService) {
        super(telemetryService.config);
        this.owner = telemetryService;
    }

    public final Root getRoot() {
        Root root = this.owner.root;
        TelemetryService.requireNonNull(root);
        return root;
    }

    public final ComponentStore getAnchor() {
        ComponentStore anchor = this.owner.anchor;
        TelemetryService.requireNonNull(anchor);
        return anchor;
    }

    public final SessionConfig getMetrics() {
        SessionConfig metrics = this.owner.metrics;
        TelemetryService.requireNonNull(metrics);
        return metrics;
    }
}
