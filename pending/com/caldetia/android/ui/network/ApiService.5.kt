package com.caldetia.android.ui.network

import com.caldetia.android.data.PinChatListResponse
import com.caldetia.android.data.body.AcceptOrderBody
import com.caldetia.android.data.body.AutoGreetPrepareBody
import com.caldetia.android.data.body.CommentBody
import com.caldetia.android.data.body.ConfirmPurchaseBody
import com.caldetia.android.data.body.DeleteAccountBody
import com.caldetia.android.data.body.DirectPayBody
import com.caldetia.android.data.body.FacebookBody
import com.caldetia.android.data.body.GiftComboFinishBody
import com.caldetia.android.data.body.GreetUpdateBody
import com.caldetia.android.data.body.KolFastPayBody
import com.caldetia.android.data.body.KolLotteryRegisterBody
import com.caldetia.android.data.body.LinkBody
import com.caldetia.android.data.body.LiveRoomAuthBody
import com.caldetia.android.data.body.NotificationSettingBody
import com.caldetia.android.data.body.PinChatListBody
import com.caldetia.android.data.body.PlayAreaExposureBody
import com.caldetia.android.data.body.PrepayBody
import com.caldetia.android.data.body.PushTokenBody
import com.caldetia.android.data.body.ReactivateAccountBody
import com.caldetia.android.data.model.AcceptVoiceMatch
import com.caldetia.android.data.model.AfParamBody
import com.caldetia.android.data.model.BindKakaoNotifyBody
import com.caldetia.android.data.model.BindLineNotifyBody
import com.caldetia.android.data.model.BuyNobleBody
import com.caldetia.android.data.model.ChangeNotifyModeBody
import com.caldetia.android.data.model.EmptyData
import com.caldetia.android.data.model.ExamAnswerBody
import com.caldetia.android.data.model.ExamResult
import com.caldetia.android.data.model.FlashOrderCancelMatch
import com.caldetia.android.data.model.FlashOrderCancelMatchBody
import com.caldetia.android.data.model.FlashOrderGrabOrderBody
import com.caldetia.android.data.model.FlashOrderMatchResult
import com.caldetia.android.data.model.FlashOrderStartMatchingBody
import com.caldetia.android.data.model.LiveMuteVideoBody
import com.caldetia.android.data.model.LiveRoomChangeUserRoleBody
import com.caldetia.android.data.model.LiveRoomShutupData
import com.caldetia.android.data.model.LoginVoiceRoomData
import com.caldetia.android.data.model.LotteryBenefitItem
import com.caldetia.android.data.model.MyVip
import com.caldetia.android.data.model.NotInterestPlayerBody
import com.caldetia.android.data.model.OnRoomBody
import com.caldetia.android.data.model.OnRoomData
import com.caldetia.android.data.model.OpenBlindPackBody
import com.caldetia.android.data.model.OpenBlindPackResponse
import com.caldetia.android.data.model.PayVoiceChat
import com.caldetia.android.data.model.PayVoiceChatHeart
import com.caldetia.android.data.model.PayVoiceChatInfo
import com.caldetia.android.data.model.PlayerTaskCompletedBody
import com.caldetia.android.data.model.PlayerVideoWatchedBody
import com.caldetia.android.data.model.PopupInfo
import com.caldetia.android.data.model.PostRegisterPurposeBody
import com.caldetia.android.data.model.ReportBody
import com.caldetia.android.data.model.RoomOpenCoin
import com.caldetia.android.data.model.RoomTotalCoin
import com.caldetia.android.data.model.SendGiftResult
import com.caldetia.android.data.model.SkillApplied
import com.caldetia.android.data.model.SkillApplyBody
import com.caldetia.android.data.model.UseExperienceCardBody
import com.caldetia.android.data.model.UseExperienceCardResponse
import com.caldetia.android.data.model.UsePropsBody
import com.caldetia.android.data.model.VideoRoomTopUsers
import com.caldetia.android.data.model.VoiceRoomOnline
import com.caldetia.android.data.model.moment.NewMomentRequest
import com.caldetia.android.data.remote.ConfirmPurchaseResponse
import com.caldetia.android.data.remote.DirectPayResponse
import com.caldetia.android.data.remote.HttpListResponse
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.data.remote.LoginResponse
import com.caldetia.android.data.remote.ModifyPwdBody
import com.caldetia.android.data.remote.MomentCommentItemResponse
import com.caldetia.android.data.remote.MomentPraiseResponse
import com.caldetia.android.data.remote.NewPlayerTaskEntry
import com.caldetia.android.data.remote.PrepayResponse
import com.caldetia.android.data.remote.PublishMomentResponse
import com.caldetia.android.data.remote.PutOrderResponse
import com.caldetia.android.data.remote.ReferralInfoResponse
import com.caldetia.android.data.remote.SimpleResponse

