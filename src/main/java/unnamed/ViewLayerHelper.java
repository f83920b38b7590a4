/*
 * Sets a view's layer type with no paint, so the default layer paint applies.
 */
package unnamed;

import android.view.View;

public abstract class ViewLayerHelper {
    public static void setLayerType(int layerType, View view) {
        view.setLayerType(layerType, null);
    }
}
