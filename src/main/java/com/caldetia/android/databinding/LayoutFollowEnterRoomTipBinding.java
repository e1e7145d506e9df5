/*
 * Wraps the follow-enter-room tip layout, whose root is a ConstraintLayout with one required
 * ImageView found under R.id.tipIcon. inflate builds the view tree, adds it to a parent when
 * asked, and passes it to bind. bind checks for the child and then builds the binding.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class LayoutFollowEnterRoomTipBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  /**
   * Holds the view found under R.id.tipIcon; the field name and the id differ.
   */
  @NonNull
  public final ImageView imgArrow;

  public LayoutFollowEnterRoomTipBinding(
      @NonNull ConstraintLayout root,
      @NonNull ImageView tipIcon) {
    this.root = root;
    this.imgArrow = tipIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static LayoutFollowEnterRoomTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFollowEnterRoomTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout params without attaching
    // the view; when attachment is wanted, the addView below does it.
    View root = inflater.inflate(R.layout.layout_follow_enter_room_tip, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFollowEnterRoomTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tipIcon;
      ImageView tipIcon = ViewBindings.findChildViewById(rootView, id);
      if (tipIcon == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a root of any other class throws ClassCastException
      // here.
      return new LayoutFollowEnterRoomTipBinding((ConstraintLayout) rootView, tipIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
