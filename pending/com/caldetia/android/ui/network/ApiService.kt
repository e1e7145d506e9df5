package com.caldetia.android.ui.network

import com.caldetia.android.data.body.AcceptCallBody
import com.caldetia.android.data.body.ActiveByIdsBody
import com.caldetia.android.data.body.AddFastMessage
import com.caldetia.android.data.body.AllowChatUpdateBody
import com.caldetia.android.data.body.CancelVoiceCallBody
import com.caldetia.android.data.body.ChangeUpMicBody
import com.caldetia.android.data.body.CheckRoomMessageBody
import com.caldetia.android.data.body.DeleteChatListBody
import com.caldetia.android.data.body.EditRoomInfoBody
import com.caldetia.android.data.body.FastMessageImage
import com.caldetia.android.data.body.FastMessageText
import com.caldetia.android.data.body.FastMessageVoice
import com.caldetia.android.data.body.SMSCodeLoginBody
import com.caldetia.android.data.body.ShuMeiBody
import com.caldetia.android.data.model.AcceptPayVoiceChat
import com.caldetia.android.data.model.ActiveAdvertising
import com.caldetia.android.data.model.AddFastReplyBody
import com.caldetia.android.data.model.AppLimit
import com.caldetia.android.data.model.ApplyIdentityBody
import com.caldetia.android.data.model.ApplySkillHints
import com.caldetia.android.data.model.BannerInfo
import com.caldetia.android.data.model.BulkSendingBody
import com.caldetia.android.data.model.BulkSendingResult
import com.caldetia.android.data.model.BuyGiftGuideGiftBody
import com.caldetia.android.data.model.CVGuideGiftInfo
import com.caldetia.android.data.model.CVGuidePopupInfo
import com.caldetia.android.data.model.ChangeLiveNotificationSwitch
import com.caldetia.android.data.model.ChangeRoomThemeBody
import com.caldetia.android.data.model.ChangeSkillPriceBody
import com.caldetia.android.data.model.CollectBoxProgressInfoWrapper
import com.caldetia.android.data.model.ComplainOrderBody
import com.caldetia.android.data.model.ConfirmExchangeCoinBody
import com.caldetia.android.data.model.CourseInfo
import com.caldetia.android.data.model.CourseTopicInfo
import com.caldetia.android.data.model.CreateNewShumeiId
import com.caldetia.android.data.model.DLocalBanks
import com.caldetia.android.data.model.DeleteFastReplyBody
import com.caldetia.android.data.model.DiamondAmount
import com.caldetia.android.data.model.DiamondLuckGiftBanner
import com.caldetia.android.data.model.EditLiveRoomData
import com.caldetia.android.data.model.EditLiveRoomInfo
import com.caldetia.android.data.model.EmptyData
import com.caldetia.android.data.model.EndCelebrationBody
import com.caldetia.android.data.model.EndLiveBody
import com.caldetia.android.data.model.EndLiveData
import com.caldetia.android.data.model.EndPKBody
import com.caldetia.android.data.model.ExistApplyIdentity
import com.caldetia.android.data.model.FastReply
import com.caldetia.android.data.model.GiftCollectBox
import com.caldetia.android.data.model.GiftCustomizationInfo
import com.caldetia.android.data.model.IdentityConfigData
import com.caldetia.android.data.model.InvitationCodeBody
import com.caldetia.android.data.model.InvitationCodeResponse
import com.caldetia.android.data.model.MiniCardData
import com.caldetia.android.data.model.NotificationConfig
import com.caldetia.android.data.model.PackageBlindPacksList
import com.caldetia.android.data.model.Skill
import com.caldetia.android.data.model.StartKTVBody
import com.caldetia.android.data.model.StratKTVData
import com.caldetia.android.data.model.UserRecallBody
import com.caldetia.android.data.model.UserRecallResponse
import com.caldetia.android.data.model.VideoRoomAuthViewUser
import com.caldetia.android.data.model.VoiceRoomConfig
import com.caldetia.android.data.model.VoiceRoomPopupInfo
import com.caldetia.android.data.model.VoiceRoomUpMicData
import com.caldetia.android.data.model.WorshipRequest
import com.caldetia.android.data.remote.AdvertisingInfoResponse
import com.caldetia.android.data.remote.AllocUrlResponse
import com.caldetia.android.data.remote.AllocVideoUrlResponse
import com.caldetia.android.data.remote.AttentionNumResponse
import com.caldetia.android.data.remote.CoinStatementsResponse
import com.caldetia.android.data.remote.CommentConfigResponse
import com.caldetia.android.data.remote.ConfirmPurchaseResponse
import com.caldetia.android.data.remote.DiamondSwitchs
import com.caldetia.android.data.remote.HttpListResponse
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.data.remote.LoginResponse
import com.caldetia.android.data.remote.MomentDataResponse
import com.caldetia.android.data.remote.ScoreAssignmentResponse
import com.caldetia.android.data.remote.SimpleResponse
import com.caldetia.android.data.remote.SkillCommentsResponse
import com.caldetia.android.data.remote.UserActiveStateResponse
import com.caldetia.android.data.remote.UserProfileResponse
import com.caldetia.android.ui.voiceRoom.helper.PaketConfirmPurchaseBody
import com.caldetia.android.ui.wallet.RechargeTipData

