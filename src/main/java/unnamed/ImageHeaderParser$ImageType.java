package unnamed;

/**
 * The image types a header parser tells apart (Glide's ImageHeaderParser.ImageType); the _A
 * types have an alpha channel.
 */
public enum ImageHeaderParser$ImageType {
    GIF,
    JPEG,
    RAW,
    PNG_A,
    PNG,
    WEBP_A,
    WEBP,
    ANIMATED_WEBP,
    AVIF,
    ANIMATED_AVIF,
    /**
     * For headers that match none of the other types.
     */
    UNKNOWN
}
