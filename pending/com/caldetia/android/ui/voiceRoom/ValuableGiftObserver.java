/*
 * Receives lifecycle Observer updates for a voice room, and type decides what the value means.
 * With type 0 the value is a Boolean that is forwarded to the FunVoiceRoomActivity's login data as
 * the valuable user tag. With any other type the value is a RoomValuableGiftInfo, and it refreshes
 * the gift upgrade view in a PersonVoiceRoomActivity's bottom bar.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.lifecycle.Observer;

import com.caldetia.android.data.body.TalentFullShow;
import com.caldetia.android.data.model.LoginVoiceRoomData;
import com.caldetia.android.data.model.RoomValuableGiftInfo;
import com.caldetia.android.ui.applyService.activity.SecondaryActionClickListener;
import com.caldetia.android.ui.common.LoggerUtils;
import com.caldetia.android.ui.voiceRoom.view.VoiceRoomGiftUpgradeView;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ValuableGiftObserver implements Observer {
    public final int type;
    public final BaseVoiceRoomActivity activity;

    public ValuableGiftObserver(BaseVoiceRoomActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                FunVoiceRoomActivity funVoiceRoomActivity = (FunVoiceRoomActivity) this.activity;
                Boolean status = (Boolean) obj;
                LoginVoiceRoomData loginVoiceRoomData = funVoiceRoomActivity.loginRoomData;
                // While login data is absent, the status is dropped, not kept for later.
                if (loginVoiceRoomData != null) {
                    loginVoiceRoomData.changeValuableUserTag(status);
                    return;
                }
                return;
            default:
                PersonVoiceRoomActivity personVoiceRoomActivity = (PersonVoiceRoomActivity) this.activity;
                RoomValuableGiftInfo roomValuableGiftInfo = (RoomValuableGiftInfo) obj;
                VoiceRoomGiftUpgradeView giftUpgradeView = personVoiceRoomActivity.roomBottomView.getGiftUpgradeView();
                // A null info clears the view's progress, max and icon and passes FALSE as its
                // show flag.
                if (roomValuableGiftInfo == null) {
                    giftUpgradeView.update(null, null, null, Boolean.FALSE);
                } else {
                    // The icon show is logged only when the view is still GONE (8) and the new
                    // info asks for it, so an update that arrives while the view is visible is not
                    // logged again.
                    if (giftUpgradeView.getVisibility() == 8 && roomValuableGiftInfo.isShow()) {
                        CopyOnWriteArrayList<TalentFullShow> talentShows = LoggerUtils.talentShows;
                        LoggerUtils.logChatroomValueIconShow(personVoiceRoomActivity.roomId, personVoiceRoomActivity.enterSource, "for_person");
                    }
                    Boolean isShow = roomValuableGiftInfo.isShow();
                    giftUpgradeView.update(roomValuableGiftInfo.getCurrentProgress(), roomValuableGiftInfo.getMaxProgress(), roomValuableGiftInfo.getIcon(), isShow);
                }
                // The click listener is set again on every change, including the null case, with
                // action code 9 bound to this activity.
                giftUpgradeView.setOnClickListener(new SecondaryActionClickListener(personVoiceRoomActivity, 9));
                return;
        }
    }
}
