/*
 * Kotlin callback that opens the gift-pack lottery web page in a bottom sheet when a turntable
 * notification arrives. It reads the switches from VoiceRoomStateHolder and appends roomId and
 * roomType=voice to the configured lottery URL. The sheet is sized from the optional configured
 * dimension. With no switches, nothing opens.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.data.model.VoiceRoomTurnTableNotification;
import com.caldetia.android.data.remote.DiamondSwitchs;
import com.caldetia.android.data.remote.WebDialogDimension;
import com.caldetia.android.ui.utils.CaldetiaLog;
import com.caldetia.android.ui.utils.UrlUtils;
import com.caldetia.android.ui.view.web.WebBottomSheetDialog;

import display.ScreenUtils;

import kotlin.jvm.functions.Function1;

public final class GiftPackLotteryHandler2 implements Function1 {
    public final VoiceRoomActivity activity;

    public GiftPackLotteryHandler2(VoiceRoomActivity voiceRoomActivity) {
        this.activity = voiceRoomActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        VoiceRoomTurnTableNotification notification = (VoiceRoomTurnTableNotification) obj;
        CaldetiaLog logger = VoiceRoomActivity.logger;
        VoiceRoomActivity activity = this.activity;
        DiamondSwitchs switchs = VoiceRoomStateHolder.getInstance().switches;
        if (switchs != null) {
            WebDialogDimension dimension = switchs.getGiftPackLotteryDimension();
            // Without a configured dimension, the sheet opens with a null height and top drag set
            // to true.
            if (dimension == null) {
                WebBottomSheetDialog.Companion.show(activity.getSupportFragmentManager(),
                        UrlUtils.INSTANCE.getAppendUriWidthParams(switchs.getGiftPackLotteryUrl(),
                        androidx.constraintlayout.core.state.i_2.c(new StringBuilder("roomId="), activity.roomId, "&roomType=voice")),
                        null, true);
            } else {
                // Unboxing below throws NullPointerException if either the configured height or
                // the width is null.
                Float height = dimension.getHeight();
                Float width = dimension.getWidth();
                // Scale the configured aspect ratio to the screen width
                Integer sheetHeight = height.floatValue() > 0.0F && width.floatValue() > 0.0F
                        ? Integer.valueOf((int) (height.floatValue() / width.floatValue() * ScreenUtils.getScreenWidth(activity))) : null;
                // Example: height 3 and width 4 on a 1080 px wide screen give 3 / 4 * 1080 = 810
                // px. A height or width of zero or less gives null, the same as having no
                // dimension. Top drag comes from the configuration.
                WebBottomSheetDialog.Companion.show(activity.getSupportFragmentManager(),
                        UrlUtils.INSTANCE.getAppendUriWidthParams(switchs.getGiftPackLotteryUrl(),
                        androidx.constraintlayout.core.state.i_2.c(new StringBuilder("roomId="), activity.roomId, "&roomType=voice")),
                        sheetHeight, dimension.isTopDrag());
            }
        }
        return null;
    }
}
