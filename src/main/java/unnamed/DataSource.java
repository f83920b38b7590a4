/*
 * Closeable source read at an offset into a buffer, exposing its SourceInfo.
 */
package unnamed;

import java.io.Closeable;

public abstract interface DataSource extends Closeable {
   long readData(long offset, DataBuffer buffer);
   SourceInfo getSourceInfo();
}
