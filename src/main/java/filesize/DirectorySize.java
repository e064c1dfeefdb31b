package filesize;

import java.io.File;

/**
 * Size on disk of a file or of a whole folder tree.
 */
public final class DirectorySize {

    private DirectorySize() {
    }

    /**
     * The length of a file, or the sum of the lengths of every file below a folder; 0 for a path
     * that does not exist or can't be listed.
     */
    public static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0L;
        }
        if (file.isFile()) {
            return file.length();
        }
        long total = 0L;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += sizeOf(child);
            }
        }
        return total;
    }
}
