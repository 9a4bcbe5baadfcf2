package unnamed;

/**
 * The text helper a typeface-apply task came from (androidx.appcompat AppCompatTextHelper); the task
 * keeps it but applies the typeface to the text view alone.
 */
public final class StyleHolder {
}
