/*
 * Binds dialog_invite_code: a ConstraintLayout root with a close icon, a RoomPasswordView code
 * input, and title and hint texts. inflate builds the tree, and bind checks the close icon, input,
 * title and hint in that order. The binding is built only when all four are found.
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

public final class DialogInviteCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoomPasswordView codeInput;

  @NonNull
  public final TextView codeTitleText;

  @NonNull
  public final TextView codeHintText;

  @NonNull
  public final ImageView closeIcon;

  /**
   * closeIcon is the first parameter but the last field assigned. codeTitleText and codeHintText
   * share a type, so swapping them compiles and binds the wrong texts.
   */
  public DialogInviteCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIcon, @NonNull RoomPasswordView codeInput,
      @NonNull TextView codeTitleText, @NonNull TextView codeHintText) {
    this.rootView = rootView;
    this.codeInput = codeInput;
    this.codeTitleText = codeTitleText;
    this.codeHintText = codeHintText;
    this.closeIcon = closeIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent sizes the root's layout params only. The view is added by hand below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_invite_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.codeInput;
      // The result is cast to RoomPasswordView on assignment. A view with this ID of another type
      // throws ClassCastException instead of producing the missing-ID message.
      RoomPasswordView codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.codeTitleText;
      TextView codeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (codeTitleText == null) {
        break missingId;
      }

      id = R.id.codeHintText;
      TextView codeHintText = ViewBindings.findChildViewById(rootView, id);
      if (codeHintText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once all four children are found.
      return new DialogInviteCodeBinding((ConstraintLayout) rootView, closeIcon, codeInput,
          codeTitleText, codeHintText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
