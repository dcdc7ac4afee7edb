/*
 * Stand-in for Paddle Lite's PaddlePredictor (com.baidu.paddle.lite). The real one runs a compiled
 * model in native code, which can't be had here. This one checks that the model file is there and
 * runs a plain per-pixel rule in its place: a pixel whose colour is far from the image border's
 * mean colour is class 1 (person), any other is class 0 (background). Input: one image,
 * {1, C, H, W} floats in -1..1; output: {1, H, W} class ids.
 */
package com.baidu.paddle.lite;

import java.io.File;

public class PaddlePredictor {
    /** Colour distance, in the input's -1..1 units, beyond which a pixel is not background. */
    private static final float THRESHOLD = 0.25f;

    private final Tensor input = new Tensor();
    private final Tensor output = new Tensor();

    private PaddlePredictor() {
    }

    public static PaddlePredictor createPaddlePredictor(MobileConfig config) {
        File model = config.modelFile == null ? null : new File(config.modelFile);
        if (model == null || !model.isFile() || model.length() == 0) {
            throw new RuntimeException("model file not found: " + config.modelFile);
        }
        return new PaddlePredictor();
    }

    /**
     * The index is ignored, so every index gives the one input tensor; Paddle Lite gives the input
     * at that index.
     */
    public Tensor getInput(int index) {
        return input;
    }

    /**
     * The index is ignored here too, so every index gives the one output tensor, unlike Paddle
     * Lite.
     */
    public Tensor getOutput(int index) {
        return output;
    }

    public boolean run() {
        long[] shape = input.shape;
        if (shape.length != 4) {
            return false;
        }
        int channels = (int) shape[1];
        int height = (int) shape[2];
        int width = (int) shape[3];
        int plane = height * width;
        float[] data = input.floatData;
        if (data.length != channels * plane || plane == 0) {
            return false;
        }
        float[] background = new float[channels];
        int borderCount = 0;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (y == 0 || x == 0 || y == height - 1 || x == width - 1) {
                    for (int c = 0; c < channels; c++) {
                        background[c] += data[c * plane + y * width + x];
                    }
                    borderCount++;
                }
            }
        }
        for (int c = 0; c < channels; c++) {
            background[c] /= borderCount;
        }
        long[] classes = new long[plane];
        for (int i = 0; i < plane; i++) {
            float sum = 0;
            for (int c = 0; c < channels; c++) {
                float d = data[c * plane + i] - background[c];
                sum += d * d;
            }
            classes[i] = Math.sqrt(sum) > THRESHOLD ? 1 : 0;
        }
        output.shape = new long[]{1, height, width};
        output.longData = classes;
        return true;
    }
}
