/*
 * Editable.Factory that builds a WatcherSpannableBuilder over the static editableClass when it is
 * set, and falls back to the platform's default Editable while it is null.
 */
package unnamed;

import android.text.Editable;

public final class CustomEditableFactory extends Editable.Factory {

    public static volatile CustomEditableFactory instance;
    public static final Object LOCK = new Object();
    public static Class editableClass;

    @Override
    public final Editable newEditable(CharSequence source) {
        Class editableClass = CustomEditableFactory.editableClass;
        return editableClass != null ? new WatcherSpannableBuilder(editableClass, source) : super.newEditable(source);
    }
}
