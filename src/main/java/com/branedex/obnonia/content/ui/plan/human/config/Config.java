/*
 * Plain settings holder for the segmentation model, filled in one go by init and read by Predictor
 * and Preprocess. The fields are public and start empty, so the model can only be loaded after
 * init.
 */
package com.branedex.obnonia.content.ui.plan.human.config;

/**
 * The segmentation model's settings, from the string resources or the user's preferences.
 */
public class Config {
    /** An asset path (copied out before loading) or an absolute path to the model folder. */
    public String modelPath = "";
    public String labelPath = "";
    /**
     * Defaults to one CPU thread when init is never called.
     */
    public int cpuThreadNum = 1;
    /** A Paddle Lite power mode name, such as LITE_POWER_HIGH. */
    public String cpuPowerMode = "";
    /** RGB or BGR: the channel order the model takes. */
    public String inputColorFormat = "";
    /** The model's input: batch, channels (1 or 3), height, width. */
    public long[] inputShape = new long[]{};

    /**
     * Replaces every field; inputShape is kept by reference, so later changes to the caller's
     * array show up here.
     */
    public void init(String modelPath, String labelPath, int cpuThreadNum, String cpuPowerMode,
                     String inputColorFormat, long[] inputShape) {
        this.modelPath = modelPath;
        this.labelPath = labelPath;
        this.cpuThreadNum = cpuThreadNum;
        this.cpuPowerMode = cpuPowerMode;
        this.inputColorFormat = inputColorFormat;
        this.inputShape = inputShape;
    }
}
