package com.caldetia.android.ui.chat;

import com.caldetia.android.data.model.User;

import app.chat.messaging.TencentImHelper;

/**
 * Keeps which user's unread private messages are counted (the logged-in user, set on login and when
 * the main screen starts) and which chat is open on screen (trackedMessageId, the peer's user id, 0
 * when none), whose messages count as read while it is shown. One instance is shared by the app.
 */
public class UnreadMessageTracker {
    private Long trackedUserId;
    private long trackedMessageId = 0L;
    private Integer unreadCount;

    public Long getTrackedUserId() {
        return trackedUserId;
    }

    public void setTrackedUserId(Long userId) {
        trackedUserId = userId;
    }

    public void setCurrentUserId(Long userId) {
        setTrackedUserId(userId);
    }

    public void track(Long userId) {
        setTrackedUserId(userId);
    }

    public void bindUser(Long userId) {
        setTrackedUserId(userId);
    }

    /**
     * Called when the logged-in user is known: the total unread count is loaded again for them.
     */
    public void startTracking(Long userId) {
        setTrackedUserId(userId);
        TencentImHelper.getInstance().loadAllUnreadMessageCount();
    }

    public long getTrackedMessageId() {
        return trackedMessageId;
    }

    public void setTrackedMessageId(long chatUserId) {
        trackedMessageId = chatUserId;
    }

    public Integer getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(Integer count) {
        unreadCount = count;
    }

    /**
     * The chat with this user is open: its conversation's unread count is cleared and the total
     * reloaded, and its later messages count as read until trackedMessageId is reset.
     */
    public void clearUnreadMessageForUser(long chatUserId, User chatUser) {
        trackedMessageId = chatUserId;
        TencentImHelper.getInstance().clearC2CUnreadCount(String.valueOf(chatUserId));
        if (trackedUserId != null) {
            TencentImHelper.getInstance().loadAllUnreadMessageCount();
        }
    }
}
