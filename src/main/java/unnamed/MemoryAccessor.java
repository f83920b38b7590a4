/*
 * Declares abstract operations that put objects at offsets and read a List at an offset of a
 * target, with two shared instances created when the class loads.
 */
package unnamed;

import java.util.List;

public abstract class MemoryAccessor {
  public static final UnsafeMemoryAccessor unsafeAccessor = new UnsafeMemoryAccessor();

  public static final ListFieldSchemaLite liteInstance = new ListFieldSchemaLite();

  public abstract void putObjectAt(long offset, Object value);

  public abstract void putObjectField(Object target, long offset, Object value);

  public abstract List getListAt(long offset, Object target);
}
