/*
 * Gives typed access to the views of the fasting settings screen so callers skip repeated
 * findViewById calls. inflate creates the layout and passes it to bind. bind resolves each
 * required child by id in a fixed order and then either builds the binding or throws, naming the
 * first id it could not find.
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

/**
 * Binds activity_fasting_setting: the settings rows and the back-home button.
 */
public final class ActivityFastingSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView backHome;

  @NonNull
  public final AppCompatTextView checkVersion;

  @NonNull
  public final AppCompatTextView displaySetting;

  @NonNull
  public final AppCompatTextView feedback;

  public ActivityFastingSettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView backHome, @NonNull AppCompatTextView checkVersion,
      @NonNull AppCompatTextView displaySetting, @NonNull AppCompatTextView feedback) {
    this.rootView = rootView;
    this.backHome = backHome;
    this.checkVersion = checkVersion;
    this.displaySetting = displaySetting;
    this.feedback = feedback;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFastingSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFastingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because inflating with true would return the
    // parent rather than the layout root that bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_fasting_setting, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFastingSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order back_home, check_version, display_setting, feedback. If both
    // back_home and feedback are absent, the exception names back_home, because the first failure
    // ends the block.
    missingId: {
      id = R.id.back_home;
      AppCompatTextView backHome = ViewBindings.findChildViewById(rootView, id);
      if (backHome == null) {
        break missingId;
      }

      id = R.id.check_version;
      AppCompatTextView checkVersion = ViewBindings.findChildViewById(rootView, id);
      if (checkVersion == null) {
        break missingId;
      }

      id = R.id.display_setting;
      AppCompatTextView displaySetting = ViewBindings.findChildViewById(rootView, id);
      if (displaySetting == null) {
        break missingId;
      }

      id = R.id.feedback;
      AppCompatTextView feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other root type fails this cast with
      // ClassCastException.
      return new ActivityFastingSettingBinding((LinearLayoutCompat) rootView, backHome, checkVersion,
          displaySetting, feedback);
    }
    // Reached only through a break, so id still holds the resource that was just looked up and
    // found missing; getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
