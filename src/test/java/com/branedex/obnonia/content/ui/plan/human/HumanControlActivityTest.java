/*
 * Loads a photo into the template editor and checks what ends up on the sticker canvas and the two
 * image views around it. Each test opens the activity with the photo's path and the ids it must
 * forward, then polls until the images load, because they arrive asynchronously. The first test
 * checks the cut-out's pixels, switches templates from the content list, saves, and reads back the
 * composed result. The second test points the model-path preference at an unloadable path and
 * expects a toast and an empty canvas.
 */
package com.branedex.obnonia.content.ui.plan.human;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.branedex.obnonia.content.ui.plan.PhotoEditorsTest;
import com.branedex.obnonia.widget.sticker.StickerView;
import com.obnonia.branedex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import stubserver.TestServer;

/** The template editor: the person cut out on the device, between the template's images. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HumanControlActivityTest {

    /**
     * Passes the photo path under "agreement" along with fixed "cId" and "bId" values, which the
     * save step must forward unchanged; setup() carries the activity through create, start and
     * resume before returning it.
     */
    static HumanControlActivity open(String path) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HumanControlActivity.class)
                .putExtra("agreement", path).putExtra("cId", "1").putExtra("bId", "13");
        return Robolectric.buildActivity(HumanControlActivity.class, intent).setup().get();
    }

    /**
     * Samples one pixel near the corner of the view's bitmap. It returns 0 while the view has no
     * drawable, and none of the opaque colours awaited below is 0, so the waits keep polling until
     * an image arrives. A drawable that is not a BitmapDrawable would throw a ClassCastException
     * here.
     */
    static int shown(ImageView view) {
        return view.getDrawable() == null ? 0 : ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(5, 5);
    }

    @Test
    public void cutOutSitsBetweenTheTemplateImagesAndIsSaved() throws Exception {
        TestServer.start();
        HumanControlActivity activity = open(PhotoEditorsTest.photo("person", 200, 200));
        StickerView canvas = activity.findViewById(R.id.sticker);
        ImageView back = activity.findViewById(R.id.img_back);
        ImageView front = activity.findViewById(R.id.img_effect);
        // All three conditions are awaited together because the cut-out and both template images
        // load independently.
        PhotoEditorsTest.idleUntil(() -> canvas.getCurrentSticker() != null
                && shown(back) == 0xFFF8D0E0 && shown(front) == 0xFFE07090);

        // The red square is the person: kept; the white around it: transparent.
        Bitmap cutOut = ((BitmapDrawable) canvas.getCurrentSticker().getDrawable()).getBitmap();
        assertEquals(Color.RED, cutOut.getPixel(100, 100));
        assertEquals(0, Color.alpha(cutOut.getPixel(10, 10)));

        // Tapping the first template in the list must swap both images; the wait then looks for
        // the new pair of colours on the back and front views.
        PhotoEditorsTest.tapItem(activity.findViewById(R.id.recycler_content), 0);
        PhotoEditorsTest.idleUntil(() -> shown(back) == 0xFF7FC4F0 && shown(front) == 0xFFF0E0A0);

        activity.findViewById(R.id.tv_save).performClick();
        // peek leaves the started intent in Robolectric's queue instead of consuming it, so later
        // inspection of started activities still sees it.
        Intent next = shadowOf(activity).peekNextStartedActivity();
        assertEquals("1", next.getStringExtra("cId"));
        assertEquals("13", next.getStringExtra("bId"));
        // At x = 2 the saved image shows the new front image's colour, not the canvas behind it.
        Bitmap saved = PhotoEditorsTest.resultShown(activity, 2);
        // The front image is drawn over the canvas: its border hides the edge, its middle shows the person.
        assertEquals(Color.RED, saved.getPixel(canvas.getWidth() / 2, canvas.getHeight() / 2));
        assertEquals(0xFFF0E0A0, saved.getPixel(2, canvas.getHeight() / 2));
    }

    @Test
    public void aModelThatCannotBeLoadedIsReported() throws Exception {
        TestServer.start();
        // commit() writes synchronously, so the activity opened next already reads the bad path.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(RuntimeEnvironment.getApplication().getString(R.string.MODEL_PATH_KEY), "models/none")
                .commit();
        HumanControlActivity activity = open(PhotoEditorsTest.photo("nobody", 200, 200));
        PhotoEditorsTest.idleUntil(() -> "Load model failed!".equals(ShadowToast.getTextOfLatestToast()));
        // A failed model load must leave the canvas without a sticker.
        assertNull(((StickerView) activity.findViewById(R.id.sticker)).getCurrentSticker());
    }
}
