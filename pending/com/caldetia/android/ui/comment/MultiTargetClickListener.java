/*
 * One click listener class serves several views, and the target code given at construction picks
 * what it does. Codes 0 and 1 both record the click with ClickTracker. Any other code hands the
 * view to MyVoiceRoomsItemView.trackClick instead.
 */
package com.caldetia.android.ui.comment;

import android.view.View;

import com.caldetia.android.ui.user.view.UserDetailBlockView;
import com.caldetia.android.ui.voiceRoom.view.MyVoiceRoomsItemView;
import tracking.ClickTracker;

public final class MultiTargetClickListener implements View.OnClickListener  {

    public final int target;

    public MultiTargetClickListener(int target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (target){
            case 0: {
                int requestCode = CommentActivity.REQUEST_CODE_DEFAULT;
                ClickTracker.track(view);
                return;
            }
            case 1: {
                int defaultValue = UserDetailBlockView.DEFAULT_VALUE;
                ClickTracker.track(view);
                return;
            }
            // Every code other than 0 or 1 lands here, negatives included; for example, target 5
            // is tracked through MyVoiceRoomsItemView.
            default: MyVoiceRoomsItemView.trackClick(view); return;
        }
    }
}
