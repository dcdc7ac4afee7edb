/*
 * Only the lift acts, since down and move do nothing, so the sticker is removed when the finger
 * leaves the icon rather than when it lands.
 */
package sticker;

import android.view.MotionEvent;

import com.branedex.obnonia.widget.sticker.StickerView;

import util.ConfigManager;

/** The delete icon: lifting the finger on it removes the touched sticker. */
public class DeleteIconEvent implements ConfigManager {
    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        stickerView.removeCurrentSticker();
    }
}
