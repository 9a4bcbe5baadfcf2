package unnamed;

import coil.size.Size;

/**
 * The size an image request is loaded at (coil.size.Size).
 */
public final class po5 {
    public final Size size;

    public po5(Size size) {
        this.size = size;
    }
}
