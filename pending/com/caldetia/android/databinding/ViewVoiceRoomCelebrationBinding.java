package com.caldetia.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.voiceRoom.view.VoiceRoomCelebrationBoxView;

/**
 * This view binding has no variables or listeners and only holds views of the celebration layout.
 */
public final class ViewVoiceRoomCelebrationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final VoiceRoomCelebrationBoxView celebrationBox11;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final View viewLineBottom;

  @NonNull
  public final View viewLineMiddle;

  @NonNull
  public final View viewLineTop;

  @NonNull
  public final LinearLayout viewRoot;

  // only the first box view is kept as a field
  public ViewVoiceRoomCelebrationBinding(@NonNull RelativeLayout rootView,
      @NonNull VoiceRoomCelebrationBoxView celebrationBox11,
      @NonNull VoiceRoomCelebrationBoxView celebrationBoxView,
      @NonNull VoiceRoomCelebrationBoxView celebrationBoxView2,
      @NonNull VoiceRoomCelebrationBoxView celebrationBoxView3, @NonNull TextView messageText,
      @NonNull View viewLineBottom, @NonNull View viewLineMiddle, @NonNull View viewLineTop,
      @NonNull LinearLayout viewRoot) {
    this.rootView = rootView;
    this.celebrationBox11 = celebrationBox11;
    this.messageText = messageText;
    this.viewLineBottom = viewLineBottom;
    this.viewLineMiddle = viewLineMiddle;
    this.viewLineTop = viewLineTop;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the outer RelativeLayout, not the inner viewRoot.
    return rootView;
  }
}
