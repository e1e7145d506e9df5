package com.caldetia.android.ui.network

import com.caldetia.android.data.body.RemoveAlbumBody
import com.caldetia.android.data.body.RoomHotAwardData
import com.caldetia.android.data.body.RoomHotRankSwitchData
import com.caldetia.android.data.body.SendBatchFollowOwnerBody
import com.caldetia.android.data.body.SendCodeBody
import com.caldetia.android.data.body.SendFollowOwnerBody
import com.caldetia.android.data.body.SendGiftBoxBody
import com.caldetia.android.data.body.SendRoomEmojiBody
import com.caldetia.android.data.body.SendRoomTextBody
import com.caldetia.android.data.body.UpdateActiveBody
import com.caldetia.android.data.body.WithdrawBankManualBody
import com.caldetia.android.data.body.WithdrawSetBody
import com.caldetia.android.data.body.WithdrawUpdateEmailBody
import com.caldetia.android.data.body.WithdrawVoidedBody
import com.caldetia.android.data.body.kolLotteryPayBody
import com.caldetia.android.data.model.EditLiveRoomData
import com.caldetia.android.data.model.EmptyData
import com.caldetia.android.data.model.LiveRoomEmojiBody
import com.caldetia.android.data.model.LiveRoomTextBody
import com.caldetia.android.data.model.LockRoomBody
import com.caldetia.android.data.model.NpsSubmitEvaluate
import com.caldetia.android.data.model.OpenBoxResponse
import com.caldetia.android.data.model.PKInfo
import com.caldetia.android.data.model.PreStartLiveData
import com.caldetia.android.data.model.PrivateReplyBody
import com.caldetia.android.data.model.PushMSGExposureBody
import com.caldetia.android.data.model.QuickMessageBody
import com.caldetia.android.data.model.RefreshTencentImToken
import com.caldetia.android.data.model.ReportFlashOrderBody
import com.caldetia.android.data.model.RoomPushCheck
import com.caldetia.android.data.model.SearchVoiceRoomResult
import com.caldetia.android.data.model.SendGiftResult
import com.caldetia.android.data.model.SendLiveRoomEmojiData
import com.caldetia.android.data.model.SendLiveRoomTextData
import com.caldetia.android.data.model.SendMsgBody
import com.caldetia.android.data.model.SendPackageGiftBody
import com.caldetia.android.data.model.SendPrivateMessage
import com.caldetia.android.data.model.SendPrivateMessageData
import com.caldetia.android.data.model.SendPrivateMsgResponse
import com.caldetia.android.data.model.SendQuickMessageBody
import com.caldetia.android.data.model.SendRoomFollowHostData
import com.caldetia.android.data.model.SendRoomTextData
import com.caldetia.android.data.model.SendSpecifyGiftBody
import com.caldetia.android.data.model.SetPwdBody
import com.caldetia.android.data.model.ShareLiveRoomBody
import com.caldetia.android.data.model.ShareRoomBody
import com.caldetia.android.data.model.SmsNotifyBody
import com.caldetia.android.data.model.SmsNotifySetting
import com.caldetia.android.data.model.StartKTVBody
import com.caldetia.android.data.model.StartLiveBody
import com.caldetia.android.data.model.StartLiveData
import com.caldetia.android.data.model.StartPKBody
import com.caldetia.android.data.model.StopPayVoiceChatBody
import com.caldetia.android.data.model.StratKTVData
import com.caldetia.android.data.model.StreamConverterBody
import com.caldetia.android.data.model.SwitchResolutionBody
import com.caldetia.android.data.model.SwitchResolutionData
import com.caldetia.android.data.model.TencentMessage
import com.caldetia.android.data.model.UniversityExamAnswerBody
import com.caldetia.android.data.model.UniversityExamResult
import com.caldetia.android.data.model.UpdateProfileBody
import com.caldetia.android.data.model.UpdateSleepBody
import com.caldetia.android.data.model.UseExperienceCardBody
import com.caldetia.android.data.model.UseExperienceCardResponse
import com.caldetia.android.data.model.UsePropsBody
import com.caldetia.android.data.model.UseRoomThemeCardBody
import com.caldetia.android.data.model.VoiceCallDurationBody
import com.caldetia.android.data.model.VoiceRoomLabelsData
import com.caldetia.android.data.model.VoiceRoomMessage
import com.caldetia.android.data.model.VoiceRoomUpMicData
import com.caldetia.android.data.remote.AlbumOrderUpdateResponse
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.data.remote.MomentPraiseResponse
import com.caldetia.android.data.remote.NoblePrivilegeBody
import com.caldetia.android.data.remote.PrepayResponse
import com.caldetia.android.data.remote.SendCodeResponse
import com.caldetia.android.data.remote.SimpleResponse
import com.caldetia.android.data.remote.UpdatePrivilegeResponse
import com.caldetia.android.data.remote.WalletResponse
import com.caldetia.android.ui.voiceRoom.helper.PaketPrepayBody

