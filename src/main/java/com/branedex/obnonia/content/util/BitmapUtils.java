/*
 * Static bitmap helpers: float sizes for ratio checks, JPEG-to-Base64 encoding for uploads,
 * null-safe file decoding, and downscaling so the longest side is at most 1080.
 */
package com.branedex.obnonia.content.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * Bitmap helpers for the photo editors: sizes for the shape checks, the Base64 upload form, and
 * decoding a picked file.
 */
public class BitmapUtils {
    /** Longest side processBitmap leaves a photo at. */
    private static final int MAX_SIDE = 1080;

    /** Width as a float, so that width / height is a real ratio. */
    public static float getWidth(Bitmap bitmap) {
        // The int is widened on return, so dividing two results gives a fraction, e.g. 1080 / 1920
        // = 0.5625.
        return bitmap.getWidth();
    }

    public static float getHeight(Bitmap bitmap) {
        return bitmap.getHeight();
    }

    /** The bitmap as JPEG, Base64 without line breaks, the form the server takes. */
    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG at quality 90 drops any transparency; a cut-out loses its alpha in this form.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /** The picked file at full size, or null when it cannot be read. */
    public static Bitmap decodeFile(String path) {
        // A null path gives null; an unreadable file also gives null from decodeFile.
        return path == null ? null : BitmapFactory.decodeFile(path);
    }

    /** Scales the photo down, keeping its shape, so its longest side is at most MAX_SIDE. */
    public static Bitmap processBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longest <= MAX_SIDE) {
            // Returns the same instance when no scaling is needed, so callers must not assume they
            // own a copy.
            return bitmap;
        }
        // E.g. 4000x3000 gives scale 0.27, so the result is 1080x810.
        float scale = MAX_SIDE / (float) longest;
        // Math.max(1, ...) stops a very thin side from rounding to 0, which createScaledBitmap
        // would reject; e.g. 5000x2 becomes 1080x1.
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }
}
