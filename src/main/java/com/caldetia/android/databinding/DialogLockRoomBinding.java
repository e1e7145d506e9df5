/*
 * Holds the views of the dialog_lock_room layout: a FrameLayout root containing an ImageView, an
 * inner FrameLayout, a RoomPasswordView and a TextView. The inflate overloads create the tree from
 * the layout resource and finish in bind. bind collects the four children by id and constructs the
 * holder. Construction is all-or-nothing, throwing on the first id with no matching view.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.voiceRoom.view.RoomPasswordView;

public final class DialogLockRoomBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RoomPasswordView passwordView;

  @NonNull
  public final TextView textView;

  public DialogLockRoomBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView,
      @NonNull FrameLayout frameLayout, @NonNull RoomPasswordView passwordView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.frameLayout = frameLayout;
    this.passwordView = passwordView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLockRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLockRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate from attaching; attachment, when requested, happens on the next
    // lines, so the root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.dialog_lock_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLockRoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.passwordView;
      // findChildViewById is generic, so its result is typed as RoomPasswordView here; a view of
      // another class under this id would fail at this assignment with a ClassCastException.
      RoomPasswordView passwordView = ViewBindings.findChildViewById(rootView, id);
      if (passwordView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root cast requires the top element of dialog_lock_room to be a FrameLayout.
      return new DialogLockRoomBinding((FrameLayout) rootView, imageView, frameLayout, passwordView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
