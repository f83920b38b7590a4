package unnamed;

/** Holds a manager to release later and the release job pending for it. */
public final class ViewModeHolder {
    public ReleasableManager manager;
    public Runnable pending;
}
