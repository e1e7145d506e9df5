/*
 * Decides, once a diamond balance arrives, whether the user can take the paid boss seat in a fun
 * voice room. The balance is compared against the activity's bossDiamond price. Too little opens a
 * top-up dialog carrying that price. Enough asks the room presenter to refresh the mic state and
 * logs a boss-seat application.
 */
package com.caldetia.android.ui.voiceRoom;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.caldetia.android.data.body.TalentFullShow;
import com.caldetia.android.ui.common.LoggerUtils;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;

public final class DiamondBalanceCheck implements Function1 {
    public final FunVoiceRoomResultCallback presenter;

    public DiamondBalanceCheck(FunVoiceRoomResultCallback funVoiceRoomResultCallback) {
        this.presenter = funVoiceRoomResultCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        // The balance arrives as a boxed Double. A null balance, a null price or a negative price
        // ends the call with no action.
        Double balance = (Double) obj;
        FunVoiceRoomResultCallback funVoiceRoomResultCallback = this.presenter;
        Long bossDiamond = funVoiceRoomResultCallback.activity.bossDiamond;
        if (bossDiamond != null && bossDiamond.longValue() >= 0 && balance != null) {
            FunVoiceRoomActivity funVoiceRoomActivity = funVoiceRoomResultCallback.activity;
            // Example: balance 80.0 against price 100 opens the dialog, while balance 100.0 passes
            // because an equal balance counts as enough.
            if (balance.doubleValue() < funVoiceRoomActivity.bossDiamond.longValue()) {
                FragmentManager supportFragmentManager = funVoiceRoomActivity.getSupportFragmentManager();
                Long fromDiamond = funVoiceRoomActivity.bossDiamond;
                TopUpPromptListener topUpPromptListener = new TopUpPromptListener(funVoiceRoomActivity);
                VoiceRoomTopUpDialog voiceRoomTopUpDialog = new VoiceRoomTopUpDialog();
                Bundle bundle = new Bundle();
                // The required price goes to the dialog under the "data" argument key and is set
                // before tryShow.
                bundle.putLong("data", fromDiamond.longValue());
                voiceRoomTopUpDialog.setArguments(bundle);
                voiceRoomTopUpDialog.listener = topUpPromptListener;
                voiceRoomTopUpDialog.tryShow(supportFragmentManager);
            } else {
                FunRoomPresenter roomSessionController = funVoiceRoomActivity.presenter;
                // Without a presenter, nothing is requested and nothing is logged.
                if (roomSessionController != null) {
                    roomSessionController.refreshMicState(1, false, funVoiceRoomActivity.roomId);
                    CopyOnWriteArrayList<TalentFullShow> talentFullShows = LoggerUtils.talentFullShows;
                    LoggerUtils.logChatRoomApplyBoss(funVoiceRoomActivity.roomId.toString(), funVoiceRoomActivity.enterSource, "for_fun", "boss_position");
                }
            }
        }
        return null;
    }
}
