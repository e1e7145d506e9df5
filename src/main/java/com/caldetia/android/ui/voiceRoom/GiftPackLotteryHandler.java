/*
 * Opens the gift pack lottery web page in a bottom sheet when a turntable notification arrives;
 * the notification's fields are never read. It needs the shared switches from VoiceRoomStateHolder
 * and does nothing when they are null. The URL gets roomId and roomType=voice appended. Without a
 * configured dimension, the sheet is shown with a null height and true as the last argument.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.data.model.VoiceRoomTurnTableNotification;
import com.caldetia.android.data.remote.DiamondSwitchs;
import com.caldetia.android.data.remote.WebDialogDimension;
import com.caldetia.android.ui.utils.UrlUtils;
import com.caldetia.android.ui.view.web.WebBottomSheetDialog;

import density.DensityUtils;
import kotlin.jvm.functions.Function1;

public final class GiftPackLotteryHandler implements Function1 {
   public final PersonVoiceRoomActivity activity;

   public GiftPackLotteryHandler(PersonVoiceRoomActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object o) {
      VoiceRoomTurnTableNotification it = (VoiceRoomTurnTableNotification) o;
      PersonVoiceRoomActivity activity = this.activity;
      DiamondSwitchs switches = VoiceRoomStateHolder.getInstance().switches;
      if (switches != null) {
         WebDialogDimension dimension = switches.getGiftPackLotteryDimension();
         if (dimension == null) {
            WebBottomSheetDialog.Companion.show(activity.getSupportFragmentManager(),
                  UrlUtils.INSTANCE.getAppendUriWidthParams(switches.getGiftPackLotteryUrl(),
                  androidx.constraintlayout.core.state.i_2.c(new StringBuilder("roomId="), activity.roomId, "&roomType=voice")),
                  null, true);
         } else {
            Float height = dimension.getHeight();
            Float width = dimension.getWidth();
            // Dialog height keeps the configured aspect ratio relative to the screen width
            Integer h = height.floatValue() > 0.0F && width.floatValue() > 0.0F
                  ? Integer.valueOf((int) (height.floatValue() / width.floatValue() * DensityUtils.getScreenWidth(activity))) : null;
            WebBottomSheetDialog.Companion.show(activity.getSupportFragmentManager(),
                  UrlUtils.INSTANCE.getAppendUriWidthParams(switches.getGiftPackLotteryUrl(),
                  androidx.constraintlayout.core.state.i_2.c(new StringBuilder("roomId="), activity.roomId, "&roomType=voice")),
                  h, dimension.isTopDrag());
         }
      }
      return null;
   }
}
