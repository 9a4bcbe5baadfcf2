package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;

/** Lottie's LottieDrawable, the drawable that hosts an animation's content (its layers' contents draw into it). */
public class DrawableHost extends LottieDrawable {
    /** The animation shown (LottieDrawable's composition), null until one is set. */
    public LottieComposition composition;

    @Override
    public boolean setComposition(LottieComposition composition) {
        this.composition = composition;
        return super.setComposition(composition);
    }
}
