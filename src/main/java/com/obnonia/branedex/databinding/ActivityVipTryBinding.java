package com.obnonia.branedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnonia.branedex.R;

/**
 * Binds activity_vip_try: the offer area, its product image, the countdown buy image and the close button.
 */
public final class ActivityVipTryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final AppCompatImageView ivAppProduct;

  @NonNull
  public final AppCompatImageView ivBuy;

  @NonNull
  public final AppCompatImageView ivClose;

  public ActivityVipTryBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContent,
      @NonNull AppCompatImageView ivAppProduct, @NonNull AppCompatImageView ivBuy,
      @NonNull AppCompatImageView ivClose) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivAppProduct = ivAppProduct;
    this.ivBuy = ivBuy;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipTryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipTryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vip_try, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipTryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_app_product;
      AppCompatImageView ivAppProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivAppProduct == null) {
        break missingId;
      }

      id = R.id.iv_buy;
      AppCompatImageView ivBuy = ViewBindings.findChildViewById(rootView, id);
      if (ivBuy == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      return new ActivityVipTryBinding((FrameLayout) rootView, flContent, ivAppProduct, ivBuy,
          ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
