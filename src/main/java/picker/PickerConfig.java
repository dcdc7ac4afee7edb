/*
 * Implements the album's ImageEngine with its own loader. Each thumbnail is decoded on a new
 * thread at a power-of-two sample size that keeps its shorter side at least the view's width. The
 * result is set on the main thread only if the view is still tagged with the same uri.
 */
package picker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.huantansheng.easyphotos.engine.ImageEngine;

import java.io.InputStream;

/**
 * The image engine handed to the album: it draws each thumbnail from a down-sampled decode on a
 * background thread.
 */
public class PickerConfig implements ImageEngine {
    private static PickerConfig instance;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static PickerConfig getInstance() {
        if (instance == null) {
            instance = new PickerConfig();
        }
        return instance;
    }

    @Override
    public void loadPhoto(Context context, Uri uri, ImageView imageView) {
        Context appContext = context.getApplicationContext();
        // Uses the view's set width, with a floor of 64: MATCH_PARENT (-1), WRAP_CONTENT (-2) and
        // missing params all give 64.
        int size = Math.max(imageView.getLayoutParams() != null ? imageView.getLayoutParams().width : 0, 64);
        // The uri in the tag marks what this view should show; a recycled view gets a new uri, so
        // the older result is dropped.
        imageView.setTag(uri);
        // Clears the previous thumbnail so a recycled view does not show the old picture while the
        // new one decodes.
        imageView.setImageDrawable(null);
        new Thread(() -> {
            Bitmap bitmap = decodeSampled(appContext, uri, size);
            MAIN.post(() -> {
                if (uri.equals(imageView.getTag())) {
                    // Sets null when decoding failed, which leaves the view blank.
                    imageView.setImageBitmap(bitmap);
                }
            });
        }).start();
    }

    private static Bitmap decodeSampled(Context context, Uri uri, int size) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the image's size.
            options.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            options.inSampleSize = 1;
            // Doubles the sample size while the shorter side divided by twice the current sample
            // is still at least size. E.g. 4000x3000 with size 200 stops at 8, because 3000/16 is
            // 187, so the image decodes at 500x375. Unreadable bounds (-1) leave the sample size
            // at 1.
            while (Math.min(options.outWidth, options.outHeight) / (options.inSampleSize * 2) >= size) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (Exception e) {
            // Any failure gives a null bitmap, including a uri the resolver cannot open.
            return null;
        }
    }
}
