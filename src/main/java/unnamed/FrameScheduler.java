package unnamed;

import java.util.ArrayList;

/**
 * Runs the spring animations once per frame (dynamicanimation's AnimationHandler): the registered
 * springs, their delayed start times, the choreographer and duration-scale listener it holds, and
 * the scale that stretches animation time.
 */
public final class FrameScheduler {
    /**
     * Built when the class loads, so getInstance needs no lock.
     */
    private static final FrameScheduler INSTANCE = new FrameScheduler();

    public final ArrayList callbacks = new ArrayList();
    public final StartTimeMap startTimes = new StartTimeMap();
    public final Holder frameHolder = new Holder();
    public final Holder durationHolder = new Holder();
    public Holder parent;
    public Runnable frameCallback;
    public boolean callbacksDirty;
    /**
     * Starts at 1.0, which means no stretching.
     */
    public float durationScale = 1.0f;

    public static FrameScheduler getInstance() {
        return INSTANCE;
    }
}
