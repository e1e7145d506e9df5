/*
 * Watches touches on the room's RecyclerView. On every finger-down it closes any open panels, and
 * when the text input is showing it also hides the input and the soft keyboard.
 */
package com.caldetia.android.ui.voiceRoom;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class RoomTouchInterceptor implements RecyclerView.OnItemTouchListener {
    public final VoiceRoomActivity activity;

    public RoomTouchInterceptor(VoiceRoomActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnItemTouchListener
    public final boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        // Only ACTION_DOWN is checked, so moves and lifts never trigger any dismissal.
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            VoiceRoomActivity voiceRoomActivity = this.activity;
            voiceRoomActivity.dismissPanels();
            if (voiceRoomActivity.binding.inputLayout.getVisibility() == View.VISIBLE) {
                voiceRoomActivity.hideInputLayout();
                com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(voiceRoomActivity.binding.inputEdit);
                // Returning true intercepts the gesture, so the tap that closes the input does not
                // reach list items. RecyclerView then sends the rest of the gesture to
                // onTouchEvent, which ignores it.
                return true;
            }
        }
        // When the input was already hidden, panels are still dismissed, but the touch passes on
        // to the list.
        return false;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnItemTouchListener
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnItemTouchListener
    public final void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
    }
}
