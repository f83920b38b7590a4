package unnamed;

/** A view helper that redraws itself for a checked state (Material end-icon toggle). */
public interface ToggleHolder {
    /**
     * Redraws for the checked state only; showing or hiding the icon is done by applyState.
     */
    void updateState(boolean checked);

    /** Whether the icon should show now (the clear-text icon: the field has focus and text). */
    boolean currentState();

    /** Shows or hides the icon. */
    void applyState(boolean visible);
}
