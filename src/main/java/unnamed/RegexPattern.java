package unnamed;

import java.util.regex.Pattern;

import kotlin.text.Regex;

/** kotlin.text.Regex under the name the M3U parser uses; pattern is its compiled java.util.regex form. */
public final class RegexPattern {
    public final Pattern pattern;

    public RegexPattern(String pattern) {
        this.pattern = new Regex(pattern).toPattern();
    }
}
