/*
 * Carries a nullable room id for a live room chat-clear notice.
 */
package com.caldetia.android.event

class LiveRoomClearChatEvent(val roomId: Long?)
