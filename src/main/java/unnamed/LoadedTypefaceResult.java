package unnamed;

import android.graphics.Typeface;

import androidx.emoji2.text.MetadataRepo;

import java.io.IOException;
import java.nio.ByteBuffer;

/** The emoji font's typeface with the metadata read from its file (emoji2's MetadataRepo). */
public final class LoadedTypefaceResult {
    public final MetadataRepo repo;

    public LoadedTypefaceResult(Typeface typeface, ByteBuffer metadata) throws IOException {
        // The metadata is parsed here, so a bad buffer fails the constructor with IOException.
        this.repo = MetadataRepo.create(typeface, metadata);
    }
}
