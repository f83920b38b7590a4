package unnamed;

/** protobuf PrimitiveNonBoxingCollection: a list of unboxed primitives. */
public interface PrimitiveCollection {
}
