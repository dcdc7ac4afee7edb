/*
 * Gives typed access to the views of the layout_tip_sixth layout. The inflate overloads inflate
 * that layout and hand the root to bind, which finds four required children by ID in a fixed order
 * and wraps them with the root in a new instance. bind can also be called on a root inflated
 * elsewhere. The result exposes only final fields.
 */
package com.obnonia.branedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obnonia.branedex.R;

public final class LayoutTipSixthBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView desc;

  @NonNull
  public final LottieAnimationView sixthLottie;

  @NonNull
  public final ImageView sixthMember;

  @NonNull
  public final AppCompatImageView title;

  public LayoutTipSixthBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView desc, @NonNull LottieAnimationView sixthLottie,
      @NonNull ImageView sixthMember, @NonNull AppCompatImageView title) {
    this.rootView = rootView;
    this.desc = desc;
    this.sixthLottie = sixthLottie;
    this.sixthMember = sixthMember;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTipSixthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTipSixthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when parent is given, so the root gets layout params
    // derived from parent. Attaching then happens only through addView when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_tip_sixth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTipSixthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.desc;
      AppCompatImageView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.sixth_lottie;
      LottieAnimationView sixthLottie = ViewBindings.findChildViewById(rootView, id);
      if (sixthLottie == null) {
        break missingId;
      }

      id = R.id.sixth_member;
      ImageView sixthMember = ViewBindings.findChildViewById(rootView, id);
      if (sixthMember == null) {
        break missingId;
      }

      // The view under R.id.title must be an AppCompatImageView here, because the generic result
      // of findChildViewById is cast to the declared type on assignment.
      id = R.id.title;
      AppCompatImageView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutTipSixthBinding((ConstraintLayout) rootView, desc, sixthLottie, sixthMember,
          title);
    }
    // Only reached through a break. The resource name is looked up from the numeric id so the
    // message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
