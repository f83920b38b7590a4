package unnamed;

import kotlin.jvm.functions.Function1;

/** kotlin.text's MatchResult::next, the step of Regex.findAll from one match to the next. */
public final class NextMatchFunction implements Function1<MatchResultHolder, MatchResultHolder> {
    /**
     * It holds no state, so one shared instance serves every call.
     */
    public static final NextMatchFunction INSTANCE = new NextMatchFunction();

    @Override
    public MatchResultHolder invoke(MatchResultHolder match) {
        return match.next();
    }
}
