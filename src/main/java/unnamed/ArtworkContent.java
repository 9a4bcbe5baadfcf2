package unnamed;

/**
 * An image request (Coil ImageRequest), as a result refers to it.
 */
public abstract class ArtworkContent {
}
