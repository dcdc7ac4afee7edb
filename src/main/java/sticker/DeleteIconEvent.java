package sticker;

import android.view.MotionEvent;

import com.branedex.obnonia.widget.sticker.StickerView;

import util.StickerIconEvent;

/** The delete icon: lifting the finger on it removes the touched sticker. */
public class DeleteIconEvent implements StickerIconEvent {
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
