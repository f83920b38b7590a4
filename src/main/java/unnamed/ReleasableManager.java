package unnamed;

/** A manager that is released once; state (a ManagerState) tells whether it is destroyed or released. */
public class ReleasableManager {
    public final Object state = new ManagerState();

    /**
     * This only sets released, so calling it again repeats the same write without error.
     */
    public void release() {
        ((ManagerState) this.state).released = true;
    }
}
