/*
 * Item-touch listener for a RecyclerView in the fun voice room. On finger-down it closes the
 * activity's input panels. When the top shadow view is visible, it also hides the bottom panel and
 * the soft keyboard and consumes the gesture. onTouchEvent and
 * onRequestDisallowInterceptTouchEvent do nothing.
 */
package com.caldetia.android.ui.voiceRoom;

import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerTouchInterceptor implements RecyclerView.OnItemTouchListener {
    public final FunVoiceRoomActivity activity;

    public RecyclerTouchInterceptor(FunVoiceRoomActivity funVoiceRoomActivity) {
        this.activity = funVoiceRoomActivity;
    }

    @Override
    public final boolean onInterceptTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent motionEvent) {
        // Action 0 is MotionEvent.ACTION_DOWN, so only the first event of each gesture is checked.
        if (motionEvent.getAction() == 0) {
            FunVoiceRoomActivity voiceRoomActivity = this.activity;
            voiceRoomActivity.dismissInputPanels();
            // Visibility 0 is View.VISIBLE. Returning true intercepts the gesture, so the list's
            // items never receive it.
            if (voiceRoomActivity.binding.topShadowView.getVisibility() == 0) {
                voiceRoomActivity.hideBottomPanel();
                com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(voiceRoomActivity.binding.actionImageTen);
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent motionEvent) {
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
