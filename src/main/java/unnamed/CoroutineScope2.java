package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** kotlinx.coroutines' CoroutineScope under the name the code uses. */
public interface CoroutineScope2 extends CoroutineScope {
}
