/*
 * Binds R.layout.activity_account_deleted, whose root must be a RelativeLayout, to a toolbar and
 * two plain views. inflate builds the layout and calls bind, which checks toolbar, contentLayout
 * and topSpaceView in that order. bind throws a NullPointerException naming the first id it finds
 * missing, and otherwise returns a holder of final fields.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ActivityAccountDeletedBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * This field is typed only as View, so callers must cast it to reach any container-specific
   * methods.
   */
  @NonNull
  public final View contentLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Also a plain View; bind requires it to be present but only looks it up.
   */
  @NonNull
  public final View topSpaceView;

  /**
   * toolbar comes before contentLayout here, the reverse of the field order.
   */
  public ActivityAccountDeletedBinding(@NonNull RelativeLayout rootView,
      @NonNull Toolbar toolbar, @NonNull View contentLayout, @NonNull View topSpaceView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.contentLayout = contentLayout;
    this.topSpaceView = topSpaceView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountDeletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountDeletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens below, and it requires parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_account_deleted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountDeletedBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id holds the id whose lookup just returned null, and the code after the block
    // turns it into the error message.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      View contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.topSpaceView;
      View topSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (topSpaceView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a RelativeLayout, even when all
      // three children were found.
      return new ActivityAccountDeletedBinding((RelativeLayout) rootView, toolbar,
          contentLayout, topSpaceView);
    }
    // The resource name, rather than the raw integer, ends up in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
