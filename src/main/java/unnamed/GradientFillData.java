/*
 * An immutable record of one gradient fill as read from an animation: its name, hidden flag,
 * gradient type and path fill rule, plus four animatable properties for colour stops, opacity and
 * start and end points. It only carries values; readers use the public fields directly.
 */
package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.model.content.GradientType;

/** A gradient fill of a Lottie shape as parsed (GradientFill). */
public final class GradientFillData {
    public final String name;
    public final boolean hidden;
    public final GradientType gradientType;
    /**
     * Chooses which parts of self-intersecting or nested paths count as inside, such as winding
     * versus even-odd.
     */
    public final Path.FillType fillType;
    public final AnimatableProperty colors;
    public final AnimatableProperty opacity;
    public final AnimatableProperty startPoint;
    public final AnimatableProperty endPoint;

    public GradientFillData(String name, boolean hidden, GradientType gradientType, Path.FillType fillType,
            AnimatableProperty colors, AnimatableProperty opacity, AnimatableProperty startPoint,
            AnimatableProperty endPoint) {
        this.name = name;
        this.hidden = hidden;
        this.gradientType = gradientType;
        this.fillType = fillType;
        this.colors = colors;
        this.opacity = opacity;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
    }
}
