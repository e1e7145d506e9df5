/*
 * Binds dialog_host_video_room_announcement: a LinearLayout root with an EditText for the
 * announcement and cancel and confirm texts. inflate builds the views, and bind checks them in the
 * order input, cancel, confirm. The constructor keeps them in final fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class DialogHostVideoRoomAnnouncementBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText announcementInput;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  /**
   * cancelText and confirmText are both TextViews, so swapping them at a call site compiles and
   * binds each field to the other view.
   */
  public DialogHostVideoRoomAnnouncementBinding(@NonNull LinearLayout rootView,
      @NonNull EditText announcementInput, @NonNull TextView cancelText,
      @NonNull TextView confirmText) {
    this.rootView = rootView;
    this.announcementInput = announcementInput;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHostVideoRoomAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHostVideoRoomAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes only layout params here. Attachment is done by addView below when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_host_video_room_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHostVideoRoomAnnouncementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.announcementInput;
      // The assignment casts to EditText. An EditText subclass passes, while a plain TextView with
      // this ID throws ClassCastException instead of breaking out.
      EditText announcementInput = ViewBindings.findChildViewById(rootView, id);
      if (announcementInput == null) {
        break missingId;
      }

      id = R.id.cancelText;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.confirmText;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children are found.
      return new DialogHostVideoRoomAnnouncementBinding((LinearLayout) rootView, announcementInput,
          cancelText, confirmText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
