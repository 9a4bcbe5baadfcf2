package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

/** Lottie's BaseLayer as a content uses it: the layer drives the animations its contents add. */
public interface ContentLayer {
    void addAnimation(BaseKeyframeAnimation<?, ?> animation);
}
