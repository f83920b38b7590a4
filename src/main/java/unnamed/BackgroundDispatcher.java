package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/** kotlinx.coroutines' Dispatchers.IO (DefaultIoScheduler) under the name the code uses. */
public final class BackgroundDispatcher {
    public static final CoroutineDispatcher instance = kotlinx.coroutines.Dispatchers.getIO();

    private BackgroundDispatcher() {
    }
}
