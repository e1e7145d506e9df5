/*
 * Takes a wallet balance and decides whether the user may take mic seat 1. Below the room's
 * minimum it opens a top-up dialog with its own listener. Otherwise it asks the presenter for the
 * seat and logs the application. Nothing happens when the balance is null, when the minimum is
 * null or when the minimum is negative.
 */
package com.caldetia.android.ui.voiceRoom;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.caldetia.android.ui.common.LoggerUtils;

import kotlin.jvm.functions.Function1;

public final class BalanceCheckHandler implements Function1 {
    public final WalletResultCallback owner;

    public BalanceCheckHandler(WalletResultCallback walletResultCallback) {
        this.owner = walletResultCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        Double d = (Double) obj;
        if (d != null) {
            Long minBalance = this.owner.activity.micSeatMinBalance;
            // A negative minimum turns the check off entirely, so neither the dialog nor the seat
            // request runs.
            if (minBalance != null && minBalance >= 0L) {
                double balance = d;
                VoiceRoomActivity voiceRoomActivity = this.owner.activity;
                // The double balance is compared with the long minimum. For a minimum of 50, a
                // balance of 49.5 opens the top-up dialog, while exactly 50.0 falls through to the
                // seat request.
                if (balance < voiceRoomActivity.micSeatMinBalance.longValue()) {
                    FragmentManager supportFragmentManager = voiceRoomActivity.getSupportFragmentManager();
                    Long l = voiceRoomActivity.micSeatMinBalance;
                    MicSeatMinimumPopupListener micSeatMinimumPopupListener = new MicSeatMinimumPopupListener(voiceRoomActivity);
                    VoiceRoomTopUpDialog voiceRoomTopUpDialog = new VoiceRoomTopUpDialog();
                    Bundle bundle = new Bundle();
                    bundle.putLong("data", l);
                    voiceRoomTopUpDialog.setArguments(bundle);
                    voiceRoomTopUpDialog.listener = micSeatMinimumPopupListener;
                    voiceRoomTopUpDialog.tryShow(supportFragmentManager);
                } else {
                    VoiceRoomPresenter presenter = voiceRoomActivity.presenter;
                    if (presenter != null) {
                        presenter.requestMicState(1, false, voiceRoomActivity.roomId);
                        LoggerUtils.logChatRoomApplyBoss(voiceRoomActivity.roomId.toString(), voiceRoomActivity.enterSource, "for_order", "join");
                    }
                }
            }
        }
        return null;
    }
}
