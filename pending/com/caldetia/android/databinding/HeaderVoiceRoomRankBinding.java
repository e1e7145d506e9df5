package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.voiceRoom.view.VoiceRoomRankTopItemView;

/**
 * <b>头部榜单列表</b>
 */
public final class HeaderVoiceRoomRankBinding implements ViewBinding {
  /**
   * Root view; getRoot() returns this.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout listContainer;

  /**
   * firstItemView, secondItemView and thirdItemView hold the top three entries and are the same
   * type, so only argument position separates them.
   */
  @NonNull
  public final VoiceRoomRankTopItemView firstItemView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final VoiceRoomRankTopItemView secondItemView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final VoiceRoomRankTopItemView thirdItemView;

  /**
   * The argument order (empty text, image, then first, second and third items, list, title) is
   * positional and does not follow the field order.
   */
  public HeaderVoiceRoomRankBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyText, @NonNull ImageView imageView,
      @NonNull VoiceRoomRankTopItemView firstItemView,
      @NonNull VoiceRoomRankTopItemView secondItemView,
      @NonNull VoiceRoomRankTopItemView thirdItemView, @NonNull LinearLayout listContainer,
      @NonNull TextView titleText) {
    // Each stored view is the argument of the same name.
    this.rootView = rootView;
    this.listContainer = listContainer;
    this.firstItemView = firstItemView;
    this.emptyText = emptyText;
    this.secondItemView = secondItemView;
    this.titleText = titleText;
    this.thirdItemView = thirdItemView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
