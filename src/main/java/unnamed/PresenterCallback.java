package unnamed;

import androidx.appcompat.view.menu.MenuPresenter;

/**
 * AppCompat's {@link MenuPresenter.Callback}.
 */
public interface PresenterCallback extends MenuPresenter.Callback {
}
