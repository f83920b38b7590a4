package unnamed;

import java.util.ArrayList;

/**
 * One spring animation (dynamicanimation's SpringAnimation): its value and velocity, the spring,
 * a queued snap target, its end listeners and its registration with the frame scheduler.
 */
public abstract class SpringMotion {
    public final SpringParams spring = new SpringParams();
    public final ArrayList endListeners = new ArrayList();
    public float value;
    public float velocity;
    /**
     * Float.MAX_VALUE means that no snap target is queued.
     */
    public float snapValue = Float.MAX_VALUE;
    public long lastUpdateTime;
    public boolean startPending;
    public boolean registered;
    public boolean started;

    /**
     * Every spring shares the scheduler's single instance.
     */
    public static FrameScheduler frameScheduler() {
        return FrameScheduler.getInstance();
    }

    /** Publishes a new value to the animated property. */
    public abstract void setValue(float value);
}
