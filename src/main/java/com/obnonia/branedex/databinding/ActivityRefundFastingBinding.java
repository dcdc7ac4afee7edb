/*
 * Binds the refund form layout's views to typed final fields, so callers reach each view without
 * repeated lookups. Both inflate overloads inflate the layout and pass the new root to bind, and
 * bind can also be called on a root inflated elsewhere. bind looks up eleven children by resource
 * ID in a fixed order. It either builds the binding from all of them or throws an exception naming
 * the first one it could not find. The binding keeps no other state, and getRoot returns the same
 * root that bind received.
 */
package com.obnonia.branedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.branedex.obnonia.content.ui.CommonTitleBar;
import com.obnonia.branedex.R;

public final class ActivityRefundFastingBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat bottomView;

  @NonNull
  public final AppCompatTextView contactService;

  @NonNull
  public final AppCompatTextView orderNumber;

  @NonNull
  public final AppCompatEditText otherInfo;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView productName;

  @NonNull
  public final MaterialSpinner spinner;

  @NonNull
  public final AppCompatTextView submitButton;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final AppCompatEditText userName;

  @NonNull
  public final AppCompatEditText userPhone;

  /**
   * Only stores the references and checks nothing, so bind is the path that guarantees every view
   * was actually found.
   */
  public ActivityRefundFastingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat bottomView, @NonNull AppCompatTextView contactService,
      @NonNull AppCompatTextView orderNumber, @NonNull AppCompatEditText otherInfo,
      @NonNull AppCompatTextView priceText, @NonNull AppCompatTextView productName,
      @NonNull MaterialSpinner spinner, @NonNull AppCompatTextView submitButton,
      @NonNull CommonTitleBar titleBar, @NonNull AppCompatEditText userName,
      @NonNull AppCompatEditText userPhone) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.contactService = contactService;
    this.orderNumber = orderNumber;
    this.otherInfo = otherInfo;
    this.priceText = priceText;
    this.productName = productName;
    this.spinner = spinner;
    this.submitButton = submitButton;
    this.titleBar = titleBar;
    this.userName = userName;
    this.userPhone = userPhone;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundFastingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root comes back detached, and the inflater builds no layout
    // params for it from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundFastingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params. Attaching is
    // left false here and done by hand below, so the value handed to bind is always the inflated
    // layout root and never the parent.
    View root = inflater.inflate(R.layout.activity_refund_fasting, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRefundFastingBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource ID for the error below.
    int id;
    missingId: {
      // Each block sets id before its lookup, so a failed lookup breaks out with the failing
      // view's id still in id. The order of the blocks decides which view is reported: if both
      // contact_service and user_phone are absent, the search stops at contact_service, and
      // user_phone is never looked up.
      id = R.id.bottom_view;
      // findChildViewById searches the views below rootView for this id and returns null when
      // there is none.
      LinearLayoutCompat bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.contact_service;
      AppCompatTextView contactService = ViewBindings.findChildViewById(rootView, id);
      if (contactService == null) {
        break missingId;
      }

      id = R.id.order_number;
      AppCompatTextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.other_info;
      AppCompatEditText otherInfo = ViewBindings.findChildViewById(rootView, id);
      if (otherInfo == null) {
        break missingId;
      }

      // This is the one lookup whose id, price_tv, differs from its field name, priceText.
      id = R.id.price_tv;
      AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.product_name;
      AppCompatTextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.spinner;
      MaterialSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.submit_button;
      AppCompatTextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.user_name;
      AppCompatEditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_phone;
      AppCompatEditText userPhone = ViewBindings.findChildViewById(rootView, id);
      if (userPhone == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast throws ClassCastException if the
      // root passed in is not a LinearLayoutCompat.
      return new ActivityRefundFastingBinding((LinearLayoutCompat) rootView, bottomView,
          contactService, orderNumber, otherInfo, priceText, productName, spinner, submitButton,
          titleBar, userName, userPhone);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name so the message can name the view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, so a caller never gets
    // a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
