package unnamed;

import com.airbnb.lottie.animation.content.Content;

/**
 * Lottie's Content: a named part of a shape layer that learns its neighbours.
 */
public interface ContentModel extends Content {
}
