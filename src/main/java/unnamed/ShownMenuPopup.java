package unnamed;

/**
 * The popup a menu is shown in.
 */
public abstract class ShownMenuPopup {
    public abstract void setPresenterCallback(PresenterCallback callback);

    public abstract void dismiss();
}
