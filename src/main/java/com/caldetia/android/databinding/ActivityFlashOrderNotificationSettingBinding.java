/*
 * Binds the activity_flash_order_notification_setting layout, which needs only a RecyclerView and
 * a toolbar under a ConstraintLayout root. inflate creates the tree, and bind resolves the two
 * IDs, throwing NullPointerException with the resource name of whichever is missing first.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ActivityFlashOrderNotificationSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView settingList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes the root first, then the list and the toolbar; bind supplies all three non-null.
   */
  public ActivityFlashOrderNotificationSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView settingList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.settingList = settingList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlashOrderNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlashOrderNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, which may be null, only shapes the root's layout params here. Attaching happens
    // in the next statement when requested.
    View root = inflater.inflate(R.layout.activity_flash_order_notification_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlashOrderNotificationSettingBinding bind(@NonNull View rootView) {
    int id;
    // settingList is checked before toolbar, so when both are absent the error names settingList.
    missingId: {
      id = R.id.settingList;
      RecyclerView settingList = ViewBindings.findChildViewById(rootView, id);
      if (settingList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root class throws ClassCastException
      // even though both children were found.
      return new ActivityFlashOrderNotificationSettingBinding((ConstraintLayout) rootView,
          settingList, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
