package unnamed;

/** kotlinx.coroutines' Dispatchers under the name other code uses. */
public final class AppDispatchers extends Dispatchers {
}
