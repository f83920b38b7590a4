/*
 * Splits an MPEG audio elementary stream into frames and writes each frame as one sample on a
 * single audio track. createTracks must run before consume, which asserts the track is set.
 * packetStarted must supply a time before the first frame completes. consume keeps its place
 * across calls, so a sync word, header or body split over several buffers resumes where it
 * stopped. The format is sent once, from the first valid header.
 */
package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.MpegAudioUtil;
import androidx.media3.extractor.MpegAudioUtil.Header;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.ts.ElementaryStreamReader;
import androidx.media3.extractor.ts.TsPayloadReader.TrackIdGenerator;

/**
 * Reads an MPEG audio stream in three states: 0 scans for the sync word, 1 collects the 4-byte
 * header, 2 copies the frame body.
 */
public final class MpegAudioReader implements ElementaryStreamReader {
    public TrackOutput trackOutput;
    public String formatId;
    /**
     * Bytes already handled of the current header or frame; it is 2 right after a sync is found
     * and 4 when the body copy starts, since frameSize counts the header.
     */
    public int bytesRead;
    public boolean hasOutputFormat;
    /**
     * Remembers a trailing 0xFF across calls, so a sync pair split between two buffers is still
     * found.
     */
    public boolean lastByteWasFirstSync;
    public long frameDurationUs;
    public int frameSize;
    public int state = 0;

    public final ParsableByteArray headerScratch;

    public final Header header;

    /**
     * Time in microseconds for the next frame to complete; TIME_UNSET until a packet starts.
     */
    public long timeUs;

    public final String language;

    public final int roleFlags;

    public MpegAudioReader(String language, int roleFlags) {
        ParsableByteArray parsableByteArray = new ParsableByteArray(4);
        this.headerScratch = parsableByteArray;
        // Byte 0 of the header is fixed at 0xFF here and never written again, because a header is
        // only collected after a 0xFF byte.
        parsableByteArray.getData()[0] = -1;
        this.header = new Header();
        this.timeUs = C.TIME_UNSET;
        this.language = language;
        this.roleFlags = roleFlags;
    }

    @Override // androidx.media3.extractor.ts.ElementaryStreamReader
    public final void seek() {
        // hasOutputFormat and frameDurationUs are kept, so the format is not sent again after a
        // seek.
        this.state = 0;
        this.bytesRead = 0;
        this.lastByteWasFirstSync = false;
        this.timeUs = C.TIME_UNSET;
    }

    @Override // androidx.media3.extractor.ts.ElementaryStreamReader
    public final void consume(ParsableByteArray parsableByteArray) {
        Assertions.checkStateNotNull(this.trackOutput);
        while (parsableByteArray.bytesLeft() > 0) {
            int currentState = this.state;
            ParsableByteArray scratch = this.headerScratch;
            if (currentState == 0) {
                // Scan for the frame sync: 0xFF followed by a byte with its top three bits set.
                byte[] data = parsableByteArray.getData();
                int position = parsableByteArray.getPosition();
                int limit = parsableByteArray.limit();
                while (true) {
                    if (position >= limit) {
                        // With no sync in this buffer, the whole buffer is skipped and
                        // lastByteWasFirstSync carries over to the next call.
                        parsableByteArray.setPosition(limit);
                        break;
                    } else {
                        byte b = data[position];
                        boolean isFfByte = (b & 255) == 255;
                        // The previous byte is tested before this one is remembered, e.g. FF E3
                        // matches while FF 7B does not.
                        boolean foundSync = this.lastByteWasFirstSync && (b & 224) == 224;
                        this.lastByteWasFirstSync = isFfByte;
                        if (foundSync) {
                            parsableByteArray.setPosition(position + 1);
                            this.lastByteWasFirstSync = false;
                            scratch.getData()[1] = data[position];
                            this.bytesRead = 2;
                            this.state = 1;
                            break;
                        }
                        position++;
                    }
                }
            } else if (currentState != 1) {
                if (currentState != 2) {
                    throw new IllegalStateException();
                }
                // Copy the frame body, then emit the sample once the whole frame is written.
                int bytesToCopy = Math.min(parsableByteArray.bytesLeft(), this.frameSize - this.bytesRead);
                this.trackOutput.sampleData(parsableByteArray, bytesToCopy);
                int newBytesRead = this.bytesRead + bytesToCopy;
                this.bytesRead = newBytesRead;
                if (newBytesRead == this.frameSize) {
                    Assertions.checkState(this.timeUs != C.TIME_UNSET);
                    // Every frame is marked a key frame, its size is the full frame including the
                    // header, and offset 0 means it ends at the last byte written.
                    this.trackOutput.sampleMetadata(this.timeUs, C.BUFFER_FLAG_KEY_FRAME, this.frameSize, 0, null);
                    // The next frame's time counts on from this one unless a new packet sets it.
                    this.timeUs += this.frameDurationUs;
                    this.bytesRead = 0;
                    this.state = 0;
                }
            } else {
                // Read the rest of the 4-byte header and parse it.
                int bytesToRead = Math.min(parsableByteArray.bytesLeft(), 4 - this.bytesRead);
                parsableByteArray.readBytes(scratch.getData(), this.bytesRead, bytesToRead);
                int newBytesRead = this.bytesRead + bytesToRead;
                this.bytesRead = newBytesRead;
                if (newBytesRead >= 4) {
                    scratch.setPosition(0);
                    int headerData = scratch.readInt();
                    Header frameHeader = this.header;
                    if (frameHeader.setForHeaderData(headerData)) {
                        this.frameSize = frameHeader.frameSize;
                        if (!this.hasOutputFormat) {
                            // Integer division truncates, e.g. 1152 samples at 44100 Hz give 26122
                            // us per frame.
                            this.frameDurationUs = (frameHeader.samplesPerFrame * C.MICROS_PER_SECOND) / frameHeader.sampleRate;
                            androidx.media3.common.Format formatBuild = new androidx.media3.common.Format.Builder().setId(this.formatId).setSampleMimeType(frameHeader.mimeType).setMaxInputSize(MpegAudioUtil.MAX_FRAME_SIZE_BYTES).setChannelCount(frameHeader.channels).setSampleRate(frameHeader.sampleRate).setLanguage(this.language).setRoleFlags(this.roleFlags).build();
                            this.trackOutput.format(formatBuild);
                            this.hasOutputFormat = true;
                        }
                        scratch.setPosition(0);
                        this.trackOutput.sampleData(scratch, 4);
                        this.state = 2;
                    } else {
                        // On a bad header the scan for sync starts again.
                        this.bytesRead = 0;
                        this.state = 0;
                    }
                }
            }
        }
    }

    @Override // androidx.media3.extractor.ts.ElementaryStreamReader
    public final void packetFinished(boolean isEndOfInput) {
    }

    @Override // androidx.media3.extractor.ts.ElementaryStreamReader
    public final void packetStarted(long pesTimeUs, int flags) {
        this.timeUs = pesTimeUs;
    }

    @Override // androidx.media3.extractor.ts.ElementaryStreamReader
    public final void createTracks(ExtractorOutput extractorOutput, TrackIdGenerator idGenerator) {
        // getFormatId and getTrackId both read the id made by generateNewId, so that call must
        // come first.
        idGenerator.generateNewId();
        String formatId = idGenerator.getFormatId();
        this.formatId = formatId;
        int trackId = idGenerator.getTrackId();
        this.trackOutput = extractorOutput.track(trackId, C.TRACK_TYPE_AUDIO);
    }
}
