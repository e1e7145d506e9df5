/*
 * Decides, from a balance value it receives, whether the user can afford to join a seat in the fun
 * voice room. If the balance is below the activity's join price, it opens a top-up dialog that is
 * given the price. Otherwise it asks the presenter to join the mic and reports the join click.
 * Nothing happens when the balance or joinPrice is null, or when the price is negative.
 */
package com.caldetia.android.ui.voiceRoom;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.caldetia.android.ui.common.LoggerUtils;

import kotlin.jvm.functions.Function1;

public final class BalanceChangeListener implements Function1 {
    public final FunVoiceRoomActivity activity;

    public BalanceChangeListener(FunVoiceRoomActivity funVoiceRoomActivity) {
        this.activity = funVoiceRoomActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Double d = (Double) obj;
        if (!(d == null || this.activity.joinPrice == null)) {
            if (this.activity.joinPrice.longValue() >= 0) {
                // Example: a balance of 49.5 against a joinPrice of 50 shows the top-up dialog,
                // while a balance of 50.0 equals the price and goes on to join.
                if (d.doubleValue() < ((double) this.activity.joinPrice.longValue())) {
                    FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
                    Long l = this.activity.joinPrice;
                    TopUpPromptListener topUpPromptListener = new TopUpPromptListener(this.activity);
                    VoiceRoomTopUpDialog dialog = new VoiceRoomTopUpDialog();
                    Bundle bundle = new Bundle();
                    bundle.putLong("data", l);
                    dialog.setArguments(bundle);
                    dialog.listener = topUpPromptListener;
                    dialog.tryShow(supportFragmentManager);
                } else {
                    FunRoomPresenter funRoomPresenter = this.activity.presenter;
                    if (funRoomPresenter != null) {
                        funRoomPresenter.joinMic(this.activity.roomId, 3, this.activity.selectedSeat, true);
                        LoggerUtils.reportJoinClick(this.activity.roomId.toString(), this.activity.source, "for_fun", "join");
                        // pendingJoin is cleared only after the join request is sent, so it stays
                        // set when presenter is null.
                        this.activity.pendingJoin = false;
                    }
                }
            }
        }
        return null;
    }
}
