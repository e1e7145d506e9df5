/*
 * Click handler whose behaviour is fixed by the mode given at construction. Mode 0 only tracks the
 * click and shows a tip toast. Every other mode toggles audio mute through the RtcEngineHolder
 * singleton.
 */
package com.caldetia.android.ui.chat.adapter;

import android.view.View;

import com.caldetia.android.R;
import com.caldetia.android.ui.utils.ResourceUtil;
import com.caldetia.android.ui.videoRoom.fragment.VideoRoomBottomFragment;
import com.caldetia.android.ui.view.AppToast;
import com.caldetia.android.utils.RtcEngineHolder;

import tracking.ClickTracker;

public final class ChatOptionClickListener implements View.OnClickListener {
    public final int mode;

    public ChatOptionClickListener(int mode){
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                int i = KOLV2ViewHolder.DEFAULT_POSITION;
                ClickTracker.trackClick(view);
                AppToast.showOnAnyThread(ResourceUtil.getString(R.string.str_handler_message_tips));
                break;
            }
            default: {
                int i2 = VideoRoomBottomFragment.DEFAULT_FLAGS;
                ClickTracker.trackClick(view);
                // The view's selected state marks muted. An unselected view becomes selected,
                // audio is disabled and the muted toast shows. A selected view reverses all three,
                // re-enabling audio and showing the unmuted toast.
                if (view.isSelected()) {
                    view.setSelected(false);
                    RtcEngineHolder.getInstance().setAudioEnabled(true);
                    AppToast.showResource(R.string.str_unmuted);
                } else {
                    view.setSelected(true);
                    RtcEngineHolder.getInstance().setAudioEnabled(false);
                    AppToast.showResource(R.string.str_muted);
                }
                break;
            }
        }
    }
}
