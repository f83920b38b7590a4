/*
 * Margin layout parameters that add per-child flags plus top and bottom inset values. Each
 * constructor only delegates to the matching MarginLayoutParams constructor, so every added field
 * starts at false or 0.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewGroup.MarginLayoutParams;

public final class ExtendedLayoutParams extends MarginLayoutParams {

    public boolean isDecorInset;

    public int topInset;

    public int bottomInset;

    public boolean isFullSpan;

    public boolean isHeaderItem;

    public boolean isFooterItem;

    public ExtendedLayoutParams(int width, int height) {
        super(width, height);
    }

    public ExtendedLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtendedLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}
