/*
 * Keeps one transform Matrix plus two flip flags over a drawable whose size comes from the
 * subclass through getWidth and getHeight. Corner points, center and bounds in local coordinates
 * come from that size and the flags. The mapped variants push them through the matrix, and
 * rotation and scale are read back from the matrix entries. Several public arrays are reused
 * scratch buffers, so anything written there is overwritten by the next call that uses them.
 */
package com.branedex.obnonia.widget.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import util.MediaSaver;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 贴纸抽象类
 *
 */
public abstract class StickerItem {
    /**
     * Scratch buffer for getMatrixValue; every call rewrites all nine entries.
     */
    public final float[] matrixValues = new float[9];
    //四个角坐标
    public final float[] rotatedPoints = new float[8];
    //旋转校正后的触摸点坐标
    public final float[] touchPoint = new float[2];

    /**
     * Scratch buffers for isPointInside: the local corners, then the same corners after the
     * matrix, then the bounding box of the un-rotated corners.
     */
    public final float[] localPoints = new float[8];
    public final float[] transformedPoints = new float[8];
    public final RectF boundRect = new RectF();
    /**
     * The one transform instance used by mapPoints, mapRect and the rotation and scale readers;
     * setMatrix copies into it rather than replacing it.
     */
    public final Matrix matrix = new Matrix();


    //绘制Drawble
    public abstract void draw(@NonNull Canvas canvas);

    @NonNull
    public abstract StickerItem setAlpha(@IntRange(from = 0, to = 255) int alpha);

    @NonNull
    public abstract Drawable getDrawable();

    public abstract StickerItem setDrawable(@NonNull Drawable drawable);

    public abstract int getWidth();

    public abstract int getHeight();


    //位标志常量
    @Retention(RetentionPolicy.SOURCE)
    public @interface StickerFlag {
        /**
         * Single-bit values, so they can be combined with | and tested with &; for example
         * FLAG_BIT_1 | FLAG_BIT_4 is 5.
         */
        int FLAG_BIT_1 = 1 << 0;
        int FLAG_BIT_2 = 1 << 1;
        int FLAG_BIT_4 = 1 << 2;
        int FLAG_BIT_8 = 1 << 3;
        int FLAG_BIT_16 = 1 << 4;
    }

    //  计算当前矩阵旋转的角度
    public float calculateRotation(@NonNull Matrix matrix) {
        // For a matrix made by setRotate(30), MSCALE_X is cos 30 and MSKEW_X is -sin 30, so atan2
        // gives -30 degrees and the negation returns 30; a uniform scale leaves the angle
        // unchanged because both entries scale alike.
        return (float) Math.toDegrees(-(Math.atan2(getMatrixValue(matrix, Matrix.MSKEW_X), getMatrixValue(matrix, Matrix.MSCALE_X))));
    }


    //计算当前矩阵缩放的值
    public float calculateScale(@NonNull Matrix matrix) {
        // Length of the matrix's first column: at scale 2 rotated 30 degrees, MSCALE_X is about
        // 1.732 and MSKEW_Y is 1, so the result is sqrt(3 + 1) = 2 whatever the angle.
        return (float) Math.sqrt(Math.pow(getMatrixValue(matrix, Matrix.MSCALE_X), 2) + Math.pow(getMatrixValue(matrix, Matrix.MSKEW_Y), 2));
    }


    //获取矩阵中指定下标的值
    public float getMatrixValue(@NonNull Matrix matrix,
                                 @IntRange(from = 0, to = 9) int valueIndex) {
        // The whole matrix is copied into the shared matrixValues array, which each call
        // overwrites before one entry is returned.
        matrix.getValues(matrixValues);
        return matrixValues[valueIndex];
    }


    /**
     * 判断一个点是否在贴纸范围内
     *
     * @param x 点的 X 坐标
     * @param y 点的 Y 坐标
     * @return 是否在图中
     */
    public boolean contains(float x, float y) {
        return isPointInside(new float[]{x, y});
    }

