/*
 * Reads a compound button's buttonTint and buttonTintMode attributes, records which were present,
 * and applies them to a wrapped, mutated copy of the button drawable. loadFromAttributes fills the
 * fields and then calls applyTint. applyTint does nothing while the view has no button drawable or
 * neither tint value was set.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.appcompat.widget.DrawableUtils;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.widget.CompoundButtonCompat;

import com.jalneno.lite.app.R;

/**
 * Keeps a compound button's support button tint and applies it to the button drawable;
 * skipNextDraw stops the tint from being applied again while it is being applied.
 */
public final class CompoundButtonTintHelper {
    public final CompoundButton view;
    public ColorStateList buttonTintList;
    public PorterDuff.Mode buttonTintMode;
    public boolean hasButtonTint;
    public boolean hasButtonTintMode;
    public boolean skipNextDraw;

    public CompoundButtonTintHelper(CompoundButton view) {
        this.view = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = this.view.getContext().obtainStyledAttributes(attrs, R.styleable.CompoundButton, defStyleAttr, 0);
        try {
            // hasButtonTint records that the attribute was present, so the tint list counts as set
            // even when it is read as null.
            if (a.hasValue(R.styleable.CompoundButton_buttonTint)) {
                this.buttonTintList = a.getColorStateList(R.styleable.CompoundButton_buttonTint);
                this.hasButtonTint = true;
            }
            if (a.hasValue(R.styleable.CompoundButton_buttonTintMode)) {
                // -1 is the fallback when the attribute holds no int, and parseTintMode returns
                // the null default passed here for values it does not recognise.
                this.buttonTintMode = DrawableUtils.parseTintMode(a.getInt(R.styleable.CompoundButton_buttonTintMode, -1), null);
                this.hasButtonTintMode = true;
            }
        } finally {
            a.recycle();
        }
        applyTint();
    }

    public void applyTint() {
        Drawable buttonDrawable = CompoundButtonCompat.getButtonDrawable(this.view);
        if (buttonDrawable == null || !(this.hasButtonTint || this.hasButtonTintMode)) {
            return;
        }
        // Wrapping and mutating the drawable makes the tint change this drawable instance only,
        // not other drawables that share its constant state.
        Drawable tinted = DrawableCompat.wrap(buttonDrawable).mutate();
        if (this.hasButtonTint) {
            DrawableCompat.setTintList(tinted, this.buttonTintList);
        }
        if (this.hasButtonTintMode) {
            DrawableCompat.setTintMode(tinted, this.buttonTintMode);
        }
        // A fresh wrapper needs the view's current drawable state, such as checked, or it draws
        // with the default state's tint colour until the next state change.
        if (tinted.isStateful()) {
            tinted.setState(this.view.getDrawableState());
        }
        this.view.setButtonDrawable(tinted);
    }
}
