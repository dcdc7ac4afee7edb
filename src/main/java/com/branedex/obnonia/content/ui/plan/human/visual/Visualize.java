/*
 * Builds the cut-out by mapping each photo pixel to the nearest cell of the model's smaller class
 * map. It blanks the pixels whose class is 0. The photo is read, not changed, and a new bitmap is
 * returned.
 */
package com.branedex.obnonia.content.ui.plan.human.visual;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Turns the model's class map into the cut-out: the photo's pixels where the model saw a person
 * (any class but 0, the background), transparent everywhere else.
 */
public class Visualize {

    /**
     * @param photo    the photo at full size
     * @param classMap one class id per pixel of the model's output, row by row
     * @param shape    the output's shape; its last two values are height and width
     */
    public Bitmap draw(Bitmap photo, long[] classMap, long[] shape) {
        int mapHeight = (int) shape[shape.length - 2];
        int mapWidth = (int) shape[shape.length - 1];
        int width = photo.getWidth();
        int height = photo.getHeight();
        int[] pixels = new int[width * height];
        photo.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int y = 0; y < height; y++) {
            // Nearest-neighbour row: e.g. map height 192 and photo height 1080 put y = 540 on row
            // 540 * 192 / 1080 = 96; Math.min keeps the last row in range.
            int mapRow = Math.min(mapHeight - 1, y * mapHeight / height) * mapWidth;
            for (int x = 0; x < width; x++) {
                // Same scaling for columns; the index is row start plus column into the flat map.
                int mapX = Math.min(mapWidth - 1, x * mapWidth / width);
                // Only class 0 is cleared; every other class keeps the photo's original pixel,
                // alpha included.
                if (classMap[mapRow + mapX] == 0) {
                    pixels[y * width + x] = Color.TRANSPARENT;
                }
            }
        }
        // A new ARGB_8888 bitmap, so transparency survives and the input photo stays untouched.
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
