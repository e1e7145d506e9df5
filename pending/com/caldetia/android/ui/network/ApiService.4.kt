package com.caldetia.android.ui.network

import com.caldetia.android.data.body.FetchUserListBody
import com.caldetia.android.data.body.ImChatBlockBody
import com.caldetia.android.data.model.ApplyPlayerResult
import com.caldetia.android.data.model.ApplyPlayerStatus
import com.caldetia.android.data.model.BannerInfo
import com.caldetia.android.data.model.BasicSomething
import com.caldetia.android.data.model.EditRoomConfig
import com.caldetia.android.data.model.EmptyData
import com.caldetia.android.data.model.FirstOrderRefundPermissions
import com.caldetia.android.data.model.FlashOrderEnter
import com.caldetia.android.data.model.GuideJoinRoomData
import com.caldetia.android.data.model.GuidedBody
import com.caldetia.android.data.model.GuildManagerCenterInfo
import com.caldetia.android.data.model.HeadExampleData
import com.caldetia.android.data.model.ImChatConfig
import com.caldetia.android.data.model.InRoomCount
import com.caldetia.android.data.model.KOLAllowChat
import com.caldetia.android.data.model.KOLChatEnter
import com.caldetia.android.data.model.KTVData
import com.caldetia.android.data.model.LastMsg
import com.caldetia.android.data.model.LitaBuzzEnter
import com.caldetia.android.data.model.LiveCategoryResponse
import com.caldetia.android.data.model.LiveInRoomBeforeBody
import com.caldetia.android.data.model.LiveInRoomBody
import com.caldetia.android.data.model.LiveInRoomCallbackBody
import com.caldetia.android.data.model.LiveInRoomData
import com.caldetia.android.data.model.LiveOnRoomBody
import com.caldetia.android.data.model.LiveOutRoomCallbackBody
import com.caldetia.android.data.model.LiveRoomConfig
import com.caldetia.android.data.model.LiveRoomListData
import com.caldetia.android.data.model.LocaleAllocateBody
import com.caldetia.android.data.model.LocaleAllocateResponse
import com.caldetia.android.data.model.LoginByCodeBody
import com.caldetia.android.data.model.LoginByPwdBody
import com.caldetia.android.data.model.LoginUser
import com.caldetia.android.data.model.MicQueueResponse
import com.caldetia.android.data.model.MicQueuesResponse
import com.caldetia.android.data.model.NPTAwardData
import com.caldetia.android.data.model.NPTAwardTask
import com.caldetia.android.data.model.NPTTask
import com.caldetia.android.data.model.NPTTaskBegin
import com.caldetia.android.data.model.NewPlayerAre
import com.caldetia.android.data.model.NewUserGuideData
import com.caldetia.android.data.model.NotificationSwitchConfigs
import com.caldetia.android.data.model.OrderReasonData
import com.caldetia.android.data.model.PKInfoData
import com.caldetia.android.data.model.PackageCountInfo
import com.caldetia.android.data.model.PackageEffects
import com.caldetia.android.data.model.PackageGiftData
import com.caldetia.android.data.model.PlayerApplyInfo
import com.caldetia.android.data.model.RecommendPlayerList
import com.caldetia.android.data.model.RegisterPurposeResponse
import com.caldetia.android.data.model.RegisterPurposeVoice
import com.caldetia.android.data.model.RoomInComeDailyResponse
import com.caldetia.android.data.model.RoomValuableGiftInfo
import com.caldetia.android.data.model.SMSType
import com.caldetia.android.data.model.SVipConfigs
import com.caldetia.android.data.model.SendGiftResult
import com.caldetia.android.data.model.SkillDetail
import com.caldetia.android.data.model.SkillListData
import com.caldetia.android.data.model.SkillStatusData
import com.caldetia.android.data.model.SmallRechargeLottery
import com.caldetia.android.data.model.StreamUrlData
import com.caldetia.android.data.model.UserListProfileResponse
import com.caldetia.android.data.model.UserSVipData
import com.caldetia.android.data.model.UserSpecialTagList
import com.caldetia.android.data.model.VipWelfareCenterEnter
import com.caldetia.android.data.model.VoiceRoomBannerResponse
import com.caldetia.android.data.model.VoiceRoomData
import com.caldetia.android.data.model.VoiceRoomGameCenter
import com.caldetia.android.data.model.VoiceRoomItem
import com.caldetia.android.data.model.VoiceRoomNewToken
import com.caldetia.android.data.model.VoiceRoomOnline
import com.caldetia.android.data.model.VoiceRoomPopupInfo
import com.caldetia.android.data.model.WeekWinnerPopInfo
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.data.remote.HttpResponseUnParcelable
import com.caldetia.android.data.remote.ImChatAcquireResponse
import com.caldetia.android.data.remote.ImChatListResponse
import com.caldetia.android.data.remote.ModifyPwdEnterInfo
import com.caldetia.android.data.remote.PlayersBySkillResponse
import com.caldetia.android.data.remote.PrivilegeSwitches
import com.caldetia.android.data.remote.SimpleResponse
import com.caldetia.android.data.remote.UserProfileInfoResponse
import com.caldetia.android.data.remote.UserProfileResponse
import com.caldetia.android.data.remote.VoiceRoomAd

