package unnamed;

/**
 * A function declaration that a LabelFormatter checks and describes.
 */
public interface LabelSource {
}
