/*
 * Binds layout_mine_member_type, which holds two LinearLayoutCompat containers and two text views
 * for a member title and a member time. inflate builds and optionally attaches the tree. bind then
 * resolves function_container, member_time, member_time_container and member_title in that order.
 * The first absent one stops the process with a NullPointerException naming it, and only a full
 * set produces a holder around a ConstraintLayout root.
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

public final class LayoutMineMemberTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat functionContainer;

  @NonNull
  public final AppCompatTextView memberTime;

  @NonNull
  public final LinearLayoutCompat memberTimeContainer;

  @NonNull
  public final AppCompatTextView memberTitle;

  /**
   * The two containers and the two text views alternate in the parameter list. Same-typed
   * arguments swapped here or in bind would compile and bind the wrong widget.
   */
  public LayoutMineMemberTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat functionContainer, @NonNull AppCompatTextView memberTime,
      @NonNull LinearLayoutCompat memberTimeContainer, @NonNull AppCompatTextView memberTitle) {
    this.rootView = rootView;
    this.functionContainer = functionContainer;
    this.memberTime = memberTime;
    this.memberTimeContainer = memberTimeContainer;
    this.memberTitle = memberTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineMemberTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineMemberTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but attaching is deferred so the method
    // always returns the layout's root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_mine_member_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineMemberTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.function_container;
      LinearLayoutCompat functionContainer = ViewBindings.findChildViewById(rootView, id);
      if (functionContainer == null) {
        break missingId;
      }

      id = R.id.member_time;
      AppCompatTextView memberTime = ViewBindings.findChildViewById(rootView, id);
      if (memberTime == null) {
        break missingId;
      }

      id = R.id.member_time_container;
      LinearLayoutCompat memberTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (memberTimeContainer == null) {
        break missingId;
      }

      id = R.id.member_title;
      AppCompatTextView memberTitle = ViewBindings.findChildViewById(rootView, id);
      if (memberTitle == null) {
        break missingId;
      }

      return new LayoutMineMemberTypeBinding((ConstraintLayout) rootView, functionContainer,
          memberTime, memberTimeContainer, memberTitle);
    }
    // Reached only through a break, with id holding the lookup that came back null, e.g.
    // R.id.member_time when only function_container was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
