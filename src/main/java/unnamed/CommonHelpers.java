package unnamed;

import java.nio.ByteBuffer;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** Library helpers under the names some of the code uses. */
public final class CommonHelpers {
    private CommonHelpers() {
    }

    /** kotlinx.coroutines' launch, as CoroutineBuildersKt.launch. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return CoroutineBuildersKt.launch(scope, context, block, mask);
    }

    /** The emoji font file's metadata, read from its start when the MetadataRepo is made. */
    public static ByteBuffer readMetadata(ByteBuffer fontFile) {
        ByteBuffer metadata = fontFile.duplicate();
        metadata.rewind();
        return metadata;
    }
}
