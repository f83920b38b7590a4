package unnamed;

/**
 * Base of AbstractDelegate (an R8-shrunk library shell): holds the object it was made with.
 */
public abstract class BaseDelegate {
    public final Object delegate;

    public BaseDelegate(Object delegate) {
        this.delegate = delegate;
    }
}
