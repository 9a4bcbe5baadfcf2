package unnamed;

/** Lottie's ContentModel: a shape model that makes its drawing content (toContent) for a layer. */
public interface ContentFactory {
    ContentModel createContent(DrawableHost drawableHost, ContentLayer contentLayer);
}