import kotlinx.coroutines.Deferred

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit builds the implementation of this interface from its annotations. Calls that return
 * Deferred need a Deferred call adapter registered on the Retrofit instance, and the request is
 * made when the Deferred is created. The suspend methods further down are supported by Retrofit
 * itself and run when awaited.
 */
interface ApiService {

    /**
     * 短信验证码登录
     */
    @POST("user/login/smsCode")
    fun checkSmsCode(@Body body: SMSCodeLoginBody): Deferred<LoginResponse>

    /**
     * Takes the same body type as the SMS-code login and changeUserMobile, so a change to
     * SMSCodeLoginBody changes what all three endpoints receive.
     */
    @POST("api/user/mobile/bindwithsmscode")
    fun bindwithsmscode(@Body body: SMSCodeLoginBody): Deferred<SimpleResponse>

    @GET("api/lottery/draw/silent")
    fun drawSilent(): Deferred<SimpleResponse>

    @GET("api/moment/attention/list")
    fun fetchAttentionMoments(@Query("momentId") momentId: String?): Deferred<MomentDataResponse>

    @GET("api/attention/size")
    fun fetchAttentionNum(): Deferred<AttentionNumResponse>

    /**
     * Every filter is nullable, and Retrofit omits each one that is null, so any mix of paging and
     * time range can be sent. The parameter endTIme still goes out under the query name "endTime".
     */
    @GET("api/user/account/alters/amount")
    fun fetchCoinStatements(
        @Query("page") page: Int?,
        @Query("rows") rows: Int?,
        @Query("startTime") startTime: Long?,
        @Query("endTime") endTIme: Long?
    ): Deferred<CoinStatementsResponse>

    @GET("caldetia/v2/api/user/skill")
    fun fetchCurrentUserSkills(): Deferred<HttpListResponse<Skill>>

    /**
     * The Kotlin parameter playerId is sent as the "userId" query key. The query names, not the
     * parameter names, are what the server sees.
     */
    @GET("funbit/v2/player/skill/getPlayerSKillComment")
    fun fetchCollapseSkillComments(
        @Query("skillId") skillId: Int,
        @Query("userId") playerId: Long,
        @Query("page") page: Int?,
        @Query("rows") rows: Int?
    ): Deferred<SkillCommentsResponse>

    @GET("caldetia/v2/api/user/getuserinfo/{userId}")
    fun fetchFriendProfile(): Deferred<UserProfileResponse>

    @GET("system/option/csbasic")
    fun fetchCustomerSupportUser(): Deferred<UserProfileResponse>

    @GET("api/newbieplaywith/task")
    fun fetchAssignmentData(): Deferred<ScoreAssignmentResponse>

    @GET("api/advs/homelist")
    fun fetchAdvsHomeList(): Deferred<AdvertisingInfoResponse>

    /**
     * This path is shared with fetchAllocVideoUrl, and the two differ only in the optional
     * coverSuffix and in how the response is parsed. Choose this one when the reply should be read
     * as AllocUrlResponse.
     */
    @POST("api/moment/alloc")
    fun fetchAllocUrl(
        @Query("momentType") momentType: String,
        @Query("suffix") suffix: String,
        @Query("size") size: Int
    ): Deferred<AllocUrlResponse>

    /**
     * The same path as fetchAllocUrl. coverSuffix is nullable, and when it is null the request
     * matches fetchAllocUrl's query set, but the reply is still parsed as AllocVideoUrlResponse.
     */
    @POST("api/moment/alloc")
    fun fetchAllocVideoUrl(
        @Query("momentType") momentType: String,
        @Query("suffix") suffix: String,
        @Query("coverSuffix") coverSuffix: String?,
        @Query("size") size: Int
    ): Deferred<AllocVideoUrlResponse>

    /**
     * The same path is called with GET and a targetId query in getWorshipStatus, and with POST and
     * this body type in getBatchProfile. Each method parses the reply into its own response type.
     */
    @POST("user/profile/active")
    fun fetchActiveByIds(@Body body: ActiveByIdsBody): Deferred<UserActiveStateResponse>

    @GET("star/config")
    fun fetchCommentConfigList(): Deferred<CommentConfigResponse>