    public boolean isPointInside(@NonNull float[] locationOfWindow) {
        // Rotates about the origin by minus the sticker's angle; the corners and the touch point
        // get the same rotation, so the pivot does not change the result.
        Matrix tempMatrix = new Matrix();
        tempMatrix.setRotate(-getRotation());

        fillBoundPoints(localPoints);
        mapPoints(transformedPoints, localPoints);
        tempMatrix.mapPoints(rotatedPoints, transformedPoints);
        tempMatrix.mapPoints(touchPoint, locationOfWindow);
        // Once un-rotated, the mapped corners form an axis-aligned rectangle again, so a plain
        // rectangle test on the touch point matches the rotated sticker's outline.
        MediaSaver.fillRectFromPoints(boundRect, rotatedPoints);

        return boundRect.contains(touchPoint[0], touchPoint[1]);
    }

    @NonNull
    public RectF getBoundRect() {
        RectF boundRect = new RectF();
        fillBoundRect(boundRect);
        return boundRect;
    }

    public void fillBoundRect(@NonNull RectF dst) {
        dst.set(0, 0, getWidth(), getHeight());
    }

    //获取未经矩阵变换的四个角坐标（考虑翻转）
    public float[] getBoundPoints() {
        float[] point = new float[8];
        fillBoundPoints(point);
        return point;
    }


    /**
     * Writes x,y pairs for the top-left, top-right, bottom-left and bottom-right corners, swapping
     * 0 and width on a horizontal flip and 0 and height on a vertical flip; for width 100, height
     * 50 and only a horizontal flip, dst becomes {100,0, 0,0, 100,50, 0,50}. dst needs at least
     * eight slots.
     */
    public void fillBoundPoints(@NonNull float[] dst) {
        // 1. 检查水平翻转的状态
        if (!isFlippedHorizontally()) {
            // 2. 如果水平未翻转，则检查垂直翻转的状态
            if (!isFlippedVertically()) {
                // 3. 如果没有水平翻转也没有垂直翻转，设置四个角的坐标为正常矩形
                dst[0] = 0;      // 左上角 X 坐标
                dst[1] = 0;      // 左上角 Y 坐标
                dst[2] = getWidth();  // 右上角 X 坐标
                dst[3] = 0;      // 右上角 Y 坐标
                dst[4] = 0;      // 左下角 X 坐标
                dst[5] = getHeight(); // 左下角 Y 坐标
                dst[6] = getWidth();  // 右下角 X 坐标
                dst[7] = getHeight(); // 右下角 Y 坐标
            } else {
                // 4. 如果水平未翻转但垂直翻转，设置四个角的坐标为上下翻转的矩形
                dst[0] = 0;      // 左上角 X 坐标
                dst[1] = getHeight(); // 左上角 Y 坐标
                dst[2] = getWidth();  // 右上角 X 坐标
                dst[3] = getHeight(); // 右上角 Y 坐标
                dst[4] = 0;      // 左下角 X 坐标
                dst[5] = 0;      // 左下角 Y 坐标
                dst[6] = getWidth();  // 右下角 X 坐标
                dst[7] = 0;      // 右下角 Y 坐标
            }
        } else {
            // 5. 如果水平翻转了，则检查垂直翻转的状态
            if (!isFlippedVertically()) {
                // 6. 如果仅水平翻转没有垂直翻转，设置四个角的坐标为左右翻转的矩形
                dst[0] = getWidth(); // 左上角 X 坐标
                dst[1] = 0;          // 左上角 Y 坐标
                dst[2] = 0;          // 右上角 X 坐标
                dst[3] = 0;          // 右上角 Y 坐标
                dst[4] = getWidth(); // 左下角 X 坐标
                dst[5] = getHeight();// 左下角 Y 坐标
                dst[6] = 0;          // 右下角 X 坐标
                dst[7] = getHeight();// 右下角 Y 坐标
            } else {
                // 7. 如果既水平翻转又垂直翻转，设置四个角的坐标
                dst[0] = getWidth(); // 左上角 X 坐标（右下角映射到左上角）
                dst[1] = getHeight();// 左上角 Y 坐标（右下角映射到左上角）
                dst[2] = 0;          // 右上角 X 坐标（左下角映射到右上角）
                dst[3] = getHeight();// 右上角 Y 坐标
                dst[4] = getWidth(); // 左下角 X 坐标（右上角映射到左下角）
                dst[5] = 0;          // 左下角 Y 坐标
                dst[6] = 0;          // 右下角 X 坐标（左上角映射到右下角）
                dst[7] = 0;          // 右下角 Y 坐标
            }
        }
    }



