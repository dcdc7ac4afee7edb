/*
 * Binds the item_edit_content layout: a ConstraintLayout root holding an ImageView and an
 * AppCompatTextView. The inflate overloads create the tree and pass it to bind. Bind finds
 * item_content and then item_name by id and throws a NullPointerException naming the first missing
 * one, so each returned binding has both views.
 */
package com.obnonia.branedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnonia.branedex.R;

public final class ItemEditContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemContent;

  @NonNull
  public final AppCompatTextView itemName;

  public ItemEditContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemContent, @NonNull AppCompatTextView itemName) {
    this.rootView = rootView;
    this.itemContent = itemContent;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attaching happens only through the addView below. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_edit_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is assigned before its lookup. If item_content is missing, the break leaves id at
    // R.id.item_content and item_name is never searched.
    missingId: {
      id = R.id.item_content;
      ImageView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_name;
      AppCompatTextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemEditContentBinding((ConstraintLayout) rootView, itemContent, itemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