    @GET("litabasic/rechargebenefit/home/index")
    fun checkShowRechargeTip(): Deferred<HttpResponse<RechargeTipData>>

    @GET("litabasic/collectBox/banner")
    fun fetchCollectBoxBanner(
        @Query("giftId") giftId: Long?,
        @Query("roomId") roomId: Long?
    ): Deferred<HttpResponse<GiftCollectBox>>

    @GET("litabasic/collectBox/progressInfo")
    fun fetchCollectBoxProgressInfo(
        @Query("targetId") targetId: Long?
    ): Deferred<HttpResponse<CollectBoxProgressInfoWrapper>>

    @GET("funbit/v2/api/customizationGift/getCustomizationInfo")
    fun fetchCustomizationInfo(
        @Query("giftId") giftId: Long?
    ): Deferred<HttpResponse<GiftCustomizationInfo>>

    @GET
    fun fetchAuthViewUser(
        @Url url : String,
        @Query("liveSign") liveSign: String?,
        @Query("roomId") roomId: Long?,
        @Query("targetId") targetId: Long?
    ): Deferred<HttpResponse<VideoRoomAuthViewUser>>

    @POST
    fun changeLiveNotificationSwitch(
        @Url url: String,
        @Query("liveSign") liveSign: String?,
        @Body body: ChangeLiveNotificationSwitch
    ): Deferred<SimpleResponse>

    /**
     * Both liveSign and the body are nullable, and the endpoint comes entirely from the url
     * argument.
     */
    @POST
    fun editLiveRoomInfo(
        @Url url: String,
        @Query("liveSign") liveSign: String?,
        @Body body: EditLiveRoomInfo?
    ): Deferred<HttpResponse<EditLiveRoomData>>

    /**
     * The endpoint comes from the url argument, and liveSign is omitted from the query when it is
     * null.
     */
    @POST
    fun endLive(
        @Url url: String,
        @Query("liveSign") liveSign: String?,
        @Body body: EndLiveBody?
    ): Deferred<HttpResponse<EndLiveData>>

    @POST("litaroom/pk/v1/end")
    fun endPK(
        @Body body: EndPKBody
    ): Deferred<HttpResponse<EmptyData>>

    /**
     * The body type is StartKTVBody, the same type a KTV start call would use, and the reply is
     * parsed as StratKTVData.
     */
    @POST("litaroom/ktv/end")
    fun endKTV(@Body body: StartKTVBody): Deferred<HttpResponse<StratKTVData>>

    /**
     * getKolAppInfo calls the same path but parses the reply as KolAppInfo. Both methods read one
     * server response through different models.
     */
    @GET("funbit/v2/api/player/existApplyIdentity")
    fun existApplyIdentity(): Deferred<HttpResponse<ExistApplyIdentity>>

    @GET("funbit/v2/api/player/applyIdentityConfig")
    fun applyIdentityConfig(): Deferred<HttpResponse<IdentityConfigData>>

    @POST("funbit/v2/api/player/applyIdentityV2")
    fun applyIdentityV2(@Body body: ApplyIdentityBody): Deferred<SimpleResponse>

    @GET("funbit/v2/api/user/skill/getApplyPageInfo")
    fun fetchApplySkillHints(
        @Query("skillType") skillType: String?,
        @Query("skillId") skillId: Int?
    ): Deferred<HttpResponse<ApplySkillHints>>

    // Withdraw
    @POST("caldetia/v2/api/withdrawtocoin/exchange")
    fun confirmExchangeCoin(@Body body: ConfirmExchangeCoinBody): Deferred<SimpleResponse>

    /**
     * payMode is non-null, so it is always sent.
     */
    @GET("api/withdraw/payconfig/dlocalbanks")
    fun fetchDLocalBanks(@Query("payMode") payMode: String): Deferred<HttpResponse<DLocalBanks>>

    /**
     * The type argument fills the {showAt} segment of the path. Retrofit URL-encodes it, so a
     * slash in the value does not add a path level.
     */
    @GET("caldetia/v2/banner/dispatch/{showAt}")
    fun fetchDispatchBanner(@Path("showAt")type: String): Deferred<HttpResponse<BannerInfo>>

    /**
     * This is the same path as applyIdentityConfig, which parses the same reply into
     * IdentityConfigData.
     */
    @GET("funbit/v2/api/player/applyIdentityConfig")
    fun getPlayerApplyIdentityConfig(): Deferred<HttpResponse<PlayerApplyIdentityConfig>>

    @POST("litabasic/kol/config/allowchat/update")
    fun allowKolChatUpdate(@Body body: AllowChatUpdateBody): Deferred<SimpleResponse>

