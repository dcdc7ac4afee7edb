/*
 * A drawable sticker used as a control. The view places it at a corner with moveTo, asks isTouched
 * whether a touch hits it, and passes that touch's events to it. The icon forwards those events to
 * the ConfigManager given to setIconEvent, such as the delete or flip event.
 */
package sticker;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import com.branedex.obnonia.widget.sticker.StickerView;

import util.ConfigManager;

/**
 * A button drawn at one corner of the touched sticker. Its position is the corner: 0 top left,
 * 1 top right, 2 bottom left, 3 bottom right. Touches on it go to its event.
 */
public class StickerIcon extends DrawableSticker implements ConfigManager {
    public static final int LEFT_TOP = 0;
    public static final int RIGHT_TOP = 1;
    public static final int LEFT_BOTTOM = 2;
    public static final int RIGHT_BOTTOM = 3;

    /** Touches this close to the icon's centre, in pixels, hit it. */
    public float radius = 30f;
    /** Centre of the icon on the view, set each time the view draws it. */
    public float x;
    public float y;
    public final int position;
    /**
     * Null until setIconEvent is called; with none set, touches on the icon do nothing.
     */
    private ConfigManager iconEvent;

    public StickerIcon(Drawable drawable, int position) {
        super(drawable);
        this.position = position;
    }

    public void setIconEvent(ConfigManager iconEvent) {
        this.iconEvent = iconEvent;
    }

    /** Moves the icon so that its centre is at x,y. */
    public void moveTo(float x, float y) {
        this.x = x;
        this.y = y;
        // Offsets by half the size, e.g. a 48x48 icon moved to 100,200 is drawn from 76,176.
        getMatrix().setTranslate(x - getWidth() / 2f, y - getHeight() / 2f);
    }

    public boolean isTouched(float touchX, float touchY) {
        float dx = touchX - x;
        float dy = touchY - y;
        // The hit circle is radius or half the icon's larger side, whichever is bigger: a 48x48
        // icon keeps 30, an 80x40 one gets 40.
        float reach = Math.max(radius, Math.max(getWidth(), getHeight()) / 2f);
        // Compares squared distances to avoid a square root: dx 20 and dy 25 give 1025, outside 30
        // squared (900), so that touch misses.
        return dx * dx + dy * dy <= reach * reach;
    }

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
        if (iconEvent != null) {
            iconEvent.onActionDown(stickerView, event);
        }
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
        if (iconEvent != null) {
            iconEvent.onActionMove(stickerView, event);
        }
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        if (iconEvent != null) {
            iconEvent.onActionUp(stickerView, event);
        }
    }
}
