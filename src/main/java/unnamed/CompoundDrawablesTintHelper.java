/*
 * Holds the drawableTint list and drawableTintMode for a text view's compound drawables, read from
 * AppCompatTextView attributes or set through the setters, and pushes the non-null values to the
 * view through TextViewCompat. The setters only store values, so applyCompoundDrawablesTint must
 * be called afterwards for them to take effect.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.DrawableUtils;
import androidx.core.widget.TextViewCompat;

import com.jalneno.lite.app.R;

/**
 * Keeps a text view's support compound drawables tint and applies it to its compound drawables.
 */
public final class CompoundDrawablesTintHelper {
    public final TextView view;
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;

    public CompoundDrawablesTintHelper(TextView view) {
        this.view = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = this.view.getContext().obtainStyledAttributes(attrs, R.styleable.AppCompatTextView, defStyleAttr, 0);
        try {
            if (a.hasValue(R.styleable.AppCompatTextView_drawableTint)) {
                this.tintList = a.getColorStateList(R.styleable.AppCompatTextView_drawableTint);
            }
            if (a.hasValue(R.styleable.AppCompatTextView_drawableTintMode)) {
                // A missing or unrecognised mode value maps to null, which
                // applyCompoundDrawablesTint then skips.
                this.tintMode = DrawableUtils.parseTintMode(a.getInt(R.styleable.AppCompatTextView_drawableTintMode, -1), null);
            }
        } finally {
            a.recycle();
        }
        // Applying right after loading makes the attribute tints take effect without a separate
        // call.
        applyCompoundDrawablesTint();
    }

    public ColorStateList getCompoundDrawablesTintList() {
        return this.tintList;
    }

    public PorterDuff.Mode getCompoundDrawablesTintMode() {
        return this.tintMode;
    }

    public void setCompoundDrawablesTintList(ColorStateList tint) {
        this.tintList = tint;
    }

    public void setCompoundDrawablesTintMode(PorterDuff.Mode mode) {
        this.tintMode = mode;
    }

    public void applyCompoundDrawablesTint() {
        // Null values are skipped, so clearing a tint through a setter leaves the view's previous
        // tint in place.
        if (this.tintList != null) {
            TextViewCompat.setCompoundDrawableTintList(this.view, this.tintList);
        }
        if (this.tintMode != null) {
            TextViewCompat.setCompoundDrawableTintMode(this.view, this.tintMode);
        }
    }
}
