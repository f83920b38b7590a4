/*
 * Marker interface that adds no members to those of BaseMarker.
 */
package unnamed;

public interface ListenerMarker extends BaseMarker {}
