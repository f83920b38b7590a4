/*
 * Shows text upper-cased in the chosen locale while the stored text stays as it is; focus changes
 * are ignored, so the locale is the only state.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

public final class AllCapsTransformationMethod implements TransformationMethod {
    public Locale locale;

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return source != null ? source.toString().toUpperCase(locale) : null;
    }

    @Override
    public void onFocusChanged(
            View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {}
}
