/*
 * A plain holder with one read-only field, targetId, and no behaviour.
 */
package com.caldetia.android.data.model

class FriendChatEvent(val targetId: Long)
