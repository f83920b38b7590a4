package unnamed

/** What MainCallbacks.onMenuItemSelected() reads; entry holds the item a context menu was opened on. */
abstract class ContextMenuHolder {
    /**
     * Starts null, so readers must check it before use.
     */
    @JvmField var entry: Any? = null
}
