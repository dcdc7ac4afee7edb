/*
 * Binds the item_edit_content_plus layout: a ConstraintLayout root with one ImageView under the id
 * item_content, the same id name that ItemEditContentBinding looks up. Inflating goes through
 * bind, which throws a NullPointerException naming item_content when that view is absent.
 */
package com.obnonia.branedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnonia.branedex.R;

public final class ItemEditContentPlusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemContent;

  public ItemEditContentPlusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemContent) {
    this.rootView = rootView;
    this.itemContent = itemContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditContentPlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditContentPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. The addView below does it only for a true
    // attachToParent, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_edit_content_plus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditContentPlusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_content;
      ImageView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      // Also fails, with ClassCastException, if the root is not a ConstraintLayout.
      return new ItemEditContentPlusBinding((ConstraintLayout) rootView, itemContent);
    }
    // Reached only when the single lookup failed, so id here is always R.id.item_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
