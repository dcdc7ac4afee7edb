/*
 * Wraps the old image layout: the same title row, save control, zoomable sticker image and loading
 * overlay with progress bar as the new time layout, without its add control or two lists. inflate
 * creates the root unattached, optionally adds it to the parent, and calls bind. bind finds the
 * thirteen children in a fixed order and throws an exception naming the first one absent, so a
 * returned binding carries every field.
 */
package com.obnonia.branedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.github.chrisbanes.photoview.PhotoView;
import com.branedex.obnonia.widget.progress.LineProgress;
import com.obnonia.branedex.R;

/**
 * Fields are final and set once in the constructor. A binding therefore keeps pointing at the
 * views it was built with.
 */
public final class ActivityOldImageViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView loadingImage;

  @NonNull
  public final LinearLayout loadingImageView;

  /**
   * A ConstraintLayout nested in the ConstraintLayout root, found by id rather than by its
   * position.
   */
  @NonNull
  public final ConstraintLayout loadingView;

  @NonNull
  public final LineProgress progress;

  @NonNull
  public final TextView progressContent;

  @NonNull
  public final TextView progressTips;

  @NonNull
  public final AppCompatTextView saveImage;

  @NonNull
  public final PhotoView stickerImage;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final ImageView titleHome;

  @NonNull
  public final AppCompatTextView titleSaveImage;

  public ActivityOldImageViewBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayout activityMain, @NonNull LottieAnimationView animationView,
      @NonNull ImageView loadingImage, @NonNull LinearLayout loadingImageView,
      @NonNull ConstraintLayout loadingView, @NonNull LineProgress progress,
      @NonNull TextView progressContent, @NonNull TextView progressTips,
      @NonNull AppCompatTextView saveImage, @NonNull PhotoView stickerImage,
      @NonNull ImageView titleBack, @NonNull ImageView titleHome,
      @NonNull AppCompatTextView titleSaveImage) {
    this.root = root;
    this.activityMain = activityMain;
    this.animationView = animationView;
    this.loadingImage = loadingImage;
    this.loadingImageView = loadingImageView;
    this.loadingView = loadingView;
    this.progress = progress;
    this.progressContent = progressContent;
    this.progressTips = progressTips;
    this.saveImage = saveImage;
    this.stickerImage = stickerImage;
    this.titleBack = titleBack;
    this.titleHome = titleHome;
    this.titleSaveImage = titleSaveImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityOldImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOldImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root instead of the parent. Attaching happens
    // only through the explicit addView below.
    View root = inflater.inflate(R.layout.activity_old_image_view, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOldImageViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step writes its id before searching, so a break leaves id pointing at the view that was
    // not found.
    missingId: {
      // This uses the same activity_main id name as the new time layout. Both bindings therefore
      // share one R.id value and resolve it independently within their own root.
      id = R.id.activity_main;
      LinearLayout activityMain = ViewBindings.findChildViewById(rootView, id);
      if (activityMain == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.loading_image;
      ImageView loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      id = R.id.loading_image_view;
      LinearLayout loadingImageView = ViewBindings.findChildViewById(rootView, id);
      if (loadingImageView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ConstraintLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.progress;
      LineProgress progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_content;
      TextView progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.progress_tips;
      TextView progressTips = ViewBindings.findChildViewById(rootView, id);
      if (progressTips == null) {
        break missingId;
      }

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

      // Parameters of equal type, such as the three ImageViews, two TextViews and three
      // AppCompatTextViews, are told apart only by position. A reordered argument compiles but
      // binds the wrong view. The cast requires a ConstraintLayout root.
      return new ActivityOldImageViewBinding((ConstraintLayout) rootView, activityMain,
          animationView, loadingImage, loadingImageView, loadingView, progress, progressContent,
          progressTips, saveImage, stickerImage, titleBack, titleHome, titleSaveImage);
    }
    // Resolves the numeric id to its resource name for the exception message. For example, a
    // missing sticker image yields the name of R.id.sticker_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
