package unnamed;

/** protobuf ListFieldSchemaLite, the list accessor for lite messages. */
public final class ListFieldSchemaLite {
}
