package unnamed;

import com.google.android.material.navigation.NavigationView;

/** Two navigation views and the binder that joins them once both are laid out. */
public final class NavigationHolder {
    /**
     * All three fields start null and are set by whoever builds the holder.
     */
    public NavigationBinder binder;
    public NavigationView drawer;
    public NavigationView primaryView;
}
