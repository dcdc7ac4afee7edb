/*
 * Binds item_rule_layout, a LinearLayoutCompat root holding a title and a description text view.
 * inflate creates the tree, adds it to the parent only on request, and passes the root to bind.
 * bind finds rule_desc, then rule_title, and throws a NullPointerException naming whichever is
 * missing first.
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

import com.obnonia.branedex.R;

public final class ItemRuleLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView ruleDesc;

  @NonNull
  public final AppCompatTextView ruleTitle;

  /**
   * Arguments take desc before title, matching bind. Both share a type, so swapping them would
   * compile and put each text in the other's field.
   */
  public ItemRuleLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView ruleDesc, @NonNull AppCompatTextView ruleTitle) {
    this.rootView = rootView;
    this.ruleDesc = ruleDesc;
    this.ruleTitle = ruleTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRuleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false attaches nothing yet but sizes the root for that parent.
    View root = inflater.inflate(R.layout.item_rule_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRuleLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rule_desc;
      AppCompatTextView ruleDesc = ViewBindings.findChildViewById(rootView, id);
      if (ruleDesc == null) {
        break missingId;
      }

      id = R.id.rule_title;
      AppCompatTextView ruleTitle = ViewBindings.findChildViewById(rootView, id);
      if (ruleTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so this binding only accepts a tree whose top view
      // has that type; any other root throws ClassCastException.
      return new ItemRuleLayoutBinding((LinearLayoutCompat) rootView, ruleDesc, ruleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
