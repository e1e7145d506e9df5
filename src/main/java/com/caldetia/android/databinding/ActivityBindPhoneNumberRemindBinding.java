/*
 * Binds a layout rooted at a LinearLayout to its two TextViews, reminderText and actionText.
 * inflate builds the view tree and passes its root to bind, which looks both views up by id in
 * that order. bind throws naming the first one absent, and otherwise builds the binding around the
 * cast root.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ActivityBindPhoneNumberRemindBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView reminderText;

  @NonNull
  public final TextView actionText;

  public ActivityBindPhoneNumberRemindBinding(@NonNull LinearLayout rootView,
      @NonNull TextView reminderText, @NonNull TextView actionText) {
    this.rootView = rootView;
    this.reminderText = reminderText;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneNumberRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneNumberRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than the parent.
    // The parent, if given, still shapes the root's LayoutParams, and a true attachToParent needs
    // it non-null.
    View root = inflater.inflate(R.layout.activity_bind_phone_number_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneNumberRemindBinding bind(@NonNull View rootView) {
    int id;
    // If reminderText is absent, the message names it even when actionText is absent too, because
    // lookups stop at the first failure.
    missingId: {
      id = R.id.reminderText;
      TextView reminderText = ViewBindings.findChildViewById(rootView, id);
      if (reminderText == null) {
        break missingId;
      }

      id = R.id.actionText;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // bind requires the root to be a LinearLayout; any other type fails this cast.
      return new ActivityBindPhoneNumberRemindBinding((LinearLayout) rootView, reminderText,
          actionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