import kotlinx.coroutines.Deferred

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit interface: each method returns a Deferred, so calls run only when the caller awaits
 * them, and the result type tells whether the body is read as HttpResponse with a typed payload or
 * as a plain response wrapper. Relative paths resolve against the base URL the Retrofit instance
 * was built with.
 */
interface ApiService {
    /**
     * No path in the annotation, so the caller must pass the full or relative endpoint through the
     * Url parameter. A null network is left out of the query string rather than sent as the text
     * "null".
     */
    @GET
    fun preStartLive(
        @Url url: String,
        @Query("network") network: String?
    ): Deferred<HttpResponse<PreStartLiveData>>

    /**
     * The endpoint comes from the caller. A null body is not sent as JSON null; Retrofit rejects a
     * null Body argument when the request is built, so callers must pass a body.
     */
    @POST
    fun startLive(@Url url: String, @Body body: StartLiveBody?): Deferred<HttpResponse<StartLiveData>>

    /**
     * liveSign travels in the query string while the conversion settings go in the body. Both the
     * URL and liveSign come from the caller, so a stale liveSign is sent as is.
     */
    @POST
    fun streamConverter(
        @Url url: String,
        @Query("liveSign") liveSign: String?,
        @Body body: StreamConverterBody?
    ): Deferred<HttpResponse<EditLiveRoomData>>

    /**
     * Same shape as streamConverter: caller-supplied URL, liveSign as a query parameter, body
     * required at call time even though the type allows null.
     */
    @POST
    fun switchResolution(
        @Url url: String,
        @Query("liveSign") liveSign: String?,
        @Body body: SwitchResolutionBody?
    ): Deferred<HttpResponse<SwitchResolutionData>>

    @GET("litaroom/roompush/check")
    fun roomPushCheck(@Query("source") source: String?): Deferred<HttpResponse<RoomPushCheck>>

    @POST("litaroom/pk/v1/start")
    fun startPK(@Body body: StartPKBody): Deferred<HttpResponse<PKInfo>>

    @POST("litaroom/v2/voiceroom/selectUpMic")
    fun selectUpMic(@Query("roomId") roomId: Long): Deferred<HttpResponse<VoiceRoomUpMicData>>

    /**
     * selectPlaceGroup is sent as plain text; any list or grouping encoding has to be done by the
     * caller before the call.
     */
    @POST("litaroom/v2/voiceroom/selectUpMicTs")
    fun selectUpMicTs(
        @Query("roomId") roomId: Long,
        @Query("selectPlaceGroup") selectPlaceGroup: String
    ): Deferred<HttpResponse<VoiceRoomUpMicData>>

    @POST("litaroom/v2/shareRoom/shareRoom")
    fun postShareRoom(@Body body: ShareRoomBody): Deferred<SimpleResponse>

    @POST("litabasic/nps/submitEvaluate")
    fun postSubmitEvaluate(
        @Query("score") score: Int?,
        @Query("message") message: String?
    ): Deferred<HttpResponse<NpsSubmitEvaluate>>

    @POST("litabasic/kakaopush/unbind")
    fun postUnBindKakaoNotify(): Deferred<SimpleResponse>

    @POST("litabasic/lineNotify/unbind")
    fun postUnBindLineNotify(): Deferred<SimpleResponse>

