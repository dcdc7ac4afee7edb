/*
 * Runs PedodontologyService's wallpaper engine against hand-made doubles. FakeHolder hands the
 * engine a DrawnCanvas, which records the bitmap and destination rectangle instead of drawing
 * them. FakeHolder also records which canvas comes back through unlockCanvasAndPost. The test
 * drives the surface lifecycle in order, created then destroyed, and reads those records
 * afterwards. The Config line makes Robolectric install NoLiveWallpaper in place of its own
 * WallpaperManager shadow.
 */
package com.quaradex.neurilematic.recovered;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.service.wallpaper.WallpaperService;
import android.view.Surface;
import android.view.SurfaceHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The live wallpaper's engine draws the preview image over the whole surface it is handed, posts the
 * canvas, and recycles the image when the surface goes away.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PedodontologyServiceTest.NoLiveWallpaper.class)
public class PedodontologyServiceTest {

    @Test
    public void engineDrawsPreviewOntoSurfaceAndReleasesIt() {
        PedodontologyService service = Robolectric.setupService(PedodontologyService.class);
        // The engine is asked for directly rather than through a bind, so no wallpaper host is
        // involved.
        WallpaperService.Engine engine = service.onCreateEngine();
        FakeHolder holder = new FakeHolder(120, 80);

        // Only onSurfaceCreated is called, with no size or visibility change, so the engine must
        // draw on creation alone for the checks below to pass.
        engine.onSurfaceCreated(holder);

        // Only the four-argument drawBitmap is overridden, so a null here means the engine never
        // drew through that overload.
        assertNotNull(holder.canvas.bitmap);
        // The bundled preview image is 64 pixels square.
        assertEquals(64, holder.canvas.bitmap.getWidth());
        // The rectangle is the holder's 120 by 80, not the 64-pixel square of the image, so the
        // preview is stretched over the whole surface and its 1:1 shape becomes 3:2.
        assertEquals(new Rect(0, 0, 120, 80), holder.canvas.destination);
        assertSame(holder.canvas, holder.posted);

        engine.onSurfaceDestroyed(holder);
        // The check is made on the recorded bitmap, so the very image that was drawn must be the
        // one recycled.
        assertTrue(holder.canvas.bitmap.isRecycled());
    }

    // Robolectric 4.18.1's own WallpaperManager shadow names a class that SDK 35 lacks, so it cannot load
    // there; this one answers that no live wallpaper is set, as on a device where this one is previewed.
    @Implements(WallpaperManager.class)
    public static class NoLiveWallpaper {
        @Implementation
        protected WallpaperInfo getWallpaperInfo() {
            return null;
        }
    }

    // A canvas that remembers the bitmap drawn on it and where.
    private static class DrawnCanvas extends Canvas {
        Bitmap bitmap;
        Rect destination;

        DrawnCanvas(int width, int height) {
            // The backing bitmap gives the canvas a real 120 by 80 size, which getWidth and
            // getHeight report to getSurfaceFrame.
            super(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
        }

        /**
         * Other drawBitmap overloads still draw into the backing bitmap and leave both fields
         * null.
         */
        @Override
        public void drawBitmap(Bitmap bitmap, Rect source, Rect destination, Paint paint) {
            this.bitmap = bitmap;
            // Copies the rectangle so a later change to the caller's object cannot alter what the
            // test checks.
            this.destination = new Rect(destination);
        }
    }

    // A surface holder that hands out one canvas and records the canvas posted back.
    private static class FakeHolder implements SurfaceHolder {
        final DrawnCanvas canvas;
        Canvas posted;

        FakeHolder(int width, int height) {
            canvas = new DrawnCanvas(width, height);
        }

        @Override public Canvas lockCanvas() { return canvas; }
        @Override public Canvas lockCanvas(Rect dirty) { return canvas; }
        /**
         * Stores whatever canvas is posted, so assertSame can prove it is the one lockCanvas
         * handed out.
         */
        @Override public void unlockCanvasAndPost(Canvas canvas) { posted = canvas; }
        @Override public void addCallback(Callback callback) { }
        @Override public void removeCallback(Callback callback) { }
        @Override public boolean isCreating() { return false; }
        @Override public void setType(int type) { }
        @Override public void setFixedSize(int width, int height) { }
        @Override public void setSizeFromLayout() { }
        @Override public void setFormat(int format) { }
        @Override public void setKeepScreenOn(boolean screenOn) { }
        /**
         * Built from the canvas size, so whether the engine reads the frame or the canvas, it sees
         * 120 by 80.
         */
        @Override public Rect getSurfaceFrame() { return new Rect(0, 0, canvas.getWidth(), canvas.getHeight()); }
        @Override public Surface getSurface() { return null; }
    }
}
