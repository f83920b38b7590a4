package unnamed;

import androidx.media3.extractor.MpegAudioUtil;

/**
 * An MPEG audio frame header, parsed by media3's {@link MpegAudioUtil.Header}.
 */
public final class FrameHeader {
    public final MpegAudioUtil.Header header = new MpegAudioUtil.Header();
    public String mimeType;
    public int frameSize;
    public int sampleRate;
    public int channels;
    public int samplesPerFrame;

    /**
     * Parses a 4-byte header; false (and the fields unchanged) when it is not a valid one.
     */
    public boolean setForHeaderData(int headerData) {
        MpegAudioUtil.Header parsed = this.header;
        if (!parsed.setForHeaderData(headerData)) {
            return false;
        }
        this.mimeType = parsed.mimeType;
        this.frameSize = parsed.frameSize;
        this.sampleRate = parsed.sampleRate;
        this.channels = parsed.channels;
        this.samplesPerFrame = parsed.samplesPerFrame;
        return true;
    }
}
