/*
 * Stand-in for EasyPhotos' ImageEngine (com.huantansheng.easyphotos.engine), which no registry
 * serves: the app hands one in, and the album uses it to draw its thumbnails.
 */
package com.huantansheng.easyphotos.engine;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

/**
 * Only loadPhoto is here, while EasyPhotos' ImageEngine has more methods.
 */
public interface ImageEngine {
    void loadPhoto(Context context, Uri uri, ImageView imageView);
}
