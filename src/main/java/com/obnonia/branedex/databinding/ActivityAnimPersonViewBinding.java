/*
 * View binding for activity_anim_person_view. bind fetches sixteen child views by id and keeps
 * them in final fields next to the ConstraintLayout root; they include a Lottie animation view, a
 * PhotoView, two RecyclerViews and a LineProgress. inflate creates the tree and hands it to bind.
 * The constructor stores the references it is given and performs no lookups.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.github.chrisbanes.photoview.PhotoView;
import com.branedex.obnonia.widget.progress.LineProgress;
import com.obnonia.branedex.R;

public final class ActivityAnimPersonViewBinding implements ViewBinding {
  /**
   * Top-level view of the layout, also returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final AppCompatTextView addImage;

  /**
   * Lottie animation view from the com.airbnb.lottie library, found by the animation_view id.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final RecyclerView contentRecycle;

  @NonNull
  public final ImageView loadingImage;

  @NonNull
  public final LinearLayout loadingImageView;

  @NonNull
  public final ConstraintLayout loadingView;

  @NonNull
  public final RecyclerView nameRecycle;

  @NonNull
  public final LineProgress progress;

  @NonNull
  public final TextView progressContent;

  @NonNull
  public final TextView progressTips;

  @NonNull
  public final AppCompatTextView saveImage;

  /**
   * Zoomable image view from the photoview library, found by the sticker_image id.
   */
  @NonNull
  public final PhotoView stickerImage;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final ImageView titleHome;

  @NonNull
  public final AppCompatTextView titleSaveImage;

  /**
   * Receives views that are already found, so going through bind is what guarantees each argument
   * matches its id.
   */
  public ActivityAnimPersonViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout activityMain, @NonNull AppCompatTextView addImage,
      @NonNull LottieAnimationView animationView, @NonNull RecyclerView contentRecycle,
      @NonNull ImageView loadingImage, @NonNull LinearLayout loadingImageView,
      @NonNull ConstraintLayout loadingView, @NonNull RecyclerView nameRecycle,
      @NonNull LineProgress progress, @NonNull TextView progressContent,
      @NonNull TextView progressTips, @NonNull AppCompatTextView saveImage,
      @NonNull PhotoView stickerImage, @NonNull ImageView titleBack, @NonNull ImageView titleHome,
      @NonNull AppCompatTextView titleSaveImage) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.addImage = addImage;
    this.animationView = animationView;
    this.contentRecycle = contentRecycle;
    this.loadingImage = loadingImage;
    this.loadingImageView = loadingImageView;
    this.loadingView = loadingView;
    this.nameRecycle = nameRecycle;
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
    return rootView;
  }

  @NonNull
  public static ActivityAnimPersonViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnimPersonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching stays under this method's control; with
    // attachToParent true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.activity_anim_person_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnimPersonViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Lookups run in field order and stop at the first gap; if both progress and save_image are
    // missing, the error names progress alone.
    missingId: {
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

      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.content_recycle;
      RecyclerView contentRecycle = ViewBindings.findChildViewById(rootView, id);
      if (contentRecycle == null) {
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

      id = R.id.name_recycle;
      RecyclerView nameRecycle = ViewBindings.findChildViewById(rootView, id);
      if (nameRecycle == null) {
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

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ActivityAnimPersonViewBinding((ConstraintLayout) rootView, activityMain, addImage,
          animationView, contentRecycle, loadingImage, loadingImageView, loadingView, nameRecycle,
          progress, progressContent, progressTips, saveImage, stickerImage, titleBack, titleHome,
          titleSaveImage);
    }
    // Turns the failed id into its full resource name, of the form package:id/entry, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
