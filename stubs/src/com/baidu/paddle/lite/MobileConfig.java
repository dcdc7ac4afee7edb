/*
 * Stand-in for Paddle Lite's MobileConfig (com.baidu.paddle.lite), the on-device model runtime,
 * whose native library can't run here. Only the members the app calls.
 */
package com.baidu.paddle.lite;

public class MobileConfig {
    String modelFile;
    int threads = 1;
    PowerMode powerMode = PowerMode.LITE_POWER_HIGH;

    public void setModelFromFile(String modelFile) {
        this.modelFile = modelFile;
    }

    /**
     * Never read by this stub's predictor, unlike Paddle Lite, which runs its model on this many
     * threads.
     */
    public void setThreads(int threads) {
        this.threads = threads;
    }

    public void setPowerMode(PowerMode powerMode) {
        this.powerMode = powerMode;
    }
}
