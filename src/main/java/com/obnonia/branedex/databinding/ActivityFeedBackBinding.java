/*
 * Gives typed access to the feedback form: two text inputs and a submit control. Callers either
 * inflate the layout through this class or pass an existing root to bind. Either way, bind checks
 * that all three views exist before returning, and otherwise fails with the name of the first one
 * it could not find.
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

import com.obnonia.branedex.R;

/**
 * Binds activity_feed_back: the feedback and contact inputs and the submit button.
 */
public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText contentInput;

  @NonNull
  public final AppCompatEditText emailInput;

  @NonNull
  public final AppCompatTextView submitButton;

  public ActivityFeedBackBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText contentInput, @NonNull AppCompatEditText emailInput,
      @NonNull AppCompatTextView submitButton) {
    this.rootView = rootView;
    this.contentInput = contentInput;
    this.emailInput = emailInput;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the form's own root; when
    // attachToParent is true it is added to parent below, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checked in the order content_input, email_input, submit_button. If email_input and
    // submit_button are both missing, the error names email_input.
    missingId: {
      id = R.id.content_input;
      AppCompatEditText contentInput = ViewBindings.findChildViewById(rootView, id);
      if (contentInput == null) {
        break missingId;
      }

      id = R.id.email_input;
      AppCompatEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.submit_button;
      AppCompatTextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The form's root must be a LinearLayoutCompat for this cast to succeed.
      return new ActivityFeedBackBinding((LinearLayoutCompat) rootView, contentInput, emailInput,
          submitButton);
    }
    // Builds the message from the resource name of the id whose lookup failed, and reports it as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
