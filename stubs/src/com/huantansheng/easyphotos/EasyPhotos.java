/*
 * Stand-in for EasyPhotos (com.huantansheng.easyphotos), an album picker that no registry serves.
 * Only the members this app calls: createAlbum from a Fragment or an Activity and the result key.
 */
package com.huantansheng.easyphotos;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

public final class EasyPhotos {
    /** Intent extra that carries the picked photos (ArrayList of Photo) back to the caller. */
    public static final String RESULT_PHOTOS = "keyOfEasyPhotosResult";

    private EasyPhotos() {
    }

    /**
     * isShowCamera and useWidth are ignored here, while EasyPhotos shows a camera entry when
     * isShowCamera is true.
     */
    public static AlbumBuilder createAlbum(Fragment fragment, boolean isShowCamera, boolean useWidth, ImageEngine imageEngine) {
        return new AlbumBuilder(null, fragment, imageEngine);
    }

    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, boolean useWidth, ImageEngine imageEngine) {
        return new AlbumBuilder(activity, null, imageEngine);
    }
}
