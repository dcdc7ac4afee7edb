/*
 * Gives typed access to the views of the layout_tip_one layout. Either inflate overload inflates
 * that layout and passes its root to bind, which finds four required child views by ID and builds
 * an instance holding them. Callers with an already inflated root can call bind directly. Each
 * field is final and set once in the constructor, and getRoot returns the same root that bind
 * received.
 */
package com.obnonia.branedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obnonia.branedex.R;

public final class LayoutTipOneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView firstLottie;

  @NonNull
  public final ImageView firstMember;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatImageView tvContent;

  public LayoutTipOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView firstLottie, @NonNull ImageView firstMember,
      @NonNull TextView title, @NonNull AppCompatImageView tvContent) {
    this.rootView = rootView;
    this.firstLottie = firstLottie;
    this.firstMember = firstMember;
    this.title = title;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTipOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTipOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params for the
    // root from it, while the attaching itself is done by addView below. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_tip_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTipOneBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID to id before searching, so a break leaves id naming the first
    // missing view and skips the later lookups.
    missingId: {
      id = R.id.first_lottie;
      LottieAnimationView firstLottie = ViewBindings.findChildViewById(rootView, id);
      if (firstLottie == null) {
        break missingId;
      }

      id = R.id.first_member;
      ImageView firstMember = ViewBindings.findChildViewById(rootView, id);
      if (firstMember == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatImageView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown.
      return new LayoutTipOneBinding((ConstraintLayout) rootView, firstLottie, firstMember, title,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
