package unnamed;

import com.airbnb.lottie.LottieDrawable;

/** Lottie's LottieDrawable, the drawable that hosts an animation's content (its layers' contents draw into it). */
public class DrawableHost extends LottieDrawable {
}
