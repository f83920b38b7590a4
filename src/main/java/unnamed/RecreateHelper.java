package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * What an activity relaunch below API 28 needs (AndroidX's ActivityRecreator): the main-thread
 * handler and the ActivityThread members that the relaunch reaches by reflection. This build does
 * not look those members up, so they stay null and a relaunch is always a plain recreate.
 */
public final class RecreateHelper {
    /**
     * The handler is bound to the main looper, so posted jobs run on the UI thread whichever
     * thread posts them.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static Method recreateMethod;
    public static Method performStopActivity3ParamsMethod;
    public static Method performStopActivity2ParamsMethod;
    public static Field tokenField;
    public static Field mainThreadField;

    private RecreateHelper() {
    }
}
