package unnamed;

/** What a button of the onboarding runs when tapped (TargetClickDispatcher kind 9 invokes it). */
public interface ClickAction extends ValueSupplier {
}
