package unnamed;

/** The flags of one emoji match (emoji2's TypefaceEmojiRasterizer; bit 2 marks an exclusion). */
public final class MatchState {
    /**
     * Flags are combined bitwise, so several can be set at once.
     */
    public int flags;
}
