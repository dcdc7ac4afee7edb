/*
 * Binds the save-result layout's four children: an image view, a text view with id
 * save_image_work, a plain TextView with id textView4, and a title bar. Each is held as a final
 * field. The inflate overloads inflate the layout and pass the root to bind. bind checks the
 * children in order and either builds the binding or throws an exception naming the first missing
 * id. getRoot returns the LinearLayoutCompat root that bind was given.
 */
package com.obnonia.branedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branedex.obnonia.content.ui.CommonTitleBar;
import com.obnonia.branedex.R;

public final class ActivitySaveResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView resultImage;

  @NonNull
  public final AppCompatTextView saveImageWork;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final CommonTitleBar titleBar;

  public ActivitySaveResultBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView resultImage, @NonNull AppCompatTextView saveImageWork,
      @NonNull TextView textView4, @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.resultImage = resultImage;
    this.saveImageWork = saveImageWork;
    this.textView4 = textView4;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaveResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below, so bind always receives the
    // inflated root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_save_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaveResultBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource ID for the error below.
    int id;
    missingId: {
      // The order of the blocks sets which id is reported. If result_image is present but
      // save_image_work and textView4 are both missing, the message names save_image_work.
      id = R.id.result_image;
      ImageView resultImage = ViewBindings.findChildViewById(rootView, id);
      if (resultImage == null) {
        break missingId;
      }

      id = R.id.save_image_work;
      AppCompatTextView saveImageWork = ViewBindings.findChildViewById(rootView, id);
      if (saveImageWork == null) {
        break missingId;
      }

      // The field keeps the id's name, textView4, unchanged.
      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all four children were found. The cast throws if the root is not a
      // LinearLayoutCompat.
      return new ActivitySaveResultBinding((LinearLayoutCompat) rootView, resultImage,
          saveImageWork, textView4, titleBar);
    }
    // getResourceName gives the full resource name of the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
