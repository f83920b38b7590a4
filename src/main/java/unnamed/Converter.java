package unnamed;

import com.google.common.base.Function;

/** Guava's Function under the name the code uses. */
public interface Converter extends Function {
}
