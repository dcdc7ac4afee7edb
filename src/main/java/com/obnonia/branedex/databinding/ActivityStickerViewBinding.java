/*
 * Binds the sticker layout's ten children to final fields. They are a LinearLayout, three text
 * views, two RecyclerViews, a PhotoView, a StickerView and two image views, all under a
 * ConstraintLayout root. The inflate overloads inflate the layout and pass its root to bind. bind
 * looks up each child by id in a fixed order and either builds the binding or throws an exception
 * naming the first id it could not find. Nothing else is held, and getRoot returns the root given
 * to bind.
 */
package com.obnonia.branedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.branedex.obnonia.widget.sticker.StickerView;
import com.obnonia.branedex.R;

public final class ActivityStickerViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A child found by id like the others, separate from the ConstraintLayout root.
   */
  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final AppCompatTextView addImage;

  @NonNull
  public final RecyclerView contentRecycle;

  @NonNull
  public final RecyclerView nameRecycle;

  @NonNull
  public final AppCompatTextView saveImage;

  /**
   * stickerImage (id sticker_image) and stickerView (id sticker_view) are two separate required
   * views of different classes.
   */
  @NonNull
  public final PhotoView stickerImage;

  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final ImageView titleHome;

  @NonNull
  public final AppCompatTextView titleSaveImage;

  /**
   * Only stores the ten references; bind is what guarantees that each one was found.
   */
  public ActivityStickerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout activityMain, @NonNull AppCompatTextView addImage,
      @NonNull RecyclerView contentRecycle, @NonNull RecyclerView nameRecycle,
      @NonNull AppCompatTextView saveImage, @NonNull PhotoView stickerImage,
      @NonNull StickerView stickerView, @NonNull ImageView titleBack, @NonNull ImageView titleHome,
      @NonNull AppCompatTextView titleSaveImage) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.addImage = addImage;
    this.contentRecycle = contentRecycle;
    this.nameRecycle = nameRecycle;
    this.saveImage = saveImage;
    this.stickerImage = stickerImage;
    this.stickerView = stickerView;
    this.titleBack = titleBack;
    this.titleHome = titleHome;
    this.titleSaveImage = titleSaveImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. Attaching it by hand below keeps
    // the returned root the inflated layout, not the parent. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_sticker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStickerViewBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource ID for the error below.
    int id;
    missingId: {
      // The blocks run in a fixed order, and the first null ends the search. For example, if
      // name_recycle and title_home are both missing, only name_recycle is reported, and the later
      // views are not looked up.
      id = R.id.activity_main;
      LinearLayout activityMain = ViewBindings.findChildViewById(rootView, id);
      if (activityMain == null) {
        break missingId;
      }

      id = R.id.add_image;
      AppCompatTextView addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.content_recycle;
      RecyclerView contentRecycle = ViewBindings.findChildViewById(rootView, id);
      if (contentRecycle == null) {
        break missingId;
      }

      id = R.id.name_recycle;
      RecyclerView nameRecycle = ViewBindings.findChildViewById(rootView, id);
      if (nameRecycle == null) {
        break missingId;
      }

      // save_image here and title_save_image further down are two distinct required ids, so
      // leaving either out of the layout makes bind throw.
      id = R.id.save_image;
      AppCompatTextView saveImage = ViewBindings.findChildViewById(rootView, id);
      if (saveImage == null) {
        break missingId;
      }

      id = R.id.sticker_image;
      PhotoView stickerImage = ViewBindings.findChildViewById(rootView, id);
      if (stickerImage == null) {
        break missingId;
      }

      id = R.id.sticker_view;
      StickerView stickerView = ViewBindings.findChildViewById(rootView, id);
      if (stickerView == null) {
        break missingId;
      }

      id = R.id.title_back;
      ImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.title_home;
      ImageView titleHome = ViewBindings.findChildViewById(rootView, id);
      if (titleHome == null) {
        break missingId;
      }

      id = R.id.title_save_image;
      AppCompatTextView titleSaveImage = ViewBindings.findChildViewById(rootView, id);
      if (titleSaveImage == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast throws if the root is not a
      // ConstraintLayout.
      return new ActivityStickerViewBinding((ConstraintLayout) rootView, activityMain, addImage,
          contentRecycle, nameRecycle, saveImage, stickerImage, stickerView, titleBack, titleHome,
          titleSaveImage);
    }
    // Runs only after a break. It turns the failing id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