import kotlinx.coroutines.Deferred

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Each call returns a Deferred that a coroutine call adapter on the Retrofit instance must supply.
 * Callers await it, and a transport failure surfaces as an exception from await rather than as a
 * response object.
 */
interface ApiService {

    /**
     * This is the first step of a Google Play recharge. postConfirmPurchase is the matching
     * confirm call.
     */
    @POST("api/recharge/googleplay/prepay")
    fun postPrepay(@Body body: PrepayBody): Deferred<PrepayResponse>

    /**
     * This sends the register purpose body. The response carries only the SimpleResponse status.
     */
    @POST("litabasic/prefer/setRegisterPurpose")
    fun postRegisterPurpose(@Body body: PostRegisterPurposeBody): Deferred<SimpleResponse>

    /** 播放区曝光上报。 */
    @POST("litabasic/playarea/exposure")
    fun postPlayAreaExposure(@Body body: PlayAreaExposureBody): Deferred<SimpleResponse>

    /** KOL 抽奖结果查询。 */
    @GET("litabasic/kollottery/lottery")
    fun postKolLottery(
        @Query("id") id: String?,
        @Query("lotteryCode") lotteryCode: String?,
    ): Deferred<HttpResponse<LotteryBenefitItem>>

    /** App 启动上报。 */
    @Headers("ignoreNetworkError: true")
    @POST("litabasic/appLaunch/report")
    fun postAppLaunchReport(): Deferred<SimpleResponse>

    /**
     * This registers for a KOL lottery. Results are read back through postKolLottery, which
     * despite its name is a GET request.
     */
    @POST("litabasic/kol/register")
    fun postKolLotteryRegister(@Body body: KolLotteryRegisterBody): Deferred<SimpleResponse>

    /** 打开盲盒。 */
    @POST("litabasic/blindpack/openBlindPack")
    fun postOpenBlindPack(@Body body: OpenBlindPackBody?): Deferred<HttpResponse<OpenBlindPackResponse>>

    /** 直播间打开盲盒。 */
    @POST("litabasic/blindpack/liveOpenBlindPack")
    fun postLiveOpenBlindPack(@Body body: OpenBlindPackBody?): Deferred<HttpResponse<OpenBlindPackResponse>>

    /** 直播间使用体验卡。 */
    @POST("litabasic/noble/liveUseExperienceCard")
    fun postLiveUseExperienceCard(@Body body: UseExperienceCardBody?): Deferred<HttpResponse<UseExperienceCardResponse>>

    /**
     * The "ignoreNetworkError: true" header is an ordinary request header that an interceptor or
     * error handler can read. The endpoints that carry it are periodic or background reports,
     * where a failed request should not interrupt the user.
     */
    @Headers("ignoreNetworkError: true")
    @POST("litaroom/v2/voiceroom/onroom")
    fun onRoom(@Body body: OnRoomBody?): Deferred<HttpResponse<OnRoomData>>

    /**
     * The next value is a paging cursor. A null value sends no cursor, which appears to request
     * the first page.
     */
    @GET("litaroom/v2/voiceroom/onlineListNoble")
    fun onlineListNoble(
        @Query("roomId") roomId: String?,
        @Query("next") next: String?,
    ): Deferred<HttpResponse<VoiceRoomOnline>>

