package unnamed;

/** protobuf MessageInfo: how a message class is laid out. */
public interface MessageSchemaInfo {
}
