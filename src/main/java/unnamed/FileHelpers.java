package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.core.graphics.TypefaceCompatUtil;

import java.nio.MappedByteBuffer;

/** androidx.core's TypefaceCompatUtil.mmap: maps a font file into memory, or null when it can't be opened. */
public final class FileHelpers {
    private FileHelpers() {
    }

    public static MappedByteBuffer mapFont(Context context, Uri uri) {
        return (MappedByteBuffer) TypefaceCompatUtil.mmap(context, null, uri);
    }
}
