/*
 * Wraps emoji2's own helper for one text view. The constructor builds the helper, and
 * loadFromAttributes reads the view's emojiCompatEnabled attribute and switches emoji processing
 * on or off. The filter, all-caps and enabled calls pass straight through to emoji2.
 */
package unnamed;

import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.TextView;

import com.jalneno.lite.app.R;

/**
 * emoji2's EmojiTextViewHelper for a text view, switched by the view's emojiCompatEnabled
 * attribute (on unless set off).
 */
public final class EmojiTextViewHelper {
    public final TextView view;
    public final androidx.emoji2.viewsintegration.EmojiTextViewHelper helper;

    public EmojiTextViewHelper(TextView view) {
        this.view = view;
        this.helper = new androidx.emoji2.viewsintegration.EmojiTextViewHelper(view, false);
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = this.view.getContext().obtainStyledAttributes(attrs, R.styleable.AppCompatTextView, defStyleAttr, 0);
        boolean enabled;
        try {
            // Defaults to true, so a view without the attribute gets emoji processing.
            enabled = a.getBoolean(R.styleable.AppCompatTextView_emojiCompatEnabled, true);
        } finally {
            // Recycled in finally, so the typed array is released even if reading the attribute
            // throws.
            a.recycle();
        }
        setEnabled(enabled);
    }

    public InputFilter[] getFilters(InputFilter[] filters) {
        return this.helper.getFilters(filters);
    }

    public void setAllCaps(boolean allCaps) {
        this.helper.setAllCaps(allCaps);
    }

    public void setEnabled(boolean enabled) {
        this.helper.setEnabled(enabled);
    }
}
