package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the push notification reminder, exposing only its RelativeLayout root.
 */
public final class ViewPushNotificationsRemindBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  // The close image is passed in but not kept as a field.
  public ViewPushNotificationsRemindBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView notificationsClose) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
