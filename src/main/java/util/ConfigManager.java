/*
 * Three hooks for the down, move and up of one touch; an implementation may act on any of them and
 * leave the rest empty.
 */
package util;

import android.view.MotionEvent;

import com.branedex.obnonia.widget.sticker.StickerView;

/**
 * What a sticker icon does when it is touched: StickerView hands it the touch events that start on
 * the icon.
 */
public interface ConfigManager {
    void onActionDown(StickerView stickerView, MotionEvent event);

    void onActionMove(StickerView stickerView, MotionEvent event);

    void onActionUp(StickerView stickerView, MotionEvent event);
}
