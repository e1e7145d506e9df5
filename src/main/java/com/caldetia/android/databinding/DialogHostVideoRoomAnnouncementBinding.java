package com.caldetia.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the host video room announcement dialog: an input with cancel and confirm actions.
 */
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
   * cancelText comes before confirmText. Swapping them compiles but would wire cancel to the
   * confirm view.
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
}
