/*
 * Binds the item_member_order_layout row, which holds one LinearLayoutCompat container and eleven
 * text views named for order, payment, refund, refusal and membership details. inflate builds the
 * tree, optionally attaches it, and hands the root to bind. bind resolves the twelve children one
 * by one in a fixed order and builds the holder only when all are found. Any missing child ends
 * the lookup at once with a NullPointerException that names it.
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

public final class ItemMemberOrderLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView copyOrder;

  @NonNull
  public final LinearLayoutCompat orderContainer;

  @NonNull
  public final AppCompatTextView orderName;

  @NonNull
  public final AppCompatTextView orderPrice;

  @NonNull
  public final AppCompatTextView orderSerialNumber;

  @NonNull
  public final AppCompatTextView payTime;

  @NonNull
  public final AppCompatTextView payType;

  @NonNull
  public final AppCompatTextView refundStatus;

  @NonNull
  public final AppCompatTextView refuseReason;

  @NonNull
  public final AppCompatTextView refuseTime;

  @NonNull
  public final AppCompatTextView vipEndTime;

  @NonNull
  public final AppCompatTextView vipStartTime;

  /**
   * Arguments follow the same order as the lookups in bind, which passes them by position. All but
   * orderContainer share the AppCompatTextView type, so reordering them would compile and silently
   * swap widgets.
   */
  public ItemMemberOrderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView copyOrder, @NonNull LinearLayoutCompat orderContainer,
      @NonNull AppCompatTextView orderName, @NonNull AppCompatTextView orderPrice,
      @NonNull AppCompatTextView orderSerialNumber, @NonNull AppCompatTextView payTime,
      @NonNull AppCompatTextView payType, @NonNull AppCompatTextView refundStatus,
      @NonNull AppCompatTextView refuseReason, @NonNull AppCompatTextView refuseTime,
      @NonNull AppCompatTextView vipEndTime, @NonNull AppCompatTextView vipStartTime) {
    this.rootView = rootView;
    this.copyOrder = copyOrder;
    this.orderContainer = orderContainer;
    this.orderName = orderName;
    this.orderPrice = orderPrice;
    this.orderSerialNumber = orderSerialNumber;
    this.payTime = payTime;
    this.payType = payType;
    this.refundStatus = refundStatus;
    this.refuseReason = refuseReason;
    this.refuseTime = refuseTime;
    this.vipEndTime = vipEndTime;
    this.vipStartTime = vipStartTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToParent false gives the root layout params for that
    // parent while still returning the root itself. The explicit addView below does the attaching
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_member_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberOrderLayoutBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the error path after it can still read which
    // lookup failed.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so only the first missing view is
      // reported. For example, if copy_order is present but order_container is absent, id is
      // R.id.order_container when the break fires, and the message ends with that entry's full
      // resource name.
      id = R.id.copy_order;
      AppCompatTextView copyOrder = ViewBindings.findChildViewById(rootView, id);
      if (copyOrder == null) {
        break missingId;
      }

      id = R.id.order_container;
      LinearLayoutCompat orderContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderContainer == null) {
        break missingId;
      }

      id = R.id.order_name;
      AppCompatTextView orderName = ViewBindings.findChildViewById(rootView, id);
      if (orderName == null) {
        break missingId;
      }

      id = R.id.order_price;
      AppCompatTextView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.order_serial_number;
      AppCompatTextView orderSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderSerialNumber == null) {
        break missingId;
      }

      id = R.id.pay_time;
      AppCompatTextView payTime = ViewBindings.findChildViewById(rootView, id);
      if (payTime == null) {
        break missingId;
      }

      id = R.id.pay_type;
      AppCompatTextView payType = ViewBindings.findChildViewById(rootView, id);
      if (payType == null) {
        break missingId;
      }

      id = R.id.refund_status;
      AppCompatTextView refundStatus = ViewBindings.findChildViewById(rootView, id);
      if (refundStatus == null) {
        break missingId;
      }

      id = R.id.refuse_reason;
      AppCompatTextView refuseReason = ViewBindings.findChildViewById(rootView, id);
      if (refuseReason == null) {
        break missingId;
      }

      id = R.id.refuse_time;
      AppCompatTextView refuseTime = ViewBindings.findChildViewById(rootView, id);
      if (refuseTime == null) {
        break missingId;
      }

      id = R.id.vip_end_time;
      AppCompatTextView vipEndTime = ViewBindings.findChildViewById(rootView, id);
      if (vipEndTime == null) {
        break missingId;
      }

      id = R.id.vip_start_time;
      AppCompatTextView vipStartTime = ViewBindings.findChildViewById(rootView, id);
      if (vipStartTime == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The cast assumes the layout's root
      // is a ConstraintLayout and throws ClassCastException otherwise.
      return new ItemMemberOrderLayoutBinding((ConstraintLayout) rootView, copyOrder,
          orderContainer, orderName, orderPrice, orderSerialNumber, payTime, payType, refundStatus,
          refuseReason, refuseTime, vipEndTime, vipStartTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception text
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
