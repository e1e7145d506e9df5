package com.caldetia.android.ui.voiceRoom;

/**
 * Implemented by the fragment component so that Hilt_PlayerInfoDialog can have the dialog injected
 * once it is attached.
 */
public interface PlayerInfoDialog_GeneratedInjector {
  void injectPlayerInfoDialog(PlayerInfoDialog playerInfoDialog);
}
