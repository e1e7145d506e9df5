/*
 * Holds the last applied-player status for the whole process. getInstance creates the single
 * instance lazily with double-checked locking, and PlayerApplyStatusCallback fills the status
 * after a successful response.
 */
package com.caldetia.android.ui.userCenter.apply;

import com.caldetia.android.data.model.ApplyPlayerStatus;
import com.caldetia.android.ui.utils.CurrentUserHelper;
import com.caldetia.android.ui.utils.CaldetiaLog;

public final class PlayerApplyState {
    public static volatile PlayerApplyState instance;
    public ApplyPlayerStatus playerStatus;

    static {
        new CaldetiaLog(PlayerApplyState.class.getSimpleName());
    }

    public static PlayerApplyState getInstance() {
        if (instance == null) {
            synchronized (PlayerApplyState.class) {
                if (instance == null) {
                    instance = new PlayerApplyState();
                }
            }
        }

        return instance;
    }

    /**
     * Returns false until a status has been stored; after that, it returns true only when the
     * status asks for the new apply UI and the current user is not already a player.
     */
    public final boolean shouldShowNewApplyUi() {

        ApplyPlayerStatus status = this.playerStatus;

        if (status == null) {
            return false;
        }
        return status.isShowNewApplyUi() && !CurrentUserHelper.INSTANCE.isPlayer();
    }
}
