/*
 * Connects page events from the mini chat home fragment to its dialog. A page selection is only
 * logged with the value it reports. A page reset is logged and then asks the dialog to hide
 * through tryHide.
 */
package com.caldetia.android.ui.voiceRoom.dialog;

import com.caldetia.android.ui.chat.fragment.MiniChatHomeFragment;

public final class MiniChatHomeListener implements MiniChatHomeFragment.PageListener {
   public MiniChatHomeListener(MiniChatDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public void onPageSelected(int heightSoftInput) {
      MiniChatDialog.LOG.d("onSoftInputChanged  height : " + heightSoftInput);
   }

   @Override
   public void onPageReset() {
      MiniChatDialog.LOG.d("miniChatHomeFragment  onBackClicked()");
      dialog.tryHide();
   }

   public final MiniChatDialog dialog;
}
