/*
 * One method links a drawer view to a primary view, with or without animation.
 */
package unnamed;

import com.google.android.material.navigation.NavigationView;

/** Joins two navigation views. */
public interface NavigationBinder {
    void bind(NavigationView drawer, NavigationView primaryView, boolean animate);
}