import kotlinx.coroutines.Deferred

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface ApiService {

    /**
     * 查询是否可以弹窗
     */
    @GET("litaroom/v2/gifts/guide/floatwindow/peculiarity")
    fun getJoinRoomGuide(): Deferred<HttpResponse<GuideJoinRoomData>>

    /**
     * 判断是否设置完注册目的
     */
    @GET("litabasic/prefer/getEnrollGoalChoice")
    fun getRegisterPurposeInfo(): Deferred<HttpResponse<RegisterPurposeResponse>>

    /**
     * 获取注册选择目的语音房间id
     */
    @GET("litaroom/v2/gifts/guide/floatwindow/randonRoomId")
    fun getRegisterPurposeVoice(): Deferred<HttpResponse<RegisterPurposeVoice>>

    /**
     * 个人信息
     */
    @GET("litabasic/something")
    fun litabasicSomething(): Deferred<HttpResponse<BasicSomething>>

    /**
     * 查询新手专区是否弹出
     */
    @GET("funbit/v2/api/newplayerarea/isPop")
    fun getNewPlayerArea(): Deferred<HttpResponse<NewPlayerAre>>

    /**
     * A null type sends the request with no type parameter.
     */
    @GET("funbit/v2/api/order/getReasons")
    fun getOrderReason(@Query("type") type: String?): Deferred<HttpResponse<OrderReasonData>>

    /**
     * This takes no parameters, and only the server decides the permissions that come back.
     */
    @GET("caldetia/v2/api/playorder/noreason/refund/get")
    fun getOrderRefundPermissions(): Deferred<HttpResponse<FirstOrderRefundPermissions>>

    /**
     * 用于玩家获取订单通知中心开关
     */
    @GET("litabasic/flashorder/player/getNotifySwitchConfig")
    fun getPlayerNotificationSwitch(): Deferred<HttpResponse<NotificationSwitchConfigs>>

    /**
     * 拉取首页直播间列表
     */
    @GET
    fun getLiveList(
        @Url url: String,
        @Query("next") next: String?
    )
            : Deferred<HttpResponse<LiveRoomListData>>

    /**
     * 拉取直播间分类
     */
    @GET
    fun getLiveCategoryList(@Url url: String): Deferred<HttpResponse<LiveCategoryResponse>>

    /**
     * 拉取直播间banner
     */
    @GET
    fun getLiveRoomBannerList(
        @Url url: String,
        @Query("liveSign")
        liveSign: String?
    ): Deferred<HttpResponse<VoiceRoomBannerResponse>>


    /**
     * 获取直接拉流地址
     */
    @GET
    fun getStreamUrl(
        @Url url: String,
        @Query("roomId") roomId: Long?,
        @Query("network") network: String?,
        @Query("stream") stream: String?,
    ): Deferred<HttpResponse<StreamUrlData>>

    /**
     * 获取直播间配置信息
     */
    @GET
    fun getLiveConfig(
        @Url url: String
    ): Deferred<HttpResponse<LiveRoomConfig>>

    @Headers("ignoreNetworkError: true")
    @POST
    fun liveOnRoom(
        @Url url: String,
        @Query("liveSign") liveSign: String?,
        @Body body: LiveOnRoomBody?
    ): Deferred<SimpleResponse>

    @POST
    fun liveInRoom(
        @Url url: String,
        @Query("liveSign") liveSign: String?,
        @Body body: LiveInRoomBody?
    ): Deferred<HttpResponse<LiveInRoomData>>


    @POST
    fun liveInRoomCallback(
        @Url url: String,
        @Query("liveSign") liveSign: String?,
        @Body body: LiveInRoomCallbackBody?
    ): Deferred<SimpleResponse>

    /**
     * Same rules as liveInRoom: a full URL, an optional liveSign that is omitted when null, and a
     * body that must not be null despite its type.
     */
    @POST
    fun liveInRoomBefore(
        @Url url: String,
        @Query("liveSign") liveSign: String?,
        @Body body: LiveInRoomBeforeBody?
    ): Deferred<SimpleResponse>

    /**
     * The out-room counterpart of liveInRoomCallback, with the same URL, query and body rules.
     */
    @POST
    fun liveOutRoomCallback(
        @Url url: String,
        @Query("liveSign") liveSign: String?,
        @Body body: LiveOutRoomCallbackBody?
    ): Deferred<SimpleResponse>

    /**
     * 直播间礼物发送
     */
    @POST("funbit/v2/api/gift/send/liveGiftSend")
    fun liveGiftSend(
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
     * 修改密码入口
     */
    @GET("funbit/v2/api/user/modifyPwd/enter")
    fun getModifyPwdEnter(): Deferred<HttpResponse<ModifyPwdEnterInfo>>

    /**
     * IM chat获取
     */
    @GET("api/imchat/acquire")
    fun imChatAcquire(@Query("receiverId") receiverId: Long?): Deferred<ImChatAcquireResponse>

    /**
     * IM chat配置
     */
    @GET("caldetia/v2/api/imchat/config")
    fun imChatConfig(): Deferred<HttpResponse<ImChatConfig>>

    /**
     * 向推荐玩家打招呼
     */
    @GET("caldetia/api/v2/privatechat/recommend/greet")
    fun greetRecommendPlayer(@Query("targetId") targetId: Long?): Deferred<SimpleResponse>

    /**
     * 根据技能获取主播id
     */
    @GET("player/inskill/batch")
    fun getPlayerBySkill(
        @Query("skillId") skillId: Int,
        @Query("countryIsoCode") countryIsoCode: String?,
        @Query("gender") gender: String?,
        @Query("levelIds") levelIds: String?,
        @Query("positionIds") positionIds: String?,
        @Query("sort") sort: String?,
        @Query("order") order: String?,
        @Query("newBie") newBie: Boolean?,
        @Query("page") page: Int?,
        @Query("rows") rows: Int?,
        @Query("batchNo") batchNo: String?,
        @Query("guaranteedWin") guaranteedWin: Boolean?
    ): Deferred<PlayersBySkillResponse>

    /**
     * IM chat列表
     */
    @GET("api/imchat/list")
    fun imChatList(@Query("lastUpdateTimestamp") lastUpdateTimestamp: String?): Deferred<ImChatListResponse>

    /**
     * The body is non-null. Block and unblock share ImChatBlockBody and differ only by path.
     */
    @POST("api/imchat/block")
    fun imchatBlock(@Body body: ImChatBlockBody): Deferred<SimpleResponse>

    /**
     * This uses the same body type as imchatBlock.
     */
    @POST("api/imchat/unblock")
    fun imchatUnblock(@Body body: ImChatBlockBody): Deferred<SimpleResponse>

    /**
     * This is a plain GET with no parameters.
     */
    @GET("caldetia/v2/api/userexample/headexample")
    fun headexample(): Deferred<HttpResponse<HeadExampleData>>

    /**
     * 查询套餐礼物列表
     */
    @GET("litabasic/unionpackage/getGifts")
    fun getPackageGift(@Query("next") next: String?): Deferred<HttpResponseUnParcelable<PackageGiftData>>

    /**
     * This returns a Retrofit Call rather than a Deferred, so the caller must execute or enqueue
     * it. Nothing is sent until then.
     */
    @GET("litabasic/unionpackage/getPackageCountInfo")
    fun getPackageCountInfo(): Call<HttpResponse<PackageCountInfo>>

    /**
     * 查询套餐特效列表
     */
    @GET("litabasic/unionpackage/getEffects")
    fun litaBasicGetEffects(
        @Query("effectType") effectType: String?,
        @Query("next") next: String?
    ): Deferred<HttpResponseUnParcelable<PackageEffects>>

    /**
     * A null roomId drops the parameter from the query.
     */
    @GET("litaroom/weekwinner/getPopupInfo")
    fun getWeekWinnerPopInfo(@Query("roomId") roomId: Long?): Deferred<HttpResponse<WeekWinnerPopInfo>>


    /**
     * 获取锁价P0语聊房数据
     */
    @GET("litaroom/v2/roomlist/getPopularityMicUserRecommend")
    fun getRecommendListByRoomList(): Deferred<HttpResponse<VoiceRoomData>>


    /**
     * 根据推荐列表分享记录判断是否弹窗进房
     */
    @GET("litaroom/v2/frguide/popup")
    fun getRecommendPlayerRoomData(@Query("playerId") playerId: String?): Deferred<SimpleResponse>

    /**
     * 获取私聊推荐玩家列表
     */
    @GET("funbit/api/v2/privatechat/recommend/getRecommendList")
    fun getRecommendPlayersByChat(): Deferred<HttpResponse<RecommendPlayerList>>

    /**
     * 请求语音房素材
     */
    @GET("litaroom/v2/roomlist/tabInviteInRoom")
    fun getInviteInRoomData(): Deferred<HttpResponse<VoiceRoomItem>>

    /**
     * 获取语音房编辑配置
     */
    @GET("litaroom/v2/voiceroom/getVoiceRoomEditConfig")
    fun getVoiceRoomEditConfig(@Query("roomId") roomId: Long): Deferred<HttpResponse<EditRoomConfig>>

    /**
     * 查询主播留存贡献日数据
     */
    @GET("litaroom/v2/owner/settle/getCustomTimeDailyDataResp")
    fun getRoomInComeDailyData(
        @Query("start") start: String?,
        @Query("end") end: String?
    ): Deferred<HttpResponse<RoomInComeDailyResponse>>

    /**
     * 下单浮条接口
     */
    @GET("litabasic/flashorder/user/enter")
    fun javaFetchFlashOrderEnter(): Deferred<HttpResponse<FlashOrderEnter>>

    /**
     * 获取语音房开放时间数据
     */
    @GET("litaroom/v2/voiceroom/getRoomOpenTimeRespV2")
    fun getRoomOpenTimeRespV2(@Query("next") next: String?): Deferred<HttpResponse<VoiceRoomData>>

    /**
     * This GET takes no parameters.
     */
    @GET("litabasic/smallRechargeLottery/panel")
    fun getSmallRechargeLottery(): Deferred<HttpResponse<SmallRechargeLottery>>

    /**
     * skillId is sent as a string here, while getPlayerBySkill takes an Int.
     */
    @GET("caldetia/v2/api/user/skill/detail")
    fun getSkillDetail(@Query("skillId") skillId: String?): Deferred<HttpResponse<SkillDetail>>

    // Skill Player APIs
    @GET("caldetia/v2/api/user/skill/mine")
    fun getUserSkillList(): Deferred<HttpResponse<SkillListData>>

    /**
     * This returns a Call, unlike most methods here, so the caller must run it synchronously or
     * enqueue it.
     */
    @GET("litabasic/prefer/skill/status")
    fun getSkillStatus(): Call<HttpResponse<SkillStatusData>>

    /**
     * This returns a Call, so posting the guided state only happens once the caller executes or
     * enqueues it.
     */
    @POST("litabasic/prefer/guided")
    fun guided(@Body body: GuidedBody): Call<SimpleResponse>

    /**
     * 获取语音房token
     */
    @GET("litaroom/v2/agora/getVoiceToken")
    fun getVoiceToken(
        @Query("roomId") roomId: Long?,
        @Query("userId") userId: Long?,
        @Query("isPublisher") isPublisher: Boolean?
    ): Deferred<HttpResponse<VoiceRoomNewToken>>

    /**
     * This GET takes no parameters.
     */
    @GET("litadonate/user/permission")
    fun getLitaBuzzEnter(): Deferred<HttpResponse<LitaBuzzEnter>>

    /**
     * 获取KTV房信息
     */
    @GET("litaroom/ktv/getKtvInfo")
    fun getKtvInfo(@Query("roomId") roomId: Long): Deferred<HttpResponse<KTVData>>

    /**
     * 获取vip福利中心入口
     */
    @GET("funbit/v2/api/uservip/getVipWelfareCenterEnter")
    fun getVipWelfareCenterEnter(): Deferred<HttpResponse<VipWelfareCenterEnter>>

    /**
     * 获取队列数据
     */
    @POST("litaroom/v2/voiceroom/getMicQueue")
    fun getMicQueue(
        @Query("roomId") roomId: Long,
        @Query("micQueueKey") micQueueKey: String
    ): Call<MicQueueResponse>

    /**
     * 获取队列数据
     */
    @POST("litaroom/v2/voiceroom/getMicQueues")
    fun getMicQueues(
        @Query("roomId") roomId: Long,
        @Query("micQueueKeys") micQueueKey: String
    ): Deferred<HttpResponse<MicQueuesResponse.DataBean>>

    /**
     * 房间贵族特权开关
     */
    @GET("litabasic/noble/privilege/getPrivilegeSwitches")
    fun getPrivilegeSwitches(@Query("roomId") roomId: Long?): Deferred<HttpResponse<PrivilegeSwitches>>

    /**
     * 查询新手小礼物气泡
     */
    @GET("litaroom/newusergift/getPopupInfo")
    fun getPopupInfo(@Query("roomId") roomId: Long?): Deferred<HttpResponse<VoiceRoomPopupInfo>>

    /**
     * roomId is non-null here, so it is always sent.
     */
    @GET("litaroom/roomad/getRoomAd")
    fun getRoomAd(@Query("roomId") roomId: Long): Deferred<HttpResponse<VoiceRoomAd>>

    /**
     * 语音房礼物礼包弹窗数据请求
     */
    @GET("litaroom/upgradepack/getFloatWindow")
    fun getVoiceRoomValuableGift(@Query("roomId") roomId: Long?): Deferred<HttpResponse<RoomValuableGiftInfo>>

    /**
     * 玩家唤起申请头像
     */
    @GET("funbit/v2/api/player/applyStatus")
    fun getPlayerApplyStatus(): Deferred<HttpResponse<ApplyPlayerStatus>>

    /**
     * 获取申请页面信息
     */
    @GET("funbit/v2/api/player/applyProfile")
    fun getPlayerApplyInfo(): Deferred<HttpResponse<PlayerApplyInfo>>

    /**
     * 获取KOL抽奖入口
     */
    @GET("litabasic/kol/luckDraw/getEnter")
    fun getKolLuckDrawEnter(@Query("kolId") kolId: Long): Deferred<HttpResponse<KOLChatEnter>>

    /**
     * 查询用户的特殊标记
     */
    @GET("litaroom/userfeature/get")
    fun getUserSpecialTags(@Query("userIds") ids: String): Deferred<HttpResponse<UserSpecialTagList>>

    /**
     * 获取游戏中心数据
     */
    @GET("litaroom/gameCenter/liveroom/getGameCenter")
    fun getLiveRoomGameCenter(@Query("roomId") ids: Long): Deferred<HttpResponse<VoiceRoomGameCenter>>

    /**
     * 获取PK信息
     */
    @GET("litaroom/pk/v1/getPkInfo")
    fun getPkInfo(@Query("roomId") roomId: Long): Deferred<HttpResponse<PKInfoData>>

    /**
     * 获取新手任务
     */
    @GET("litabasic/npt/tasks")
    fun litaBasicNptTasks(): Deferred<HttpResponse<NPTTask>>

    /**
     * This returns a config object and takes no parameters.
     */
    @GET("litabasic/kol/config")
    fun getKolConfig(): Deferred<HttpResponse<KOLAllowChat>>

    /**
     * 通知点击任务跳转
     */
    @POST("litabasic/npt/task/begin")
    fun litaBasicNptTaskBegin(@Body body: NPTTaskBegin): Deferred<SimpleResponse>

    /**
     * 领取新手任务奖励
     */
    @POST("litabasic/npt/award/take")
    fun litaBasicNptAwardTasks(@Body body: NPTAwardTask): Deferred<SimpleResponse>

    /**
     * 获取主播看板入口
     */
    @GET("caldetia/v2/banner/dispatch/player_work")
    fun getPlayerDashboardBanners(): Deferred<HttpResponse<BannerInfo>>
    /**
     * The path differs from getVipWelfareCenterEnter, but both return the same
     * VipWelfareCenterEnter type.
     */
    @GET("funbit/v2/api/uservip/mycenter/getVipWelfareCenterEnter")
    fun getVipWelfareEnterByUserCenter(): Deferred<HttpResponse<VipWelfareCenterEnter>>

    /**
     * 获取管理中心数据
     */
    @GET("litaroom/guild/manageCenter/enter")
    fun getManageCenterInfo(): Deferred<HttpResponse<GuildManagerCenterInfo>>
    /**
     * 获取chat最后发送的消息数据
     */
    @GET("litabasic/masssend/getLastMsg")
    fun getLastMsg(): Deferred<HttpResponse<LastMsg>>

    /**
     * kolId is required here, the same as in getKolLuckDrawEnter, which returns the same type.
     */
    @GET("litabasic/kol/luckDraw/getChatEnter")
    fun getKolChatEnter(@Query("kolId") kolId: Long): Deferred<HttpResponse<KOLChatEnter>>

    /**
     * This GET takes no parameters.
     */
    @GET("litabasic/svip/getMySvipInfoResp")
    fun getMySVIPInfoResp(): Deferred<HttpResponse<UserSVipData>>

    /**
     * This GET takes no parameters.
     */
    @GET("funbit/v2/user/registerGuide")
    fun getNewUserGuideData(): Deferred<HttpResponse<NewUserGuideData>>

    /**
     * This GET takes no parameters.
     */
    @GET("litabasic/npt/player/pass/status")
    fun getPlayerApplyResult(): Deferred<HttpResponse<ApplyPlayerResult>>

    /**
     * This GET takes no parameters.
     */
    @GET("litabasic/svip/getConfig")
    fun getSVipConfig(): Deferred<HttpResponse<SVipConfigs>>

    /**
     * A null roomId or next is left out of the query, but limit is always sent because it is a
     * non-null Int.
     */
    @GET("litaroom/v2/voiceroom/getSvipOnlineResp")
    fun getSVipOnlineResp(
        @Query("roomId") roomId: Long?,
        @Query("next") next: String?,
        @Query("limit") limit: Int
    ): Deferred<HttpResponse<VoiceRoomOnline>>

    /**
     * All three parameters are non-null, so every request carries country, countryCode and mobile.
     */
    @GET("funbit/v2/sms/getSmsTypeConfig")
    fun getSmsTypeConfig(
        @Query("country") country: String,
        @Query("countryCode") countryCode: String,
        @Query("mobile") mobile: String
    ): Deferred<HttpResponse<SMSType>>

    /**
     * This returns the response type directly instead of wrapping it in HttpResponse, so its
     * envelope is defined by UserListProfileResponse.
     */
    @POST("api/user/profile/batch")
    fun getUserList(@Body body: FetchUserListBody): Deferred<UserListProfileResponse>

    /**
     * Both id and withExtension are non-null and are always sent.
     */
    @GET("player/detail")
    fun getUserProfile(
        @Query("id") id: Long,
        @Query("withExtension") withExtension: Boolean
    ): Deferred<UserProfileResponse>

    /**
     * The edit flag is always sent, as either true or false.
     */
    @GET("api/user/profile/detail")
    fun getUserProfileInfo(@Query("edit") edit: Boolean): Deferred<UserProfileInfoResponse>

    /**
     * A null pack omits the query parameter.
     */
    @GET("litaroom/giftpack/popped")
    fun giftPackPoped(@Query("pack") pack: String?): Deferred<SimpleResponse>

    /**
     * This is a POST that sends all of its data as query parameters and has no body. entrySign and
     * followId are omitted when null, and roomId is always sent.
     */
    @POST("litaroom/v2/voiceroom/inRoomCallback")
    fun inRoomCallback(
        @Query("roomId") roomId: Long,
        @Query("entrySign") entrySign: String?,
        @Query("followId") followId: Long?
    ): Deferred<HttpResponse<EmptyData>>

    /**
     * roomId is non-null and always sent.
     */
    @GET("litaroom/v2/extend/voiceroom/inRoomCount")
    fun inRoomCount(@Query("roomId") roomId: Long): Deferred<HttpResponse<InRoomCount>>

    /**
     * 获取新手任务奖励列表
     */
    @GET("litabasic/npt/awards")
    fun litaBasicNptAwards(): Deferred<HttpResponse<NPTAwardData>>

    /**
     * Retrofit throws when this body is null, even though the type is nullable.
     */
    @POST("funbit/v2/localeAllocate/submit")
    fun localeAllocateSubmit(@Body body: LocaleAllocateBody?): Deferred<HttpResponse<LocaleAllocateResponse>>

    /**
     * Same null-body rule as localeAllocateSubmit. The two methods differ only in the path they
     * post to.
     */
    @POST("funbit/v2/localeAllocate/submitEx")
    fun localeAllocateSubmitEx(@Body body: LocaleAllocateBody?): Deferred<HttpResponse<LocaleAllocateResponse>>

    /**
     * The body must be non-null, and the result is wrapped in HttpResponse.
     */
    @POST("caldetia/v2/user/login/pwd")
    fun loginByPwd(@Body body: LoginByPwdBody): Deferred<HttpResponse<LoginUser>>

    /**
     * This path has no caldetia/v2 prefix, unlike loginByPwd, so the two logins resolve to different
     * paths under the base URL.
     */
    @POST("user/login/smsCode")
    fun loginBySmsCode(@Body body: LoginByCodeBody): Deferred<HttpResponse<LoginUser>>


}
