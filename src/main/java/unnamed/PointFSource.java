/*
 * Supplies a PointF for a given integer argument.
 */
package unnamed;

import android.graphics.PointF;

public interface PointFSource {
    PointF getPoint(int i);
}
