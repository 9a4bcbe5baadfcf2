package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

/** Lottie's BaseLayer as a content uses it: the layer drives the animations its contents add. */
public interface ContentLayer {
    void addAnimation(BaseKeyframeAnimation<?, ?> animation);

    /** Drives a content's running value with the layer's progress. */
    void addAnimation(AnimatableValue animation);

    void removeAnimation(AnimatableValue animation);

    /** The layer's blur effect, null for none. */
    BlurEffectData getBlurEffect();

    /** The layer's drop shadow effect, null for none. */
    DropShadowData getDropShadowEffect();
}
