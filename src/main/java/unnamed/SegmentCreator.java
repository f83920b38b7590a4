package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.channels.ChannelSegment;

public final class SegmentCreator extends FunctionReferenceImpl implements Function2 {
    /**
     * Function reference of arity 2 whose name and descriptor string describe the createSegment
     * target.
     */
    public static final SegmentCreator SEGMENT_CREATOR = new SegmentCreator(
            2, BufferedChannels.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1
    );

    public SegmentCreator(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Returns a new segment with the given id, linked after previousSegment and sharing its
        // channel. Throws if previousSegment has no channel.
        long segmentId = ((Number) obj).longValue();
        ChannelSegment previousSegment = (ChannelSegment) obj2;
        ChannelSegment nullSegment = BufferedChannels.NULL_SEGMENT;
        BufferedChannel channel = previousSegment.getChannel();
        Intrinsics.checkNotNull(channel);
        return new ChannelSegment(segmentId, previousSegment, channel, 0);
    }
}
