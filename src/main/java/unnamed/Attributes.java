package unnamed;

import java.util.IdentityHashMap;
import java.util.Map;

/** gRPC Attributes: values keyed by identity. */
public final class Attributes {
    public static final Attributes EMPTY = new Attributes(new IdentityHashMap());

    public final Map data;

    public Attributes(Map data) {
        this.data = data;
    }
}
