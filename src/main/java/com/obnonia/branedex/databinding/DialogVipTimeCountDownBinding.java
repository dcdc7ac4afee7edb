package com.obnonia.branedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branedex.obnonia.widget.countdown.CountdownView;
import com.obnonia.branedex.R;

/**
 * Binds dialog_vip_time_count_down: the plan name, the countdown and the pay and close buttons.
 */
public final class DialogVipTimeCountDownBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView closeButton;

  @NonNull
  public final CountdownView countdownView;

  @NonNull
  public final AppCompatTextView memberNameText;

  @NonNull
  public final AppCompatTextView payButton;

  public DialogVipTimeCountDownBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView closeButton, @NonNull CountdownView countdownView,
      @NonNull AppCompatTextView memberNameText, @NonNull AppCompatTextView payButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.countdownView = countdownView;
    this.memberNameText = memberNameText;
    this.payButton = payButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipTimeCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipTimeCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_vip_time_count_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipTimeCountDownBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.close_button;
      AppCompatTextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.countdown_view;
      CountdownView countdownView = ViewBindings.findChildViewById(rootView, id);
      if (countdownView == null) {
        break missingId;
      }

      id = R.id.member_name_text;
      AppCompatTextView memberNameText = ViewBindings.findChildViewById(rootView, id);
      if (memberNameText == null) {
        break missingId;
      }

      id = R.id.pay_button;
      AppCompatTextView payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      return new DialogVipTimeCountDownBinding((LinearLayoutCompat) rootView, closeButton,
          countdownView, memberNameText, payButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
