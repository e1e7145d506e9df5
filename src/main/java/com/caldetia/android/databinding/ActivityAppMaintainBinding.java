/*
 * Binds R.layout.activity_app_maintain, rooted in a ConstraintLayout, to two TextViews, message
 * and tvTime. inflate builds the layout and calls bind. bind throws a NullPointerException naming
 * the first id missing, and otherwise returns a holder of final fields.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ActivityAppMaintainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView message;

  /**
   * Both children are TextViews, so swapping message and tvTime in the constructor call still
   * compiles.
   */
  @NonNull
  public final TextView tvTime;

  public ActivityAppMaintainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView message,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.message = message;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppMaintainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppMaintainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent; attaching happens below and requires parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_app_maintain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppMaintainBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id being looked up, so a break leaves the missing one there for the message.
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ActivityAppMaintainBinding((ConstraintLayout) rootView, message, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
