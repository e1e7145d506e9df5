/*
 * LiveData observer for a follow result in the person room. On true it sets the chat message's
 * userFlag, redraws the chat list and logs a follow event with the label for_person. On false it
 * leaves everything as it is.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.lifecycle.Observer;

import com.caldetia.android.data.body.TalentFullShow;
import com.caldetia.android.ui.common.LoggerUtils;

import java.util.concurrent.CopyOnWriteArrayList;

public final class PersonFollowObserver implements Observer {
    public final PersonVoiceRoomChatListener holder;
    public final ChannelMessage message;

    public PersonFollowObserver(PersonVoiceRoomChatListener personVoiceRoomChatListener, ChannelMessage channelMessage) {
        this.holder = personVoiceRoomChatListener;
        this.message = channelMessage;
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean followed = (Boolean) obj;
        PersonVoiceRoomChatListener holder = this.holder;
        // Unboxing throws NullPointerException if the observed value is null.
        if (followed) {
            this.message.userFlag = true;
            PersonVoiceRoomActivity activity = holder.activity;
            // notifyDataSetChanged rebinds every row, not only the row for this message.
            activity.chatAdapter.notifyDataSetChanged();
            CopyOnWriteArrayList<TalentFullShow> talentFullShows = LoggerUtils.talentFullShowList;
            LoggerUtils.logPersonRoomFollow(activity.roomId, activity.enterSource, "for_person");
        }
    }
}
