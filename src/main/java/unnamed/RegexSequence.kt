package unnamed

/**
 * kotlin.text DelimitedRangesSequence: the input and how to find the next delimiter in it, as the
 * pair (index of the match, length of the match), or null when there is none.
 */
abstract class RegexSequence(@JvmField val input: CharSequence) {
    /**
     * The search starts at startIndex. For example, a match at index 4 of length 2 gives (4, 2).
     */
    abstract fun nextMatch(input: CharSequence, startIndex: Int): Pair<Int, Int>?
}
