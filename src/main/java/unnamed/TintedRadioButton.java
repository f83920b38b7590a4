package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.RadioButton;

import androidx.appcompat.widget.TintContextWrapper;
import androidx.core.view.TintableBackgroundView;

import com.jalneno.lite.app.R;

/**
 * A RadioButton whose background, button and compound drawables follow support tint lists and
 * modes, and whose text passes through an emoji helper that is created lazily.
 */
public class TintedRadioButton extends RadioButton implements TintableBackgroundView, TintableCompoundButtonView {
    public final BackgroundTintHelper backgroundTintHelper;
    public final CompoundButtonTintHelper buttonTintHelper;
    public final CompoundDrawablesTintHelper compoundTintHelper;
    public EmojiTextViewHelper emojiHelper;

    public TintedRadioButton(Context context, AttributeSet attrs) {
        // The same default style attribute goes to the superclass and to every helper, so all of
        // them read attributes against one default style.
        super(checkContext(context), attrs, R.attr.radioButtonStyle);
        ViewEmojiInstaller.install(this, getContext());
        // The helpers exist only after the superclass constructor returns. Any override it calls
        // before then sees null helper fields.
        CompoundButtonTintHelper compoundButtonTintHelper = new CompoundButtonTintHelper(this);
        this.buttonTintHelper = compoundButtonTintHelper;
        compoundButtonTintHelper.loadFromAttributes(attrs, R.attr.radioButtonStyle);
        BackgroundTintHelper backgroundTintHelper = new BackgroundTintHelper(this);
        this.backgroundTintHelper = backgroundTintHelper;
        backgroundTintHelper.loadFromAttributes(attrs, R.attr.radioButtonStyle);
        CompoundDrawablesTintHelper compoundDrawablesTintHelper = new CompoundDrawablesTintHelper(this);
        this.compoundTintHelper = compoundDrawablesTintHelper;
        compoundDrawablesTintHelper.loadFromAttributes(attrs, R.attr.radioButtonStyle);
        getEmojiTextViewHelper().loadFromAttributes(attrs, R.attr.radioButtonStyle);
    }

    // The context check has to run before the superclass constructor; the context is passed on unchanged.
    private static Context checkContext(Context context) {
        TintContextWrapper.wrap(context);
        return context;
    }

    /**
     * TextView's constructor can call setAllCaps or setFilters before this class's fields are
     * assigned, so the helper is created on first use instead of in the constructor.
     */
    private EmojiTextViewHelper getEmojiTextViewHelper() {
        if (this.emojiHelper == null) {
            this.emojiHelper = new EmojiTextViewHelper(this);
        }
        return this.emojiHelper;
    }

    @Override
    public final void drawableStateChanged() {
        // The superclass updates the drawable state first, so the tints below are applied to the
        // current state.
        super.drawableStateChanged();
        // The null checks here and in the other setters cover calls made by the superclass
        // constructor before the helpers are assigned.
        BackgroundTintHelper backgroundTintHelper = this.backgroundTintHelper;
        if (backgroundTintHelper != null) {
            backgroundTintHelper.applySupportBackgroundTint();
        }
        CompoundDrawablesTintHelper compoundDrawablesTintHelper = this.compoundTintHelper;
        if (compoundDrawablesTintHelper != null) {
            compoundDrawablesTintHelper.applyCompoundDrawablesTint();
        }
    }

    public ColorStateList getSupportBackgroundTintList() {
        BackgroundTintHelper backgroundTintHelper = this.backgroundTintHelper;
        if (backgroundTintHelper != null) {
            return backgroundTintHelper.getBackgroundTintList();
        }
        return null;
    }

    public PorterDuff.Mode getSupportBackgroundTintMode() {
        BackgroundTintHelper backgroundTintHelper = this.backgroundTintHelper;
        if (backgroundTintHelper != null) {
            return backgroundTintHelper.getBackgroundTintMode();
        }
        return null;
    }

    @Override
    public ColorStateList getSupportButtonTintList() {
        CompoundButtonTintHelper compoundButtonTintHelper = this.buttonTintHelper;
        if (compoundButtonTintHelper != null) {
            return compoundButtonTintHelper.buttonTintList;
        }
        return null;
    }

    public PorterDuff.Mode getSupportButtonTintMode() {
        CompoundButtonTintHelper compoundButtonTintHelper = this.buttonTintHelper;
        if (compoundButtonTintHelper != null) {
            return compoundButtonTintHelper.buttonTintMode;
        }
        return null;
    }

    /**
     * These two getters do not check for null, so they must only be called after construction has
     * finished.
     */
    public ColorStateList getSupportCompoundDrawablesTintList() {
        return this.compoundTintHelper.getCompoundDrawablesTintList();
    }

    public PorterDuff.Mode getSupportCompoundDrawablesTintMode() {
        return this.compoundTintHelper.getCompoundDrawablesTintMode();
    }

