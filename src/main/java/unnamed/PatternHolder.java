package unnamed;

import java.util.regex.Pattern;

/** kotlin.text.Regex under the name ChannelLabelsKt uses; nativePattern is its compiled form. */
public final class PatternHolder {
    public final Pattern nativePattern;

    public PatternHolder(String pattern) {
        this.nativePattern = Pattern.compile(pattern);
    }
}
