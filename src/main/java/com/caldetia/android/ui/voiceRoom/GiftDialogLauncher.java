/*
 * Opens the order-room gift dialog when invoked. It logs a gift-area view and builds the dialog
 * parameters from the activity's mics, room id and type, host owner id, and the stored source and
 * id list. It then hides the new-gift guide, stores the new gift ids, creates and shows the
 * dialog, and sets a dismiss listener. The paket spesial hooks are attached last, once the dialog
 * exists.
 */
package com.caldetia.android.ui.voiceRoom;

import android.text.TextUtils;

import com.caldetia.android.data.model.VoiceRoomInfo;
import com.caldetia.android.ui.common.LoggerUtils;
import com.caldetia.android.ui.gift.DefaultSelectedGiftInfo;
import com.caldetia.android.ui.gift.VoiceRoomGiftDialog;
import com.caldetia.android.ui.gift.data.VoiceRoomGiftDataHelper;
import com.caldetia.android.ui.voiceRoom.helper.PaketSpesialHelper;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class GiftDialogLauncher implements Function0 {
   public final VoiceRoomActivity activity;
   public final DefaultSelectedGiftInfo giftInfo;
   public final String source;
   public final List idList;

   public GiftDialogLauncher(VoiceRoomActivity activity, DefaultSelectedGiftInfo giftInfo, String source, List idList) {
      this.activity = activity;
      this.giftInfo = giftInfo;
      this.source = source;
      this.idList = idList;
   }

   @Override
   public final Object invoke() {
      DefaultSelectedGiftInfo giftInfo = this.giftInfo;
      String source = this.source;
      List idList = this.idList;
      VoiceRoomActivity activity = this.activity;
      String logSource;
      // The log source falls back to "room" when there is no gift info or its source is empty. For
      // example, a source of "" logs "room". The assignment inside the condition runs only when
      // giftInfo is non-null.
      if (giftInfo == null || TextUtils.isEmpty(logSource = giftInfo.source)) {
         logSource = "room";
      }

      LoggerUtils.logGiftAreaView(logSource, String.valueOf(activity.roomId), activity.roomName, "for_order");
      VoiceRoomInfo voiceRoomInfo = activity.getHostSeatInfo();
      // If there is no host seat, 0 is passed as the owner id.
      Long ownerId = voiceRoomInfo != null ? voiceRoomInfo.getUserId() : 0L;

      // The dialog receives the constructor's source argument. The gift info's own source is used
      // only for the log call above.
      VoiceRoomGiftDialog.Params params = new VoiceRoomGiftDialog.Params(activity.loginData.getMics(), true, activity.roomId, activity.roomType, ownerId, source, "for_order", idList);
      activity.bottomView.setNewGiftGuideVisible(false);
      // The new gift ids are stored as seen before the dialog is created.
      VoiceRoomGiftDataHelper.Companion.getInstance().persistNewGiftIds();
      VoiceRoomGiftDialog dialog = VoiceRoomGiftDialog.VoiceRoomGiftDialogHelper.createAndShow(activity.getSupportFragmentManager(), params, giftInfo, new GiftSentHandler3(activity), null /* CloseFunction stands nowhere */, null /* ListCallback stands nowhere */, new EmptyStringSupplier());
      dialog.setOnDismissListener(new BottomSheetDismissListener(activity));
      PaketSpesialHelper helper = activity.paketSpesialHelper;
      // Paket spesial hooks are only attached while a valid offer exists
      if ((helper == null ? null : helper.getValidPaketSpesialData()) != null) {
         dialog.panelInitializer = new GiftBoxPagFunction(activity, dialog);
         dialog.keepOpenProvider = new PaketDialogCheck(activity, dialog);
      }
      return null;
   }
}
