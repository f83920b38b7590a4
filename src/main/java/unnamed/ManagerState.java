package unnamed;

/** Whether a ReleasableManager is destroyed or released. */
public final class ManagerState {
    /**
     * Both start false and are set apart; one does not imply the other.
     */
    public boolean destroyed;
    public boolean released;
}
