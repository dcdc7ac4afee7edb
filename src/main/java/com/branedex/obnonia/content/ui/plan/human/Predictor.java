/*
 * Wraps a Paddle Lite predictor for person segmentation. Calls must go in order: init loads the
 * model and keeps the Config, setInputImage stores the photo and a copy scaled to the config's
 * input shape, and runModel feeds the copy through Preprocess and gives the raw class map to
 * Visualize. The full-size photo, the scaled copy and the output are shared between these calls,
 * and outputImage returns the latest result.
 */
package com.branedex.obnonia.content.ui.plan.human;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.baidu.paddle.lite.MobileConfig;
import com.baidu.paddle.lite.PaddlePredictor;
import com.baidu.paddle.lite.PowerMode;
import com.baidu.paddle.lite.Tensor;
import com.branedex.obnonia.content.ui.plan.human.config.Config;
import com.branedex.obnonia.content.ui.plan.human.preprocess.Preprocess;
import com.branedex.obnonia.content.ui.plan.human.visual.Visualize;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Runs the person segmentation model on the picked photo and keeps the cut-out.
 */
public class Predictor {
    private static final String TAG = Predictor.class.getSimpleName();
    /** The file the model folder holds. */
    private static final String MODEL_FILE = "model.nb";

    private PaddlePredictor paddlePredictor;
    private Config config;
    private Bitmap inputImage;
    private Bitmap scaledInputImage;
    private Bitmap outputImage;

    /**
     * Loads the model the config names. A relative path is an asset folder, copied to the cache
     * first. Returns false when the model cannot be loaded.
     */
    public boolean init(Context context, Config config) {
        // Dropped first, so if loading fails, isLoaded is false instead of still reporting an
        // earlier model.
        releaseModel();
        try {
            String modelDir = config.modelPath;
            // Only a path starting with "/" is used as it stands; anything else counts as an asset
            // folder.
            if (!modelDir.startsWith("/")) {
                // Only model.nb is copied, to the same relative path under the cache directory;
                // e.g. modelPath "m/seg" gives cache/m/seg/model.nb, and getParent gives
                // cache/m/seg.
                modelDir = copyAsset(context, config.modelPath + "/" + MODEL_FILE).getParent();
            }
            MobileConfig mobileConfig = new MobileConfig();
            mobileConfig.setModelFromFile(modelDir + File.separator + MODEL_FILE);
            mobileConfig.setThreads(config.cpuThreadNum);
            // Uppercases the name before valueOf; an unknown name throws IllegalArgumentException,
            // which the catch turns into false.
            mobileConfig.setPowerMode(PowerMode.valueOf(config.cpuPowerMode.toUpperCase()));
            paddlePredictor = PaddlePredictor.createPaddlePredictor(mobileConfig);
            // Stored only after the predictor is built, so config always belongs to a load that
            // succeeded.
            this.config = config;
            return true;
        } catch (Exception e) {
            Log.e(TAG, "load model failed", e);
            paddlePredictor = null;
            return false;
        }
    }

    private static File copyAsset(Context context, String assetPath) throws IOException {
        File target = new File(context.getCacheDir(), assetPath);
        // Creates the asset's subfolders in the cache; the copy overwrites any earlier file on
        // each init.
        target.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(assetPath);
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int count;
            // read returns -1 at the end of the stream, which ends the loop.
            while ((count = in.read(buffer)) > 0) {
                out.write(buffer, 0, count);
            }
        }
        return target;
    }

    public boolean isLoaded() {
        return paddlePredictor != null;
    }

    /**
     * Keeps the photo and a copy scaled to the model's input size. empty is the output until the
     * model has run on this photo.
     */
    public void setInputImage(Bitmap image, Bitmap empty) {
        // An immutable ARGB_8888 copy, so later changes to the caller's bitmap do not reach the
        // model input.
        inputImage = image.copy(Bitmap.Config.ARGB_8888, false);
        outputImage = empty;
        // config is set only by a successful init, so before that no scaled copy exists and
        // runModel returns false.
        if (config != null) {
            // inputShape is batch, channels, height, width, so index 3 gives the width and index 2
            // the height.
            scaledInputImage = Bitmap.createScaledBitmap(inputImage, (int) config.inputShape[3], (int) config.inputShape[2], true);
        }
    }

    /** Runs the model on the photo and makes the cut-out. Returns false when it cannot run. */
    public boolean runModel(Preprocess preprocess, Visualize visualize) {
        // preprocess must have been init with the same config; toArray rejects a bitmap whose size
        // does not match.
        if (!isLoaded() || scaledInputImage == null || !preprocess.toArray(scaledInputImage)) {
            return false;
        }
        // Normalizes in place after toArray has filled the 0..1 values; running it twice would
        // shift them again.
        preprocess.normalize(preprocess.inputData);
        Tensor input = paddlePredictor.getInput(0);
        // Resized to the full shape so the tensor length matches inputData.
        input.resize(config.inputShape);
        input.setData(preprocess.inputData);
        if (!paddlePredictor.run()) {
            return false;
        }
        Tensor output = paddlePredictor.getOutput(0);
        // Draws on the full-size photo, not the scaled copy; when an earlier step returns false,
        // outputImage keeps its placeholder.
        outputImage = visualize.draw(inputImage, output.getLongData(), output.shape());
        return true;
    }

    public Bitmap outputImage() {
        return outputImage;
    }

    public void releaseModel() {
        // Only drops the reference; any later runModel returns false until init succeeds again.
        paddlePredictor = null;
    }
}
