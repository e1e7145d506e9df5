/*
 * Routes a tap on a banner in the fun voice room. A banner that carries an action is handed to
 * ActionUtils. A banner without one opens its jump URL in a web bottom sheet with room parameters
 * added, and the click is logged. The activity is paused while the sheet shows and resumed when it
 * closes.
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

public final class BannerClickListener2 implements VoiceRoomBannerView.OnBannerClickListener {
    public final FunVoiceRoomActivity activity;

    public BannerClickListener2(FunVoiceRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBannerClick(@NotNull VoiceRoomBanner voiceRoomBanner) {
        // The parameter is annotated not-null, but a null banner is still ignored here rather than
        // dereferenced.
        if (voiceRoomBanner != null) {
            ActionBean<Object> action = voiceRoomBanner.getAction();
            FunVoiceRoomActivity activity = this.activity;
            if (action == null) {
                UrlUtils instance = UrlUtils.INSTANCE;
                // The extra query is assembled from the roomId= prefix, the activity's roomId and
                // the &roomType=voice suffix, then passed with the jump URL to
                // getAppendUriWidthParams.
                BaseDialogFragment instance2 = WebBottomSheetDialog.Companion.show(activity.getSupportFragmentManager(), instance.getAppendUriWidthParams(voiceRoomBanner.getJmpurl(), androidx.constraintlayout.core.state.i_2.c(new StringBuilder("roomId="), activity.roomId, "&roomType=voice")), null, true);
                LoggerUtils.logChatRoomBannerClick(voiceRoomBanner.getName());
                // show can return null; in that case no pause and resume listener is attached, and
                // the activity is never paused for this sheet.
                if (instance2 != null) {
                    instance2.setOnDismissListener(new BaseDialogFragment.DialogDismissListener() {
                        @Override
                        public final void onShow() {
                            BannerClickListener2.this.activity.setPaused(true);
                        }

                        @Override
                        public final void onDismiss() {
                            BannerClickListener2.this.activity.setPaused(false);
                        }
                    });
                    return;
                }
                return;
            }
            ActionUtils.doAction(activity, action);
        }
    }
}
