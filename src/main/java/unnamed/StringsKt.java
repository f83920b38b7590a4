package unnamed;

/** kotlin.text.StringsKt under the short name AdManager uses: A0 is trim. */
public final class StringsKt {
    private StringsKt() {
    }

    public static CharSequence A0(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
