package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.textfield.TextInputLayout;
import com.jalneno.lite.app.PreviewPlayerActivity;

/**
 * Runs one of several small tasks on its target, chosen by {@code kind}.
 */
public final class TaskRunnable implements Runnable {

    /**
     * Selects the role in run(); target must be of the type that role casts to, or run() throws
     * ClassCastException.
     */
    public final int kind;

    public final Object target;

    public TaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kinds 0 to 8 have their own branch; any other kind treats target as a DeferredUpdate.
        switch (kind) {
            case 0: {
                PreviewPlayerActivity activity = ((PreviewPlayerActivity) target);
                // Ticks before reposting, so the first tick happens on the first run, not one
                // second later.
                PreviewPlayerActivity.tick(activity);
                // Repeats every second
                activity.handler.postDelayed(this, 1000);
                break;
            }
            case 1: {
                QueuedRequest requests = (QueuedRequest) this.target;
                requests.queue.submit(requests);
                break;
            }
            case 2: {
                ChainHost chainHost = (ChainHost) this.target;
                // A run posted before the host stopped does nothing once stopped is set.
                if (!chainHost.stopped) {
                    chainHost.listener.notifyChange();
                }
                break;
            }
            case 3: {
                PlaylistTask task = (PlaylistTask) this.target;
                ChainHost self = (ChainHost) task.owner.host;
                PlaylistLoadResult playlist = task.result;
                HostConfig config = ChainHost.CONFIG;
                self.onPlaylistLoaded(playlist);
                break;
            }
            case 4: {
                ResolverHolder sdk = (ResolverHolder) this.target;
                sdk.resolve();
                break;
            }
            case 5: {
                SearchView.SearchAutoComplete searchView = (SearchView.SearchAutoComplete) this.target;
                // f is cleared after showing the keyboard, so further runs do nothing until f is
                // set again.
                if (searchView.f) {
                    InputMethodManager imm = (InputMethodManager) searchView.getContext().getSystemService("input_method");
                    imm.showSoftInput(searchView, 0);
                    searchView.f = false;
                }
                break;
            }
            case 6: {
                StaggeredGridLayoutManager launcher = (StaggeredGridLayoutManager) this.target;
                launcher.C0();
                break;
            }
            case 7: {
                TextInputLayout inputLayout = (TextInputLayout) this.target;
                View view = inputLayout.c.v;
                view.performClick();
                // Called after the click so the pressed-state drawables settle at once instead of
                // animating.
                view.jumpDrawablesToCurrentState();
                break;
            }
            case 8: {
                Toolbar toolbar = (Toolbar) this.target;
                ActionMenuView actionMenuView = toolbar.a;
                // A toolbar with no menu view, or a menu view with no presenter, leaves the
                // overflow menu closed.
                MenuPresenter actionMenuPresenter = actionMenuView != null ? actionMenuView.I : null;
                if (actionMenuPresenter != null) {
                    actionMenuPresenter.showOverflowMenu();
                }
                break;
            }
            default:
                ((DeferredUpdate)this.target).dispatch(0);
                break;
        }
    }
}
