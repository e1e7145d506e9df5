/*
 * Handles a banner tap in the voice room. A banner with an action is passed to
 * ActionUtils.doAction. Otherwise its jump URL, with the room id and room type added, opens in a
 * web bottom sheet whose show and dismiss pause and resume the activity.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.data.model.VoiceRoomBanner;
import com.caldetia.android.ui.common.LoggerUtils;
import com.caldetia.android.ui.utils.UrlUtils;
import com.caldetia.android.ui.view.BaseDialogFragment;
import com.caldetia.android.ui.view.web.WebBottomSheetDialog;
import com.caldetia.android.ui.voiceRoom.view.VoiceRoomBannerView;
import com.vallavan.action.ActionBean;
import com.vallavan.action.ActionUtils;

import org.jetbrains.annotations.NotNull;

public final class BannerClickListener implements VoiceRoomBannerView.OnBannerClickListener {

  public final VoiceRoomActivity activity;

  public BannerClickListener(VoiceRoomActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onBannerClick(@NotNull VoiceRoomBanner banner) {
    if (null == banner) {
      return;
    }
    ActionBean<Object> action = banner.getAction();
    if(action == null){
      // For room 42 the appended parameters read roomId=42&roomType=voice.
      String url = UrlUtils.INSTANCE.getAppendUriWidthParams(banner.getJmpurl(), "roomId=" + activity.roomId + "&roomType=voice");
      BaseDialogFragment webFragment = WebBottomSheetDialog.Companion.show(activity.getSupportFragmentManager(), url, null, true);
      // Only the web path logs the banner click, using the banner name.
      LoggerUtils.logChatRoomBannerClick(banner.getName());
      // show may return null, and then no pause handling is attached.
      if (null != webFragment) {
        // The activity is paused on onShow and resumed on onDismiss, so the
        // refresh waits while the sheet is up.
        webFragment.setOnDismissListener(new BaseDialogFragment.DialogDismissListener() {
          @Override
          public void onShow() {
            activity.setPaused(true);
          }

          @Override
          public void onDismiss() {
            activity.setPaused(false);
          }
        });
      }
    }else{
      ActionUtils.doAction(activity,action);
    }
  }
}
