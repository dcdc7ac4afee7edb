/*
 * Wraps the main screen layout, whose ConstraintLayout root holds a bottom navigation bar, a
 * FloatView and a ViewPager2. inflate creates the root unattached, adds it to the parent only when
 * asked, and hands it to bind. bind looks up the three children in a fixed order and throws an
 * exception naming the first one missing, so a returned binding carries all three.
 */
package com.obnonia.branedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.branedex.obnonia.widget.FloatView;
import com.obnonia.branedex.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final BottomNavigationView bottomView;

  @NonNull
  public final FloatView customerView;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityMainBinding(@NonNull ConstraintLayout root,
      @NonNull BottomNavigationView bottomView, @NonNull FloatView customerView,
      @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.bottomView = bottomView;
    this.customerView = customerView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, not the parent. The manual
    // addView below then does the attaching.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A null parent with attachToParent true fails at addView. The one-argument overload avoids
    // this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The id variable is set before each lookup, so breaking out of this labeled block leaves it
    // holding the id of the view that was not found.
    missingId: {
      id = R.id.bottom_view;
      BottomNavigationView bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.customer_view;
      FloatView customerView = ViewBindings.findChildViewById(rootView, id);
      if (customerView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout. Any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomView, customerView,
          viewPager);
    }
    // Converts the failing numeric id to its resource name so the exception message names the
    // view, e.g. the name of R.id.view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
