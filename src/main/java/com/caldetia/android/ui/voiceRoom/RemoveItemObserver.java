package com.caldetia.android.ui.voiceRoom;

import androidx.lifecycle.Observer;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.AppToast;

/**
 * After a remove request, drops the member captured at creation from the list on success.
 */
public final class RemoveItemObserver implements Observer {
    public final RoomSettingActivity activity;
    public final int position;
    private final Object item;

    public RemoveItemObserver(RoomSettingActivity roomSettingActivity, int position) {
        this.activity = roomSettingActivity;
        this.position = position;
        this.item = roomSettingActivity.getMemberAdapter().mDatas.get(position);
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
            AppToast.showResource(R.string.remove_from_manager_list_success);
            // The member is looked up again, since the list may have changed in the meantime.
            int index = roomSettingActivity.getMemberAdapter().mDatas.indexOf(this.item);
            if (index >= 0) {
                roomSettingActivity.getMemberAdapter().mDatas.remove(index);
                roomSettingActivity.getMemberAdapter().notifyItemRemoved(index);
            }
        }
    }
}
