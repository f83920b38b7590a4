package unnamed;

/**
 * The stub side of a media session binder; reading initMarker loads it.
 */
public final class MediaSessionStub {
    public static int initMarker;
}
