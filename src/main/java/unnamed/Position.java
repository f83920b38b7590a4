package unnamed;

/**
 * A seek point: a time in microseconds and the byte position of the stream at that time.
 */
public final class Position {
    public static final Position ORIGIN = new Position(0L, 0L);

    public final long timeUs;
    public final long position;

    public Position(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || Position.class != obj.getClass()) {
            return false;
        }
        Position other = (Position) obj;
        return this.timeUs == other.timeUs && this.position == other.position;
    }

    @Override
    public int hashCode() {
        return (((int) this.timeUs) * 31) + ((int) this.position);
    }

    @Override
    public String toString() {
        return "[timeUs=" + this.timeUs + ", position=" + this.position + "]";
    }
}