    /**
     * roomId is a non-null Long, so it is always present in the query.
     */
    @GET("litaroom/opencoin/open")
    fun opencoinOpen(@Query("roomId") roomId: Long): Deferred<HttpResponse<RoomTotalCoin>>

    /**
     * The openKey value is expected to come from an earlier opencoinOpen call for the same room.
     */
    @GET("litaroom/opencoin/close")
    fun opencoinClose(
        @Query("roomId") roomId: Long,
        @Query("openKey") openKey: String,
    ): Deferred<HttpResponse<EmptyData>>

    /**
     * userIds is a single query string, so the caller must join several ids into it in whatever
     * format the server expects, for example a comma-separated list. Retrofit URL-encodes the
     * whole value.
     */
    @GET("litaroom/opencoin/get")
    fun opencoinGet(
        @Query("roomId") roomId: Long,
        @Query("userIds") userIds: String,
    ): Deferred<HttpListResponse<RoomOpenCoin>>

    /**
     * The response type PayVoiceChatInfo is the same one returned by playerAcceptMatch.
     */
    @POST("litaearth/friend/call/call")
    fun payVoiceChat(@Body body: PayVoiceChat): Deferred<HttpResponse<PayVoiceChatInfo>>

    /** 语音聊天心跳上报。 */
    @Headers("ignoreNetworkError: true")
    @POST("litaearth/friend/online/onlinechat")
    fun payVoiceChatHeart(@Body body: PayVoiceChatHeart): Deferred<HttpResponse<EmptyData>>

    /** 离开房间回调。 */
    @POST("litaroom/v2/voiceroom/outRoomCallback")
    fun outRoomCallback(@Query("roomId") roomId: Long): Deferred<HttpResponse<EmptyData>>

    /**
     * The result is parsed as LoginResponse and not inside the HttpResponse wrapper.
     */
    @POST("user/login/facebook")
    fun loginViaFacebook(@Body body: FacebookBody): Deferred<LoginResponse>

    /**
     * Retrofit drops a query parameter whose value is null. A room without a password or entry
     * sign therefore sends only roomId, and no empty "password=" is added.
     */
    @POST("litaroom/v2/voiceroom/inRoom")
    fun loginVoiceRoom(
        @Query("roomId") roomId: Long,
        @Query("password") password: String?,
        @Query("entrySign") entrySign: String?,
    ): Deferred<HttpResponse<LoginVoiceRoomData>>

    /**
     * This targets the same inRoom path as loginVoiceRoom but never sends a password. Its roomId
     * is nullable, and when it is null the request goes out with no roomId at all.
     */
    @POST("litaroom/v2/voiceroom/inRoom")
    fun loginVoiceRoomJava(
        @Query("roomId") roomId: Long?,
        @Query("entrySign") entrySign: String?,
    ): Deferred<HttpResponse<LoginVoiceRoomData>>

    /**
     * This sends ModifyPwdBody to the modifyPwd doModify path.
     */
    @POST("funbit/v2/api/user/modifyPwd/doModify")
    fun modifyPwd(@Body body: ModifyPwdBody): Deferred<SimpleResponse>

    /**
     * This takes no parameters.
     */
    @GET("funbit/v2/api/uservip/myVip")
    fun myVip(): Deferred<HttpResponse<MyVip>>

    /**
     * taskVersion is non-null, so it is always sent as a query parameter.
     */
    @GET("litabasic/npt/entrance")
    fun nptEntranceState(@Query("taskVersion") taskVersion: String): Deferred<HttpResponse<NewPlayerTaskEntry>>

    /** 完整 url 由调用方传入。 */
    @POST
    fun muteLiveVideo(
        @Url url: String,
        @Query("liveSign") liveSign: String?,
        @Body body: LiveMuteVideoBody?,
    ): Deferred<SimpleResponse>

    @POST
    fun postLiveRoomKick(
        @Url url: String,
        @Query("liveSign") liveSign: String?,
        @Body body: LiveRoomAuthBody?,
    ): Deferred<HttpResponse<LiveRoomShutupData>>

