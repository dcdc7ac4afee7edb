/*
 * Binds the refund success layout's two children, a back-home text view and a title bar, from the
 * inflated root into final fields. The inflate overloads inflate the layout and hand the root to
 * bind, and bind can also be used on a root inflated elsewhere. If either child is missing, bind
 * throws an exception naming the first one it could not find.
 */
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

import com.branedex.obnonia.content.ui.CommonTitleBar;
import com.obnonia.branedex.R;

public final class ActivityRefundSuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView backHome;

  @NonNull
  public final CommonTitleBar titleBar;

  public ActivityRefundSuccessBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView backHome, @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.backHome = backHome;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand, not through the inflater, keeps root as the inflated layout rather than
    // the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_refund_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundSuccessBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource ID for the error below.
    int id;
    missingId: {
      // back_home is checked before title_bar, so if both are missing, only back_home is named in
      // the message.
      id = R.id.back_home;
      AppCompatTextView backHome = ViewBindings.findChildViewById(rootView, id);
      if (backHome == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat and throws ClassCastException
      // otherwise.
      return new ActivityRefundSuccessBinding((LinearLayoutCompat) rootView, backHome, titleBar);
    }
    // Runs only after a break, and uses the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
