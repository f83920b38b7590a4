/*
 * Walks sequence.input and yields, as index ranges, the stretches that lie between successive
 * matches from sequence.nextMatch, much like splitting a string. It computes one item ahead. A
 * state of -1 means nothing has been computed, 1 means nextItem is ready, and 0 means iteration
 * has ended. Both hasNext and next compute on demand, and next resets the state to -1. After the
 * last match, one final range reaching the input's last index is produced. Setting nextSearchIndex
 * to -1 then makes the following computation end the iteration.
 */
package unnamed

import java.util.NoSuchElementException

class MatchRangeIterator(private val sequence: RegexSequence) : Iterator<IntRange> {
    private var state = -1
    /**
     * Coercing 0 into 0..length always gives 0, so splitting starts at the beginning of the input.
     */
    private var start = 0.coerceIn(0, sequence.input.length)
    private var nextItem: IntRange? = null
    private var nextSearchIndex: Int = start

    private fun calculateNext() {
        if (nextSearchIndex < 0) {
            state = 0
            nextItem = null
            return
        }

        // This case is reached after a zero-length match at the very end, when the one-character
        // skip moves the search past the input's length.
        if (nextSearchIndex > sequence.input.length) {
            nextItem = IntRange(start, sequence.input.lastIndex)
            nextSearchIndex = -1
        } else {
            val result = sequence.nextMatch(sequence.input, nextSearchIndex)
            if (result == null) {
                nextItem = IntRange(start, sequence.input.lastIndex)
                nextSearchIndex = -1
            } else {
                val matchStart = result.first
                val foundMatchLength = result.second
                // Example: for "a,b" with a match at index 1 of length 1, this yields 0..0 and
                // sets start to 2. The next search finds nothing, so the last range is 2..2.
                nextItem = start until matchStart
                start = matchStart + foundMatchLength
                // Skip one character after a zero-length match
                nextSearchIndex = start + if (foundMatchLength == 0) 1 else 0
            }
        }
        state = 1
    }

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
        val result = nextItem as IntRange

        // Next time `next` is called for match, recalculate next item
        nextItem = null
        state = -1

        return result
    }
}
