/*
 * Binds the activity_unintall_retain layout's six children to final fields. They are three
 * AppCompatImageViews (desc, tip, title), a FrameLayout with id pay_container, a text view with id
 * uninstall_btn, and a LottieAnimationView. The inflate overloads inflate the layout and pass its
 * LinearLayoutCompat root to bind. bind checks the children in a fixed order and either builds the
 * binding or throws an exception naming the first id it could not find.
 */
package com.obnonia.branedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obnonia.branedex.R;

public final class ActivityUnintallRetainBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView desc;

  @NonNull
  public final FrameLayout payContainer;

  @NonNull
  public final AppCompatImageView tip;

  @NonNull
  public final AppCompatImageView title;

  @NonNull
  public final AppCompatTextView uninstallBtn;

  /**
   * The binding only finds this view; nothing here starts or configures an animation on it.
   */
  @NonNull
  public final LottieAnimationView uninstallLottie;

  /**
   * Only stores the six references; bind is the path that checks that each one exists.
   */
  public ActivityUnintallRetainBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView desc, @NonNull FrameLayout payContainer,
      @NonNull AppCompatImageView tip, @NonNull AppCompatImageView title,
      @NonNull AppCompatTextView uninstallBtn, @NonNull LottieAnimationView uninstallLottie) {
    this.rootView = rootView;
    this.desc = desc;
    this.payContainer = payContainer;
    this.tip = tip;
    this.title = title;
    this.uninstallBtn = uninstallBtn;
    this.uninstallLottie = uninstallLottie;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnintallRetainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnintallRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params, and the root is attached
    // manually below. This keeps bind working on the inflated root. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_unintall_retain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnintallRetainBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource ID for the error below.
    int id;
    missingId: {
      // The order decides the reported id. If desc is found but pay_container and title are both
      // missing, the message names pay_container, and tip and title are never looked up.
      id = R.id.desc;
      AppCompatImageView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.pay_container;
      FrameLayout payContainer = ViewBindings.findChildViewById(rootView, id);
      if (payContainer == null) {
        break missingId;
      }

      id = R.id.tip;
      AppCompatImageView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatImageView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.uninstall_btn;
      AppCompatTextView uninstallBtn = ViewBindings.findChildViewById(rootView, id);
      if (uninstallBtn == null) {
        break missingId;
      }

      id = R.id.uninstall_lottie;
      LottieAnimationView uninstallLottie = ViewBindings.findChildViewById(rootView, id);
      if (uninstallLottie == null) {
        break missingId;
      }

      // Reached only when all six children were found. The cast throws if the root is not a
      // LinearLayoutCompat.
      return new ActivityUnintallRetainBinding((LinearLayoutCompat) rootView, desc, payContainer,
          tip, title, uninstallBtn, uninstallLottie);
    }
    // Runs only after a break. getResourceName turns the failing numeric id into its full resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
