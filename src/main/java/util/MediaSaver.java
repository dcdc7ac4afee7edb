/*
 * Static helpers: saveBitmap writes a PNG and turns every failure into an unchecked exception,
 * notifyMediaScan then makes the file visible to media queries, and fillRectFromPoints computes a
 * bounding box from a flat x,y array.
 */
package util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.media.MediaScannerConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes bitmaps to files, tells the media scanner about them, and the bounding-box helper the
 * stickers' hit test uses.
 */
public class MediaSaver {

    /**
     * Writes the bitmap as PNG. A write that fails throws IllegalStateException, the unchecked
     * exception the callers catch.
     */
    public static void saveBitmap(File file, Bitmap bitmap) {
        if (bitmap == null) {
            // A null bitmap throws IllegalArgumentException before any file is opened, so no empty
            // file is left behind.
            throw new IllegalArgumentException("no bitmap to save");
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                throw new IllegalStateException("bitmap could not be encoded");
            }
        } catch (IOException e) {
            throw new IllegalStateException("could not write " + file, e);
        }
    }

    /** Lets the gallery list the new file. */
    public static void notifyMediaScan(Context context, File file) {
        // The scan runs asynchronously with no callback, so the file may not yet be listed when
        // this returns.
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
    }

    /** Sets dst to the smallest rectangle that holds every x,y pair in points. */
    public static void fillRectFromPoints(RectF dst, float[] points) {
        // Starts inverted so the first point sets all four sides; an empty array leaves the
        // rectangle inverted, with left at positive infinity.
        dst.set(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
        // Steps through the array in pairs, ignoring an odd trailing value. E.g. {10,5, 30,-2,
        // 20,8} gives left 10, top -2, right 30 and bottom 8.
        for (int i = 0; i + 1 < points.length; i += 2) {
            dst.left = Math.min(dst.left, points[i]);
            dst.right = Math.max(dst.right, points[i]);
            dst.top = Math.min(dst.top, points[i + 1]);
            dst.bottom = Math.max(dst.bottom, points[i + 1]);
        }
    }
}
