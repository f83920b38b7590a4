package unnamed;

/**
 * What a Resolver gives (library shell). The library's name for it, Resolution, is the app's
 * (the playlist engine), so PendingResult names it this way.
 */
public interface ResolverResult {
}
