package unnamed;

/** gRPC Metadata (obfuscated name): the headers of a call. */
public final class zj1 {
}
