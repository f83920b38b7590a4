package unnamed;

import java.io.IOException;

/** Writes a message's fields (protobuf Schema.writeTo) to a writer. */
public interface MessageSchema {
    /**
     * Any IOException from the writer passes on to the caller.
     */
    void writeTo(Object message, MultiHandler writer) throws IOException;
}