    @NonNull
    public PointF getCenterPoint() {
        PointF point = new PointF();
        fillCenterPoint(point);
        return point;
    }

    public void fillCenterPoint(@NonNull PointF dst) {
        // Multiplying by 1.0F first keeps the fraction, so a width of 101 gives 50.5 rather than
        // 50.
        dst.set(getWidth() * 1.0F / 2, getHeight() * 1.0F / 2);
    }

    //经矩阵变换后的边界矩形
    @NonNull
    public RectF getMappedBoundRect() {
        RectF mappedRect = new RectF();
        // Matrix.mapRect stores the axis-aligned box around the transformed rectangle, so under
        // rotation it is larger than the sticker.
        mapRect(mappedRect, getBoundRect());
        return mappedRect;
    }

    //经矩阵变换后的四个角坐标
    @NonNull
    public float[] getMappedBoundPoints() {
        float[] point = new float[8];
        mapPoints(point, getBoundPoints());
        return point;
    }

    @NonNull
    public PointF getMappedCenterPoint() {
        PointF mappedPoint = getCenterPoint();
        mapCenterPoint(mappedPoint, new float[2], new float[2]);
        return mappedPoint;
    }

    /**
     * temp0 and temp1 are caller-owned buffers of at least two floats, so repeated callers avoid
     * allocation; temp1 carries the local center in and temp0 receives the mapped one.
     */
    public void mapCenterPoint(@NonNull PointF dst, @NonNull float[] temp0, @NonNull float[] temp1) {
        fillCenterPoint(dst);
        temp1[0] = dst.x;
        temp1[1] = dst.y;
        mapPoints(temp0, temp1);
        dst.set(temp0[0], temp0[1]);
    }

    public void mapRect(@NonNull RectF dst, @NonNull RectF src) {
        matrix.mapRect(dst, src);
    }

    public void mapPoints(@NonNull float[] dst, @NonNull float[] src) {
        matrix.mapPoints(dst, src);
    }


    /**
     * 用当前矩阵映射一组点，返回新数组
     */
    @NonNull
    public float[] mapPointsCopy(@NonNull float[] src) {
        float[] values = new float[src.length];
        matrix.mapPoints(values, src);
        return values;
    }

    @NonNull
    public Matrix getMatrix() {
        // Returns the live matrix, not a copy, so changes to it move the sticker.
        return matrix;
    }


    /**
     * 设置变换矩阵
     *
     * @param matrix 矩阵
     * @return 当前类
     */
    public StickerItem setMatrix(@Nullable Matrix matrix) {
        // Copies the values into the owned matrix; Android's Matrix.set with null resets it to
        // identity.
        this.matrix.set(matrix);
        return this;
    }

    public boolean flippedVertically;
    public boolean flippedHorizontally;

    public boolean isFlippedVertically() {
        return flippedVertically;
    }

    @NonNull
    public StickerItem setFlippedVertically(boolean flippedVertically) {
        this.flippedVertically = flippedVertically;
        return this;
    }

    public boolean isFlippedHorizontally() {
        return flippedHorizontally;
    }

    @NonNull
    public StickerItem setFlippedHorizontally(boolean flippedHorizontally) {
        this.flippedHorizontally = flippedHorizontally;
        return this;
    }


    /**
     * 获取当前的旋转角度
     *
     * @return 当前角度
     */
    public float getRotation() {
        return calculateRotation(matrix);
    }

    public float getScale() {
        return calculateScale(matrix);
    }


    /**
     * 获取到放大以后的宽度
     *
     * @return 图片宽度
     */
    public float getScaledWidth() {
        // For a width of 200 at a matrix scale of 1.5 this returns 300.
        return calculateScale(matrix) * getWidth();
    }


    /**
     * 获取到放大以后的高度
     *
     * @return 图片高度
     */
    public float getScaledHeight() {
        return calculateScale(matrix) * getHeight();
    }


    /**
     * 释放资源，默认不做处理
     */
    public void release() {

    }
}
