package unnamed;

/**
 * What an animated drawable shares with its copies: its frame loader.
 */
public final class AnimatedDrawableState {
    public AnimatedFrameDrawer frameDrawer;
}
