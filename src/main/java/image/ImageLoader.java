/*
 * Sets an image on an ImageView from a file path, an http(s) URL, a resource id or a ready bitmap.
 * Every entry point first stores its source as the view's tag. A download runs on a worker thread
 * and is set back on the main thread only if the tag still equals its URL, so a view reused for
 * another image is not overwritten by an older result that finishes late. Resource ids are decoded
 * to bitmaps where possible, and setImageResource is used for drawables that cannot be decoded.
 */
package image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Loads images into ImageViews: files and drawable resources at once, http(s) URLs on a background
 * thread. Images are set as bitmaps, since the editors read them back as BitmapDrawable. A view
 * shows only the image it was last asked for.
 */
public class ImageLoader {
    /**
     * Made lazily on the first getInstance call; it holds no state, since all loading goes through
     * the static methods.
     */
    private static ImageLoader instance;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static ImageLoader getInstance() {
        if (instance == null) {
            instance = new ImageLoader();
        }
        return instance;
    }

    /** Loads a file path or an http(s) URL. */
    public static void loadImage(ImageView view, String source) {
        // An errorRes of 0 means no error image, so a file that fails to decode or a failed
        // download leaves the view as it was.
        show(view, source, 0);
    }

    /** Like loadImage, but shows errorRes when the URL cannot be loaded. */
    public void loadWithError(String url, ImageView view, int errorRes) {
        show(view, url, errorRes);
    }

    public void load(int resId, ImageView view) {
        // Replacing the tag also drops any download still running for this view, because its
        // result will no longer match the tag.
        view.setTag(resId);
        setResource(view, resId);
    }

    public void loadBitmap(Bitmap bitmap, ImageView view) {
        view.setTag(bitmap);
        view.setImageBitmap(bitmap);
    }

    private static void show(ImageView view, String source, int errorRes) {
        // The tag is set before the branch, so even a file load makes a pending URL result for
        // this view get dropped.
        view.setTag(source);
        if (source != null && (source.startsWith("http://") || source.startsWith("https://"))) {
            new Thread(() -> {
                Bitmap bitmap = download(source);
                MAIN.post(() -> {
                    // If load, loadBitmap or another URL came after this one, the tag differs and
                    // this result is discarded.
                    if (source.equals(view.getTag())) {
                        showBitmap(view, bitmap, errorRes);
                    }
                });
            }).start();
        } else {
            // A null source decodes nothing and falls to the error image, as does a path that
            // BitmapFactory cannot read.
            showBitmap(view, source == null ? null : BitmapFactory.decodeFile(source), errorRes);
        }
    }

    private static void showBitmap(ImageView view, Bitmap bitmap, int errorRes) {
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        } else if (errorRes != 0) {
            setResource(view, errorRes);
        }
    }

    private static void setResource(ImageView view, int resId) {
        Bitmap bitmap = BitmapFactory.decodeResource(view.getResources(), resId);
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        } else {
            // Not a bitmap file (a shape or vector drawable).
            view.setImageResource(resId);
        }
    }

    private static Bitmap download(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Allows 15 seconds to connect and 15 seconds between reads; a timeout throws and ends
            // as null, which shows the error image.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            // Any failure gives null, including a malformed URL or an HTTP error status, for which
            // getInputStream throws.
            return null;
        } finally {
            if (connection != null) {
                // Runs after the stream is closed, whether the download succeeded or failed.
                connection.disconnect();
            }
        }
    }
}
