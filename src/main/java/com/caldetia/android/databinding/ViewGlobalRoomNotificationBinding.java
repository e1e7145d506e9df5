/*
 * Holds a root view and six notification views (award broadcast, award, celebration, gift, hot
 * rank and noble), all received through the constructor. There is no inflate or bind here, so
 * whoever creates the binding must already have these views and pass them in together with their
 * root.
 */
package com.caldetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.voiceRoom.view.GlobalAwardBroadcastNotificationView;
import com.caldetia.android.ui.voiceRoom.view.GlobalAwardNotificationView;
import com.caldetia.android.ui.voiceRoom.view.GlobalCelebrationNotificationView;
import com.caldetia.android.ui.voiceRoom.view.GlobalGiftNotificationView;
import com.caldetia.android.ui.voiceRoom.view.GlobalHotRankNotificationView;
import com.caldetia.android.ui.voiceRoom.view.GlobalNobleNotificationView;

public final class ViewGlobalRoomNotificationBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final GlobalAwardBroadcastNotificationView awardBroadcast;

  @NonNull
  public final GlobalAwardNotificationView award;

  @NonNull
  public final GlobalCelebrationNotificationView celebration;

  @NonNull
  public final GlobalGiftNotificationView gift;

  @NonNull
  public final GlobalHotRankNotificationView hotRank;

  @NonNull
  public final GlobalNobleNotificationView noble;

  /**
   * Each argument is assigned to its field unchanged, so the fields keep exactly the views the
   * caller passes. The caller is responsible for passing views that belong under rootView.
   */
  public ViewGlobalRoomNotificationBinding(@NonNull View rootView,
      @NonNull GlobalAwardBroadcastNotificationView awardBroadcast,
      @NonNull GlobalAwardNotificationView award,
      @NonNull GlobalCelebrationNotificationView celebration,
      @NonNull GlobalGiftNotificationView gift, @NonNull GlobalHotRankNotificationView hotRank,
      @NonNull GlobalNobleNotificationView noble) {
    this.rootView = rootView;
    this.awardBroadcast = awardBroadcast;
    this.award = award;
    this.celebration = celebration;
    this.gift = gift;
    this.hotRank = hotRank;
    this.noble = noble;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same root View passed to the constructor, with no cast.
    return rootView;
  }
}
