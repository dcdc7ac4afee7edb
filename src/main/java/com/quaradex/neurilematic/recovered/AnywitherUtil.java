package com.quaradex.neurilematic.recovered;

import android.app.ActivityManager;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.quaradex.neurilematic.R;

// Helpers for the live wallpaper: whether it is the one set, what it shows, and bringing the app back.
public class AnywitherUtil {

    // True when this app's wallpaper service is the live wallpaper currently set (not just previewed).
    public static boolean isUsed(Context context) {
        WallpaperInfo info = WallpaperManager.getInstance(context).getWallpaperInfo();
        return info != null && context.getPackageName().equals(info.getPackageName())
                && PedodontologyService.class.getName().equals(info.getServiceName());
    }

    // The device's default wallpaper, drawn into a new bitmap that the caller may recycle.
    public static Bitmap getDefaultWallpaper(Context context) {
        Drawable drawable = WallpaperManager.getInstance(context).getBuiltInDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    // The image shown while the wallpaper is only previewed.
    public static int getPreviewImgRes() {
        return R.drawable.quaradex_wallpaper_preview;
    }

    // Brings the app's task to the front.
    public static void moveJobToQT(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.AppTask task : activityManager.getAppTasks()) {
            task.moveToFront();
            return;
        }
    }
}
