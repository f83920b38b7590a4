package unnamed;

/**
 * Base of the futures that a completer may set.
 */
public abstract class ComponentBase extends ResolvableFuture {
}
