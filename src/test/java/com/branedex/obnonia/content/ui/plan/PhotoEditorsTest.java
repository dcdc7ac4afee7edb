/*
 * Exercises the sticker editor and three effect screens (OldImageActivity, NewTimeActivity,
 * AnimPersonActivity) on PNG photos drawn by the test, then follows each save to
 * SaveResultActivity and compares pixels. NATIVE graphics mode is used so Bitmap drawing and
 * getPixel return real colours. Each editor is opened with the photo path in the "agreement" extra
 * and is driven by synthetic touches, list taps and its save button. resultShown then checks the
 * Intent the editor started and the image the result screen shows. The effect screens call the
 * test server, so idleUntil advances simulated time and also sleeps real time.
 */
package com.branedex.obnonia.content.ui.plan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.os.CountDownTimer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.branedex.obnonia.widget.sticker.StickerItem;
import com.branedex.obnonia.widget.sticker.StickerView;
import com.obnonia.branedex.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import stubserver.TestServer;

/** The sticker editor and the three effect screens, on a photo the test makes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoEditorsTest {

    /**
     * Storage permissions are granted before each test because the editors read the photo file and
     * write the saved image.
     */
    @Before
    public void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** A white photo with a red square in the middle, written to a file. */
    public static String photo(String name, int width, int height) throws Exception {
        // ARGB_8888 keeps full 8-bit channels, so exact colour comparisons are meaningful.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        android.graphics.Paint paint = new android.graphics.Paint();
        paint.setColor(Color.RED);
        // The square spans a quarter to three quarters of each side; for 200x200 that is 50 to
        // 150, so pixel (100,100) is red until an effect changes it.
        canvas.drawRect(width / 4f, height / 4f, width * 3 / 4f, height * 3 / 4f, paint);
        // The name keeps each call's file distinct within the app's cache directory.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the file decodes back to exactly these pixels; the quality
            // argument is ignored for PNG.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    static <T extends Activity> T open(Class<T> type, String path) {
        // The path travels under the "agreement" extra, which is where the editors read it from.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("agreement", path);
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs the work posted while the activity starts, such as loading the photo, before the
        // test inspects it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    public static void idleUntil(BooleanSupplier done) {
        // Simulated time runs about twice as fast as the server's real time.
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            // Up to 1500 rounds of 20 ms simulated time plus 10 ms of real sleep: at most 30 s of
            // looper time and about 15 s of wall time.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            try {
                // The real sleep gives the server's threads time to answer between looper
                // advances.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt is turned into a test failure rather than being ignored.
                throw new AssertionError(e);
            }
        }
        // The condition is checked once more, so a loop that ran out fails with "timed out".
        assertTrue("timed out", done.getAsBoolean());
    }

    static void touch(View view, int action, float x, float y) {
        // Down time and event time are both now, and each call builds a separate event at the
        // given view-local coordinates.
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        // Returns the event to the pool once it has been dispatched.
        event.recycle();
    }

    public static void tapItem(RecyclerView list, int position) {
        // Forces a 1080x300 measure and layout so view holders exist;
        // findViewHolderForAdapterPosition returns null for a position that has not been laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 300);
        // Throws a NullPointerException if the position is not among the laid-out items.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the result screen the way the editor asked for and returns the image it shows. */
    public static Bitmap resultShown(Activity editor, int cbookIndex) {
        // The editor must have started SaveResultActivity, passed the given cbook_index, finished
        // itself and written a non-empty file.
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(SaveResultActivity.class.getName(), next.getComponent().getClassName());
        // A missing extra reads as 0, so a check for index 0 would pass even without the extra.
        assertEquals(cbookIndex, next.getIntExtra("cbook_index", 0));
        assertTrue(editor.isFinishing());
        File saved = new File(next.getStringExtra("agreement"));
        assertTrue("nothing written to " + saved, saved.length() > 0);
        SaveResultActivity result = Robolectric.buildActivity(SaveResultActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ImageView shown = result.findViewById(R.id.result_image);
        // Assumes the result screen shows a BitmapDrawable.
        return ((BitmapDrawable) shown.getDrawable()).getBitmap();
    }

    @Test
    public void stickerEditorAddsMovesDeletesAndSavesTheComposite() throws Exception {
        StickerViewActivity activity = open(StickerViewActivity.class, photo("sticker", 300, 400));
        StickerView canvas = activity.findViewById(R.id.sticker_view);
        // The editor adds a head sticker by itself when it opens.
        StickerItem head = canvas.getCurrentSticker();
        assertNotNull("default head sticker not added", head);

        // Mapped points are in canvas coordinates after the sticker's matrix, the same space as
        // the touch events.
        PointF from = head.getMappedCenterPoint();
        touch(canvas, MotionEvent.ACTION_DOWN, from.x, from.y);
        touch(canvas, MotionEvent.ACTION_MOVE, from.x + 20, from.y + 30);
        touch(canvas, MotionEvent.ACTION_UP, from.x + 20, from.y + 30);
        PointF to = head.getMappedCenterPoint();
        // The 0.5 tolerance absorbs float rounding in the sticker's matrix.
        assertEquals(from.x + 20, to.x, 0.5f);
        assertEquals(from.y + 30, to.y, 0.5f);

        // The delete icon sits at the top-left corner.
        float[] corners = head.getMappedBoundPoints();
        // A down and up at the top-left corner with no move between them removes the sticker,
        // leaving no current one.
        touch(canvas, MotionEvent.ACTION_DOWN, corners[0], corners[1]);
        touch(canvas, MotionEvent.ACTION_UP, corners[0], corners[1]);
        assertNull(canvas.getCurrentSticker());

        // The girls' set, then its first head.
        tapItem(activity.findViewById(R.id.name_recycle), 1);
        // Choosing position 1 in name_recycle refills content_recycle with that set's seven heads.
        RecyclerView heads = activity.findViewById(R.id.content_recycle);
        assertEquals(7, heads.getAdapter().getItemCount());
        tapItem(heads, 0);
        StickerItem girl = canvas.getCurrentSticker();
        assertNotNull(girl);
        PointF center = girl.getMappedCenterPoint();
        // This head is drawn from a GradientDrawable, so its solid colour is what the saved image
        // should show at the sticker's centre.
        int stickerColor = ((android.graphics.drawable.GradientDrawable) girl.getDrawable()).getColor().getDefaultColor();

        activity.findViewById(R.id.save_image).performClick();
        // The sticker editor reports cbook_index 1.
        Bitmap saved = resultShown(activity, 1);
        // The saved width equals the canvas view's width, so canvas coordinates map one to one
        // onto saved pixels.
        assertEquals(canvas.getWidth(), saved.getWidth());
        assertEquals(stickerColor, saved.getPixel((int) center.x, (int) center.y));
    }

    @Test
    public void effectScreensSendThePhotoAndShowAndSaveWhatComesBack() throws Exception {
        // The effect screens send the photo to the server; the returned handle is not needed here.
        TestServer.start();
        String path = photo("effect", 200, 200);

        OldImageActivity old = open(OldImageActivity.class, path);
        ImageView oldImage = old.findViewById(R.id.sticker_image);
        // The original bitmap is kept so its replacement can be detected by identity.
        Bitmap before = ((BitmapDrawable) oldImage.getDrawable()).getBitmap();
        // The != compares references, so the wait ends when a new Bitmap object is shown, whatever
        // its pixels.
        idleUntil(() -> ((BitmapDrawable) oldImage.getDrawable()).getBitmap() != before);
        Bitmap restored = ((BitmapDrawable) oldImage.getDrawable()).getBitmap();
        assertNotEquals(Color.RED, restored.getPixel(100, 100));
        old.findViewById(R.id.save_image).performClick();
        // OldImageActivity reports index 5, NewTimeActivity 4 and AnimPersonActivity 3, each
        // carried through to the result screen.
        assertEquals(restored.getPixel(100, 100), resultShown(old, 5).getPixel(100, 100));

        NewTimeActivity newTime = open(NewTimeActivity.class, path);
        ImageView aged = newTime.findViewById(R.id.sticker_image);
        // NewTimeActivity sends nothing until a style is tapped.
        tapItem(newTime.findViewById(R.id.content_recycle), 0);
        idleUntil(() -> ((BitmapDrawable) aged.getDrawable()).getBitmap().getPixel(100, 100) != Color.RED);
        int agedCenter = ((BitmapDrawable) aged.getDrawable()).getBitmap().getPixel(100, 100);
        newTime.findViewById(R.id.save_image).performClick();
        assertEquals(agedCenter, resultShown(newTime, 4).getPixel(100, 100));

        AnimPersonActivity anim = open(AnimPersonActivity.class, path);
        ImageView styled = anim.findViewById(R.id.sticker_image);
        tapItem(anim.findViewById(R.id.content_recycle), 1);
        // "pencil" turns the photo grey.
        idleUntil(() -> {
            int pixel = ((BitmapDrawable) styled.getDrawable()).getBitmap().getPixel(100, 100);
            // Equal red, green and blue channels mean the centre pixel is grey.
            return Color.red(pixel) == Color.green(pixel) && Color.green(pixel) == Color.blue(pixel);
        });
        int styledCenter = ((BitmapDrawable) styled.getDrawable()).getBitmap().getPixel(100, 100);
        anim.findViewById(R.id.save_image).performClick();
        assertEquals(styledCenter, resultShown(anim, 3).getPixel(100, 100));

        // a second style tapped while the first is still running stops the first one's timer
        AnimPersonActivity again = open(AnimPersonActivity.class, path);
        tapItem(again.findViewById(R.id.content_recycle), 0);
        // The timer the first tap started, read from the activity's field before the second tap
        // replaces it.
        CountDownTimer first = again.progressTimer;
        tapItem(again.findViewById(R.id.content_recycle), 1);
        // The shadow reports not started once the timer has been cancelled.
        assertFalse(shadowOf(first).hasStarted());
    }

    @Test
    public void aPhotoTooWideOrTooSmallIsRefused() throws Exception {
        // 300x200 is wider than tall, so the photo is refused; the two-second advance lets the
        // posted check run and show its toast.
        open(OldImageActivity.class, photo("wide", 300, 200));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals("图片比例过大,请更换图片处理.", ShadowToast.getTextOfLatestToast());

        // A 40x45 photo has a shortest side of 40, under 50; that refusal appears when a style is
        // tapped, not when the screen opens.
        NewTimeActivity small = open(NewTimeActivity.class, photo("small", 40, 45));
        tapItem(small.findViewById(R.id.content_recycle), 0);
        assertEquals("图片最短边值不能少于50px", ShadowToast.getTextOfLatestToast());
    }
}
