package unnamed;

import com.google.common.io.BaseEncoding;

/** Guava's BaseEncoding under the name the code uses. */
public final class BinaryEncoding {
    public static final BaseEncoding BASE64 = BaseEncoding.base64();

    private BinaryEncoding() {
    }
}
