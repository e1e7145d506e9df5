/*
 * Decides what happens after the wallet balance is fetched for a boss-seat request in the voice
 * room. The balance arrives as a Double and is compared with the activity's bossMinBalance. If the
 * balance is lower, a top-up dialog opens, carrying that minimum. Otherwise the presenter is asked
 * to change the mic state and the apply is logged. A null or negative minimum, or a null balance,
 * leads to no action.
 */
package com.caldetia.android.ui.voiceRoom;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.caldetia.android.ui.common.LoggerUtils;

import kotlin.jvm.functions.Function1;

public final class BalanceCheckHandler2 implements Function1 {
    /**
     * Gives access to the activity, which holds the minimum balance, the presenter and the room
     * fields.
     */
    public final VoiceRoomActivity.ApplyBossSeatCallback outerCallback;

    public BalanceCheckHandler2(VoiceRoomActivity.ApplyBossSeatCallback outerCallback) {
        this.outerCallback = outerCallback;
    }

    @Override
    public Object invoke(Object o) {
        Double d = (Double) o;
        Long minBalance = outerCallback.activity.bossMinBalance;
        // A negative minimum is read as no requirement and skips both branches.
        if (minBalance != null && minBalance >= 0 && d != null) {
            VoiceRoomActivity activity = outerCallback.activity;
            // Example: with a minimum of 500, a balance of 320.5 opens the dialog, while a balance
            // of exactly 500 goes on to the mic request.
            if (d < activity.bossMinBalance) {
                // Balance is below the boss-seat minimum: offer a top-up instead of applying
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                VoiceRoomTopUpDialog topUpDialog = new VoiceRoomTopUpDialog();
                Bundle bundle = new Bundle();
                bundle.putLong("data", activity.bossMinBalance);
                topUpDialog.setArguments(bundle);
                topUpDialog.listener = new MicSeatMinimumPopupListener(activity);
                topUpDialog.tryShow(supportFragmentManager);
            } else if (activity.presenter != null) {
                activity.presenter.requestMicState(1, false, activity.roomId);
                LoggerUtils.logChatRoomApplyBoss(activity.roomId.toString(),
                        activity.roomSource, "for_order", "boss_position");
            }
        }
        return null;
    }
}
