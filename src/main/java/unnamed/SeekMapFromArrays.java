/*
 * Maps playback times to byte offsets using two parallel arrays and answers seek requests with the
 * entries at or around a time. The constructor copies both arrays into growable lists and puts a
 * (0, 0) point first when the earliest time is after zero. getSeekPoints then binary-searches the
 * times to find the entries.
 */
package unnamed;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.LongArray;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.SeekPoint;

public final class SeekMapFromArrays implements SeekPointProvider {
    public long durationUs;
    public final LongArray offsets;
    public final LongArray timesUs;

    public SeekMapFromArrays(long[] offsets, long[] timesUs, long durationUs) {
        // Both arrays must have the same length, otherwise checkArgument throws
        // IllegalArgumentException.
        Assertions.checkArgument(offsets.length == timesUs.length);
        int length = timesUs.length;
        if (length > 0 && timesUs[0] > 0) {
            // Prepend a point at time zero so seeks before the first entry resolve
            this.offsets = new LongArray(length + 1);
            this.timesUs = new LongArray(length + 1);
            this.offsets.add(0L);
            this.timesUs.add(0L);
        } else {
            this.offsets = new LongArray(length);
            this.timesUs = new LongArray(length);
        }
        // Entries are copied in the given order, and the binary search relies on timesUs being
        // ascending.
        for (long offset : offsets) this.offsets.add(offset);
        for (long time : timesUs) this.timesUs.add(time);
        this.durationUs = durationUs;
    }

    @Override
    public boolean isSeekable() {
        return this.timesUs.size() > 0;
    }

    @Override
    public long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public ValuePair getSeekPoints(long timeUs) {
        if (this.timesUs.size() == 0) {
            return new ValuePair(SeekPoint.START, SeekPoint.START);
        }
        // Finds the last time at or before timeUs, or index 0 if timeUs is earlier than every
        // entry. Example: with times 0, 1000 and 2000, a timeUs of 1500 gives index 1, so the pair
        // is (1000, 2000).
        int i = Util.binarySearchFloor(this.timesUs, timeUs, true, true);
        long foundTimeUs = this.timesUs.get(i);
        SeekPoint position = new SeekPoint(foundTimeUs, this.offsets.get(i));
        // An exact hit, or a time past the last entry such as 2500, returns the same point twice
        // because there is no later point to bracket it.
        if (foundTimeUs == timeUs || i == this.timesUs.size() - 1) {
            return new ValuePair(position, position);
        }
        SeekPoint position2 = new SeekPoint(this.timesUs.get(i + 1), this.offsets.get(i + 1));
        return new ValuePair(position, position2);
    }
}
