package unnamed;

import java.util.regex.Matcher;

/** kotlin.text's MatchResult of a successful find, under the name the M3U parser uses. */
public final class PatternMatch {
    public final Matcher matcher;
    public final CharSequence input;

    public PatternMatch(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    public MatchGroups groupValues() {
        // Each call returns a fresh MatchGroups built over the same matcher.
        return new MatchGroups(matcher);
    }
}
