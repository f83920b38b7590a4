package unnamed;

/** The end listener a progress indicator puts on its determinate spring animation. */
public final class ProgressBarAnimationBackend {
    /**
     * The indicator whose delayed hide and pending show the end listener reads.
     */
    public final ProgressIndicator indicator;

    public ProgressBarAnimationBackend(ProgressIndicator indicator) {
        this.indicator = indicator;
    }
}
