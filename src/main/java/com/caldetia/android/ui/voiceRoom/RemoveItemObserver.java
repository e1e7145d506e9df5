package com.caldetia.android.ui.voiceRoom;

import androidx.lifecycle.Observer;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.AppToast;

/**
 * After a remove request, drops the member at the captured position from the list on success.
 */
public final class RemoveItemObserver implements Observer {
    public final RoomSettingActivity activity;
    public final int position;

    public RemoveItemObserver(RoomSettingActivity roomSettingActivity, int position) {
        this.activity = roomSettingActivity;
        this.position = position;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        Boolean removed = (Boolean) value;
        int defaultValue = RoomSettingActivity.DEFAULT_VALUE;
        RoomSettingActivity roomSettingActivity = this.activity;
        // Progress is hidden whether or not the removal succeeded.
        roomSettingActivity.hideProgress();
        // Unboxing throws NullPointerException if a null value is posted.
        if (removed) {
            AppToast.showResource((int) R.string.remove_from_manager_list_success);
            // The position is fixed at creation, so a list changed in the meantime removes the
            // wrong row.
            roomSettingActivity.getMemberAdapter().mDatas.remove(this.position);
            roomSettingActivity.getMemberAdapter().notifyItemRemoved(this.position);
        }
    }
}
