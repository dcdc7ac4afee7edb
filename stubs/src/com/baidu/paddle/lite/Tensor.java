/*
 * Stand-in for Paddle Lite's Tensor (com.baidu.paddle.lite): a shape with float input data or
 * long output data. Only the members the app calls.
 */
package com.baidu.paddle.lite;

public class Tensor {
    long[] shape = new long[0];
    float[] floatData = new float[0];
    long[] longData = new long[0];

    public boolean resize(long[] shape) {
        this.shape = shape.clone();
        return true;
    }

    public boolean setData(float[] data) {
        floatData = data.clone();
        return true;
    }

    public long[] shape() {
        return shape.clone();
    }

    public long[] getLongData() {
        return longData.clone();
    }
}
