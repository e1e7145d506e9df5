/*
 * Binds dialog_enter_password: inflate creates the views, bind finds the close icon, the
 * RoomPasswordView input and the message text under the ConstraintLayout root, and the constructor
 * keeps them in final fields. bind checks the three IDs in that order and reports only the first
 * one it cannot find.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.voiceRoom.view.RoomPasswordView;

public final class DialogEnterPasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RoomPasswordView passwordInput;

  @NonNull
  public final TextView messageText;

  public DialogEnterPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIcon, @NonNull RoomPasswordView passwordInput,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.passwordInput = passwordInput;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is added by hand below only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_enter_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnterPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the ID that was not found.
    // The code after the block turns that ID into a resource name for the exception message.
    missingId: {
      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      // The lookup result is cast to the declared type on assignment, so a view with this ID that
      // is not a RoomPasswordView throws ClassCastException rather than breaking out.
      RoomPasswordView passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new DialogEnterPasswordBinding((ConstraintLayout) rootView, closeIcon, passwordInput,
          messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