    @POST
    fun postLiveRoomShutup(
        @Url url: String,
        @Query("liveSign") liveSign: String?,
        @Body body: LiveRoomAuthBody?,
    ): Deferred<HttpResponse<LiveRoomShutupData>>

    /** 授予 / 撤销直播间角色。 */
    @POST
    fun postLiveRoomGrantRole(
        @Url url: String,
        @Query("liveSign") liveSign: String?,
        @Body body: LiveRoomChangeUserRoleBody?,
    ): Deferred<HttpResponse<VideoRoomTopUsers>>

    /**
     * This shares its body type and response type with postLiveRoomGrantRole. The only difference
     * is the URL the caller passes, so mixing up the two URLs would silently swap grant and
     * revoke.
     */
    @POST
    fun postLiveRoomRevokeRole(
        @Url url: String,
        @Query("liveSign") liveSign: String?,
        @Body body: LiveRoomChangeUserRoleBody?,
    ): Deferred<HttpResponse<VideoRoomTopUsers>>

    /** 道具拾取。 */
    @POST("litabasic/userEffect/pick")
    fun postPickProps(@Body body: UsePropsBody): Deferred<SimpleResponse>

    /** 语音匹配接单。 */
    @POST("litaearth/friend/match/playerAccept")
    fun playerAcceptMatch(@Body body: AcceptVoiceMatch): Deferred<HttpResponse<PayVoiceChatInfo>>

    /** 视频看完上报。 */
    @POST("litabasic/npt/task/course/watched")
    fun playerVideoWatched(@Body body: PlayerVideoWatchedBody): Deferred<SimpleResponse>

    /**
     * This POST has the same path and query as postAttentionFollowJava. The two differ only in how
     * the response is parsed, SimpleResponse here and HttpResponse of EmptyData there.
     */
    @POST("api/attention/set")
    fun postAttentionFollow(@Query("targetUserId") targetUserId: Long?): Deferred<SimpleResponse>

    /** 批量关注。 */
    @POST("api/attention/setBatch")
    fun postAttentionFollowUsers(@Query("targetUserIds") targetUserId: String?): Deferred<HttpResponse<EmptyData>>

    /**
     * The request is identical to postAttentionFollow. Pick this one when the caller needs the
     * HttpResponse wrapper type.
     */
    @POST("api/attention/set")
    fun postAttentionFollowJava(@Query("targetUserId") targetUserId: Long?): Deferred<HttpResponse<EmptyData>>

    @POST("api/attention/unfollow")
    fun postAttentionUnfollow(@Query("targetUserId") targetUserId: Long?): Deferred<SimpleResponse>

    /**
     * This sends AutoGreetPrepareBody to the autogreet prepare path.
     */
    @POST("api/message/autogreet/prepare")
    fun postAutoGreetPrepare(@Body body: AutoGreetPrepareBody): Deferred<SimpleResponse>

    /** 更新自动欢迎语。 */
    @POST("api/user/profile/autogreet/update")
    fun postAutoGreetUptate(@Body body: GreetUpdateBody): Deferred<SimpleResponse>

    /**
     * The path is bindOrRefresh, so one call serves both a first bind and a later refresh.
     */
    @POST("litabasic/kakaopush/bindOrRefresh")
    fun postBindKakaoNotify(@Body body: BindKakaoNotifyBody): Deferred<SimpleResponse>

    /** LINE Notify 绑定。 */
    @POST("litabasic/lineNotify/bind")
    fun postBindLineNotify(@Body body: BindLineNotifyBody): Deferred<SimpleResponse>

    /** 购买贵族。 */
    @POST("litabasic/noble/buyNoble")
    fun postBuyNoble(@Body body: BuyNobleBody): Deferred<SimpleResponse>

    /**
     * The Kakao and LINE notify-mode calls both send ChangeNotifyModeBody and differ only by path.
     */
    @POST("litabasic/kakaopush/updateNotifyMode")
    fun postChangeKakaoNotifyMode(@Body body: ChangeNotifyModeBody): Deferred<SimpleResponse>

