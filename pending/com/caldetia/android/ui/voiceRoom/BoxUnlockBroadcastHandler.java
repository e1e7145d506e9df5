/*
 * Steers the user toward the room named in a box-unlock broadcast message. The type field picks
 * the class the stored activity is cast to: 0 for FunVoiceRoomActivity, any other value for
 * PersonVoiceRoomActivity, and both branches follow the same steps. Nothing happens when the
 * message names the room already open. A user holding a mic seat gets a confirmation dialog, while
 * anyone else joins the other room at once and broadcastView is hidden.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.fragment.app.FragmentManager;

import com.caldetia.android.R;
import com.caldetia.android.data.model.BoxUnlockBroadcastMessage;
import com.caldetia.android.ui.utils.CommonDialog;
import com.caldetia.android.ui.view.BaseDialogFragment;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

public final class BoxUnlockBroadcastHandler implements Function1 {
    /**
     * Branch selector. It must match the runtime class of activity, or the cast in invoke throws
     * ClassCastException.
     */
    public final int type;
    public final BaseVoiceRoomActivity activity;

    public BoxUnlockBroadcastHandler(BaseVoiceRoomActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                FunVoiceRoomActivity funVoiceRoomActivity = (FunVoiceRoomActivity) this.activity;
                BoxUnlockBroadcastMessage boxUnlockBroadcastMessage = (BoxUnlockBroadcastMessage) obj;
                Long currentRoomId = funVoiceRoomActivity.roomId;
                // A null current room id counts as a different room, so the message is acted on.
                // If both ids are 12, invoke returns with no effect.
                if (currentRoomId == null || !currentRoomId.equals(boxUnlockBroadcastMessage.getRoomId())) {
                    // A micIndex above -1 means the user holds a seat, so the switch is confirmed
                    // in a dialog instead of happening at once.
                    if (funVoiceRoomActivity.micIndex > -1) {
                        CommonDialog.Companion companion = CommonDialog.Companion;
                        FragmentManager supportFragmentManager = funVoiceRoomActivity.getSupportFragmentManager();
                        String string = funVoiceRoomActivity.getString(R.string.box_unlock_notice);
                        Boolean bool = Boolean.FALSE;
                        // The dialog shows the box_unlock_notice text with download and cancel_
                        // labels, and a BoxUnlockAction is bound to this activity and message.
                        BaseDialogFragment show = companion.show(supportFragmentManager, string, null, bool, bool, funVoiceRoomActivity.getString(R.string.download), funVoiceRoomActivity.getString(R.string.cancel_), new BoxUnlockAction(funVoiceRoomActivity, boxUnlockBroadcastMessage), null);
                        // show may return null, and then no dismiss listener is attached.
                        if (show != null) {
                            show.setOnDismissListener(new FunVoiceRoomActivity$BroadcastDismissListener(funVoiceRoomActivity));
                        }
                    } else {
                        Lazy<VoiceRoomHelper> lazy = VoiceRoomHelper.instanceLazy;
                        // Joins the message's room through the shared VoiceRoomHelper instance
                        // with source "broadcast", passing the activity for three of the
                        // parameters.
                        VoiceRoomHelper.Companion.getInstance().joinVoiceRoomWithFollow(funVoiceRoomActivity, funVoiceRoomActivity, funVoiceRoomActivity.getSupportFragmentManager(), boxUnlockBroadcastMessage.getRoomId(), "broadcast", null, funVoiceRoomActivity, null);
                        // 8 is View.GONE, so the broadcast view also leaves the layout once the
                        // switch starts.
                        funVoiceRoomActivity.binding.broadcastView.setVisibility(8);
                    }
                }
                return null;
            default:
                // Same flow as case 0, for PersonVoiceRoomActivity, with PersonBoxUnlockFunction
                // and its own dismiss listener.
                PersonVoiceRoomActivity personVoiceRoomActivity = (PersonVoiceRoomActivity) this.activity;
                BoxUnlockBroadcastMessage personMessage = (BoxUnlockBroadcastMessage) obj;
                Long personRoomId = personVoiceRoomActivity.roomId;
                if (personRoomId == null || !personRoomId.equals(personMessage.getRoomId())) {
                    if (personVoiceRoomActivity.micIndex > -1) {
                        CommonDialog.Companion personCompanion = CommonDialog.Companion;
                        FragmentManager personFragmentManager = personVoiceRoomActivity.getSupportFragmentManager();
                        String personString = personVoiceRoomActivity.getString(R.string.box_unlock_notice);
                        Boolean personBool = Boolean.FALSE;
                        BaseDialogFragment personShow = personCompanion.show(personFragmentManager, personString, null, personBool, personBool, personVoiceRoomActivity.getString(R.string.download), personVoiceRoomActivity.getString(R.string.cancel_), new PersonBoxUnlockFunction(personVoiceRoomActivity, personMessage), null);
                        if (personShow != null) {
                            personShow.setOnDismissListener(new PersonVoiceRoomActivity$BroadcastDismissListener(personVoiceRoomActivity));
                        }
                    } else {
                        Lazy<VoiceRoomHelper> personLazy = VoiceRoomHelper.instanceLazy;
                        VoiceRoomHelper.Companion.getInstance().joinVoiceRoomWithFollow(personVoiceRoomActivity, personVoiceRoomActivity, personVoiceRoomActivity.getSupportFragmentManager(), personMessage.getRoomId(), "broadcast", null, personVoiceRoomActivity, null);
                        personVoiceRoomActivity.binding.broadcastView.setVisibility(8);
                    }
                }
                return null;
        }
    }
}
