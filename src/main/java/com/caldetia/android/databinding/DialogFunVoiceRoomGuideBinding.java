package com.caldetia.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the voice room guide dialog: title, content and a highlight view.
 */
public final class DialogFunVoiceRoomGuideBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final View highlightView;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order is contentText, titleText, highlightView. The two TextViews can be swapped
   * without a compile error.
   */
  public DialogFunVoiceRoomGuideBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentText, @NonNull TextView titleText, @NonNull View highlightView) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.highlightView = highlightView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
