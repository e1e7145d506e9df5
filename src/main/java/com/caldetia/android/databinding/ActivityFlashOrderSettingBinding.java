/*
 * Wraps the activity_flash_order_setting layout: a ConstraintLayout root with two divider views, a
 * toolbar and two TextViews, one of them tvNotificationStatus. bind resolves the five IDs one
 * after another and builds the binding only when all are present. Both inflate overloads end in
 * bind.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ActivityFlashOrderSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * firstDivider and secondDivider are plain Views with separate IDs, so each must exist in the
   * layout on its own.
   */
  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvNotificationStatus;

  /**
   * The argument order follows the fields: root, both dividers, toolbar, title, then
   * tvNotificationStatus.
   */
  public ActivityFlashOrderSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View firstDivider, @NonNull View secondDivider, @NonNull Toolbar toolbar,
      @NonNull TextView titleView, @NonNull TextView tvNotificationStatus) {
    this.rootView = rootView;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.toolbar = toolbar;
    this.titleView = titleView;
    this.tvNotificationStatus = tvNotificationStatus;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlashOrderSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlashOrderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Callers of the one-argument overload arrive here with a null parent, which gives a detached
    // root with no parent-derived layout params.
    View root = inflater.inflate(R.layout.activity_flash_order_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlashOrderSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.firstDivider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.secondDivider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // tvNotificationStatus is the fifth and last lookup, so a failure here means the other four
      // were found.
      id = R.id.tvNotificationStatus;
      TextView tvNotificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationStatus == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only on this success path.
      return new ActivityFlashOrderSettingBinding((ConstraintLayout) rootView, firstDivider,
          secondDivider, toolbar, titleView, tvNotificationStatus);
    }
    // For example, a layout lacking secondDivider breaks at the second lookup with id set to
    // R.id.secondDivider. getResourceName then puts its full package:id/secondDivider name into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
