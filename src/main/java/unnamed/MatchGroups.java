package unnamed;

import java.util.AbstractList;
import java.util.regex.Matcher;

/**
 * kotlin.text's MatchResult.groupValues: group 0 is the whole match, and a group that took no part
 * in the match reads as an empty string.
 */
public final class MatchGroups extends AbstractList<String> {
    public final Matcher matcher;

    public MatchGroups(Matcher matcher) {
        this.matcher = matcher;
    }

    @Override
    public String get(int index) {
        String group = matcher.group(index);
        return group == null ? "" : group;
    }

    @Override
    public int size() {
        // One more than groupCount, since that count leaves out group 0; a pattern with two groups
        // gives size 3.
        return matcher.groupCount() + 1;
    }
}
