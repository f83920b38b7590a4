package unnamed;

import java.io.IOException;

/**
 * Reads an image header byte by byte, big-endian; reading past the end throws
 * EndOfDataException.
 */
public interface DataReader {
    /**
     * Two bytes, high byte first, so the result lies in 0..65535.
     */
    int readUnsignedShort() throws IOException;

    /**
     * Returned as a short so the whole unsigned byte range fits.
     */
    short readByte() throws IOException;

    /** Reads up to length bytes into buffer; returns how many it read. */
    int read(int length, byte[] buffer) throws IOException;

    long skip(long count) throws IOException;

    /** The header parser's name for readUnsignedShort. */
    default int getUInt16() throws IOException {
        return readUnsignedShort();
    }

    /** The header parser's name for readByte. */
    default short getUInt8() throws IOException {
        return readByte();
    }
}