    /**
     * This uses the same body type as postChangeKakaoNotifyMode.
     */
    @POST("litabasic/lineNotify/changeNotifyMode")
    fun postChangeLineNotifyMode(@Body body: ChangeNotifyModeBody): Deferred<SimpleResponse>

    /** 订单评价。 */
    @POST("api/order/comment")
    fun postComment(@Body body: CommentBody): Deferred<SimpleResponse>

    /**
     * This and postConfirmNpsPopup send no body and are told apart only by their paths.
     */
    @POST("litabasic/nps/confirmPopup")
    fun postConfirmGoogleNpsPopup(): Deferred<SimpleResponse>

    @POST("litabasic/nps/confirmNpsPopup")
    fun postConfirmNpsPopup(): Deferred<SimpleResponse>

    /** Google Play 充值确认。 */
    @POST("api/recharge/googleplay/confirm")
    fun postConfirmPurchase(@Body body: ConfirmPurchaseBody): Deferred<ConfirmPurchaseResponse>

    /**
     * The answer is sent as ExamAnswerBody and scored into ExamResult.
     */
    @POST("caldetia/v2/api/playervideo/learn/answer")
    fun postCourseAnswer(@Body body: ExamAnswerBody): Deferred<HttpResponse<ExamResult>>

    /**
     * The response is the same ExamResult type as postCourseAnswer, although this request has no
     * body.
     */
    @POST("litabasic/player/course/submit/autoreply")
    fun postCourseAutoreplyCompleted(): Deferred<HttpResponse<ExamResult>>

    /**
     * This is a GET even though the name begins with "post". issueItemId is a nullable query value
     * and is dropped when it is null.
     */
    @GET("caldetia/v2/api/playervideo/learn/submit/video")
    fun postCourseVideoCompleted(@Query("issueItemId") issueItemId: String?): Deferred<SimpleResponse>

    /** 注销账号申请。 */
    @POST("caldetia/v2/api/user/remove/apply")
    fun postDeleteAccount(@Body body: DeleteAccountBody): Deferred<HttpResponse<SimpleResponse>>

    /**
     * The response type is SimpleResponse nested inside HttpResponse, the same shape used by
     * postDeleteAccount.
     */
    @POST("caldetia/v2/api/user/remove/reactivate")
    fun postReactivateAccount(@Body body: ReactivateAccountBody): Deferred<HttpResponse<SimpleResponse>>

    /** 删除动态。 */
    @POST("api/moment/delete")
    fun postDeleteMoment(@Query("momentId") momentId: String?): Deferred<SimpleResponse>

    /** 订单直接支付。 */
    @POST("api/order/directpay")
    fun postDirectPay(@Body body: DirectPayBody): Deferred<DirectPayResponse>

    /**
     * postAcceptOrder, postOrderRefund, postAgreeToWithdraw, postDisagreeToWithdraw,
     * postOrderCanel and postOrderComplete all send AcceptOrderBody and differ only by path. The
     * two refund decisions return PutOrderResponse, and the others return SimpleResponse.
     */
    @POST("api/order/accept")
    fun postAcceptOrder(@Body body: AcceptOrderBody): Deferred<SimpleResponse>

    /** 提出退款请求 */
    @POST("api/order/refund/apply")
    fun postOrderRefund(@Body body: AcceptOrderBody): Deferred<SimpleResponse>

    /** 同意退款 */
    @POST("api/order/refund/accept")
    fun postAgreeToWithdraw(@Body body: AcceptOrderBody): Deferred<PutOrderResponse>

    /** 拒绝退款 */
    @POST("api/order/refund/refuse")
    fun postDisagreeToWithdraw(@Body body: AcceptOrderBody): Deferred<PutOrderResponse>

    /**
     * This sends AfParamBody to the mediaSource update path.
     */
    @POST("funbit/v2/user/config/mediaSource/update")
    fun postAfParam(@Body body: AfParamBody): Deferred<SimpleResponse>

