package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * The name the layout params use for {@link ViewGroup.MarginLayoutParams}.
 */
public class MarginLayoutParamsBase extends ViewGroup.MarginLayoutParams {
    public MarginLayoutParamsBase(int width, int height) {
        super(width, height);
    }

    public MarginLayoutParamsBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarginLayoutParamsBase(ViewGroup.LayoutParams source) {
        super(source);
    }
}
