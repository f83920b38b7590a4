/*
 * When invoked, searches input from the start for pattern and returns a MatchResultHolder over the
 * matcher, or null when nothing matches.
 */
package unnamed;

import java.util.regex.Matcher;

import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

/** kotlin.text.Regex.findAll's first step (kind 1): the first match of pattern in input, or null. */
public final class FunctionWrapper implements Function0<MatchResultHolder> {
    public final int kind;
    public final Regex pattern;
    public final CharSequence input;

    public FunctionWrapper(int kind, Regex pattern, CharSequence input) {
        this.kind = kind;
        this.pattern = pattern;
        this.input = input;
    }

    @Override
    public MatchResultHolder invoke() {
        Matcher matcher = pattern.toPattern().matcher(input);
        // find(0) resets the matcher before searching, e.g. pattern \d+ on "ab12" matches "12" at
        // index 2.
        return matcher.find(0) ? new MatchResultHolder(matcher, input) : null;
    }
}
