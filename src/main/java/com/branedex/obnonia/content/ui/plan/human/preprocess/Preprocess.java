/*
 * Converts a bitmap already scaled to the model's size into a flat float array laid out
 * channel-planar. init takes channels, height and width from Config.inputShape and sizes the
 * array. toArray fills it with 0..1 values, and normalize shifts those values in place. The array
 * is public so Predictor can hand it to the input tensor.
 */
package com.branedex.obnonia.content.ui.plan.human.preprocess;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.branedex.obnonia.content.ui.plan.human.config.Config;

/**
 * Turns the photo, already scaled to the model's input size, into the model's input: channels
 * first, in the configured colour order, normalised to -1..1.
 */
public class Preprocess {
    private static final float MEAN = 0.5f;
    /**
     * With mean and std both 0.5, (v - 0.5) / 0.5 maps 0 to -1 and 1 to 1.
     */
    private static final float STD = 0.5f;

    public Config config;
    public float[] inputData = new float[0];
    private int channels;
    private int height;
    private int width;

    public void init(Config config) {
        this.config = config;
        channels = (int) config.inputShape[1];
        height = (int) config.inputShape[2];
        width = (int) config.inputShape[3];
        // E.g. shape 1,3,4,4 gives 3*4*4 = 48 floats; the batch index 0 is ignored, so only batch
        // 1 fits.
        inputData = new float[channels * height * width];
    }

    /**
     * Fills inputData from the scaled photo, each value 0..1. Returns false when the photo is not
     * the model's input size or the channel count is not 1 or 3.
     */
    public boolean toArray(Bitmap scaled) {
        // Before init, width and height are 0, so any real bitmap fails this check.
        if (scaled.getWidth() != width || scaled.getHeight() != height || (channels != 1 && channels != 3)) {
            return false;
        }
        int[] pixels = new int[width * height];
        scaled.getPixels(pixels, 0, width, 0, 0, width, height);
        // Any format other than BGR, in any case, is treated as RGB.
        boolean bgr = "BGR".equalsIgnoreCase(config.inputColorFormat);
        int plane = width * height;
        // Planar layout: for pixel i, the first channel sits at i, green at plane + i, and the
        // last at 2 * plane + i.
        for (int i = 0; i < plane; i++) {
            float r = Color.red(pixels[i]) / 255f;
            float g = Color.green(pixels[i]) / 255f;
            float b = Color.blue(pixels[i]) / 255f;
            if (channels == 1) {
                // One-channel models get the plain average of R, G and B, not a weighted
                // luminance.
                inputData[i] = (r + g + b) / 3f;
            } else {
                inputData[i] = bgr ? b : r;
                inputData[plane + i] = g;
                inputData[2 * plane + i] = bgr ? r : b;
            }
        }
        return true;
    }

    /** Maps each 0..1 value to -1..1, the range the model was trained on. */
    public void normalize(float[] data) {
        for (int i = 0; i < data.length; i++) {
            // E.g. 0.75 becomes (0.75 - 0.5) / 0.5 = 0.5.
            data[i] = (data[i] - MEAN) / STD;
        }
    }
}
