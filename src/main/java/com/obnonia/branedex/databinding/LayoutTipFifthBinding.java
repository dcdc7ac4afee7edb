/*
 * Binds layout_tip_fifth, whose ConstraintLayout root holds two AppCompatImageView children (desc
 * and title), a LottieAnimationView and an ImageView. inflate builds the tree with the parent's
 * layout params, adds it only when attachToParent is true, and calls bind. bind finds desc,
 * fifth_lottie, fifth_member and title in turn and throws a NullPointerException naming the first
 * missing one.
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

public final class LayoutTipFifthBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView desc;

  @NonNull
  public final LottieAnimationView fifthLottie;

  @NonNull
  public final ImageView fifthMember;

  @NonNull
  public final AppCompatImageView title;

  /**
   * desc and title have the same type, so swapping them here or in bind's call would compile yet
   * point each field at the other image.
   */
  public LayoutTipFifthBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView desc,
      @NonNull LottieAnimationView fifthLottie, @NonNull ImageView fifthMember,
      @NonNull AppCompatImageView title) {
    this.rootView = rootView;
    this.desc = desc;
    this.fifthLottie = fifthLottie;
    this.fifthMember = fifthMember;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTipFifthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTipFifthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tip_fifth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTipFifthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.desc;
      AppCompatImageView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.fifth_lottie;
      // Assigning the lookup to LottieAnimationView casts it, so a view with this id but of
      // another class throws ClassCastException instead of reaching the null check.
      LottieAnimationView fifthLottie = ViewBindings.findChildViewById(rootView, id);
      if (fifthLottie == null) {
        break missingId;
      }

      id = R.id.fifth_member;
      ImageView fifthMember = ViewBindings.findChildViewById(rootView, id);
      if (fifthMember == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatImageView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reached with all four views non-null. The cast requires the inflated root to be a
      // ConstraintLayout.
      return new LayoutTipFifthBinding((ConstraintLayout) rootView, desc, fifthLottie, fifthMember,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
