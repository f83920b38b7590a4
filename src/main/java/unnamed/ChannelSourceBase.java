/*
 * Abstract base that combines Named and Marker and adds no members.
 */
package unnamed;

public abstract class ChannelSourceBase implements Named, Marker {}
