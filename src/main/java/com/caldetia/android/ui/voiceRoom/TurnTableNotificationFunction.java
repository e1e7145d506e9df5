/*
 * Opens the gift-pack lottery web page in a bottom sheet for the fun room. The page address comes
 * from the shared switches in VoiceRoomStateHolder. getAppendUriWidthParams gets the lottery URL
 * plus a value built by i_2.c from "roomId=", the room id and "&roomType=voice". With no dimension
 * configured, the sheet opens with a null height and top drag on. Otherwise its height follows the
 * configured aspect ratio and top drag follows the config. If no switches are loaded, nothing
 * opens.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.data.model.VoiceRoomTurnTableNotification;
import com.caldetia.android.data.remote.DiamondSwitchs;
import com.caldetia.android.data.remote.WebDialogDimension;
import com.caldetia.android.ui.utils.UrlUtils;
import com.caldetia.android.ui.view.web.WebBottomSheetDialog;

import kotlin.jvm.functions.Function1;

public final class TurnTableNotificationFunction implements Function1 {

    public final FunVoiceRoomActivity activity;

    public TurnTableNotificationFunction(FunVoiceRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        // The argument is cast without a check, so callers must pass a
        // VoiceRoomTurnTableNotification.
        VoiceRoomTurnTableNotification data = (VoiceRoomTurnTableNotification) o;
        DiamondSwitchs switchs = VoiceRoomStateHolder.getInstance().switches;
        if (switchs != null) {
            WebDialogDimension giftPackLotteryDimension = switchs.getGiftPackLotteryDimension();
            if (giftPackLotteryDimension == null) {
                WebBottomSheetDialog.Companion.show(activity.getSupportFragmentManager(),
                        UrlUtils.INSTANCE.getAppendUriWidthParams(switchs.getGiftPackLotteryUrl(),
                                androidx.constraintlayout.core.state.i_2.c(new StringBuilder("roomId="), activity.roomId, "&roomType=voice")),
                        null, true);
            } else {
                Float height = giftPackLotteryDimension.getHeight();
                Float width = giftPackLotteryDimension.getWidth();
                // dialog height keeps the configured aspect ratio at full screen width
                Integer dialogHeight = height.floatValue() > 0.0F && width.floatValue() > 0.0F
                        ? Integer.valueOf((int) (height.floatValue() / width.floatValue() * display.ScreenUtils.getScreenWidth(activity))) : null;
                WebBottomSheetDialog.Companion.show(activity.getSupportFragmentManager(),
                        UrlUtils.INSTANCE.getAppendUriWidthParams(switchs.getGiftPackLotteryUrl(),
                                androidx.constraintlayout.core.state.i_2.c(new StringBuilder("roomId="), activity.roomId, "&roomType=voice")),
                        dialogHeight, giftPackLotteryDimension.isTopDrag());
            }
        }
        return null;
    }
}
