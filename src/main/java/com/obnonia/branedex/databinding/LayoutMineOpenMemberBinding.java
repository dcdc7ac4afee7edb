/*
 * Binds layout_mine_open_member, exposing a container, a plain View named line, a member title
 * text and an upgradeNow text. inflate produces the tree with the parent's layout params, attaches
 * it only when asked, and delegates to bind. bind looks up the four children in a fixed order and
 * throws a NullPointerException naming the first one it cannot find.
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

public final class LayoutMineOpenMemberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat functionContainer;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView memberTitle;

  @NonNull
  public final AppCompatTextView upgradeNow;

  public LayoutMineOpenMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat functionContainer, @NonNull View line,
      @NonNull AppCompatTextView memberTitle, @NonNull AppCompatTextView upgradeNow) {
    this.rootView = rootView;
    this.functionContainer = functionContainer;
    this.line = line;
    this.memberTitle = memberTitle;
    this.upgradeNow = upgradeNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineOpenMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineOpenMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_mine_open_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineOpenMemberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.function_container;
      LinearLayoutCompat functionContainer = ViewBindings.findChildViewById(rootView, id);
      if (functionContainer == null) {
        break missingId;
      }

      id = R.id.line;
      // Held as a plain View, so this lookup accepts any widget class carrying the id. The typed
      // lookups around it throw ClassCastException on assignment if the view has a mismatched
      // class.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.member_title;
      AppCompatTextView memberTitle = ViewBindings.findChildViewById(rootView, id);
      if (memberTitle == null) {
        break missingId;
      }

      id = R.id.upgrade_now;
      AppCompatTextView upgradeNow = ViewBindings.findChildViewById(rootView, id);
      if (upgradeNow == null) {
        break missingId;
      }

      // Arguments follow the lookup order. memberTitle and upgradeNow share a type, so swapping
      // them would compile but bind each field to the other text.
      return new LayoutMineOpenMemberBinding((ConstraintLayout) rootView, functionContainer, line,
          memberTitle, upgradeNow);
    }
    // id still holds the last attempted lookup, so if upgrade_now alone is missing the message
    // names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
