/*
 * Process-wide flag set for the flash order notification: whether it runs, whether it shows, and
 * the notification object. getInstance creates the single instance lazily with double-checked
 * locking on a volatile field. The flags themselves are plain fields with no locking.
 */
package com.caldetia.android.utils;

import com.caldetia.android.ui.notification.FlashOrderNotification;

public final class FlashOrderState {
    public static volatile FlashOrderState instance;
    public boolean isRunning;
    public boolean isShowing;
    public FlashOrderNotification notification;

    public static FlashOrderState getInstance() {
        if (instance == null) {
            synchronized (FlashOrderState.class) {
                if (instance == null) {
                    instance = new FlashOrderState();
                }
            }
        }
        return instance;
    }

    public boolean getShowing() {
        return isShowing;
    }

    public void setShowing(boolean showing) {
        isShowing = showing;
    }

    /**
     * Forgets the flash order in progress, as on logout.
     */
    public void reset() {
        isRunning = false;
        isShowing = false;
        // Dropping the reference lets a later flash order start from an empty state.
        notification = null;
    }
}
