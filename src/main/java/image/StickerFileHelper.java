/*
 * Builds a fresh PNG path under the app-specific Pictures directory, making the named subfolder
 * when needed; nothing is written here, and the caller writes the file.
 */
package image;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Names the files the editors save into: a new file under the app's Pictures folder.
 */
public class StickerFileHelper {

    /** A new file Pictures/folder/<time>.png, or null when the folder cannot be made. */
    public static File createFile(Context context, String folder) {
        File pictures = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (pictures == null) {
            return null;
        }
        File dir = new File(pictures, folder);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        // The name is the current time in milliseconds, e.g. 12345.png, so two calls within the
        // same millisecond give the same path.
        return new File(dir, System.currentTimeMillis() + ".png");
    }
}