    /**
     * The same GET as existApplyIdentity, read here as KolAppInfo.
     */
    @GET("funbit/v2/api/player/existApplyIdentity")
    fun getKolAppInfo(): Deferred<HttpResponse<KolAppInfo>>

    @GET("funbit/v2/api/player/vipSwitchChecking")
    fun getKolVipSwitchChecking(): Deferred<HttpResponse<KolVipSwitchChecking>>

    @GET("caldetia/v2/api/playervideo/learn/get")
    fun fetchCourseList(@Query("type") type: String?): Deferred<HttpResponse<CourseInfo>>

    @GET("litaearth/player/course/enter")
    fun fetchCourseTopicInfo(): Deferred<HttpResponse<CourseTopicInfo>>

    /**
     * roomId is non-null here, so the query is always present.
     */
    @GET("litaroom/diamond/switchs")
    fun diamondSwitch(@Query("roomId") roomId: Long): Deferred<HttpResponse<DiamondSwitchs>>

    /**
     * The whole endpoint is supplied by the caller.
     */
    @GET
    fun fetchDiamondAmount(@Url url: String): Deferred<HttpResponse<DiamondAmount>>

    @GET("funbit/api/v2/diamondluckgift/getBanner")
    fun fetchDiamondLuckGiftBanner(@Query("giftId") giftId: Long?): Deferred<HttpResponse<DiamondLuckGiftBanner>>

    /**
     * next is a cursor that the caller passes back. A null value omits it, which asks for the
     * first page.
     */
    @GET("litabasic/unionpackage/getBlindPacks")
    fun fetchBlindPacks(@Query("next") next: String?): Deferred<HttpResponse<PackageBlindPacksList>>

    @GET("litaroom/v2/cvguide/popup")
    fun cvGuidePopupInfo(): Deferred<HttpResponse<CVGuidePopupInfo>>

    @GET("litaroom/v2/cvguide/gift")
    fun cvGuideGift(
        @Query("targetId") targetId: Long?
    ): Deferred<HttpResponse<CVGuideGiftInfo>>

    @GET("litaroom/newusergift/bannerPopupInfo")
    fun bannerPopupInfo(@Query("roomId") roomId: Long?): Deferred<HttpResponse<VoiceRoomPopupInfo>>

    @POST("litaroom/newusergift/buy")
    fun buyGiftGuideGift(@Body buyGiftGuideGiftBody: BuyGiftGuideGiftBody?): Deferred<HttpResponse<EmptyData>>

    /**
     * Both queries are non-null and always sent, even though the method uses POST and has no body.
     */
    @POST("litaroom/v2/voiceroom/confirmtUpMicTs")
    fun confirmtUpMicTs(
        @Query("roomId") roomId: Long,
        @Query("selectPlaceGroup") selectPlaceGroup: String
    ): Deferred<HttpResponse<VoiceRoomUpMicData>>

    @POST("litaroom/v2/voiceroom/changeUpMic")
    fun changeUpMic(@Body body: ChangeUpMicBody): Deferred<HttpResponse<VoiceRoomUpMicData>>

    /**
     * All four queries are required. micIndex is sent as given.
     */
    @POST("litaroom/v2/voiceroom/ackMicQueue")
    fun ackMicQueue(
        @Query("roomId") roomId: Long,
        @Query("micIndex") micIndex: Int,
        @Query("targetUserId") targetUserId: Long,
        @Query("micQueueKey") micQueueKey: String
    ): Deferred<HttpResponse<VoiceRoomUpMicData>>

    /**
     * A POST with no body, used as an acknowledgement.
     */
    @POST("funbit/v2/api/uservip/ackWelfareCenterRedPoint")
    fun ackWelfareCenterRedPoint(): Deferred<SimpleResponse>

    /**
     * This acknowledgement uses GET, unlike ackWelfareCenterRedPoint, which uses POST.
     */
    @GET("litabasic/userGiftPackage/ackRedPoint")
    fun ackGiftPackageRedPoint(): Deferred<SimpleResponse>

    /**
     * The reply is an HttpResponse wrapping a SimpleResponse, so callers unwrap it twice.
     */
    @POST("funbit/v2/api/imchat/deleteList")
    fun deleteChatList(@Body body: DeleteChatListBody): Deferred<HttpResponse<SimpleResponse>>

    @POST("caldetia/v2/api/order/complain")
    fun complainOrder(@Body body: ComplainOrderBody): Deferred<SimpleResponse>

    /**
     * editRoomInfo, editRoomNotice and editRoomCover all share EditRoomInfoBody. Only
     * editRoomCover returns data, a VoiceRoomConfig.
     */
    @POST("litaroom/v2/voiceroom/editRoomInfo")
    fun editRoomInfo(@Body body: EditRoomInfoBody): Deferred<HttpResponse<EmptyData>>

