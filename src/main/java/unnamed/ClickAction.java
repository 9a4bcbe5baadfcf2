package unnamed;

/** What a button of the onboarding runs when tapped (ClickDispatcher2 kind 9 invokes it). */
public interface ClickAction extends ValueSupplier {
}
