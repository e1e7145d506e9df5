/*
 * Handles a tap on the VIP pack entry by recording the click and opening the entry's click URL in
 * WebActivity. The URL comes from the VipPackEnter carried by the stored HttpResponse.
 */
package com.caldetia.android.ui.vipcenter;

import android.view.View;

import com.caldetia.android.data.model.VipPackEnter;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.view.web.WebActivity;

public final class VipPackClickListener implements View.OnClickListener {

    public final VipCenterActivity activity;
    public final HttpResponse response;

    public VipPackClickListener(VipCenterActivity activity, HttpResponse response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public void onClick(View v) {
        tracking.ClickTracker.trackViewOnClick(v);
        String title = null;
        // The cast requires the response's data to be a VipPackEnter.
        String url = ((VipPackEnter) response.getData()).getClickUrl();
        // The title is passed as null, so the page shows its own.
        WebActivity.startWithTitleDefaults(activity, url, title);
    }
}
