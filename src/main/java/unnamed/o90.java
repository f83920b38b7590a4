package unnamed;

import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines.Dispatchers under the obfuscated name TokenManager uses: a is Default. */
public final class o90 {
    public static final k60 a = new k60(Dispatchers.getDefault());

    private o90() {
    }
}
