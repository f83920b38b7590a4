package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines' IO scheduler under the obfuscated name TokenManager uses: c is Dispatchers.IO. */
public final class l50 {
    public static final CoroutineDispatcher c = Dispatchers.getIO();

    private l50() {
    }
}
