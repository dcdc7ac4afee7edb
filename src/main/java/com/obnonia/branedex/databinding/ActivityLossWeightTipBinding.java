/*
 * Wraps the tip screen layout, whose root is a FrameLayout holding a close icon and six nested tip
 * layouts, so callers reach those views through fields. Each nested layout is wrapped in its own
 * binding through that binding's bind. Both inflate overloads inflate the layout without attaching
 * it, add the root to the parent only when asked, and pass it to bind. Only bind resolves
 * children. It checks them in a fixed order and throws on the first one that is absent, so a
 * returned binding has every field set.
 */
package com.obnonia.branedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnonia.branedex.R;

/**
 * Instances come from bind or inflate, which look the views up, or from the public constructor
 * when the caller already holds every view.
 */
public final class ActivityLossWeightTipBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView closeButton;

  /**
   * The six tip fields hold nested bindings rather than raw views, so a tip's own children are
   * reached through that binding's fields.
   */
  @NonNull
  public final LayoutTipFifthBinding tipLayoutFifth;

  @NonNull
  public final LayoutTipFourthBinding tipLayoutFourth;

  @NonNull
  public final LayoutTipOneBinding tipLayoutOne;

  @NonNull
  public final LayoutTipSixthBinding tipLayoutSix;

  @NonNull
  public final LayoutTipThreeBinding tipLayoutThree;

  @NonNull
  public final LayoutTipTwoBinding tipLayoutTwo;

  public ActivityLossWeightTipBinding(@NonNull FrameLayout root, @NonNull ImageView closeButton,
      @NonNull LayoutTipFifthBinding tipLayoutFifth, @NonNull LayoutTipFourthBinding tipLayoutFourth,
      @NonNull LayoutTipOneBinding tipLayoutOne, @NonNull LayoutTipSixthBinding tipLayoutSix,
      @NonNull LayoutTipThreeBinding tipLayoutThree, @NonNull LayoutTipTwoBinding tipLayoutTwo) {
    this.root = root;
    this.closeButton = closeButton;
    this.tipLayoutFifth = tipLayoutFifth;
    this.tipLayoutFourth = tipLayoutFourth;
    this.tipLayoutOne = tipLayoutOne;
    this.tipLayoutSix = tipLayoutSix;
    this.tipLayoutThree = tipLayoutThree;
    this.tipLayoutTwo = tipLayoutTwo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityLossWeightTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLossWeightTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout's own root rather than the parent,
    // which is what bind needs. The parent is still passed so it can supply layout params.
    View root = inflater.inflate(R.layout.activity_loss_weight_tip, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it. The
    // one-argument overload passes null with false, so it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLossWeightTipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step stores its id before the lookup. A break therefore leaves id naming the view that
    // was not found and falls through to the throw after the block.
    missingId: {
      id = R.id.iv_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // Each tip include is first found as a plain View and bound only after the null check. A
      // missing include is therefore reported by its own id here, not by a failure inside the
      // nested bind.
      id = R.id.tip_layout_five;
      View tipLayoutFive = ViewBindings.findChildViewById(rootView, id);
      if (tipLayoutFive == null) {
        break missingId;
      }
      LayoutTipFifthBinding tipLayoutFifth = LayoutTipFifthBinding.bind(tipLayoutFive);

      id = R.id.tip_layout_four;
      View tipLayoutFour = ViewBindings.findChildViewById(rootView, id);
      if (tipLayoutFour == null) {
        break missingId;
      }
      LayoutTipFourthBinding tipLayoutFourth = LayoutTipFourthBinding.bind(tipLayoutFour);

      id = R.id.tip_layout_one;
      View tipLayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (tipLayoutOne == null) {
        break missingId;
      }
      LayoutTipOneBinding tipLayoutOneBinding = LayoutTipOneBinding.bind(tipLayoutOne);

      id = R.id.tip_layout_six;
      View tipLayoutSix = ViewBindings.findChildViewById(rootView, id);
      if (tipLayoutSix == null) {
        break missingId;
      }
      LayoutTipSixthBinding tipLayoutSix_ = LayoutTipSixthBinding.bind(tipLayoutSix);

      id = R.id.tip_layout_three;
      View tipLayoutThree = ViewBindings.findChildViewById(rootView, id);
      if (tipLayoutThree == null) {
        break missingId;
      }
      LayoutTipThreeBinding tipLayoutThree_ = LayoutTipThreeBinding.bind(tipLayoutThree);

      id = R.id.tip_layout_two;
      View tipLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (tipLayoutTwo == null) {
        break missingId;
      }
      LayoutTipTwoBinding tipLayoutTwo_ = LayoutTipTwoBinding.bind(tipLayoutTwo);

      // Reached only when all seven lookups succeed. The cast requires rootView to be a
      // FrameLayout, so binding a view of another type throws ClassCastException.
      return new ActivityLossWeightTipBinding((FrameLayout) rootView, closeButton, tipLayoutFifth,
          tipLayoutFourth, tipLayoutOneBinding, tipLayoutSix_, tipLayoutThree_, tipLayoutTwo_);
    }
    // getResourceName turns the numeric id into its resource name for the message. For example, an
    // absent include gives the name of R.id.tip_layout_four.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