    /**
     * momentIds is a single non-null string, so a list of ids must be joined by the caller before
     * it is passed in.
     */
    @POST("caldetia/v2/api/moment/skillshow/set")
    fun postFeaturedMoments(@Query("momentIds") momentIds: String): Deferred<SimpleResponse>

    /** 闪电单开始匹配。 */
    @POST("litabasic/flashorder/user/startMatching")
    fun postFlashOrderStartMatching(@Body body: FlashOrderStartMatchingBody): Deferred<HttpResponse<FlashOrderMatchResult>>

    /** 取消匹配。 */
    @POST("litabasic/flashorder/user/cancelMatching")
    fun postFlashOrderCancelMatch(@Body body: FlashOrderCancelMatchBody): Deferred<HttpResponse<FlashOrderCancelMatch>>

    /** 陪玩抢单。 */
    @POST("litabasic/flashorder/player/grabOrder")
    fun postFlashOrderGrab(@Body body: FlashOrderGrabOrderBody): Deferred<SimpleResponse>

    /** 礼物连击结束。 */
    @POST("caldetia/v2/api/gift/finish")
    fun postGiftComboFinish(@Body body: GiftComboFinishBody?): Deferred<HttpResponse<SendGiftResult>>

    /** 授予房间角色。 */
    @POST("litaroom/v2/voiceroom/grantRoomRole")
    fun postGrantRoomRole(
        @Query("roomId") roomId: Long?,
        @Query("targetId") targetId: Long?,
        @Query("roomRole") roomRole: String?
    ): Deferred<SimpleResponse>

    /**
     * Unlike postGrantRoomRole, this sends no roomRole. Null ids are left out of the query.
     */
    @POST("litaroom/v2/voiceroom/revokeRoomRole")
    fun postRevokeRoomRole(
        @Query("roomId") roomId: Long?,
        @Query("targetId") targetId: Long?
    ): Deferred<SimpleResponse>

    /** 邀请用户上麦。 */
    @POST("litaroom/v2/voiceroom/inviteUpMic")
    fun postInviteUpMic(
        @Query("roomId") roomId: Long?,
        @Query("targetId") targetId: Long?,
        @Query("selectPlaceGroup") selectPlaceGroup: String
    ): Deferred<SimpleResponse>

    /**
     * This path uses the spelling kolFastPlayPay, while the method is named postKolFastPay.
     */
    @POST("funbit/v2/api/order/kolFastPlayPay")
    fun postKolFastPay(@Body body: KolFastPayBody): Deferred<SimpleResponse>

    /** 发布动态。 */
    @POST("api/moment/publish")
    fun postPublishMoment(@Body body: NewMomentRequest): Deferred<PublishMomentResponse>

    /**
     * Both values go in the query string, so cause is URL-encoded in the request line and is not
     * sent as a body.
     */
    @POST("api/report/moment/put")
    fun postReportMoment(
        @Query("momentId") momentId: String?,
        @Query("cause") cause: String?
    ): Deferred<SimpleResponse>

    /**
     * This POST has no body, only the momentId query parameter.
     */
    @POST("api/moment/praise")
    fun postPraiseMoment(@Query("momentId") momentId: String?): Deferred<MomentPraiseResponse>

    /**
     * The comment content travels as a query parameter, so long text makes the URL long and every
     * character is URL-encoded.
     */
    @POST("api/comment/put")
    fun postMomentComment(
        @Query("momentId") momentId: String?,
        @Query("authorId") authorId: Long?,
        @Query("content") content: String?
    ): Deferred<MomentCommentItemResponse>

    /** 回复评论。 */
    @POST("api/comment/reply")
    fun postMomentCommentReply(
        @Query("momentId") momentId: String?,
        @Query("replyCommentId") replyCommentId: String?,
        @Query("content") content: String?,
    ): Deferred<MomentCommentItemResponse>

