/*
 * Draws the background drawable through DrawableSticker, then the text under the same matrix, so
 * both move, scale and flip together.
 */
package sticker;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;

import androidx.annotation.NonNull;

/**
 * A sticker that writes a line of text, centred, over its drawable.
 */
public class TextSticker extends DrawableSticker {
    private final String text;
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    public TextSticker(Drawable background, String text) {
        super(background);
        this.text = text;
        textPaint.setTextAlign(Paint.Align.CENTER);
        // The text is half the drawable's height, e.g. 50 px on a 100 px background, fixed when
        // the sticker is made.
        textPaint.setTextSize(getHeight() / 2f);
    }

    public TextSticker setTextColor(int color) {
        textPaint.setColor(color);
        return this;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        super.draw(canvas);
        canvas.save();
        // super.draw restored the canvas, so the matrix has to be applied again here.
        canvas.concat(getMatrix());
        // Shifts the baseline so the text's middle sits on the drawable's middle: ascent -46 and
        // descent 12 on a height of 100 give 50 + 17 = 67.
        float baseline = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(text, getWidth() / 2f, baseline, textPaint);
        canvas.restore();
    }
}
