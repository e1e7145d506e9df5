/*
 * Routes sidebar fragment actions to the voice room activity. The search, more and close-drawer
 * actions first close the right drawer over the side navigation view. Exit closes the view
 * hierarchy and then finishes the activity. The menu action does nothing.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.databinding.ActivityVoiceRoomBinding;
import com.caldetia.android.ui.voiceRoom.fragment.VoiceRoomSidebarFragment;

public final class SidebarActionListener implements VoiceRoomSidebarFragment.SidebarCallback {
   public final VoiceRoomActivity activity;

   public SidebarActionListener(VoiceRoomActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onExitRoom() {
      VoiceRoomActivity activity = this.activity;
      activity.closeViewHierarchy(3);
      activity.finish();
   }

   @Override
   public final void onSearchClick() {
      VoiceRoomActivity activity = this.activity;
      ActivityVoiceRoomBinding binding = activity.binding;
      // The drawer is closed and the search fragment is shown at once in the same call, unlike
      // onMoreClick, which waits before showing its dialog.
      binding.rightDrawerLayout.closeDrawer(binding.sideNavigationView);
      activity.showSearchFragment();
   }

   @Override
   public final void onMoreClick() {
      VoiceRoomActivity activity = this.activity;
      ActivityVoiceRoomBinding binding = activity.binding;
      binding.rightDrawerLayout.closeDrawer(binding.sideNavigationView);
      // The more dialog is posted 150 ms after the drawer close is requested, so it does not open
      // in the same moment as the drawer starts closing.
      activity.delayMain(150L, new Runnable() {
         @Override
         public final void run() {
            SidebarActionListener.this.activity.showAppMoreDialog();
         }
      });
   }

   @Override
   public final void onMenuAction() {
   }

   @Override
   public final void onCloseDrawer() {
      ActivityVoiceRoomBinding binding = this.activity.binding;
      binding.rightDrawerLayout.closeDrawer(binding.sideNavigationView);
   }
}