    @POST("litaearth/player/course/submit/questions")
    fun postUniversityCourseAnswer(@Body body: UniversityExamAnswerBody): Deferred<HttpResponse<UniversityExamResult>>

    @POST("api/moment/unpraise")
    fun postUnpraiseMoment(@Query("momentId") momentId: String?): Deferred<MomentPraiseResponse>

    @POST("api/user/profile/active/update")
    fun postUpdateActive(@Body body: UpdateActiveBody): Deferred<SimpleResponse>

    @POST("litabasic/noble/useExperienceCard")
    fun postUseExperienceCard(@Body body: UseExperienceCardBody?): Deferred<HttpResponse<UseExperienceCardResponse>>

    @POST("litabasic/userEquip/use/roomThemeCard")
    fun postUseRoomThemeCard(@Body body: UseRoomThemeCardBody?): Deferred<SimpleResponse>

    @POST("litabasic/userEquip/use/roomTopCard")
    fun postUseRoomTopCard(@Body body: UseRoomThemeCardBody?): Deferred<SimpleResponse>

    /**
     * r and sign go out together as query parameters; the sign is not computed here, so the caller
     * must build it from the same values it sends.
     */
    @POST("litabasic/useless/debug/update")
    fun postUselessDebugUpdate(
        @Query("enabled") enabled: Boolean,
        @Query("r") r: String,
        @Query("sign") sign: String
    ): Deferred<SimpleResponse>

    /**
     * ids is one string, so the new album order has to be joined into a single value by the
     * caller; the order inside that string is the order sent.
     */
    @POST("caldetia/v2/api/user/album/order/update")
    fun postUserAlbumOrderUpdate(@Query("ids") ids: String): Deferred<AlbumOrderUpdateResponse>

    /**
     * Uses GET even though the name begins with post; switching it to POST changes the request the
     * server receives.
     */
    @GET("litaearth/player/course/submit/video")
    fun postVideoCourseCompleted(@Query("courseId") courseId: String?): Deferred<HttpResponse<UniversityExamResult>>

    @POST("litabasic/userEffect/wear")
    fun postWearProps(@Body body: UsePropsBody): Deferred<SimpleResponse>

    @POST("caldetia/v2/api/withdraw/bank/update")
    fun postWithdrawBankManual(@Body body: WithdrawBankManualBody): Deferred<SimpleResponse>

    /**
     * Same path as postWithdrawSet but sends its fields as query parameters rather than a body.
     * The parameter named cause carries the email value.
     */
    @POST("api/withdraw/payconfig/set")
    fun postWithdrawEmail(
        @Query("payMode") payMod: String,
        @Query("email") cause: String
    ): Deferred<SimpleResponse>

    /**
     * Shares its path with postWithdrawEmail; here the settings travel as a JSON body.
     */
    @POST("api/withdraw/payconfig/set")
    fun postWithdrawSet(@Body body: WithdrawSetBody): Deferred<SimpleResponse>

    @POST("funbit/v2/api/withdraw/payinfo/updateEmail")
    fun postWithdrawUpdateEmail(@Body body: WithdrawUpdateEmailBody): Deferred<SimpleResponse>

    @POST("caldetia/v2/api/withdraw/payinfo/voided")
    fun postWithdrawVoided(@Body body: WithdrawVoidedBody): Deferred<SimpleResponse>

    @POST("api/withdraw/apply")
    fun postWithdrawal(@Query("payMode") payMode: String?): Deferred<WalletResponse>

    @POST("funbit/v2/api/order/kolLotteryPay")
    fun postkolLotteryPay(@Body body: kolLotteryPayBody): Deferred<SimpleResponse>

    @POST("litaroom/giftpack/2/prepay/googleplay")
    fun prepayGiftPack(@Body body: PaketPrepayBody): Deferred<PrepayResponse>

    @POST("funbit/v2/user/privateReply")
    fun privateReply(@Body body: PrivateReplyBody): Deferred<HttpResponse<EmptyData>>

    @POST("litabasic/pushmsg/exposure")
    fun pushMsgExposure(@Body body: PushMSGExposureBody): Deferred<HttpResponse<EmptyData>>

