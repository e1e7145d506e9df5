/*
 * Click listener for one skill row. It records the click with ClickTracker, then passes the row's
 * SkillBean to the holder's SkillClickListener, which was fixed when the holder was created.
 */
package com.caldetia.android.ui.dashboard.adapter;

import android.view.View;

import com.caldetia.android.data.model.SkillBean;
import tracking.ClickTracker;

public final class SkillItemClickListener implements View.OnClickListener {

    public final ManagerSkillAdapter.Holder holder;
    public final SkillBean bean;

    public SkillItemClickListener(ManagerSkillAdapter.Holder holder, SkillBean item, int pos) {
        this.holder = holder;
        this.bean = item;
    }

    @Override
    public final void onClick(View view) {
        // Tracking runs even when no listener is set.
        ClickTracker.track(view);

        // Forward the click to the adapter's listener, if one is set
        if (holder.clickListener != null) {
            holder.clickListener.onSkillClick(bean);
        }
    }
}
