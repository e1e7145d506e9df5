/*
 * Single-method callback; onUpdate takes no arguments and returns nothing.
 */
package com.caldetia.android.ui.voiceRoom;

public interface VoiceRoomUpdateListener {
   void onUpdate();
}
