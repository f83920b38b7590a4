/*
 * Marker interface that adds no members to CoroutineBase.
 */
package unnamed;

public interface CoroutineMarker extends CoroutineBase {
}
