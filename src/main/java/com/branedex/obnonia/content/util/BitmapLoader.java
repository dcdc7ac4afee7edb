/*
 * Decodes a Base64 image string, with or without a data-URL prefix, into a Bitmap and returns null
 * rather than throwing on bad input.
 */
package com.branedex.obnonia.content.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

/**
 * Turns the image the server answers with (Base64, optionally as a data URL) back into a bitmap.
 */
public class BitmapLoader {

    /** The decoded image, or null when the answer is not an image. */
    public static Bitmap loadBitmap(String answer) {
        if (answer == null) {
            return null;
        }
        int comma = answer.indexOf(',');
        // A data URL is cut at its first comma, e.g. "data:image/png;base64,AAAA" keeps "AAAA";
        // any other string is decoded whole.
        String base64 = answer.startsWith("data:") && comma >= 0 ? answer.substring(comma + 1) : answer;
        try {
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            // decodeByteArray returns null when the bytes are not an image format Android knows.
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