    @POST("litaroom/v2/voiceroom/editRoomNotice")
    fun editRoomNotice(@Body body: EditRoomInfoBody): Deferred<HttpResponse<EmptyData>>

    @POST("litaroom/v2/voiceroom/editRoomCover")
    fun editRoomCover(@Body body: EditRoomInfoBody): Deferred<HttpResponse<VoiceRoomConfig>>

    @POST("litamsg/msgverify/check")
    fun checkRoomMessage(@Body body: CheckRoomMessageBody): Deferred<HttpResponse<EmptyData>>

    /**
     * Reads an access-limit setting for the app with no parameters.
     */
    @GET("funbit/v2/system/option/accessAppLimit")
    fun checkAppLimit(): Deferred<HttpResponse<AppLimit>>

    @GET("funbit/v2/user/config/randomShumei")
    fun createRandomShumei(): Deferred<HttpResponse<CreateNewShumeiId>>

    @GET("funbit/v2/api/user/config/configUpdate")
    fun configUpdate(): Deferred<SimpleResponse>

    /**
     * The method name does not match the path. It fetches the worship-gift banner as
     * GetWorshipGiftUser.
     */
    @GET("funbit/v2/api/worshipGift/getBanner")
    fun getCreateRole(): Deferred<HttpResponse<GetWorshipGiftUser>>

    /**
     * Both KOL and regular price updates use ChangeSkillPriceBody, and they differ only by path.
     */
    @POST("caldetia/v2/api/user/skill/price/kolupdate")
    fun changeKOLSkillPrice(@Body body: ChangeSkillPriceBody): Deferred<SimpleResponse>

    @GET("funbit/v2/api/user/robots/getRobots")
    fun getRobots(@Query("skillId") skillId: Int?): Deferred<HttpResponse<RobotListInfo>>

    @GET("litaroom/v2/robot/status")
    fun getRobotStatus(): Deferred<HttpResponse<RobotStatus>>

    @POST("caldetia/v2/api/user/skill/price/update")
    fun changeSkillPrice(@Body body: ChangeSkillPriceBody): Deferred<SimpleResponse>

    @POST("funbit/v2/api/user/changeUserMobile")
    fun changeUserMobile(@Body body: SMSCodeLoginBody): Deferred<SimpleResponse>

    @FormUrlEncoded
    @POST("caldetia/v2/api/skillpromo/setskillconfig")
    fun changeSkillConfig(
        @Field("skillId") skillId: String?,
        @Field("id") configId: String?,
    ): Deferred<SimpleResponse>

    @POST("litabasic/flashorder/player/changeNotifySwitch")
    fun changeNotificationSwitch(@Body body: NotificationConfig): Deferred<SimpleResponse>

    @GET("litabasic/userfastreply/listV2")
    fun getFastMessageList(): Deferred<HttpResponse<FastMessageList>>

    @POST("litabasic/userfastreply/add")
    fun addUserFastReply(@Body body: AddFastReplyBody): Deferred<HttpResponse<FastReply>>

    @POST("litabasic/userfastreply/delete")
    fun deleteFastReply(@Body body: DeleteFastReplyBody): Deferred<HttpResponse<EmptyData>>

    /**
     * addFastMessageText, addFastMessageImage and addFastMessageVoice post the same body to the
     * same path. Choose the one whose reply type matches the kind of content being added, because
     * that type decides how the JSON is parsed.
     */
    @POST("litabasic/userfastreply/addV2")
    fun addFastMessageText(@Body body: AddFastMessage): Deferred<HttpResponse<FastMessageText>>

    @POST("litabasic/userfastreply/addV2")
    fun addFastMessageImage(@Body body: AddFastMessage): Deferred<HttpResponse<FastMessageImage>>

    @POST("litabasic/userfastreply/addV2")
    fun addFastMessageVoice(@Body body: AddFastMessage): Deferred<HttpResponse<FastMessageVoice>>

    /**
     * Three methods share this path and body. The method chosen fixes the reply type (text, image
     * or voice).
     */
    @POST("litabasic/userfastreply/updateContentV2")
    fun editFastMessageText(@Body body: AddFastMessage): Deferred<HttpResponse<FastMessageText>>

    @POST("litabasic/userfastreply/updateContentV2")
    fun editFastMessageImage(@Body body: AddFastMessage): Deferred<HttpResponse<FastMessageImage>>

    @POST("litabasic/userfastreply/updateContentV2")
    fun editFastMessageVoice(@Body body: AddFastMessage): Deferred<HttpResponse<FastMessageVoice>>

    @POST("funbit/v2/api/worshipGift/doWorship")
    fun doWorship(
        @Body body: WorshipRequest
    ): Deferred<SimpleResponse>

