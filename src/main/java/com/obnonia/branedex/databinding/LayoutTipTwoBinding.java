/*
 * Gives typed access to the views of the layout_tip_two layout. An inflate overload inflates that
 * layout and passes its root to bind, which looks up four required children by ID and returns a
 * binding holding them and the root. bind can also wrap a root inflated elsewhere. Fields are
 * final and never reassigned after construction.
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

public final class LayoutTipTwoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView desc;

  @NonNull
  public final LottieAnimationView secondLottie;

  @NonNull
  public final ImageView secondMember;

  @NonNull
  public final AppCompatImageView title;

  public LayoutTipTwoBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView desc,
      @NonNull LottieAnimationView secondLottie, @NonNull ImageView secondMember,
      @NonNull AppCompatImageView title) {
    this.rootView = rootView;
    this.desc = desc;
    this.secondLottie = secondLottie;
    this.secondMember = secondMember;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTipTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTipTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params, and attaching is left to addView.
    // When attachToParent is true, a null parent fails at that call.
    View root = inflater.inflate(R.layout.layout_tip_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTipTwoBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets a break carry the failing ID out of the block, and the
    // first absent view stops the search.
    missingId: {
      id = R.id.desc;
      AppCompatImageView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.second_lottie;
      LottieAnimationView secondLottie = ViewBindings.findChildViewById(rootView, id);
      if (secondLottie == null) {
        break missingId;
      }

      id = R.id.second_member;
      ImageView secondMember = ViewBindings.findChildViewById(rootView, id);
      if (secondMember == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatImageView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutTipTwoBinding((ConstraintLayout) rootView, desc, secondLottie, secondMember,
          title);
    }
    // Converts the numeric id to its resource name so the exception says which required view the
    // layout lacks, rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
