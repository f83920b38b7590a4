package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;
import java.util.WeakHashMap;

/**
 * Wraps the insets in an InsetsImpl variant chosen by the running API level.
 */
public final class WindowInsetsCompat {
    public static WindowInsetsCompat CONSUMED;
    public final InsetsImpl impl;

    static {
        int version = Build.VERSION.SDK_INT;
        // The CONSUMED instance comes from the impl class for the API band, checked from the
        // newest level down.
        if (version >= 34) {
            CONSUMED = InsetsImpl34.CONSUMED;
        } else if (version >= 30) {
            CONSUMED = InsetsImpl30.CONSUMED;
        } else {
            CONSUMED = InsetsImpl.CONSUMED;
        }
    }

    public WindowInsetsCompat() {
        this.impl = new InsetsImpl(this);
    }

    /**
     * Picks the impl by SDK level: 34+, 30+, 29, 28, or the legacy variant below 28.
     */
    public WindowInsetsCompat(WindowInsets windowInsets) {
        int version = Build.VERSION.SDK_INT;
        if (version >= 34) {
            this.impl = new InsetsImpl34(this, windowInsets);
        } else if (version >= 30) {
            this.impl = new InsetsImpl30(this, windowInsets);
        } else if (version >= 29) {
            this.impl = new InsetsImpl29(this, windowInsets);
        } else if (version >= 28) {
            this.impl = new InsetsImpl28(this, windowInsets);
        } else {
            this.impl = new InsetsImplLegacy(this, windowInsets);
        }
    }

    /**
     * Clamps each side at zero and returns the same instance when nothing changes. Example:
     * (10,20,0,5) minus (4,30,0,0) gives (6,0,0,5).
     */
    public static InsetsRect subtract(InsetsRect insets, int left, int top, int right, int bottom) {
        int newLeft = Math.max(0, insets.left - left);
        int newTop = Math.max(0, insets.top - top);
        int newRight = Math.max(0, insets.right - right);
        int newBottom = Math.max(0, insets.bottom - bottom);
        return (insets.left == newLeft && insets.top == newTop && insets.right == newRight && insets.bottom == newBottom) ? insets : InsetsRect.of(newLeft, newTop, newRight, newBottom);
    }

    public static WindowInsetsCompat fromView(View view, WindowInsets windowInsets) {
        // A null WindowInsets fails here, before any wrapping.
        Objects.requireNonNull(windowInsets);
        WindowInsetsCompat windowInsetsCompat = new WindowInsetsCompat(windowInsets);
        // Root insets, root view bounds and system UI flags are copied only for an attached view;
        // otherwise the bare wrapper is returned.
        if (view != null && view.isAttachedToWindow()) {
            WeakHashMap registry = ContentReceiver.viewRegistry;
            WindowInsetsCompat rootInsets = RootInsetsReader.getRootWindowInsets(view);
            InsetsImpl insetsImpl = windowInsetsCompat.impl;
            insetsImpl.setRootWindowInsets(rootInsets);
            insetsImpl.copyRootViewBounds(view.getRootView());
            insetsImpl.setSystemUiVisibility(view.getWindowSystemUiVisibility());
        }
        return windowInsetsCompat;
    }

    public final int getBottom() {
        return this.impl.getSystemWindowInsets().bottom;
    }

    public final int getLeft() {
        return this.impl.getSystemWindowInsets().left;
    }

    public final int getRight() {
        return this.impl.getSystemWindowInsets().right;
    }

    public final int getTop() {
        return this.impl.getSystemWindowInsets().top;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WindowInsetsCompat)) {
            return false;
        }
        return Objects.equals(this.impl, ((WindowInsetsCompat) obj).impl);
    }

    /**
     * Returns null when the impl is not a PlatformInsetsImpl, as with the no-arg constructor.
     */
    public final WindowInsets toWindowInsets() {
        InsetsImpl insetsImpl = this.impl;
        if (insetsImpl instanceof PlatformInsetsImpl) {
            return ((PlatformInsetsImpl) insetsImpl).platformInsets;
        }
        return null;
    }

    @Override
    public final int hashCode() {
        InsetsImpl insetsImpl = this.impl;
        if (insetsImpl == null) {
            return 0;
        }
        return insetsImpl.hashCode();
    }
}
