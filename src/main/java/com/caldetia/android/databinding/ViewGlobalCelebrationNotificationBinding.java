/*
 * Binds four TextViews of the view_global_celebration_notification layout under a FrameLayout
 * root. The inflate overloads pass the new root to bind. bind finds tvHint, tvMainContent,
 * messageText and titleText in that order and throws a NullPointerException naming the first
 * missing id. All four share a type, so the order of constructor arguments alone ties each view to
 * its field.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ViewGlobalCelebrationNotificationBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvMainContent;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  /**
   * Four TextView parameters in a row: swapping two at a call site would compile and silently
   * cross the fields.
   */
  public ViewGlobalCelebrationNotificationBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvHint, @NonNull TextView tvMainContent, @NonNull TextView messageText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.tvHint = tvHint;
    this.tvMainContent = tvMainContent;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGlobalCelebrationNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root inflated without a parent, not yet attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGlobalCelebrationNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent gives LayoutParams; attaching is controlled separately.
    View root = inflater.inflate(R.layout.view_global_celebration_notification, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGlobalCelebrationNotificationBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress for the failure path.
    int id;
    missingId: {
      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvMainContent;
      TextView tvMainContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMainContent == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The FrameLayout cast on the root fails with ClassCastException for any other root class.
      return new ViewGlobalCelebrationNotificationBinding((FrameLayout) rootView, tvHint,
          tvMainContent, messageText, titleText);
    }
    // Names the first missing of the four ids, starting from tvHint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
