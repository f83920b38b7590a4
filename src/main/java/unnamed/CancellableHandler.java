package unnamed;

/** kotlinx.coroutines ChildHandle: the parent's handle to a child, told of the child's failures. */
public interface CancellableHandler {
    /**
     * The child reports its failure cause to its parent through this call.
     */
    boolean childCancelled(Throwable cause);
}
