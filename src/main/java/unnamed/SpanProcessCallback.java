package unnamed;

/**
 * Visits each emoji match in a text (emoji2's EmojiProcessCallback): accept returns whether to go
 * on, getResult what the visit gives back.
 */
public interface SpanProcessCallback {
    /**
     * Returning false ends the visit; true moves on to the next match.
     */
    boolean accept(CharSequence sequence, int start, int end, MatchState state);

    Object getResult();
}
