/*
 * Gives typed access to the photo template editor: image buttons around a StickerView canvas, two
 * lists and text actions. Unlike the other screens, its root is a ConstraintLayout, so both
 * getRoot and the cast in bind use that type. inflate creates the layout and calls bind. bind
 * resolves all eleven children by id in alphabetical order and fails on the first one absent.
 */
package com.obnonia.branedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branedex.obnonia.widget.sticker.StickerView;
import com.obnonia.branedex.R;

/**
 * Binds activity_human_control: the template background and front images around the sticker canvas, the photo preview, the title and content lists and the action buttons.
 */
public final class ActivityHumanControlBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBackClose;

  @NonNull
  public final ImageView imgEffect;

  @NonNull
  public final ImageView imgFearless;

  @NonNull
  public final ImageView imgSave;

  @NonNull
  public final RecyclerView recyclerContent;

  @NonNull
  public final RecyclerView recyclerTitle;

  @NonNull
  public final StickerView sticker;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvSelectPhoto;

  /**
   * Arguments follow the alphabetical order of the lookups in bind, so adding a view means
   * inserting it at the same position in the fields, this constructor and the final call in bind.
   */
  public ActivityHumanControlBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgBackClose, @NonNull ImageView imgEffect, @NonNull ImageView imgFearless,
      @NonNull ImageView imgSave, @NonNull RecyclerView recyclerContent,
      @NonNull RecyclerView recyclerTitle, @NonNull StickerView sticker,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvSave,
      @NonNull AppCompatTextView tvSelectPhoto) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgBackClose = imgBackClose;
    this.imgEffect = imgEffect;
    this.imgFearless = imgFearless;
    this.imgSave = imgSave;
    this.recyclerContent = recyclerContent;
    this.recyclerTitle = recyclerTitle;
    this.sticker = sticker;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
    this.tvSelectPhoto = tvSelectPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHumanControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHumanControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that bind receives the ConstraintLayout root and not
    // the parent.
    View root = inflater.inflate(R.layout.activity_human_control, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since attachToParent true with a null parent fails on this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHumanControlBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Eleven lookups, from img_back to tv_select_photo. Example: if img_effect and sticker are
    // both absent, the third lookup breaks out first, so the error names img_effect and sticker is
    // never looked up.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_back_close;
      ImageView imgBackClose = ViewBindings.findChildViewById(rootView, id);
      if (imgBackClose == null) {
        break missingId;
      }

      id = R.id.img_effect;
      ImageView imgEffect = ViewBindings.findChildViewById(rootView, id);
      if (imgEffect == null) {
        break missingId;
      }

      id = R.id.img_fearless;
      ImageView imgFearless = ViewBindings.findChildViewById(rootView, id);
      if (imgFearless == null) {
        break missingId;
      }

      id = R.id.img_save;
      ImageView imgSave = ViewBindings.findChildViewById(rootView, id);
      if (imgSave == null) {
        break missingId;
      }

      id = R.id.recycler_content;
      RecyclerView recyclerContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContent == null) {
        break missingId;
      }

      id = R.id.recycler_title;
      RecyclerView recyclerTitle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTitle == null) {
        break missingId;
      }

      id = R.id.sticker;
      // The sticker view is resolved by id like any other child; the binding only stores the
      // reference and adds no behaviour to it.
      StickerView sticker = ViewBindings.findChildViewById(rootView, id);
      if (sticker == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_select_photo;
      AppCompatTextView tvSelectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPhoto == null) {
        break missingId;
      }

      // Builds the binding only after every lookup has passed. The root must be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityHumanControlBinding((ConstraintLayout) rootView, imgBack, imgBackClose,
          imgEffect, imgFearless, imgSave, recyclerContent, recyclerTitle, sticker, tvCancel, tvSave,
          tvSelectPhoto);
    }
    // id holds the resource of the lookup that broke the block, and its resource name becomes part
    // of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
