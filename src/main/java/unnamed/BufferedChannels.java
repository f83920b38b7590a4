package unnamed;

import kotlinx.coroutines.channels.ChannelSegment;

/** kotlinx.coroutines BufferedChannelKt: the segment that stands for "no segment". */
public final class BufferedChannels {
    /**
     * One shared instance, so "no segment" can be tested by reference equality.
     */
    public static final ChannelSegment NULL_SEGMENT = new ChannelSegment(-1L, null, null, 0);
}
