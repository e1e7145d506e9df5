/*
 * A callback that is handed the player info dialog when info is requested.
 */
package com.caldetia.android.ui.voiceRoom;

public interface PlayerInfoDialogListener {
    void onPlayerInfoRequested(PlayerInfoDialog dialog);
}
