/*
 * Splits the input into ranges lying between successive matches returned by sequence.finder, much
 * like a split. hasNext and next share a small state machine, so each range is computed once and
 * then consumed. When no match remains, the limit is reached, or the search passes the end, the
 * rest of the input is emitted as a final range.
 */
package unnamed

class RegexFindIterator(
    private val sequence: FindSequence
) : Iterator<IntRange> {

    private var state = -1  // -1 = not computed yet, 0 = no more ranges, 1 = range ready
    private var _range: IntRange? = null
    private var _count = 0
    /**
     * Start of the range currently being built, which is the end of the previous match.
     */
    private var _pos = startIndex(sequence.start, sequence.input.length)

    // index to search from next; -1 once the input is exhausted
    private var _nextIndex = _pos

    /**
     * Repeated calls compute nothing new until next consumes the ready range.
     */
    override fun hasNext(): Boolean {
        if (state == -1)
            calculateNext()
        return state == 1
    }

    override fun next(): IntRange {
        if (state == -1)
            calculateNext()

        if (state == 0)
            throw NoSuchElementException()

        val result = _range as IntRange

        _range = null
        // Resetting to -1 makes the following hasNext or next search again.
        state = -1

        return result
    }

    private fun calculateNext() {
        if (_nextIndex < 0) {
            state = 0
            _range = null
            return
        }
        // _count grows only when limit is positive, so with limit 2 the second range is the whole
        // rest of the input.
        if (sequence.limit > 0 && ++_count >= sequence.limit || _nextIndex > sequence.input.length) {
            _range = _pos..sequence.input.lastIndex
            _nextIndex = -1
            state = 1
            return
        }
        // finder returns the index and length of a match, or null when there is none.
        val match = sequence.finder(sequence.input, _nextIndex)
        if (match == null) {
            _range = _pos..sequence.input.lastIndex
            _nextIndex = -1
            state = 1
            return
        }
        else {
            val index = match.first
            val length = match.second
            // For "a,b" with a comma match at 1 of length 1, this gives 0..0, and _pos becomes 2
            // for the final range 2..2.
            _range = _pos until index
            _pos = index + length
            // an empty match must still move the search forward
            _nextIndex = _pos + (if (length == 0) 1 else 0)
        }
        state = 1
        return
    }
}
