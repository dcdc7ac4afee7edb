/*
 * Draws a drawable at its intrinsic size under the sticker's matrix. Width and height come
 * straight from the drawable, so the matrix alone moves, scales and turns it.
 */
package sticker;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import com.branedex.obnonia.widget.sticker.StickerItem;

/**
 * A sticker that shows a drawable at its own size, placed by the sticker's matrix.
 */
public class DrawableSticker extends StickerItem {
    private Drawable drawable;
    /**
     * Reused bounds, set from the intrinsic size each time the drawable is replaced.
     */
    private final Rect bounds = new Rect();

    public DrawableSticker(Drawable drawable) {
        setDrawable(drawable);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // save and restore keep the matrix from reaching whatever the canvas draws next.
        canvas.save();
        canvas.concat(getMatrix());
        drawable.setBounds(bounds);
        drawable.draw(canvas);
        canvas.restore();
    }

    @NonNull
    @Override
    public DrawableSticker setAlpha(@IntRange(from = 0, to = 255) int alpha) {
        // Alpha is kept on the drawable itself, from 0 (transparent) to 255 (opaque).
        drawable.setAlpha(alpha);
        return this;
    }

    @NonNull
    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public DrawableSticker setDrawable(@NonNull Drawable drawable) {
        this.drawable = drawable;
        bounds.set(0, 0, getWidth(), getHeight());
        return this;
    }

    @Override
    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }
}
