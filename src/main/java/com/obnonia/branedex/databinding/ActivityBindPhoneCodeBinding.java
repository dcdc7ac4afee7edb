/*
 * View binding for activity_bind_phone_code. bind finds eight child views by id under a
 * FrameLayout root: phone and code inputs, a send-code label, a FrameLayout holding the code area,
 * a close button, a title, a description and a bind button. It returns them as final fields, or
 * throws on the first one that is absent. inflate builds the tree and passes it to bind.
 */
package com.obnonia.branedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnonia.branedex.R;

public final class ActivityBindPhoneCodeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView bindPhone;

  @NonNull
  public final AppCompatImageView closeBtn;

  /**
   * A nested FrameLayout found by the code_container id, separate from rootView.
   */
  @NonNull
  public final FrameLayout codeContainer;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatTextView sendCode;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Only stores the given views; bind is what checks each one was found.
   */
  public ActivityBindPhoneCodeBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView bindPhone, @NonNull AppCompatImageView closeBtn,
      @NonNull FrameLayout codeContainer, @NonNull AppCompatTextView desc,
      @NonNull AppCompatEditText etCode, @NonNull AppCompatEditText etPhone,
      @NonNull AppCompatTextView sendCode, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.bindPhone = bindPhone;
    this.closeBtn = closeBtn;
    this.codeContainer = codeContainer;
    this.desc = desc;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.sendCode = sendCode;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so this method does the attaching itself; parent supplies
    // layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bind_phone_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneCodeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups follow field order and stop at the first miss; with both code_container and
      // send_code absent, the error names code_container.
      id = R.id.bind_phone;
      AppCompatTextView bindPhone = ViewBindings.findChildViewById(rootView, id);
      if (bindPhone == null) {
        break missingId;
      }

      id = R.id.close_btn;
      AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.code_container;
      FrameLayout codeContainer = ViewBindings.findChildViewById(rootView, id);
      if (codeContainer == null) {
        break missingId;
      }

      id = R.id.desc;
      AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.et_code;
      AppCompatEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.send_code;
      AppCompatTextView sendCode = ViewBindings.findChildViewById(rootView, id);
      if (sendCode == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new ActivityBindPhoneCodeBinding((FrameLayout) rootView, bindPhone, closeBtn,
          codeContainer, desc, etCode, etPhone, sendCode, title);
    }
    // getResourceName gives the full package:id/entry name of the first missing id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
