/*
 * Gives typed access to the views of member_list_item. The inflate overloads inflate that layout
 * and pass its root to bind, which finds five required children by ID and returns an instance
 * holding them. container is not looked up; it is the root itself. Because every lookup must
 * succeed, a layout missing any of the five IDs fails at bind time rather than later, when a field
 * is used.
 */
package com.obnonia.branedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnonia.branedex.R;

public final class MemberListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView cycle;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final AppCompatTextView originPrice;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final LinearLayoutCompat priceContainer;

  public MemberListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatTextView cycle,
      @NonNull AppCompatTextView label, @NonNull AppCompatTextView originPrice,
      @NonNull AppCompatTextView price, @NonNull LinearLayoutCompat priceContainer) {
    this.rootView = rootView;
    this.container = container;
    this.cycle = cycle;
    this.label = label;
    this.originPrice = originPrice;
    this.price = price;
    this.priceContainer = priceContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToRoot is false and addView attaches the root
    // afterwards, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.member_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that on a break it holds the ID of the first missing view,
    // which the code after this block reports.
    missingId: {
      // The root layout doubles as the item container.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.member_cycle;
      AppCompatTextView cycle = ViewBindings.findChildViewById(rootView, id);
      if (cycle == null) {
        break missingId;
      }

      id = R.id.member_label;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.member_origin_price;
      AppCompatTextView originPrice = ViewBindings.findChildViewById(rootView, id);
      if (originPrice == null) {
        break missingId;
      }

      id = R.id.member_price;
      AppCompatTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The price container is a LinearLayoutCompat. The generic lookup result is cast to that
      // type on assignment, so a different view type under this ID throws a ClassCastException.
      id = R.id.price_container;
      LinearLayoutCompat priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      // container and rootView refer to the same object, so a change made through either field
      // shows in the other.
      return new MemberListItemBinding((ConstraintLayout) rootView, container, cycle, label,
          originPrice, price, priceContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
