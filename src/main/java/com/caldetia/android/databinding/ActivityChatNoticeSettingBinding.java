/*
 * Binds a layout rooted at a LinearLayout to two ImageViews and a divider View. inflate builds the
 * tree and passes its root to bind. bind looks up firstIcon, divider and switchIcon in that order
 * and throws with the name of the first one it cannot find.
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

public final class ActivityChatNoticeSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView switchIcon;

  /**
   * firstIcon and switchIcon are both ImageViews, so passing them in swapped order would compile
   * but bind each field to the other view.
   */
  public ActivityChatNoticeSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView firstIcon, @NonNull View divider, @NonNull ImageView switchIcon) {
    this.rootView = rootView;
    this.firstIcon = firstIcon;
    this.divider = divider;
    this.switchIcon = switchIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatNoticeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatNoticeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself; attaching happens below and needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.activity_chat_notice_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatNoticeSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out with id still naming the view that failed, so the throw below
    // reports that view.
    missingId: {
      id = R.id.firstIcon;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.switchIcon;
      ImageView switchIcon = ViewBindings.findChildViewById(rootView, id);
      if (switchIcon == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another type fails this cast.
      return new ActivityChatNoticeSettingBinding((LinearLayout) rootView, firstIcon, divider,
          switchIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
