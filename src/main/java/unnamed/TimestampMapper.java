/*
 * Single-method interface mapping one long time value to another.
 */
package unnamed;

public abstract interface TimestampMapper {
	long mapTime(long timeUs);
}
