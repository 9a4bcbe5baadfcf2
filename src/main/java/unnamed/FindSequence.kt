package unnamed

/**
 * The ranges of input between the delimiters that finder locates, searching from start; with a
 * positive limit at most limit ranges, the last one running to the end of the input.
 * finder returns the index and length of the next delimiter at or after the given index, or null.
 */
class FindSequence(
    val input: CharSequence,
    val start: Int,
    val limit: Int,
    val finder: (CharSequence, Int) -> Pair<Int, Int>?,
) : Sequence<IntRange> {
    override fun iterator(): Iterator<IntRange> = RegexFindIterator(this)
}

/**
 * start clamped into 0..length.
 */
internal fun startIndex(start: Int, length: Int): Int = start.coerceIn(0, length)
