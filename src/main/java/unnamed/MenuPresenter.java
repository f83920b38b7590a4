package unnamed;

/** The overflow menu presenter with the callback it passes menu events on to. */
public class MenuPresenter extends OverflowMenuPresenter {
    /**
     * Public and mutable, so the callback can be replaced after creation.
     */
    public MenuCallback callback;
}
