package unnamed;

import com.google.common.base.Supplier;

/**
 * The name the player suppliers use for Guava's {@link Supplier}.
 */
public interface ObjectSupplier extends Supplier<Object> {
}