    @POST("litaroom/v2/extend/voiceroom/quickChat")
    fun quickChat(@Body body: SendQuickMessageBody): Deferred<HttpResponse<EmptyData>>

    @POST("litabasic/npt/player/pass/status/isee")
    fun refreshPlayerApplyStatus(): Deferred<SimpleResponse>

    @GET("caldetia/v2/api/user/imtoken/acquire/tim")
    fun refreshTencentToken(): Deferred<HttpResponse<RefreshTencentImToken>>

    /**
     * Older region switch that also sends the r and sign pair the caller computes; regionSwitchNew
     * sends only the region and parses a different response type.
     */
    @POST("api/user/config/region/switch")
    fun regionSwitch(
        @Query("region") region: String,
        @Query("r") r: String,
        @Query("sign") sign: String
    ): Deferred<HttpResponse<EmptyData>>

    @POST("caldetia/v2/user/config/region/switch")
    fun regionSwitchNew(@Query("region") region: String): Deferred<SimpleResponse>

    @POST("api/user/album/remove")
    fun removeAlbum(@Body body: RemoveAlbumBody): Deferred<SimpleResponse>

    @POST("litaroom/v2/voiceroom/removeMicQueueEntity")
    fun removeMicQueueEntity(
        @Query("roomId") roomId: Long,
        @Query("micQueueKey") micQueueKey: String
    ): Deferred<HttpResponse<EmptyData>>

    @POST("litabasic/flashorder/player/report")
    fun reportFlashOrder(@Body body: ReportFlashOrderBody): Deferred<SimpleResponse>

    @POST("litaroom/v2/roomfollow/del")
    fun roomFollowDel(@Query("roomId") roomId: Long): Deferred<SimpleResponse>

    @POST("litaroom/v2/roomfollow/set")
    fun roomFollowSet(@Query("roomId") roomId: Long): Deferred<HttpResponse<EmptyData>>

    @GET("litaroom/v2/hotrank/switch")
    fun roomHotRankSwitch(): Deferred<HttpResponse<RoomHotRankSwitchData>>

    @GET("litaroom/v2/hotrank/room/award")
    fun roomHotRankSwitchJava(@Query("roomId") roomId: Long): Deferred<HttpResponse<RoomHotAwardData>>

    @GET("litaroom/v2/roomlist/labels")
    fun roomListLabels(): Deferred<HttpResponse<VoiceRoomLabelsData>>

    @POST("funbit/v2/api/player/applyProfile/save")
    fun saveApplyProfile(@Body body: UpdateProfileBody): Deferred<SimpleResponse>

    @GET("litaroom/search/room")
    fun searchVoiceRoom(@Query("words") words: String): Deferred<HttpResponse<SearchVoiceRoomResult>>

    @POST("litamsg/roomProxy/sendBatchFollowOwner")
    fun sendBatchFollowOwner(@Body body: SendBatchFollowOwnerBody): Deferred<HttpResponse<SendRoomFollowHostData>>

    @POST("litabasic/active/treasureBoxGift/openBoxAward")
    fun sendBoxGifts(@Body body: SendGiftBoxBody): Deferred<HttpResponse<OpenBoxResponse>>

    @POST("litabasic/active/treasureBoxGift/liveOpenBoxAward")
    fun sendBoxGiftsOnLive(@Body body: SendGiftBoxBody): Deferred<HttpResponse<OpenBoxResponse>>

    @POST("funbit/v2/sms/sendCode")
    fun sendCode(@Body body: SendCodeBody): Deferred<SendCodeResponse>

    @POST("litamsg/roomProxy/sendFollowOwner")
    fun sendFollowOwner(@Body body: SendFollowOwnerBody): Deferred<HttpResponse<SendRoomFollowHostData>>