    /**
     * The same path as fetchActiveByIds, but using GET with a single targetId query, parsed as
     * WorshipStatus.
     */
    @GET("user/profile/active")
    fun getWorshipStatus(
        @Query("targetId") targetId: String?,
    ): Deferred<HttpResponse<WorshipStatus>>

    /**
     * The friend variant differs from bulkSendingToUsers only by path. Both take a BulkSendingBody
     * and return a BulkSendingResult.
     */
    @POST("litabasic/friend/playermessage/batchSend")
    fun bulkSendingToFriendUsers(@Body body: BulkSendingBody): Deferred<HttpResponse<BulkSendingResult>>

    @POST("litabasic/playermessage/batchSend")
    fun bulkSendingToUsers(@Body body: BulkSendingBody): Deferred<HttpResponse<BulkSendingResult>>

    /**
     * 接听通话
     */
    @POST("api/phone/answer")
    fun acceptCall(@Body body: AcceptCallBody): Deferred<HttpResponse<EmptyData>>

    /**
     * 取消通话
     */
    @POST("api/phone/cancel")
    fun cancelVoiceCall(@Body body: CancelVoiceCallBody): Deferred<HttpResponse<EmptyData>>

    /**
     * 查看活动入口的标识
     */
    @GET("funbit/v2/active/advs/getActiveAdvSingleResp")
    fun fetchActiveAdvertising(
        @Query("activeType") activeType: String?
    ): Deferred<HttpResponse<ActiveAdvertising>>

    /**
     * Posts a ShuMeiBody at app launch and expects no data back.
     */
    @POST("litabasic/appLaunch/shumei")
    fun appLaunchShumeiKt(@Body body: ShuMeiBody): Deferred<HttpResponse<EmptyData>>

    /**
     * The reply tells the caller the recall result as UserRecallResponse.
     */
    @POST("litaearth/adslink/recall")
    fun checkUserRecall(@Body body: UserRecallBody): Deferred<HttpResponse<UserRecallResponse>>

    /**
     * 接听付费语音聊天
     */
    @POST("litaearth/friend/call/answer")
    fun acceptPayVoiceChat(@Body body: AcceptPayVoiceChat): Deferred<SimpleResponse>

    //送礼卡包浮窗信息接口
    @GET("litaroom/giftpack/holder/float")
    fun getFloatPackageInfo(): Deferred<HttpResponse<DiamondLuckGiftBanner>>

    //卡包弹框接口
    @GET("litaroom/giftpack/holder/popup/info")
    fun getPackageInfoPopupWindow(): Deferred<HttpResponse<PackageInfoPopupWindow>>

    //Google Play支付确认
    @POST("litaroom/giftpack/confirm/googleplay")
    fun confirmGiftPack(@Body body: PaketConfirmPurchaseBody): Deferred<ConfirmPurchaseResponse>

    //通知用户有礼物卡包可以领取
    @POST("litaearth/giftpack/notify")
    fun notifyPackageAvailable(): Deferred<HttpResponse<Any>>

    //菜单栏需要添加一个礼物卡包的入口
    @GET("litaroom/giftpack/holder/menu/info")
    fun getPackageMenuInfo(): Deferred<HttpResponse<PackageMenuInfo>>

    //获取所有礼品卡里面所有未打开的卡 包列表接口
    @GET("litaroom/giftpack/holder/list")
    fun getUnopenedGiftPackageList(): Deferred<HttpResponse<List<UnopenedGiftPackage>>>

    //用户进入房间，获取需要发一堆自动的礼物弹框消息
    @GET("litaroom/giftpack/holder/popup/msg/enterRoom")
    fun getEnterRoomGiftPopupMessage(@Query("roomId") roomId: Long?): Deferred<HttpResponse<EnterRoomGiftPopupMessage>>

    //打开卡包
    @GET("litaroom/giftpack/holder/exchange/packge/open")
    fun openPackage(@Query("packageId") packageId: Long?): Deferred<HttpResponse<PacketDetailInfo>>

    //拒绝卡包
    @GET("litaroom/giftpack/holder/exchange/packge/reject")
    fun rejectPackage(@Query("packageId") packageId: Long?): Deferred<HttpResponse<PacketDetailInfo>>

    //转售卡包
    @GET("litaroom/giftpack/holder/exchange/packge/resell")
    fun resellPackage(@Query("packageId") packageId: Long?): Deferred<HttpResponse<PacketDetailInfo>>

    //是否显示 粉丝值入口
    @GET("caldetia/v2/api/vip/uservip/ecportal")
    fun getFansValueBadgeInfo(): Deferred<HttpResponse<FansValueBadgeInfo>>

    //获取分享配置
    @GET("litamsg/shareConfig/get")
    fun fetchShareMsgConfig(): Deferred<HttpResponse<ShareMsgConfig>>

