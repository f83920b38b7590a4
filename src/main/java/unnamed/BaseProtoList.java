package unnamed;

/** protobuf AbstractProtobufList: whether the list may still be changed. */
public abstract class BaseProtoList {
    public boolean isMutable = true;
}
