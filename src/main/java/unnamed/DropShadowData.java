/*
 * Holds the five animatable properties of a parsed drop shadow as final fields. They are set once,
 * in the order the constructor receives them: color, opacity, direction, distance, radius.
 */
package unnamed;

/** A layer's drop shadow effect as parsed (Lottie DropShadowEffect). */
public final class DropShadowData {
    public final AnimatableProperty color;
    public final AnimatableProperty opacity;
    public final AnimatableProperty direction;
    public final AnimatableProperty distance;
    public final AnimatableProperty radius;

    public DropShadowData(AnimatableProperty color, AnimatableProperty opacity, AnimatableProperty direction,
            AnimatableProperty distance, AnimatableProperty radius) {
        this.color = color;
        this.opacity = opacity;
        this.direction = direction;
        this.distance = distance;
        this.radius = radius;
    }
}
