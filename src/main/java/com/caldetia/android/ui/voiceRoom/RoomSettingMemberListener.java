/*
 * Item click listener for the room setting member list. Its only state is its RoomSettingActivity.
 */
package com.caldetia.android.ui.voiceRoom;

public final class RoomSettingMemberListener implements RoomMemberAdapter.ItemClickListener {

  public final RoomSettingActivity activity;

  public RoomSettingMemberListener(RoomSettingActivity activity) {
    this.activity = activity;
  }
}
