package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** protobuf's Internal.UTF_8 under the name the code uses. */
public final class EncodingConstants {
    public static final Charset CHARSET = StandardCharsets.UTF_8;

    private EncodingConstants() {
    }
}
