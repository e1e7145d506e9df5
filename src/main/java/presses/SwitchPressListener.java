package presses;

import android.view.View;

import com.caldetia.android.ui.voiceRoom.ChannelMessage;
import com.caldetia.android.ui.voiceRoom.RoomChatAdapter;

import tracking.ClickTracker;

/**
 * A click on a voice-room chat message row (an R8-merged listener of the room chat's holders):
 * a tap on the sender's avatar opens the sender's card, through the room's chat listener.
 */
public final class SwitchPressListener implements View.OnClickListener {
    public final int kind;
    public final RoomChatAdapter.MessageModelHolder holder;
    public final ChannelMessage data;

    public SwitchPressListener(int kind, RoomChatAdapter.MessageModelHolder holder, ChannelMessage data) {
        this.kind = kind;
        this.holder = holder;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        RoomChatAdapter.RoomChatListener listener = holder.listener;
        if (listener != null) {
            listener.onAvatarClick(data);
        }
    }
}
