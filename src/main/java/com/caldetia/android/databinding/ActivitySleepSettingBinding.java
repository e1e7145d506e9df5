/*
 * Binds the activity_sleep_setting layout: a LinearLayout root with an icon, a divider and a
 * switch image. inflate produces the tree and calls bind. bind finds the three children by id and
 * returns the binding only when all are present, otherwise throwing with the first id it could not
 * find.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ActivitySleepSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconImage;

  /**
   * switchImage is a plain ImageView, and this class keeps no state for it beyond the reference.
   */
  @NonNull
  public final ImageView switchImage;

  public ActivitySleepSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconImage, @NonNull View divider, @NonNull ImageView switchImage) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.divider = divider;
    this.switchImage = switchImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySleepSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent only supplies layout params. The explicit addView is what attaches the root when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sleep_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySleepSettingBinding bind(@NonNull View rootView) {
    int id;
    // The order is iconImage, divider, switchImage. id tracks the current lookup, so a break
    // reports the right name.
    missingId: {
      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.switchImage;
      ImageView switchImage = ViewBindings.findChildViewById(rootView, id);
      if (switchImage == null) {
        break missingId;
      }

      return new ActivitySleepSettingBinding((LinearLayout) rootView, iconImage, divider,
          switchImage);
    }
    // getResourceName expands the failed int id into a readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
