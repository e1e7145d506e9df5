/*
 * Handles a banner click in the person voice room. If the banner has no action, its jump URL is
 * opened in a web bottom sheet with roomId and roomType=voice appended, and the click is logged by
 * the banner's name. The activity's paused flag is then tied to the sheet being shown. If the
 * banner has an action, it is passed to ActionUtils.doAction instead.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.fragment.app.FragmentManager;

import com.caldetia.android.data.body.TalentFullShow;
import com.caldetia.android.data.model.VoiceRoomBanner;
import com.caldetia.android.ui.common.LoggerUtils;
import com.caldetia.android.ui.utils.UrlUtils;
import com.caldetia.android.ui.view.BaseDialogFragment;
import com.caldetia.android.ui.view.web.WebBottomSheetDialog;
import com.caldetia.android.ui.voiceRoom.view.VoiceRoomBannerView;
import com.vallavan.action.ActionBean;
import com.vallavan.action.ActionUtils;

import java.util.concurrent.CopyOnWriteArrayList;

import org.jetbrains.annotations.NotNull;

public final class VoiceRoomBannerClickListener implements VoiceRoomBannerView.OnBannerClickListener {
    public final PersonVoiceRoomActivity activity;

    public VoiceRoomBannerClickListener(PersonVoiceRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBannerClick(@NotNull VoiceRoomBanner banner) {
        // A null banner is ignored even though the parameter is annotated as not null.
        if (banner == null) {
            return;
        }

        ActionBean<Object> action = banner.getAction();
        if (action == null) {
            FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
            UrlUtils utils = UrlUtils.INSTANCE;
            String jmpurl = banner.getJmpurl();
            // Example: roomId 12345 builds "roomId=12345&roomType=voice", which is appended to the
            // jump URL.
            StringBuilder sb = new StringBuilder("roomId=");
            sb.append(this.activity.roomId);
            sb.append("&roomType=voice");
            BaseDialogFragment bottomSheetDialog = WebBottomSheetDialog.Companion.show(supportFragmentManager, utils.getAppendUriWidthParams(jmpurl, sb.toString()), null, true);
            CopyOnWriteArrayList<TalentFullShow> copyOnWriteArrayList = LoggerUtils.talentShows;
            LoggerUtils.logChatRoomBannerClick(banner.getName());
            // show() can return null; the pause listener is attached only when a dialog was
            // returned.
            if (bottomSheetDialog != null) {
                bottomSheetDialog.setOnDismissListener(new BaseDialogFragment.DialogDismissListener() {
                    @Override
                    public final void onShow() {
                        // The paused flag is set while the sheet shows and cleared on dismiss,
                        // matching how other bottom sheets in the room set it.
                        activity.setPaused(true);
                    }

                    @Override
                    public final void onDismiss() {
                        activity.setPaused(false);
                    }


                });
            }
        } else {
            ActionUtils.doAction(this.activity, action);
        }
    }
}
