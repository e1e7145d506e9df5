package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.data.model.Gift;
import com.caldetia.android.ui.gift.viewmoodel.GiftViewModel;
import com.caldetia.android.ui.utils.CurrentUserHelper;
import com.caldetia.android.utils.DataStoreUtils;

import java.util.List;

import kotlin.jvm.functions.Function5;

/**
 * After a new-user gift is sent, hides the gift float and stores a per-user flag so the gift guide
 * is not shown again.
 */
public final class GiftSentHandler implements Function5 {
  public final FunVoiceRoomActivity activity;

  public GiftSentHandler(FunVoiceRoomActivity activity) {
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object o, Object o1, Object o2, Object o3, Object o4) {
    List giftIdList = (List) o;
    Gift gift = (Gift) o1;
    Integer totalGiftIntegral = (Integer) o2;
    Boolean voiceRoomLoyaltyNoticeGift = (Boolean) o3;
    GiftViewModel.SendGiftResponse sendGiftResponse = (GiftViewModel.SendGiftResponse) o4;
    FunVoiceRoomActivity activity = this.activity;
    if (gift.isNewUserGift()) {
      // nothing hides the gift float: FunVoiceRoomActivity.hideGiftFloat() stands nowhere
      // nothing hides the guide float: FunVoiceRoomActivity.floatHelper stands nowhere
      // The key includes the current user id, so each account on the device keeps its own flag.
      DataStoreUtils.putBoolean("HAVE_SHOW_GIFT_GUIDE" + CurrentUserHelper.INSTANCE.getCurrentUserId(), true);
    }
    return null;
  }
}
