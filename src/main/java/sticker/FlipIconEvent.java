/*
 * Only the lift acts, since down and move do nothing, so the mirror happens when the finger leaves
 * the icon rather than when it lands.
 */
package sticker;

import android.view.MotionEvent;

import com.branedex.obnonia.widget.sticker.StickerView;

import util.ConfigManager;

/** The flip icon: lifting the finger on it mirrors the touched sticker left to right. */
public class FlipIconEvent implements ConfigManager {
    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        stickerView.flipCurrentSticker();
    }
}
