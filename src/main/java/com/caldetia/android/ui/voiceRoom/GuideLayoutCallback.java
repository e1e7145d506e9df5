/*
 * Sizes a guide overlay and wires its go button. The top and bottom spacer views take the heights
 * given at construction, and btnGoNow gets a DispatchClickListener2 built from the guide
 * controller and 11.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.R;
import com.caldetia.android.ui.chat.adapter.DispatchClickListener2;

import guide.GuideLayoutListener;

public final class GuideLayoutCallback implements GuideLayoutListener {

    public final int topHeight;
    public final int bottomHeight;

    public GuideLayoutCallback(int topHeight, int bottomHeight) {
        this.topHeight = topHeight;
        this.bottomHeight = bottomHeight;
    }

    @Override
    public void adjustGuideLayout(android.view.View guideRootView, com.app.hubert.guide.core.Controller guideController) {
        guideRootView.findViewById(R.id.spaceTopView).getLayoutParams().height = topHeight;
        guideRootView.findViewById(R.id.spaceBottomView).getLayoutParams().height = bottomHeight;
        guideRootView.findViewById(R.id.btnGoNow).setOnClickListener(new DispatchClickListener2(guideController, 11));
        // Both heights are written into the views' existing layout params before this redraw
        // request.
        guideRootView.invalidate();
    }
}
