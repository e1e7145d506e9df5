/*
 * Single callback, refresh, with no arguments and no result.
 */
package com.caldetia.android.ui.voiceRoom;

public interface RoomRefreshListener {
    void refresh();
}
