package unnamed;

/** Firebase Perf's first-draw callback: told once a ViewDrawListener's view has drawn. */
public interface DrawObserver {
    /**
     * Called once per view, after its draw listener has been taken off the tree.
     */
    void onFirstDraw();
}
