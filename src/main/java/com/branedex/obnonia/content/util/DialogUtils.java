/*
 * Builds and shows a title-less Dialog around an inflated layout or a given view. It then sizes
 * the window as a fraction of the display and places it by gravity. The layout overload inflates
 * the view and hands it to the view overload.
 */
package com.branedex.obnonia.content.util;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/** Shows a view or a layout as a dialog, sized as a share of the screen and placed by gravity. */
public class DialogUtils {

    public static Dialog createDialog(Context context, int layoutId, float widthRatio, float heightRatio, int gravity) {
        // Inflated with no parent, so the root's layout_width and layout_height are dropped; the
        // window size set below decides the size.
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        return createDialog(context, view, widthRatio, heightRatio, gravity);
    }

    /** A ratio of 0 leaves that side to the content; the dialog is shown. */
    public static Dialog createDialog(Context context, View view, float widthRatio, float heightRatio, int gravity) {
        Dialog dialog = new Dialog(context);
        // Must come before setContentView, or requestWindowFeature throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // Shown before sizing, so the size set below applies to the window that is already on
        // screen.
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            // E.g. ratio 0.8 on a 1080 px wide display gives 864 px; 0 or below leaves
            // WRAP_CONTENT.
            int width = widthRatio > 0 ? (int) (metrics.widthPixels * widthRatio) : ViewGroup.LayoutParams.WRAP_CONTENT;
            int height = heightRatio > 0 ? (int) (metrics.heightPixels * heightRatio) : ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setLayout(width, height);
            window.setGravity(gravity);
        }
        return dialog;
    }
}
