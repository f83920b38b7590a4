package unnamed;

import kotlin.coroutines.Continuation;

/** kotlin.coroutines.Continuation under the obfuscated name TokenManager.fetchToken takes. */
public interface wl2 extends Continuation<Object> {
}
