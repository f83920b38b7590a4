package unnamed;

/** kotlin.sequences' GeneratorSequence of Regex.findAll: the first match, then each one's next. */
public final class MatchSequence {
    /**
     * Gives the first match, or null when there is none.
     */
    public final FunctionWrapper first;

    public MatchSequence(FunctionWrapper first) {
        this.first = first;
    }
}