    /**
     * Cancelling a theme takes the same body type that a theme change would.
     */
    @POST("litaroom/v2/voiceroom/themeStyle/cancel")
    fun clearVoiceRoomTheme(@Body body: ChangeRoomThemeBody): Deferred<SimpleResponse>

    /**
     * matchType is required and sent on the query string of this GET.
     */
    @GET("litaearth/friend/match/cancelMatch")
    fun cancelRandomVoiceMatch(@Query("matchType") matchType: String): Deferred<HttpResponse<EmptyData>>

    /**
     * The reply carries only the generic result, with no typed data.
     */
    @GET("litaearth/friend/match/checkBalance")
    fun checkRandomMatchBalance(): Deferred<SimpleResponse>

    //批量加载数据
    @POST("user/profile/active")
    fun getBatchProfile(@Body body: ActiveByIdsBody): Deferred<SimpleResponse>

    //礼物宝箱
    //查看 礼物宝箱 幸运星 和 周星
    @GET("litaroom/giftbox/giftBoxList")
    suspend fun getLuckyGiftBoxInfo(@Query("type") type: Int?): HttpResponse<GiftBoxInfo>

    //查看礼物宝箱周星
    @GET("litaroom/giftbox/weakStarList")
    suspend fun getWeekStarGiftWoxInfo(
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?
    ): HttpResponse<GiftBoxInfo>

    //礼物宝箱弹窗列表
    @GET("litaroom/giftbox/getpopuplist")
    suspend fun getGiftBoxPopupList(): HttpResponse<GiftBoxPopupList>

    //查询礼物宝箱 幸运魔术和日爆榜入口开关
    @GET("litaroom/giftbox/integrate/entry")
    suspend fun getGiftBoxSwitch(): HttpResponse<GiftBoxSwitch>

    //查看幸运爆榜
    @GET("litaroom/giftbox/lucky/list")
    suspend fun getGiftBoxLuckyList(): HttpResponse<GiftBoxLuckList>

    //查看所有宝箱
    @GET("litaroom/kingkong/luckyConfigInfo")
    suspend fun getAllGiftBoxList(): HttpResponse<KingKongGiftBox>

    //查看日爆榜
    @GET("litaroom/kingkong/dayTopList")
    suspend fun getDayGiftBoxList(): HttpResponse<KingKongCP>

    //查看 幸运魔术 我打开的记录
    @GET("litaroom/luckbox/myLuckBox")
    suspend fun getMyKongGiftList(
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?
    ): HttpResponse<MyOpenKongGift>

    //设置自动接单
    @POST("litabasic/friend/skill/orderConfig")
    suspend fun setAutoTakeOrder(@Body orderConfig: AutoTakeOrder): HttpResponse<SimpleResponse>

    /**
     * The suspend functions from here on return the parsed HttpResponse directly. Failures surface
     * as exceptions at the call site instead of through Deferred.await.
     */
    @GET("litaroom/gg/signInInfo")
    suspend fun getSignInInfo(): HttpResponse<SginInInfo>

    /**
     * 神器列表
     */
    @GET("litaroom/gg/toolsList")
    suspend fun getToolsList(): HttpResponse<GGToolsList>

    /**
     * 使用神器
     */
    @POST("litaroom/gg/useTool")
    suspend fun useTool(@Body useTool: AutoLikeRequest): HttpResponse<EmptyData>

    /**
     * 获取所有的角色和对应id
     */
    @GET("caldetia/v2/api/user/skill/appmain/skilltags")
    suspend fun getPlayTags(@Query("langType") lang: String): HttpResponse<PlayTags>

    /**
     * 获取个性标签
     */
    @GET("caldetia/v2/api/user/skill/appmain/personaltags")
    suspend fun getPersonalTags(@Query("langType") lang: String): HttpResponse<PersonalTags>


    /**
     * 获取提醒周星配置 （距离周星type=2的）
     */
    @GET("litaroom/awaken/weekStar/info")
    suspend fun getWeekStarRemindInfo(): HttpResponse<WeekStarRemindInfo>

    /**
     * 设置/取消提醒
     */
    @POST("litaroom/awaken/week/star/setting")
    suspend fun setWeekStarRemindInfo(@Body bodyData: WeekStarRemindSetting): HttpResponse<SimpleResponse>

    /**
     * 获取设置映射关系
     */
    @POST("litaroom/gift/giftEffectCfg")
    suspend fun setWeekStarRemindInfo(
        @Body bodyData: GiftEffectCfg,
        @Query("msgId") id: String
    ): HttpResponse<GiftEffectMap>


