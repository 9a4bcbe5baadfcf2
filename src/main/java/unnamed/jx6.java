package unnamed;

import androidx.core.view.WindowInsetsCompat;

/**
 * Window insets (androidx.core WindowInsetsCompat). a is their implementation, which answers f,
 * the insets of the given type mask.
 */
public final class jx6 {
    public final WindowInsetsCompat insets;
    public final jx6 a;

    public jx6(WindowInsetsCompat insets) {
        this.insets = insets;
        this.a = this;
    }

    public rr2 f(int typeMask) {
        return rr2.of(insets.getInsets(typeMask));
    }

    /**
     * The insets made smaller by the given amounts on each side, never below zero
     * (WindowInsetsCompat.insetInsets).
     */
    public static rr2 e(rr2 insets, int left, int top, int right, int bottom) {
        int newLeft = Math.max(0, insets.a - left);
        int newTop = Math.max(0, insets.b - top);
        int newRight = Math.max(0, insets.c - right);
        int newBottom = Math.max(0, insets.d - bottom);
        if (newLeft == left && newTop == top && newRight == right && newBottom == bottom) {
            return insets;
        }
        return new rr2(newLeft, newTop, newRight, newBottom);
    }
}
