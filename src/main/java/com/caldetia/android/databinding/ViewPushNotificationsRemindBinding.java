/*
 * Binds view_push_notifications_remind, a RelativeLayout root with two ImageViews found by the ids
 * notificationsClose and closeIv. inflate builds the layout detached, optionally attaches it to a
 * parent and passes it to bind. bind requires both ids to resolve before it constructs the
 * binding, and throws NullPointerException with the resource name of the first id it cannot find.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ViewPushNotificationsRemindBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIv;

  // The close image is passed in but not kept as a field.
  public ViewPushNotificationsRemindBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView notificationsClose, @NonNull ImageView closeIv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPushNotificationsRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPushNotificationsRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams; attachment happens in the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_push_notifications_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPushNotificationsRemindBinding bind(@NonNull View rootView) {
    int id;
    // The notificationsClose lookup runs first, so a layout lacking both ids reports
    // notificationsClose and never searches for closeIv.
    missingId: {
      id = R.id.notificationsClose;
      ImageView notificationsClose = ViewBindings.findChildViewById(rootView, id);
      if (notificationsClose == null) {
        break missingId;
      }

      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      // Both ImageViews are passed positionally and share a type, so swapping them would still
      // compile and would bind the wrong view to closeIv.
      return new ViewPushNotificationsRemindBinding((RelativeLayout) rootView, notificationsClose,
          closeIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
