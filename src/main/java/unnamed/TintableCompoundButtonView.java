package unnamed;

import androidx.core.widget.TintableCompoundButton;
import androidx.core.widget.TintableCompoundDrawablesView;

/**
 * A compound button whose button and compound drawables both take support tints.
 */
public interface TintableCompoundButtonView extends TintableCompoundButton, TintableCompoundDrawablesView {
}
