package unnamed;

import java.io.Closeable;

/**
 * Binds values to numbered parameters of a compiled statement.
 */
public interface SupportSQLiteProgram extends Closeable {
    void bindString(int i, String str);

    void bindDouble(int i, double d);

    void bindLong(int i, long j);

    void bindBlob(int i, byte[] bArr);

    void bindNull(int i);
}
