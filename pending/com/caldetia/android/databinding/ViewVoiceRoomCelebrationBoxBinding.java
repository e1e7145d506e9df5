package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.countdown.ListCountDownTextView;

import org.libpag.PAGView;

/**
 * Holds the views of one celebration box; no data is bound here. The root is typed as a plain
 * View, so its layout type is not fixed by this class.
 */
public final class ViewVoiceRoomCelebrationBoxBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView effectImage;

  @NonNull
  public final PAGView effectView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ListCountDownTextView timeText;

  public ViewVoiceRoomCelebrationBoxBinding(@NonNull View rootView,
      @NonNull ImageView effectImage, @NonNull PAGView effectView, @NonNull TextView labelText,
      @NonNull ListCountDownTextView timeText) {
    this.rootView = rootView;
    this.effectImage = effectImage;
    this.effectView = effectView;
    this.labelText = labelText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
