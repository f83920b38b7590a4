package unnamed;

/** A spring's position and velocity after a step (dynamicanimation's MassState). */
public final class MotionState {
    public final float position;
    public final float velocity;

    /**
     * Both fields are final, so each spring step yields a new state.
     */
    public MotionState(float position, float velocity) {
        this.position = position;
        this.velocity = velocity;
    }
}
