/*
 * Gives typed access to the views of view_load_more_layout, whose root is a FrameLayout rather
 * than the ConstraintLayout used by the other bindings. The inflate overloads inflate the layout
 * and pass its root to bind, which finds seven required children by ID, among them the complete,
 * end, fail and loading views, and returns an instance that holds them. A missing view stops bind
 * with an exception naming it, so bind never returns an instance with a null field.
 */
package com.obnonia.branedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnonia.branedex.R;

public final class ViewLoadMoreLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout completeView;

  @NonNull
  public final FrameLayout endView;

  @NonNull
  public final FrameLayout failView;

  @NonNull
  public final LinearLayoutCompat loadingView;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final TextView prompt;

  public ViewLoadMoreLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout completeView, @NonNull FrameLayout endView,
      @NonNull FrameLayout failView, @NonNull LinearLayoutCompat loadingView,
      @NonNull ProgressBar loadingProgress, @NonNull TextView loadingText,
      @NonNull TextView prompt) {
    this.rootView = rootView;
    this.completeView = completeView;
    this.endView = endView;
    this.failView = failView;
    this.loadingView = loadingView;
    this.loadingProgress = loadingProgress;
    this.loadingText = loadingText;
    this.prompt = prompt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root layout params from parent, and
    // addView attaches it only when asked. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.view_load_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadMoreLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in a fixed order, each writing its ID to id first, so after a break id
    // holds the first missing one. For example, if only tv_prompt is absent, the first six succeed
    // and id ends as R.id.tv_prompt.
    missingId: {
      id = R.id.load_more_load_complete_view;
      FrameLayout completeView = ViewBindings.findChildViewById(rootView, id);
      if (completeView == null) {
        break missingId;
      }

      id = R.id.load_more_load_end_view;
      FrameLayout endView = ViewBindings.findChildViewById(rootView, id);
      if (endView == null) {
        break missingId;
      }

      id = R.id.load_more_load_fail_view;
      FrameLayout failView = ViewBindings.findChildViewById(rootView, id);
      if (failView == null) {
        break missingId;
      }

      id = R.id.load_more_loading_view;
      LinearLayoutCompat loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView prompt = ViewBindings.findChildViewById(rootView, id);
      if (prompt == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other type throws a
      // ClassCastException.
      return new ViewLoadMoreLayoutBinding((FrameLayout) rootView, completeView, endView, failView,
          loadingView, loadingProgress, loadingText, prompt);
    }
    // Turns the numeric ID into a readable name, e.g. com.obnonia.branedex:id/tv_prompt, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise of every field and of bind's
    // return value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
