package unnamed;

import java.io.File;

import kotlin.io.FilesKt;

/** kotlin.io.FilesKt under the name the code uses. */
public final class FileUtils {
    private FileUtils() {
    }

    public static boolean deleteRecursively(File file) {
        return FilesKt.deleteRecursively(file);
    }
}
