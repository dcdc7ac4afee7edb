/*
 * Binds the activity_uip layout, which exposes only its LinearLayoutCompat root. No children are
 * looked up. The inflate overloads inflate the layout and pass the root to bind.
 */
package com.obnonia.branedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.obnonia.branedex.R;

public final class ActivityUipBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public ActivityUipBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params, and the root is attached by hand below only
    // when asked. That requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_uip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUipBinding bind(@NonNull View rootView) {
    // With no children to check, a null root is the only failure bind reports. It throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
    return new ActivityUipBinding((LinearLayoutCompat) rootView);
  }
}
