package unnamed;

/** A view helper that redraws itself for a checked state (Material end-icon toggle). */
public interface ToggleHolder {
    void updateState(boolean checked);
}