    /**
     * Single receiver variant. giftId, id, scene and comboId may be null, and a null one is
     * dropped from the query. count and combo are always sent.
     */
    @POST("caldetia/v2/api/gift/send")
    fun sendGift(
        @Query("receiverId") receiverId: String,
        @Query("giftId") giftId: Long?,
        @Query("id") id: String?,
        @Query("count") count: Int,
        @Query("shelfType") shelfType: String,
        @Query("scene") scene: String?,
        @Query("comboId") comboId: String?,
        @Query("combo") combo: Int
    ): Deferred<HttpResponse<SendGiftResult>>

    /**
     * Multi-receiver variant. receiverIds is one string, so the caller must join the ids. hostId
     * is dropped from the query when null.
     */
    @POST("caldetia/v2/api/gift/send/more")
    fun sendGifts(
        @Query("receiverIds") receiverIds: String,
        @Query("id") id: String,
        @Query("count") count: Int,
        @Query("roomId") roomId: Long,
        @Query("comboId") comboId: String?,
        @Query("combo") combo: Int,
        @Query("allMic") allMic: Boolean,
        @Query("hostId") hostId: Long?
    ): Deferred<HttpResponse<SendGiftResult>>

    /**
     * Shares its path with sendLiveTextMsg; only the body type and the parsed result type differ.
     */
    @POST("litamsg/roomProxy/sendLiveMsg")
    fun sendLiveEmojiMsg(
        @Query("liveSign") liveSign: String?,
        @Body body: LiveRoomEmojiBody?
    ): Deferred<HttpResponse<SendLiveRoomEmojiData>>

    @POST("litabasic/userGiftPackage/liveSend")
    fun sendLivePackageGift(@Body body: SendPackageGiftBody): Deferred<SimpleResponse>

    @POST("litamsg/roomProxy/sendLiveMsg")
    fun sendLiveTextMsg(
        @Query("liveSign") liveSign: String?,
        @Body body: LiveRoomTextBody?
    ): Deferred<HttpResponse<SendLiveRoomTextData>>

    @POST("litabasic/masssend/sendMsg")
    fun sendMsg(@Body body: SendMsgBody): Deferred<SimpleResponse>

    @POST("litabasic/userGiftPackage/send")
    fun sendPackageGift(@Body body: SendPackageGiftBody): Deferred<SimpleResponse>

    @POST("litamsg/improxy/sendDuration")
    fun sendPrivateDuration(@Body body: VoiceCallDurationBody): Deferred<HttpResponse<EmptyData>>

    @POST("funbit/v2/user/sendPrivateMessage")
    fun sendPrivateMessage(@Body body: SendPrivateMessage): Deferred<HttpResponse<SendPrivateMessageData>>

    /**
     * sendPrivateMsg and sendPrivateMsgAny hit the same path; the Any variant lets callers send
     * payload shapes other than TencentMessage, relying on the converter to serialise them.
     */
    @POST("litamsg/improxy/sendPrivateMsg")
    fun sendPrivateMsg(@Body body: VoiceRoomMessage<TencentMessage>): Deferred<HttpResponse<SendPrivateMsgResponse>>

    @POST("litamsg/improxy/sendPrivateMsg")
    fun sendPrivateMsgAny(@Body body: VoiceRoomMessage<Any>): Deferred<HttpResponse<SendPrivateMsgResponse>>

    @POST("litamsg/roomProxy/sendRoomEmoji")
    fun sendRoomEmoji(@Body body: SendRoomEmojiBody): Deferred<HttpResponse<SendRoomTextData>>

    @POST("litamsg/roomProxy/sendRoomText")
    fun sendRoomText(@Body body: SendRoomTextBody): Deferred<HttpResponse<SendRoomTextData>>

    @POST("funbit/v2/api/gift/sendSpecifyGift")
    fun sendSpecifyGift(@Body body: SendSpecifyGiftBody): Deferred<HttpResponse<EmptyData>>

    /**
     * Same parameters as sendGift but a different path, so both must change together if the gift
     * query fields change.
     */
    @POST("funbit/v2/api/gift/send/unknownGiftType")
    fun sendUnknownGiftType(
        @Query("receiverId") receiverId: String,
        @Query("giftId") giftId: Long?,
        @Query("id") id: String?,
        @Query("count") count: Int,
        @Query("shelfType") shelfType: String,
        @Query("scene") scene: String?,
        @Query("comboId") comboId: String?,
        @Query("combo") combo: Int
    ): Deferred<HttpResponse<SendGiftResult>>

