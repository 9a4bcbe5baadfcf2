package unnamed;

/** A layer's blur effect (Lottie BlurEffect): how strongly it blurs. */
public final class BlurEffectData {
    public final AnimatableFloatValue blurriness;

    public BlurEffectData(AnimatableFloatValue blurriness) {
        this.blurriness = blurriness;
    }
}
