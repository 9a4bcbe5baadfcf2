package unnamed;

/** A property of a Lottie shape as parsed (AnimatableValue of the model): createAnimation makes its running value. */
public interface AnimatableProperty {
    AnimatableValue createAnimation();
}
