/*
 * Binds layout_tip_fourth, a ConstraintLayout root with desc and title image views, a
 * LottieAnimationView and an ImageView, all required. inflate creates the tree, attaches it only
 * on request and passes the root to bind. bind resolves desc, fourth_lottie, fourth_member and
 * title in that order and throws a NullPointerException naming the first id it cannot find.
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

public final class LayoutTipFourthBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView desc;

  @NonNull
  public final LottieAnimationView fourthLottie;

  @NonNull
  public final ImageView fourthMember;

  @NonNull
  public final AppCompatImageView title;

  public LayoutTipFourthBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView desc,
      @NonNull LottieAnimationView fourthLottie, @NonNull ImageView fourthMember,
      @NonNull AppCompatImageView title) {
    this.rootView = rootView;
    this.desc = desc;
    this.fourthLottie = fourthLottie;
    this.fourthMember = fourthMember;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTipFourthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTipFourthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root layout params for it without attaching, so the
    // method returns the root. Attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_tip_fourth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTipFourthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids such as desc and title are looked up only below this root, so views with the same ids
      // elsewhere on the screen do not interfere.
      id = R.id.desc;
      AppCompatImageView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.fourth_lottie;
      LottieAnimationView fourthLottie = ViewBindings.findChildViewById(rootView, id);
      if (fourthLottie == null) {
        break missingId;
      }

      id = R.id.fourth_member;
      ImageView fourthMember = ViewBindings.findChildViewById(rootView, id);
      if (fourthMember == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatImageView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutTipFourthBinding((ConstraintLayout) rootView, desc, fourthLottie,
          fourthMember, title);
    }
    // id holds the failed lookup. For example, with desc found but fourth_lottie absent, the
    // message names fourth_lottie's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
