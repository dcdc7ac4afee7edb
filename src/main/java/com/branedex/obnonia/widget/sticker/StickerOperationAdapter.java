/*
 * Handles zoom gestures on a StickerView: each move event goes to zoomCurrentSticker. On release,
 * an operation listener, if one is set, receives onStickerZoomFinished with the current sticker.
 * Down events do nothing.
 */
package com.branedex.obnonia.widget.sticker;

import android.view.MotionEvent;

import util.ConfigManager;

/**
 * 缩放操作的触摸事件处理
 *
 */
public class StickerOperationAdapter implements ConfigManager {


    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
        stickerView.zoomCurrentSticker(event);
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        if (stickerView.getOnStickerOperationListener() != null) {
            stickerView.getOnStickerOperationListener().onStickerZoomFinished(stickerView.getCurrentSticker());
        }
    }

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {

    }
}
