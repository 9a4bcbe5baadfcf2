package unnamed;

import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

import java.util.List;

/**
 * Lottie's TrimPathContent: the trim of a shape layer's paths, animated between start, end and
 * offset (percent) as the layer it is added to plays.
 */
public final class TrimPathModifier implements ContentModel {
    public final TrimPathType type;
    public final boolean hidden;
    public final BaseKeyframeAnimation<?, Float> startAnimation;
    public final BaseKeyframeAnimation<?, Float> endAnimation;
    public final BaseKeyframeAnimation<?, Float> offsetAnimation;

    public TrimPathModifier(ContentLayer layer, TrimPathContent trimPath) {
        this.type = trimPath.type;
        this.hidden = trimPath.hidden;
        this.startAnimation = trimPath.start.createAnimation();
        this.endAnimation = trimPath.end.createAnimation();
        this.offsetAnimation = trimPath.offset.createAnimation();
        layer.addAnimation(startAnimation);
        layer.addAnimation(endAnimation);
        layer.addAnimation(offsetAnimation);
    }

    @Override
    public String getName() {
        return "Trim Path";
    }

    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        // A trim path draws nothing itself; the paths beside it read its animations.
    }
}
