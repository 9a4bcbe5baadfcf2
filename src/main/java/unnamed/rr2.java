package unnamed;

import androidx.core.graphics.Insets;

/**
 * Insets of a window edge set (androidx.core Insets): a left, b top, c right, d bottom.
 */
public final class rr2 {
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public rr2(int left, int top, int right, int bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    public static rr2 of(Insets insets) {
        return new rr2(insets.left, insets.top, insets.right, insets.bottom);
    }

    public Insets toInsets() {
        return Insets.of(a, b, c, d);
    }
}
