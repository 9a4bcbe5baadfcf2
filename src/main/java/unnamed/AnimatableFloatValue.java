package unnamed;

/** A float property of a Lottie shape or effect (AnimatableFloatValue) with its parsed value. */
public class AnimatableFloatValue implements AnimatableProperty {
    public final Float value;

    public AnimatableFloatValue(Float value) {
        this.value = value;
    }

    @Override
    public AnimatableValue createAnimation() {
        return new AnimatableValue(value);
    }
}
