package unnamed;

import android.graphics.Paint;

/** The paint Lottie contents draw with (LPaint): a Paint with the given flags. */
public class ShaderPaint extends Paint {
    public ShaderPaint(int flags) {
        super(flags);
    }
}