    /**
     * Both ids are nullable, and any that are null are left out of the query.
     */
    @POST("api/comment/remove")
    fun postMomentCommentRemove(
        @Query("commentId") commentId: String?,
        @Query("momentId") momentId: String?,
    ): Deferred<SimpleResponse>

    /** 设置我的语音房开放状态。 */
    @POST("litaroom/v2/voiceroom/manage/setOpenState")
    fun postMyVoiceRoomOpenState(
        @Query("roomId") roomId: Long,
        @Query("state") state: String
    ): Deferred<SimpleResponse>

    /** 不感兴趣反馈。 */
    @POST("funbit/api/v2/userNegFeedback/saveNegFeedback")
    fun postNotInterestPlayer(@Body body: NotInterestPlayerBody): Deferred<SimpleResponse>

    /** 通知设置。 */
    @POST("funbit/v2/api/playerSetting/setNotificationSetting")
    fun postNotificationSetting(@Body body: NotificationSettingBody): Deferred<HttpResponse<SimpleResponse>>

    /** 取消订单。 */
    @POST("api/order/cancel")
    fun postOrderCanel(@Body body: AcceptOrderBody): Deferred<SimpleResponse>

    /** 服务订单完成 */
    @POST("api/order/complete")
    fun postOrderComplete(@Body body: AcceptOrderBody): Deferred<SimpleResponse>

    @POST("litabasic/newplayertask/completeTask")
    fun postPlayerTaskCompleted(@Body body: PlayerTaskCompletedBody): Deferred<SimpleResponse>

    /**
     * This sends the push token body to the firebasetoken update path.
     */
    @POST("user/config/firebasetoken/update")
    fun postPushToken(@Body body: PushTokenBody): Deferred<SimpleResponse>

    /**
     * This sends PinChatListBody to the imchat pin path.
     */
    @POST("caldetia/v2/api/imchat/pin")
    fun pinChatList(@Body body: PinChatListBody): Deferred<HttpResponse<PinChatListResponse>>

    /**
     * This uses the same LoginVoiceRoomData response type as inRoom, but needs only roomId.
     */
    @POST("litaroom/v2/voiceroom/placeInfo")
    fun placeInfo(@Query("roomId") roomId: Long): Deferred<HttpResponse<LoginVoiceRoomData>>

    /** 申请技能。 */
    @POST("caldetia/v2/api/user/skill/apply")
    fun postApplySkill(@Body body: SkillApplyBody): Deferred<HttpResponse<SkillApplied>>

    /** 退出登录；返回 [Call] 而非 Deferred。 */
    @POST("caldetia/v2/api/user/session/logout")
    fun postLogout(): Call<SimpleResponse>

    /** 将用户移出麦序。 */
    @POST("litaroom/v2/voiceroom/pleaseRemoveMicQueueEntity")
    fun pleaseRemoveMicQueueEntity(
        @Query("roomId") roomId: Long,
        @Query("micQueueKey") micQueueKey: String,
        @Query("targetUserId") targetUserId: Long,
    ): Deferred<HttpResponse<EmptyData>>

    /**
     * popupInfo and popupInfoV2 both return PopupInfo. Version 1 takes an integer scene, and
     * version 2 takes no parameters.
     */
    @GET("litaroom/v2/popup/info")
    fun popupInfo(@Query("scene") scene: Int): Deferred<HttpResponse<PopupInfo>>

    @GET("litaroom/v2/popupv2/info")
    fun popupInfoV2(): Deferred<HttpResponse<PopupInfo>>

    /**
     * The version 1 report is a GET with an action query. The version 2 report, popupReportV2, is
     * a POST with a ReportBody.
     */
    @GET("litaroom/v2/popup/report")
    fun popupReport(@Query("action") action: String): Deferred<SimpleResponse>

    @POST("litaroom/v2/popupv2/report")
    fun popupReportV2(@Body body: ReportBody): Deferred<SimpleResponse>

    /**
     * The response is parsed as ReferralInfoResponse.
     */
    @POST("api/user/link/set")
    fun postReferralLink(@Body body: LinkBody): Deferred<ReferralInfoResponse>
}
