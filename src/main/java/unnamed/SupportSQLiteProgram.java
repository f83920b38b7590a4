/*
 * Binds typed values or null to statement parameters by index, and can be closed.
 */
package unnamed;

import java.io.Closeable;

public interface SupportSQLiteProgram extends Closeable {
    void bindString(int index, String value);

    void bindDouble(int index, double value);

    void bindLong(int index, long value);

    void bindBlob(int index, byte[] value);

    void bindNull(int index);
}
