/*
 * Holds an artwork's icon, content, source, style, label and loading and visibility flags as final
 * fields, and exposes content through getContent. equals compares every field. hashCode folds the
 * same fields in the same order with multiplier 31, so states that are equal by equals produce the
 * same hash.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import kotlin.jvm.internal.Intrinsics;

public final class ArtworkState extends ArtworkBase {
    public final Drawable icon;
    public final ArtworkContent content;
    public final ArtworkSource source;
    public final ArtworkStyle style;
    public final String label;
    public final boolean isLoading;
    public final boolean isVisible;

    public ArtworkState(Drawable icon, ArtworkContent content, ArtworkSource source, ArtworkStyle style, String label, boolean isLoading, boolean isVisible) {
        this.icon = icon;
        this.content = content;
        this.source = source;
        this.style = style;
        this.label = label;
        this.isLoading = isLoading;
        this.isVisible = isVisible;
    }

    @Override
    public final ArtworkContent getContent() {
        return this.content;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference skips every comparison and counts as equal.
        if (this != obj) {
            if (!(obj instanceof ArtworkState)) {
                return false;
            }
            ArtworkState other = (ArtworkState) obj;
            if (!Intrinsics.areEqual(this.icon, other.icon)) {
                return false;
            }
            // source is compared by reference, while icon, content, style and label are compared
            // with areEqual.
            if (!Intrinsics.areEqual(this.content, other.content) || this.source != other.source) {
                return false;
            }
            if (!Intrinsics.areEqual(this.style, other.style) || !Intrinsics.areEqual(this.label, other.label)) {
                return false;
            }
            if (this.isLoading != other.isLoading) {
                return false;
            }
            if (this.isVisible != other.isVisible) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // icon, content and source are dereferenced directly, so a null in any of them throws
        // here. style and label may be null and then contribute 0.
        int result = this.icon.hashCode() * 31;
        result = (result + this.content.hashCode()) * 31;
        result = (result + this.source.hashCode()) * 31;
        ArtworkStyle style = this.style;
        result = (result + (style != null ? style.hashCode() : 0)) * 31;
        String label = this.label;
        result = (result + (label != null ? label.hashCode() : 0)) * 31;
        // isLoading goes through HashSteps.addBooleanHash with the same multiplier. isVisible's
        // hash is then added last, without a further multiply.
        result = HashSteps.addBooleanHash(this.isLoading, result, 31);
        return result + Boolean.hashCode(this.isVisible);
    }
}
