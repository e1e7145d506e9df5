/*
 * Backs a gift-sending dialog: it exposes LiveData fields that the UI observes, and each fetch or
 * post method starts a coroutine on Dispatchers.IO that fills one of them or calls an API. Whether
 * videoRoomParams is set decides which room's id is used and whether the live variants of the
 * package and props endpoints are called. The selection fields (currentGift, comboCount,
 * requestId) are shared state that sendGift and the two statistics methods read. Call
 * generateRequestId before sending, because the combo id in sendGift and the request id in both
 * log calls are built from requestId plus the gift id.
 */
package com.caldetia.android.ui.gift.viewmoodel

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.PagingUtils.isNotNullOrEmpty
import com.caldetia.android.data.model.DiamondLuckGiftBanner
import com.caldetia.android.data.model.EquipType
import com.caldetia.android.data.model.Gift
import com.caldetia.android.data.model.GiftCollectBox
import com.caldetia.android.data.model.GiftCustomizationInfo
import com.caldetia.android.data.model.GiftNamingUserInfo
import com.caldetia.android.data.model.GiftPackage
import com.caldetia.android.data.model.OpenBlindPack
import com.caldetia.android.data.model.OpenBoxResponse
import com.caldetia.android.data.model.Props
import com.caldetia.android.data.model.PropsPackageType
import com.caldetia.android.data.model.UseExperienceCardResponse
import com.caldetia.android.data.model.VideoRoomStatisticInfo
import com.caldetia.android.data.model.VipWelfareCenterEnter
import com.caldetia.android.data.model.VoiceRoomInfo
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.gift.SendGiftType
import com.caldetia.android.ui.gift.VideoRoomGiftDialog
import com.caldetia.android.ui.gift.VoiceRoomGiftDialog
import com.caldetia.android.ui.gift.data.GiftReceiver
import com.caldetia.android.ui.gift.data.SendGiftHelper
import com.caldetia.android.ui.gift.data.SendGiftParams
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.wallet.WalletHelper
import java.util.ArrayList
import java.util.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GiftViewModel : ViewModel() {

  var extraInfo: String? = null
  /**
   * At most one of these two is expected to be set. When voiceRoomParams is non-null its roomId
   * wins; otherwise videoRoomParams supplies the room id, and its presence switches the fetches to
   * the live endpoints.
   */
  var voiceRoomParams: VoiceRoomGiftDialog.Params? = null
  var videoRoomParams: VideoRoomGiftDialog.Params? = null
  /**
   * Filled in init from WalletHelper.fetchWalletAmount, while coinBalance below comes from
   * fetchDiamondAmount; the pairing is as written.
   */
  val diamondBalance = MutableLiveData<Double>()
  val coinBalance = MutableLiveData<Double>()
  val sendGiftResult = MutableLiveData<SendGiftResponse>()
  val giftPackage = MutableLiveData<GiftPackage>()
  val propsList = MutableLiveData<List<Props>>()
  val selectedProps = MutableLiveData<Props>()

  //盲盒
  val blindPackResult = MutableLiveData<OpenBlindPack>()
  val sendCount = MutableLiveData<Int>()

  //命名用户信息
  val namingUserInfo = MutableLiveData<GiftNamingUserInfo>()
  val collectBox = MutableLiveData<GiftCollectBox>()

  //页面使用体验卡
  val experienceCardResult = MutableLiveData<UseExperienceCardResponse>()

  //福利中心红点
  val welfareRedPoint = MutableLiveData<Boolean>()

  //行李箱红点
  val packageRedPoint = MutableLiveData<Boolean>()

  //礼物tab幸运钻石礼物banner
  val diamondLuckBanner = MutableLiveData<DiamondLuckGiftBanner>()

  //礼物tab礼物定制
  val customizationInfo = MutableLiveData<GiftCustomizationInfo>()

  // 顶部用户贡献榜入口VIP大转盘
  val vipWelfareEnter = MutableLiveData<VipWelfareCenterEnter>()

  /**
   * Both wallet requests start as soon as the ViewModel is created. A null amount leaves the
   * matching LiveData unchanged, so observers may see no value at all.
   */
  init {
    WalletHelper.instance.fetchWalletAmount(true) {
      it?.let {
        diamondBalance.value = it
      }
    }
    WalletHelper.instance.fetchDiamondAmount(true) {
      it?.let {
        coinBalance.value = it
      }
    }
  }

  /**
   * Each call returns a new LiveData, so each caller observes only its own request; that object is
   * passed into the IO request to be filled.
   */
  fun fetchGiftPackageRedPoint(): MutableLiveData<Boolean> {
    val redPoint = MutableLiveData<Boolean>()
    viewModelScope.launch(Dispatchers.IO) {
      fetchGiftPackageRedPointRequest(redPoint)
    }
    return redPoint
  }

  //首页开始生成请求id
  var requestId: String? = null

  //选中的礼物
  var currentGift: Gift? = null

  //送礼组件自动隐藏
  var autoRefresh = true

  /**
   * Compared with the requested count in sendGift; while they differ, only one gift is sent per
   * call.
   */
  var comboCount = 1

  //选中的道具
  var currentProps: Props? = null

  //选中的赠送数量
  var giftCount: Int? = null

  //背包当前的标签（SendGiftTabType）
  var sessionId: String? = null

  //选择的用户数量
  var selectedUserCount: Int? = null

  /**
   * Concatenates the millisecond time, the current user id and a zero-padded 4-digit random
   * number. For example, time 1234, user 42 and random 7 give "1234420007". nextInt(9999) yields 0
   * to 9998, so the suffix never reaches 9999.
   */
  fun generateRequestId() {
    requestId = System.currentTimeMillis().toString() + CurrentUserHelper.getCurrentUserId() + String.format(
      "%04d",
      Random().nextInt(9999)
    )
  }

  fun fetchDiamondLuckGiftBanner(hostId: Long?) {
    viewModelScope.launch(Dispatchers.IO) {
      fetchDiamondLuckGiftBannerRequest(hostId, this@GiftViewModel)
    }
  }

  fun fetchGiftNamingUserInfo(userId: Long?, linkUserId: String?) {
    viewModelScope.launch(Dispatchers.IO) {
      fetchGiftNamingUserInfoRequest(userId, linkUserId, this@GiftViewModel)
    }
  }

  fun postOpenBlindPack(props: Props) {
    viewModelScope.launch(Dispatchers.IO) {
      postOpenBlindPackRequest(props)
    }
  }

  fun postUseExperienceCard(props: Props) {
    viewModelScope.launch(Dispatchers.IO) {
      useExperienceCard(props)
    }
  }

  fun fetchCollectBoxBanner(giftId: Long?) {
    // A null gift id returns without any request and leaves collectBox untouched.
    if (giftId == null) return
    val roomId = if (voiceRoomParams != null) voiceRoomParams?.roomId else videoRoomParams?.roomId
    viewModelScope.launch(Dispatchers.IO) {
      fetchCollectBoxBannerRequest(giftId, roomId, this@GiftViewModel)
    }
  }

  fun postUseRoomThemeCard(props: Props) {
    viewModelScope.launch(Dispatchers.IO) {
      useRoomThemeCard(props)
    }
  }

  fun postUseRoomTopCard(props: Props) {
    viewModelScope.launch(Dispatchers.IO) {
      useRoomTopCard(props)
    }
  }

  fun ackWelfareCenterRedPoint() {
    viewModelScope.launch(Dispatchers.IO) {
      ackWelfareCenterRedPointRequest()
    }
  }

  fun postAckGiftPackageRedPoint() {
    viewModelScope.launch(Dispatchers.IO) {
      postAckGiftPackageRedPointRequest()
    }
  }

  fun postPropsState(props: Props) {
    viewModelScope.launch(Dispatchers.IO) {
      postPropsStateRequest(props)
    }
  }

  fun fetchCustomizationInfo(hostId: Long?) {
    viewModelScope.launch(Dispatchers.IO) {
      fetchCustomizationInfoRequest(hostId, this@GiftViewModel)
    }
  }

  fun getVipWelfareCenterEnter() {
    viewModelScope.launch(Dispatchers.IO) {
      getVipWelfareCenterEnterRequest()
    }
  }

  /**
   * Wraps a single receiver for sendGift, with receivers fixed at 1, isGiftBox false and no link
   * user.
   */
  fun sendGiftToReceiver(
    giftReceiver: GiftReceiver,
    receiverIds: String,
    gift: Gift,
    count: Int,
    roomId: Long,
    roomType: String?,
    addBackpack: Boolean,
    sendGiftType: SendGiftType
  ) {
    sendGift(
      arrayListOf(giftReceiver),
      receivers = 1,
      receiverIds,
      gift,
      count,
      roomId,
      roomType,
      false,
      addBackpack,
      null,
      sendGiftType
    )
  }

  /**
   * Runs on IO, so results go out with postValue. A non-zero status or any thrown exception posts
   * null, and observers must treat null as a failed load.
   */
  fun fetchGiftPackage() {
    viewModelScope.launch(Dispatchers.IO) {
      try {
        val fetchResponse =
          if (videoRoomParams != null)
            ApiClient.apiService.fetchLiveGiftPackage().await()
          else
            ApiClient.apiService.fetchGiftPackage().await()

        if (fetchResponse.status != 0) {
          giftPackage.postValue(null)
        } else {
          giftPackage.postValue(fetchResponse.data)
        }
      } catch (e: Exception) {
        giftPackage.postValue(null)
      } catch (e: Throwable) {
        giftPackage.postValue(null)
      }
    }
  }

  /**
   * Filters the backpack into items the dialog can show. An item is kept only when its packageType
   * is non-empty and it has data. EQUIP items are kept only when their equipType is the room theme
   * card or the room top card. BLIND_PACK, EFFECT and NOBLE_CARD items are kept, and any other
   * type is dropped. An empty or failed response posts null; a response whose items are all
   * filtered out posts an empty list.
   */
  fun fetchUserProps() {
    viewModelScope.launch(Dispatchers.IO) {
      try {
        val response = if (videoRoomParams != null)
          ApiClient.apiService.fetchUserLiveProps().await()
        else
          ApiClient.apiService.fetchUserProps().await()

        if (response.status != 0 || response.data?.list.isNullOrEmpty()) {
          propsList.postValue(null)
        } else {
          val itemList = mutableListOf<Props>()
          response.data?.list?.forEach { item ->
            item.packageType.let { packageType ->
              if (isNotNullOrEmpty(packageType) && item.data != null) {
                //装备类道具二级筛选
                if (PropsPackageType.EQUIP.type == packageType) {
                  item.data?.let { props ->
                    if (isNotNullOrEmpty(props.equipType)) {
                      //房间顶卡、房间主题卡中铭牌不送礼
                      if (item.data!!.equipType!!.equals(EquipType.ROOM_THEME_CARD.type)) {

                      } else if (item.data!!.equipType!!.equals(EquipType.ROOM_TOP_CARD.type)) {

                      } else {
                        // return@forEach ends only this item's lambda and acts like continue, so
                        // the next item is still processed.
                        return@forEach
                      }
                    } else {
                      return@forEach
                    }
                  }
                } else if (PropsPackageType.BLIND_PACK.type == packageType
                  || PropsPackageType.EFFECT.type == packageType
                  || PropsPackageType.NOBLE_CARD.type == packageType
                ) {
                } else {
                  return@forEach
                }

                // Copies the wrapper's packageType onto the props object, so later code can tell
                // its category without the wrapper.
                item.data?.let { props ->
                  props.packageTypeLocal = item.packageType
                  itemList.add(props)
                }
              }
            }
          }
          propsList.postValue(itemList)
        }
      } catch (e: Exception) {
        propsList.postValue(null)
      } catch (e: Throwable) {
        propsList.postValue(null)
      }
    }
  }

  fun sendGift(
    giftReceivers: ArrayList<GiftReceiver>,
    receivers: Int,
    receiverIds: String,
    gift: Gift,
    count: Int,
    roomId: Long,
    roomType: String?,
    isGiftBox: Boolean,
    addBackpack: Boolean,
    linkUserId: Long?,
    sendGiftType: SendGiftType
  ) {
    // Sends count only when it matches comboCount; otherwise 1. For example, comboCount 1 with
    // count 10 sends 1, while comboCount 10 with count 10 sends 10.
    val sendGiftCount = if (this.comboCount != count) {
      1
    } else {
      count
    }
    // Stays the same for every send of this gift until generateRequestId replaces requestId. For
    // example, "1234420007" plus gift 55 gives "1234420007" followed by "55".
    val comboId = this.requestId + gift.giftId
    val params = SendGiftParams(
      receivers,
      receiverIds,
      gift,
      sendGiftCount,
      roomId,
      roomType,
      isGiftBox,
      comboId,
      this.comboCount,
      addBackpack,
      giftReceivers,
      linkUserId,
      sendGiftType
    )
    // The handler receives the gift and the computed count, not the raw count argument, together
    // with the receiver total.
    SendGiftHelper.instance.sendGift(params, SendGiftResultHandler(this, gift, sendGiftCount, receivers))
  }

  /**
   * Uses the same voice-then-video rule as fetchCollectBoxBanner and is null when neither set of
   * params is present.
   */
  val roomId get() = if (voiceRoomParams != null) voiceRoomParams?.roomId else videoRoomParams?.roomId
  /**
   * Parcelable implemented by hand. equals and hashCode cover all six fields, so two responses
   * with equal contents compare equal.
   */
  class SendGiftResponse(
    val gift: Gift,
    val status: Int? = null,
    val msg: String? = null,
    val openBoxResponse: OpenBoxResponse? = null,
    val sendGiftCount: Int? = 0,//底层发送成功的数量，该值可能与actualCount不一致，因为部分接受者可能已经离开房间或发送道具等其他原因会导致扣除用户金额或道具不一致
    val sendGiftType: String? = null
  ) : Parcelable {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SendGiftResponse) return false

      if (gift != other.gift) return false
      if (status != other.status) return false
      if (msg != other.msg) return false
      if (openBoxResponse != other.openBoxResponse) return false
      if (sendGiftCount != other.sendGiftCount) return false
      if (sendGiftType != other.sendGiftType) return false

      return true
    }

    override fun hashCode(): Int {
      var result = gift.hashCode()
      result = 31 * result + (status?.hashCode() ?: 0)
      result = 31 * result + (msg?.hashCode() ?: 0)
      result = 31 * result + (openBoxResponse?.hashCode() ?: 0)
      result = 31 * result + (sendGiftCount?.hashCode() ?: 0)
      result = 31 * result + (sendGiftType?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "SendGiftResponse(gift=$gift, status=$status, msg=$msg, openBoxResponse=$openBoxResponse, sendGiftCount=$sendGiftCount, sendGiftType=$sendGiftType)"
    }

    override fun describeContents(): Int {
      return 0
    }

    /**
     * Each nullable non-string field is written as a presence flag, 0 or 1, followed by the value
     * only when the flag is 1. Strings are written directly. The write order must match the read
     * order in createFromParcel exactly, or every later field is read from the wrong position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
      gift.writeToParcel(out, flags)
      if (status == null) {
        out.writeInt(0)
      } else {
        out.writeInt(1)
        out.writeInt(status)
      }
      out.writeString(msg)
      if (openBoxResponse == null) {
        out.writeInt(0)
      } else {
        out.writeInt(1)
        openBoxResponse.writeToParcel(out, flags)
      }
      if (sendGiftCount == null) {
        out.writeInt(0)
      } else {
        out.writeInt(1)
        out.writeInt(sendGiftCount)
      }
      out.writeString(sendGiftType)
    }

    class SendGiftResponseCreator : Parcelable.Creator<SendGiftResponse> {
      override fun createFromParcel(parcel: Parcel): SendGiftResponse {
        // Kotlin evaluates named arguments in the order they are written, so this reads fields in
        // the same order writeToParcel wrote them. For each flagged field, the flag is read first,
        // then the value only if the flag is non-zero.
        return SendGiftResponse(
          gift = Gift.CREATOR.createFromParcel(parcel),
          status = if (parcel.readInt() == 0) null else parcel.readInt(),
          msg = parcel.readString(),
          openBoxResponse = if (parcel.readInt() == 0) null else OpenBoxResponse.CREATOR.createFromParcel(
            parcel
          ),
          sendGiftCount = if (parcel.readInt() == 0) null else parcel.readInt(),
          sendGiftType = parcel.readString()
        )
      }

      override fun newArray(size: Int): Array<SendGiftResponse?> {
        return arrayOfNulls(size)
      }
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<SendGiftResponse> = SendGiftResponseCreator()
    }
  }

  /**
   * Reports a voice-room gift send (CHAT_ROOM_GIFT_SEND) for the current gift, with the count the
   * backend reports as sent; like logSendGiftStatistic, a missing value skips the report.
   */
  fun reportGift(
    hostId: String,
    entrance: String?,
    isGiftAll: Boolean,
    receivers: List<VoiceRoomInfo>,
    sendGiftCount: Int?,
    boxGiftId: String
  ) {
    try {
      val gift = currentGift ?: return
      // The !! operators throw when the price or the count is null; the catch below swallows the
      // exception, which is how a missing value ends up skipping the report.
      val giftPrice = gift.price!!
      val giftCount = sendGiftCount!!
      val params = voiceRoomParams
      // Receiver ids are joined with commas. The total value is price times count, so a price of
      // 20 sent 3 times logs 60. Missing room params fall back to 0 and empty strings. The request
      // id follows the same requestId-plus-gift-id pattern as sendGift's comboId.
      LoggerUtils.logChatRoomGiftSend(
        params?.roomId ?: 0L,
        params?.roomName ?: "",
        receivers.joinToString(",") { it.userId.toString() },
        gift.giftId.toString(),
        giftPrice.toDouble(),
        giftCount,
        (giftPrice * giftCount).toDouble(),
        params?.roomType ?: "",
        boxGiftId,
        gift.isPackageGift,
        if (isNotNullOrEmpty(requestId)) requestId + gift.giftId else null,
        hostId,
        "voice_room",
        entrance,
        isGiftAll
      )
    } catch (e: Exception) {
    }
  }

  /**
   * Does nothing when currentGift is null. A null response, price or sendGiftCount throws inside
   * the try, and the catch drops that log entry without any error.
   */
  fun logSendGiftStatistic(response: SendGiftResponse?, statisticInfo: VideoRoomStatisticInfo, isGiftLuckBox: Boolean) {
    try {
      currentGift?.let { gift ->
        val giftId = gift.giftId.toString()//礼物
        val giftPrice = gift.price!!//礼物价格
        val giftCount = response!!.sendGiftCount!!//赠送数量
        val giftXP = giftPrice * giftCount
        // The local requestId is not yet in scope inside its own initializer, so isNotNullOrEmpty
        // and the concatenation read the class property.
        val requestId = if (isNotNullOrEmpty(
            requestId
          )
        ) requestId + giftId else null
        LoggerUtils.logLiveRoomGiftSend(
          statisticInfo,
          isGiftLuckBox,
          giftId,
          giftPrice.toDouble(),
          giftCount,
          giftXP.toDouble(),
          requestId,
          currentGift?.isPackageGift == true
        )
      }
    } catch (e: Exception) {
    }
  }
}
