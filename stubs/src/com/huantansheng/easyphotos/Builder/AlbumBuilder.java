/*
 * Stand-in for EasyPhotos' AlbumBuilder (com.huantansheng.easyphotos), which no registry serves.
 * It opens the stand-in album for a result on the Activity or Fragment that created it.
 */
package com.huantansheng.easyphotos.Builder;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

public class AlbumBuilder {
    private final Activity activity;
    private final Fragment fragment;

    public AlbumBuilder(Activity activity, Fragment fragment, ImageEngine imageEngine) {
        this.activity = activity;
        this.fragment = fragment;
        EasyPhotosActivity.imageEngine = imageEngine;
    }

    /** The stand-in album has no camera button, so the authority is not used. */
    public AlbumBuilder setFileProviderAuthority(String fileProviderAuthority) {
        return this;
    }

    /** The stand-in album has no clean menu. */
    public AlbumBuilder setCleanMenu(boolean showCleanMenu) {
        return this;
    }

    /** The stand-in album has no puzzle menu. */
    public AlbumBuilder setPuzzleMenu(boolean showPuzzleMenu) {
        return this;
    }

    public void start(int requestCode) {
        if (fragment != null) {
            fragment.startActivityForResult(new Intent(fragment.requireContext(), EasyPhotosActivity.class), requestCode);
        } else {
            activity.startActivityForResult(new Intent(activity, EasyPhotosActivity.class), requestCode);
        }
    }
}
