/*
 * Wraps the member history layout: a LinearLayoutCompat root holding a RecyclerView and a
 * CommonTitleBar. inflate builds the root without attaching it, optionally adds it to the parent,
 * and delegates to bind. bind finds the two children in order and throws an exception naming the
 * first one absent.
 */
package com.obnonia.branedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branedex.obnonia.content.ui.CommonTitleBar;
import com.obnonia.branedex.R;

public final class ActivityMemberHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final RecyclerView historyRecycle;

  @NonNull
  public final CommonTitleBar titleBar;

  public ActivityMemberHistoryBinding(@NonNull LinearLayoutCompat root,
      @NonNull RecyclerView historyRecycle, @NonNull CommonTitleBar titleBar) {
    this.root = root;
    this.historyRecycle = historyRecycle;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMemberHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout root rather than the parent. Attaching is
    // done separately below when requested.
    View root = inflater.inflate(R.layout.activity_member_history, parent, false);
    // parent must be non-null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Every lookup first records its id. The break then carries that id out to the exception
    // message.
    missingId: {
      id = R.id.history_recycle;
      RecyclerView historyRecycle = ViewBindings.findChildViewById(rootView, id);
      if (historyRecycle == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only after both children were found. The cast assumes the root is a
      // LinearLayoutCompat and throws ClassCastException otherwise.
      return new ActivityMemberHistoryBinding((LinearLayoutCompat) rootView, historyRecycle,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
