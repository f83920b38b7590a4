package unnamed;

/** The end listener a progress indicator puts on its determinate spring animation. */
public final class ProgressBarAnimationBackend {
    public final ProgressBarDrawable indicator;

    public ProgressBarAnimationBackend(ProgressBarDrawable indicator) {
        this.indicator = indicator;
    }
}