    /**
     * Same parameters as sendGifts, posted to the unknownGiftType path.
     */
    @POST("funbit/v2/api/gift/send/unknownGiftType")
    fun sendVoiceRoomUnknownGiftType(
        @Query("receiverIds") receiverIds: String,
        @Query("id") id: String,
        @Query("count") count: Int,
        @Query("roomId") roomId: Long,
        @Query("comboId") comboId: String?,
        @Query("combo") combo: Int,
        @Query("allMic") allMic: Boolean,
        @Query("hostId") hostId: Long?
    ): Deferred<HttpResponse<SendGiftResult>>

    @POST("caldetia/v2/api/user/sp")
    fun setLoginPwd(@Body body: SetPwdBody): Deferred<SimpleResponse>

    /**
     * A GET that changes a setting; a null targetUserId is omitted from the query, while
     * onlineReminder is always sent.
     */
    @GET("funbit/v2/api/attention/setOnlineReminder")
    fun setOnlineReminder(
        @Query("targetUserId") targetUserId: Long?,
        @Query("onlineReminder") onlineReminder: Boolean
    ): Deferred<SimpleResponse>

    /**
     * privilegeType is placed in the path segment, and Retrofit URL-encodes it, so a value
     * containing a slash does not add a path level.
     */
    @POST("litabasic/noble/privilege/set/{privilegeType}")
    fun setPrivilegeSwitches(
        @Path("privilegeType") privilegeType: String,
        @Body body: NoblePrivilegeBody
    ): Deferred<UpdatePrivilegeResponse>

    @POST("litaroom/v2/extend/voiceroom/setQuickPrivateMessage")
    fun setQuickPrivateMessage(@Body body: QuickMessageBody): Deferred<HttpResponse<EmptyData>>

    @POST("litaroom/v2/voiceroom/setPassword")
    fun setRoomPassword(@Body body: LockRoomBody): Deferred<SimpleResponse>

    @POST("litabasic/smsNotify/setSmsNotify")
    fun setSmsNotify(@Body body: SmsNotifyBody): Deferred<SimpleResponse>

    @POST("litaroom/v2/voiceroom/manage/setWelcomeText")
    fun setWelcomeText(
        @Query("roomId") roomId: Long,
        @Query("welcomeText") welcomeText: String
    ): Deferred<HttpResponse<EmptyData>>

    /**
     * Caller-supplied URL, with the share data as a body.
     */
    @POST
    fun shareLiveRoomToUser(@Url url: String, @Body body: ShareLiveRoomBody): Deferred<SimpleResponse>

    @GET("litaroom/v2/cvguide/showPopup")
    fun showPopup(
        @Query("popupNo") popupNo: String?,
        @Query("playerId") playerId: Long?
    ): Deferred<SimpleResponse>

    @POST("caldetia/v2/api/user/profile/sleeping/update")
    fun sleepingUpdate(@Body body: UpdateSleepBody): Deferred<SimpleResponse>

    @GET("litabasic/smsNotify/smsNotifySetting")
    fun smsNotifySetting(): Deferred<HttpResponse<SmsNotifySetting>>

    @POST("litaroom/ktv/start")
    fun startKTV(@Body body: StartKTVBody): Deferred<HttpResponse<StratKTVData>>

    /**
     * A GET that starts a match; matchType and flag are both always sent.
     */
    @GET("litaearth/friend/match/startRandomVoiceMatch")
    fun startRandomVoiceMatch(
        @Query("matchType") matchType: String,
        @Query("flag") flag: Boolean
    ): Deferred<HttpResponse<EmptyData>>

    @POST("litaearth/friend/call/cancel")
    fun stopPayVoiceChat(@Body body: StopPayVoiceChatBody): Deferred<HttpResponse<EmptyData>>

    /**
     * A null skillId is omitted from the query rather than sent empty.
     */
    @GET("funbit/v2/api/player/submitApply")
    fun submitApply(@Query("skillId") skillId: Int?): Deferred<SimpleResponse>

}
