package unnamed;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/** kotlin.text.Charsets under the obfuscated name TokenManager uses: a is UTF_8. */
public final class dq {
    public static final Charset a = Charsets.UTF_8;

    private dq() {
    }
}
