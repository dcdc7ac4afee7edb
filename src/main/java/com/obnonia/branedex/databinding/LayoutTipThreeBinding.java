/*
 * Gives typed access to the views of the layout_tip_three layout. Both inflate overloads inflate
 * that layout and call bind on its root, which locates five required children by ID and stores
 * them with the root in final fields of a new instance. Callers that inflated the layout
 * themselves can call bind directly, and getRoot returns the view bind was given.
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

public final class LayoutTipThreeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView desc;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final LottieAnimationView thirdLottie;

  @NonNull
  public final ImageView thirdMember;

  @NonNull
  public final AppCompatImageView title;

  public LayoutTipThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView desc, @NonNull AppCompatImageView secondIcon,
      @NonNull LottieAnimationView thirdLottie, @NonNull ImageView thirdMember,
      @NonNull AppCompatImageView title) {
    this.rootView = rootView;
    this.desc = desc;
    this.secondIcon = secondIcon;
    this.thirdLottie = thirdLottie;
    this.thirdMember = thirdMember;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTipThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTipThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater only borrows parent for layout params. addView
    // then attaches the root, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_tip_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTipThreeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and id holds the ID of the current lookup. The first
    // lookup that returns null therefore decides which ID the exception reports.
    missingId: {
      id = R.id.desc;
      AppCompatImageView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      // The view with ID iv2 is stored in the field secondIcon, so the field name and the layout
      // ID differ.
      id = R.id.iv2;
      AppCompatImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.third_lottie;
      LottieAnimationView thirdLottie = ViewBindings.findChildViewById(rootView, id);
      if (thirdLottie == null) {
        break missingId;
      }

      id = R.id.third_member;
      ImageView thirdMember = ViewBindings.findChildViewById(rootView, id);
      if (thirdMember == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatImageView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; a different root type fails here with a
      // ClassCastException.
      return new LayoutTipThreeBinding((ConstraintLayout) rootView, desc, secondIcon, thirdLottie,
          thirdMember, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
