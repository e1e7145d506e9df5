/*
 * Item touch listener for the person voice room's recycler view. On a finger-down event (action 0,
 * ACTION_DOWN), if the guest avatar border is VISIBLE (0), it calls setMicDetail500MS, hides the
 * soft keyboard and takes the gesture.
 */
package com.caldetia.android.ui.voiceRoom;

import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class TouchInterceptor implements RecyclerView.OnItemTouchListener {
   public final PersonVoiceRoomActivity activity;

   public TouchInterceptor(PersonVoiceRoomActivity activity) {
      this.activity = activity;
   }

   @Override
   public final boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
      if (e.getAction() == 0) {
         PersonVoiceRoomActivity activity = this.activity;
         if (activity.binding.guestAvatarBorder.getVisibility() == 0) {
            activity.setMicDetail500MS();
            com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(activity.binding.rightDrawerLayout);
            // Returning true intercepts the gesture, so the RecyclerView items get none of it.
            // Every other case returns false and lets touches through.
            return true;
         }
      }
      return false;
   }

   @Override
   public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
   }

   @Override
   public final void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
   }
}