    @Override
    public void setAllCaps(boolean allCaps) {
        super.setAllCaps(allCaps);
        getEmojiTextViewHelper().setAllCaps(allCaps);
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        super.setBackgroundDrawable(background);
        BackgroundTintHelper backgroundTintHelper = this.backgroundTintHelper;
        if (backgroundTintHelper != null) {
            backgroundTintHelper.onSetBackgroundDrawable();
        }
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        BackgroundTintHelper backgroundTintHelper = this.backgroundTintHelper;
        if (backgroundTintHelper != null) {
            backgroundTintHelper.onSetBackgroundResource(resId);
        }
    }

    @Override
    public void setButtonDrawable(int resId) {
        // The resource is turned into a drawable and passed to the Drawable overload, so both
        // overloads go through the same tint handling.
        setButtonDrawable(BaseNameResolver.getDrawable(getContext(), resId));
    }

    @Override
    public void setButtonDrawable(Drawable buttonDrawable) {
        super.setButtonDrawable(buttonDrawable);
        CompoundButtonTintHelper compoundButtonTintHelper = this.buttonTintHelper;
        if (compoundButtonTintHelper != null) {
            // Every other call skips re-applying the tint.
            if (compoundButtonTintHelper.skipNextDraw) {
                compoundButtonTintHelper.skipNextDraw = false;
                return;
            }
            compoundButtonTintHelper.skipNextDraw = true;
            compoundButtonTintHelper.applyTint();
        }
    }

    @Override
    public final void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        // The tint is applied again after the new drawables are set, because freshly set drawables
        // do not carry it yet.
        super.setCompoundDrawables(left, top, right, bottom);
        CompoundDrawablesTintHelper compoundDrawablesTintHelper = this.compoundTintHelper;
        if (compoundDrawablesTintHelper != null) {
            compoundDrawablesTintHelper.applyCompoundDrawablesTint();
        }
    }

    @Override
    public final void setCompoundDrawablesRelative(Drawable start, Drawable top, Drawable end, Drawable bottom) {
        super.setCompoundDrawablesRelative(start, top, end, bottom);
        CompoundDrawablesTintHelper compoundDrawablesTintHelper = this.compoundTintHelper;
        if (compoundDrawablesTintHelper != null) {
            compoundDrawablesTintHelper.applyCompoundDrawablesTint();
        }
    }

    public void setEmojiCompatEnabled(boolean enabled) {
        getEmojiTextViewHelper().setEnabled(enabled);
    }

    @Override
    public void setFilters(InputFilter[] filters) {
        // Filters pass through the emoji helper before TextView stores them, so the stored array
        // may differ from the one passed in.
        super.setFilters(getEmojiTextViewHelper().getFilters(filters));
    }

    public void setSupportBackgroundTintList(ColorStateList tint) {
        BackgroundTintHelper backgroundTintHelper = this.backgroundTintHelper;
        if (backgroundTintHelper != null) {
            backgroundTintHelper.setBackgroundTintList(tint);
        }
    }

    public void setSupportBackgroundTintMode(PorterDuff.Mode tintMode) {
        BackgroundTintHelper backgroundTintHelper = this.backgroundTintHelper;
        if (backgroundTintHelper != null) {
            backgroundTintHelper.setBackgroundTintMode(tintMode);
        }
    }

    @Override
    public void setSupportButtonTintList(ColorStateList tint) {
        CompoundButtonTintHelper compoundButtonTintHelper = this.buttonTintHelper;
        if (compoundButtonTintHelper != null) {
            // The has-flag is set even when the list is null, so an explicit null stays distinct
            // from never having set a tint.
            compoundButtonTintHelper.buttonTintList = tint;
            compoundButtonTintHelper.hasButtonTint = true;
            compoundButtonTintHelper.applyTint();
        }
    }

    @Override
    public void setSupportButtonTintMode(PorterDuff.Mode tintMode) {
        CompoundButtonTintHelper compoundButtonTintHelper = this.buttonTintHelper;
        if (compoundButtonTintHelper != null) {
            compoundButtonTintHelper.buttonTintMode = tintMode;
            compoundButtonTintHelper.hasButtonTintMode = true;
            compoundButtonTintHelper.applyTint();
        }
    }

    @Override
    public void setSupportCompoundDrawablesTintList(ColorStateList tint) {
        // The tint is set and then applied at once, so it shows without waiting for the next
        // drawable state change.
        this.compoundTintHelper.setCompoundDrawablesTintList(tint);
        this.compoundTintHelper.applyCompoundDrawablesTint();
    }

    @Override
    public void setSupportCompoundDrawablesTintMode(PorterDuff.Mode tintMode) {
        this.compoundTintHelper.setCompoundDrawablesTintMode(tintMode);
        this.compoundTintHelper.applyCompoundDrawablesTint();
    }
}
