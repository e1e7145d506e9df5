/*
 * Click handler that records the tap through ClickTracker and opens ExchangeCoinActivity from the
 * clicked view's context, with no extras added to the intent.
 */
package com.caldetia.android.ui.wallet.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.caldetia.android.data.body.TalentFullShow;
import com.caldetia.android.ui.common.LoggerUtils;
import com.caldetia.android.ui.wallet.ExchangeCoinActivity;

import tracking.ClickTracker;

import java.util.concurrent.CopyOnWriteArrayList;

public final class BalanceToCoinClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
        // the static read below makes sure the class is initialized
        ClickTracker.trackClick(it);
        CopyOnWriteArrayList<TalentFullShow> talentShows = LoggerUtils.INSTANCE.getTalentShows();
        androidx.media3.common.g_2.report("BALANCE_TO_COIN_BTN_CLICK");
        int exchangeDefault = ExchangeCoinActivity.NONE_FLAG;
        Context context = it.getContext();
        // When the view has no context, the tap is still tracked but no screen opens.
        if (context != null) {
            context.startActivity(new Intent(context, ExchangeCoinActivity.class));
        }
    }
}
