/*
 * Binds a layout rooted at a LinearLayout to an EditText, a divider View, a Toolbar and two
 * TextViews. inflate builds the tree and passes its root to bind. bind looks the children up by
 * id, throws naming the first one absent, and otherwise builds the binding.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ActivityEditAnnouncementBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText contentEditText;

  @NonNull
  public final View divider;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView countText;

  /**
   * Unlike the field order, the root comes third here, after divider and contentEditText, and
   * titleText and countText precede toolbar. Callers must pass arguments in this order, and
   * titleText and countText share a type, so swapping them would compile.
   */
  public ActivityEditAnnouncementBinding(@NonNull View divider,
      @NonNull EditText contentEditText, @NonNull LinearLayout rootView,
      @NonNull TextView titleText, @NonNull TextView countText, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentEditText = contentEditText;
    this.divider = divider;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.countText = countText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root; the addView below attaches it when asked
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditAnnouncementBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run divider, contentEditText, titleText, countText, toolbar; the first null breaks
    // out with id naming that view.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.contentEditText;
      EditText contentEditText = ViewBindings.findChildViewById(rootView, id);
      if (contentEditText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast root is passed third to match the constructor; a root that is not a LinearLayout
      // throws ClassCastException.
      return new ActivityEditAnnouncementBinding(divider, contentEditText, (LinearLayout) rootView,
          titleText, countText, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
