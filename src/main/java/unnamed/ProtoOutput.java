package unnamed;

import java.io.IOException;

/** A protobuf output stream (CodedOutputStream): writes tags; wrapper is the writer over it. */
public abstract class ProtoOutput {
    public MultiHandler wrapper;

    /**
     * Writes one key: the field number together with its wire type.
     */
    public abstract void writeTag(int fieldNumber, int wireType) throws IOException;
}
