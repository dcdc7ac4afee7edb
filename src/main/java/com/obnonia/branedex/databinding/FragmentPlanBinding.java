/*
 * Binds the views of the fragment_plan layout into one object, so callers reach each child through
 * a typed final field instead of repeated lookups. Either inflate overload builds the view tree
 * and hands it to bind. Bind finds twenty-two child views by id in a fixed order and passes them,
 * with the root, to the constructor. The first lookup that comes back null stops the sequence and
 * raises a NullPointerException naming that id, so bind only ever returns a binding with every
 * field set. Instances hold no other state.
 */
package com.obnonia.branedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cy.tablayoutniubility.TabLayoutScroll;
import com.obnonia.branedex.R;

public final class FragmentPlanBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. Bind casts the view it is given to
   * LinearLayoutCompat, so that view must be one.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * The six item groups share one shape: a ConstraintLayout container plus an icon view and a text
   * view, each found by its own id. They are numbered 1 to 6 in both the field names and the
   * lookup order.
   */
  @NonNull
  public final ConstraintLayout mainItem1;

  @NonNull
  public final AppCompatImageView mainItem1Icon;

  @NonNull
  public final AppCompatTextView mainItem1Txt;

  @NonNull
  public final ConstraintLayout mainItem2;

  @NonNull
  public final AppCompatImageView mainItem2Icon;

  @NonNull
  public final AppCompatTextView mainItem2Txt;

  @NonNull
  public final ConstraintLayout mainItem3;

  @NonNull
  public final AppCompatImageView mainItem3Icon;

  @NonNull
  public final AppCompatTextView mainItem3Txt;

  @NonNull
  public final ConstraintLayout mainItem4;

  @NonNull
  public final AppCompatImageView mainItem4Icon;

  @NonNull
  public final AppCompatTextView mainItem4Txt;

  @NonNull
  public final ConstraintLayout mainItem5;

  @NonNull
  public final AppCompatImageView mainItem5Icon;

  @NonNull
  public final AppCompatTextView mainItem5Txt;

  @NonNull
  public final ConstraintLayout mainItem6;

  @NonNull
  public final AppCompatImageView mainItem6Icon;

  @NonNull
  public final AppCompatTextView mainItem6Txt;

  /**
   * Looked up after all six item groups. With memberTitle, tablayout and viewPager it completes
   * the twenty-two views that bind requires.
   */
  @NonNull
  public final LinearLayoutCompat mainVipPlanView;

  @NonNull
  public final AppCompatTextView memberTitle;

  /**
   * Tab strip from the TabLayoutScroll library, found by id like the platform views and held with
   * the same non-null guarantee.
   */
  @NonNull
  public final TabLayoutScroll tablayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores each view as given, without checks. Bind is the path that guarantees none is null, so
   * direct callers must supply real views themselves.
   */
  public FragmentPlanBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout mainItem1, @NonNull AppCompatImageView mainItem1Icon,
      @NonNull AppCompatTextView mainItem1Txt, @NonNull ConstraintLayout mainItem2,
      @NonNull AppCompatImageView mainItem2Icon, @NonNull AppCompatTextView mainItem2Txt,
      @NonNull ConstraintLayout mainItem3, @NonNull AppCompatImageView mainItem3Icon,
      @NonNull AppCompatTextView mainItem3Txt, @NonNull ConstraintLayout mainItem4,
      @NonNull AppCompatImageView mainItem4Icon, @NonNull AppCompatTextView mainItem4Txt,
      @NonNull ConstraintLayout mainItem5, @NonNull AppCompatImageView mainItem5Icon,
      @NonNull AppCompatTextView mainItem5Txt, @NonNull ConstraintLayout mainItem6,
      @NonNull AppCompatImageView mainItem6Icon, @NonNull AppCompatTextView mainItem6Txt,
      @NonNull LinearLayoutCompat mainVipPlanView, @NonNull AppCompatTextView memberTitle,
      @NonNull TabLayoutScroll tablayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.mainItem1 = mainItem1;
    this.mainItem1Icon = mainItem1Icon;
    this.mainItem1Txt = mainItem1Txt;
    this.mainItem2 = mainItem2;
    this.mainItem2Icon = mainItem2Icon;
    this.mainItem2Txt = mainItem2Txt;
    this.mainItem3 = mainItem3;
    this.mainItem3Icon = mainItem3Icon;
    this.mainItem3Txt = mainItem3Txt;
    this.mainItem4 = mainItem4;
    this.mainItem4Icon = mainItem4Icon;
    this.mainItem4Txt = mainItem4Txt;
    this.mainItem5 = mainItem5;
    this.mainItem5Icon = mainItem5Icon;
    this.mainItem5Txt = mainItem5Txt;
    this.mainItem6 = mainItem6;
    this.mainItem6Icon = mainItem6Icon;
    this.mainItem6Txt = mainItem6Txt;
    this.mainVipPlanView = mainVipPlanView;
    this.memberTitle = memberTitle;
    this.tablayout = tablayout;
    this.viewPager = viewPager;
  }

  /**
   * Meets the ViewBinding contract by returning the stored root, typed as LinearLayoutCompat so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent only when attachToParent is true, so
   * parent must be non-null in that case. A non-null parent still lets the inflater build layout
   * params for the root.
   */
  @NonNull
  public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Looks up each required view below rootView in declaration order and returns the filled
   * binding, or throws as soon as any lookup fails. rootView must be a LinearLayoutCompat, or the
   * cast at the end throws ClassCastException.
   */
  @NonNull
  public static FragmentPlanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so when a null result breaks out of this labelled
    // block, id still names the missing view. For example, if main_item1 and main_item1_icon are
    // found but main_item1_txt is not, the break leaves id equal to R.id.main_item1_txt and no
    // later lookup runs.
    missingId: {
      id = R.id.main_item1;
      // The lookup searches below rootView and yields null when no view there has the id.
      ConstraintLayout mainItem1 = ViewBindings.findChildViewById(rootView, id);
      if (mainItem1 == null) {
        break missingId;
      }

      id = R.id.main_item1_icon;
      AppCompatImageView mainItem1Icon = ViewBindings.findChildViewById(rootView, id);
      if (mainItem1Icon == null) {
        break missingId;
      }

      id = R.id.main_item1_txt;
      AppCompatTextView mainItem1Txt = ViewBindings.findChildViewById(rootView, id);
      if (mainItem1Txt == null) {
        break missingId;
      }

      id = R.id.main_item2;
      ConstraintLayout mainItem2 = ViewBindings.findChildViewById(rootView, id);
      if (mainItem2 == null) {
        break missingId;
      }

      id = R.id.main_item2_icon;
      AppCompatImageView mainItem2Icon = ViewBindings.findChildViewById(rootView, id);
      if (mainItem2Icon == null) {
        break missingId;
      }

      id = R.id.main_item2_txt;
      AppCompatTextView mainItem2Txt = ViewBindings.findChildViewById(rootView, id);
      if (mainItem2Txt == null) {
        break missingId;
      }

      id = R.id.main_item3;
      ConstraintLayout mainItem3 = ViewBindings.findChildViewById(rootView, id);
      if (mainItem3 == null) {
        break missingId;
      }

      id = R.id.main_item3_icon;
      AppCompatImageView mainItem3Icon = ViewBindings.findChildViewById(rootView, id);
      if (mainItem3Icon == null) {
        break missingId;
      }

      id = R.id.main_item3_txt;
      AppCompatTextView mainItem3Txt = ViewBindings.findChildViewById(rootView, id);
      if (mainItem3Txt == null) {
        break missingId;
      }

      id = R.id.main_item4;
      ConstraintLayout mainItem4 = ViewBindings.findChildViewById(rootView, id);
      if (mainItem4 == null) {
        break missingId;
      }

      id = R.id.main_item4_icon;
      AppCompatImageView mainItem4Icon = ViewBindings.findChildViewById(rootView, id);
      if (mainItem4Icon == null) {
        break missingId;
      }

      id = R.id.main_item4_txt;
      AppCompatTextView mainItem4Txt = ViewBindings.findChildViewById(rootView, id);
      if (mainItem4Txt == null) {
        break missingId;
      }

      id = R.id.main_item5;
      ConstraintLayout mainItem5 = ViewBindings.findChildViewById(rootView, id);
      if (mainItem5 == null) {
        break missingId;
      }

      id = R.id.main_item5_icon;
      AppCompatImageView mainItem5Icon = ViewBindings.findChildViewById(rootView, id);
      if (mainItem5Icon == null) {
        break missingId;
      }

      id = R.id.main_item5_txt;
      AppCompatTextView mainItem5Txt = ViewBindings.findChildViewById(rootView, id);
      if (mainItem5Txt == null) {
        break missingId;
      }

      id = R.id.main_item6;
      ConstraintLayout mainItem6 = ViewBindings.findChildViewById(rootView, id);
      if (mainItem6 == null) {
        break missingId;
      }

      id = R.id.main_item6_icon;
      AppCompatImageView mainItem6Icon = ViewBindings.findChildViewById(rootView, id);
      if (mainItem6Icon == null) {
        break missingId;
      }

      id = R.id.main_item6_txt;
      AppCompatTextView mainItem6Txt = ViewBindings.findChildViewById(rootView, id);
      if (mainItem6Txt == null) {
        break missingId;
      }

      // The four remaining views follow the eighteen item views. Reordering these steps changes
      // which id is reported when several views are missing, but not whether bind succeeds.
      id = R.id.main_vip_plan_view;
      LinearLayoutCompat mainVipPlanView = ViewBindings.findChildViewById(rootView, id);
      if (mainVipPlanView == null) {
        break missingId;
      }

      id = R.id.member_title;
      AppCompatTextView memberTitle = ViewBindings.findChildViewById(rootView, id);
      if (memberTitle == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayoutScroll tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null views, which leaves the root
      // cast as the last point of failure.
      return new FragmentPlanBinding((LinearLayoutCompat) rootView, mainItem1, mainItem1Icon,
          mainItem1Txt, mainItem2, mainItem2Icon, mainItem2Txt, mainItem3, mainItem3Icon,
          mainItem3Txt, mainItem4, mainItem4Icon, mainItem4Txt, mainItem5, mainItem5Icon,
          mainItem5Txt, mainItem6, mainItem6Icon, mainItem6Txt, mainVipPlanView, memberTitle,
          tablayout, viewPager);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // so the message reads as a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