    //邀请返现 begin
    @GET("funbit/v2/api/inviteCashback/userInviteCashBackInfo")
    fun getInviteSpaceInfo(): Deferred<HttpResponse<InviteSpaceInfo>>


    // 金额列表
    @GET("funbit/v2/api/withdraw/getCashPayAmountList")
    fun getCashPayAmountList(): Deferred<HttpResponse<CashPayAmountList>>

    // 匹配是否有兑换成功的弹窗
    @GET("funbit/v2/api/inviteCashback/matchExchangePopUp")
    fun matchExchangePopUp(): Deferred<HttpResponse<Any>>

    // 邀请记录
    @GET("funbit/v2/api/inviteCashback/inviteLogList")
    fun inviteLogList(
        @Query("pageSize") pageSize: Int,
        @Query("pageNo") pageNo: Int
    ): Deferred<HttpResponse<InviteLogList>>

    // 邀请配置
    @GET("litabasic/playerreferral/configInfo")
    fun getReferralConfigInfo(): Deferred<HttpResponse<ReferralConfigInfo>>

    // 生成邀请码
    @POST("litabasic/playerreferral/share?timestamp=timestamp")
    fun getInvitationCode(): Deferred<HttpResponse<InvitationCodeResponse>>

    // 绑定邀请码
    @POST("litabasic/playerreferral/bindRelation")
    fun bindInvitation(@Body body: InvitationCodeBody): Deferred<HttpResponse<InvitationCodeResponse>>

    //邀请介绍
    @GET("funbit/v2/api/inviteCashback/inviteIntroductionInfo")
    fun getInviteIntroductionInfo(): Deferred<HttpResponse<InviteIntroductionInfo>>


    /**
     * Fetches the list of withdrawal methods, with no parameters.
     */
    @GET("funbit/v2/api/withdraw/getWithdrawMethodList")
    fun getWithdrawMethodList(): Deferred<HttpResponse<WithdrawMethodList>>
    //邀请返现 end


    @POST("litaroom/celebration/activeCenter/appSign")
    fun activeCenterSign(@Body endCelebrationBody: EndCelebrationBody): Deferred<HttpResponse<MiniCardData>>

    /**
     * Signing and cancelling a sign-up both take EndCelebrationBody and return MiniCardData.
     */
    @POST("litaroom/celebration/activeCenter/appCancelSign")
    fun activeCenterCancelSign(@Body body: EndCelebrationBody): Deferred<HttpResponse<MiniCardData>>

    /**
     * Shares its body type with the active-centre sign calls.
     */
    @POST("litaroom/celebration/end")
    fun endCelebration(@Body body: EndCelebrationBody): Deferred<HttpResponse<EmptyData>>


    //邀请
    @GET("litaroom/apply/invitatation/thanks/signStatus")
    fun getInviteSignStatus(@Query("applyId") applyId: Long?): Deferred<HttpResponse<InviteSignStatus>>

    /**
     * Despite the get prefix, this is a POST that signs the invitation.
     */
    @POST("litaroom/apply/invitatation/thanks/sign")
    fun getInviteSign(@Body endInviteSignBody: EndInviteSignBody): Deferred<HttpResponse<EmptyData>>

    /**
     * Changes the button style and expects no data back.
     */
    @POST("litaroom/apply/invitatation/thanks/changeStyle")
    fun setBtnStyle(@Body body: InviteBtnStyleBody): Deferred<HttpResponse<EmptyData>>

    //游戏，魔力转盘
    @GET("game/rouletteplay")
    fun getRoulettePlay(): Deferred<SimpleResponse>

    /**
     * Unlike getWeekRank, this reply is not wrapped in HttpResponse.
     */
    @GET("game/rouletteplay/awardplaylist")
    fun getAwardWinningList(): Deferred<AwardWinningListResponse>

    /**
     * The configuration reply is parsed directly as RouletteConfigurationResponse.
     */
    @GET("game/rouletteplay/config")
    fun getRouletteConfiguration(): Deferred<RouletteConfigurationResponse>

    /**
     * The user info is parsed directly as UserInfoResponse.
     */
    @GET("game/rouletteplay/userinfo")
    fun getUserInfo(): Deferred<UserInfoResponse>

    /**
     * This roulette call wraps its data in HttpResponse, unlike its neighbours.
     */
    @GET("game/rouletteplay/weekrank")
    fun getWeekRank(): Deferred<HttpResponse<WeekRankResponse>>

    //分享直播间
    @GET("funbit/v2/api/live/repository/shareInfo")
    fun getShareInfo(@Query("liveId") liveId: Long?): Deferred<HttpResponse<EndLiveData>>

    //KOL跨国奖励
    @GET("litabasic/globalIncentive/home")
    fun globalIncentiveHome(): Deferred<HttpResponse<KolGlobalIncentiveInfo>>

}
