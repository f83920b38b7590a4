/*
 * Single-method callback that hands a PlaylistLoadResult to onResult.
 */
package unnamed;

public interface ResultCallback {
    void onResult(PlaylistLoadResult result);
}
