/*
 * Adapts a ByteBuffer to the DataReader calls a header parser makes. It consumes bytes from the
 * buffer's position and forces big-endian order on the buffer.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Reads an image header from a byte buffer, big-endian.
 */
public final class ByteBufferReader implements DataReader {
    public final ByteBuffer byteBuffer;

    public ByteBufferReader(ByteBuffer byteBuffer) {
        this.byteBuffer = byteBuffer;
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }

    @Override
    public int readUnsignedShort() throws EndOfDataException {
        // The left operand is read first, so bytes 0x12 then 0x34 give 0x1234. Running out of data
        // after the first byte still throws.
        return (readByte() << 8) | readByte();
    }

    @Override
    public short readByte() throws EndOfDataException {
        if (this.byteBuffer.remaining() < 1) {
            throw new EndOfDataException();
        }
        return (short) (this.byteBuffer.get() & 0xFF);
    }

    /** Returns -1 when the buffer has nothing left. */
    @Override
    public int read(int length, byte[] buffer) {
        int toRead = Math.min(length, this.byteBuffer.remaining());
        if (toRead == 0) {
            return -1;
        }
        this.byteBuffer.get(buffer, 0, toRead);
        return toRead;
    }

    @Override
    public long skip(long count) {
        // The skip is clamped to what remains, so skipping 10 with 4 bytes left moves the position
        // by 4 and returns 4; it never moves past the limit.
        int toSkip = (int) Math.min(this.byteBuffer.remaining(), count);
        this.byteBuffer.position(this.byteBuffer.position() + toSkip);
        return toSkip;
    }
}
