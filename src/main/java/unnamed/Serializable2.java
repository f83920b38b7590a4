package unnamed;

import java.io.Serializable;

/** java.io.Serializable under the name the code uses. */
public interface Serializable2 extends Serializable {
}
