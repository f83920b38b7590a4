package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt under the obfuscated name TokenManager uses: A0 is trim. */
public final class lj2 {
    private lj2() {
    }

    public static CharSequence A0(CharSequence text) {
        return StringsKt.trim(text);
    }
}
