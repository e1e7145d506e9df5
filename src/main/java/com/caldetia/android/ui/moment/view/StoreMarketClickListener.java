/*
 * Handles a click by reporting the view to ClickTracker, then calling
 * ActivityUtil.startStoreMarket with a null argument.
 */
package com.caldetia.android.ui.moment.view;

import android.view.View;

import com.caldetia.android.ui.utils.ActivityUtil;

import tracking.ClickTracker;

public final class StoreMarketClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int classInit = MomentItemUnsupportView.classInitMarker;
        ClickTracker.trackViewClick(view);
        ActivityUtil.startStoreMarket(null);
    }
}
