package unnamed;

/**
 * The result of an image request (Coil ImageResult): the request it answers.
 */
public abstract class ArtworkBase {
    public abstract ArtworkContent getContent();
}
