/*
 * Calls LegacyPlayerControlView's private updateProgress method on the given view by reflection.
 */
package unnamed;

import androidx.media3.ui.LegacyPlayerControlView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class ControlViewAccess {
    /**
     * Runs the control view's own (private) progress update, which also schedules the next one.
     */
    public static void updateProgress(LegacyPlayerControlView view) {
        try {
            // The method is looked up on every call. If it is renamed or removed, the lookup fails
            // and the result is an IllegalStateException wrapping NoSuchMethodException.
            Method update = LegacyPlayerControlView.class.getDeclaredMethod("updateProgress");
            update.setAccessible(true);
            update.invoke(view);
        } catch (InvocationTargetException e) {
            // Unwraps the exception thrown inside updateProgress, so its own cause is the one
            // rethrown.
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
