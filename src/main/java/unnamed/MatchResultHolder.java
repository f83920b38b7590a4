package unnamed;

import java.util.regex.Matcher;

/** kotlin.text's MatcherMatchResult: one match found in input, and the way to the match after it. */
public final class MatchResultHolder {
    public final Matcher matcher;
    public final CharSequence input;

    public MatchResultHolder(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    public MatchGroups groups() {
        return new MatchGroups(matcher);
    }

    /** The next match after this one (one character on after an empty match), or null. */
    public MatchResultHolder next() {
        // After an empty match the search moves one character on, or it would find the same empty
        // match forever.
        int from = matcher.end() + (matcher.end() == matcher.start() ? 1 : 0);
        // Past the end of the input there is nothing left to search.
        if (from > input.length()) {
            return null;
        }
        // A fresh matcher, so this result's matcher keeps its own match.
        Matcher following = matcher.pattern().matcher(input);
        return following.find(from) ? new MatchResultHolder(following, input) : null;
    }
}
