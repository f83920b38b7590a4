/*
 * Reaches sun.misc.Unsafe through its private singleton field and exposes raw object reads and
 * writes at field offsets.
 */
package unnamed;

import java.lang.reflect.Field;
import sun.misc.Unsafe;

/** protobuf UnsafeUtil: field reads and writes at raw offsets through sun.misc.Unsafe. */
public final class UnsafeUtil {
    /**
     * Built during class initialization, so a failure in loadUnsafe surfaces as an
     * ExceptionInInitializerError on first use of the class.
     */
    public static final UnsafeUtil UNSAFE = new UnsafeUtil(loadUnsafe());

    public final Unsafe unsafe;

    public UnsafeUtil(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    /**
     * Takes offset before target, the reverse of Unsafe's own order.
     */
    public Object getObject(long offset, Object target) {
        return unsafe.getObject(target, offset);
    }

    public static void putObject(Object target, long offset, Object value) {
        UNSAFE.unsafe.putObject(target, offset, value);
    }

    private static Unsafe loadUnsafe() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
