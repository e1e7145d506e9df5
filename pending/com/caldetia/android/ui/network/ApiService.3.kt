package com.caldetia.android.ui.network

import com.caldetia.android.data.body.ChatRelation
import com.caldetia.android.data.body.FastMessageResponse
import com.caldetia.android.data.body.FastReplayMessage
import com.caldetia.android.data.body.GiftHeadlineResponse
import com.caldetia.android.data.model.ActiveCardModule
import com.caldetia.android.data.model.AdvancedResponse
import com.caldetia.android.data.model.AgoraToken
import com.caldetia.android.data.model.AllocateConfigData
import com.caldetia.android.data.model.AnchorLiveInfoMap
import com.caldetia.android.data.model.ApplySkills
import com.caldetia.android.data.model.ApplyStatus
import com.caldetia.android.data.model.BaiShunGetConfig
import com.caldetia.android.data.model.BaiShunGetConfigBody
import com.caldetia.android.data.model.BulkSendingData
import com.caldetia.android.data.model.BulkSendingEnter
import com.caldetia.android.data.model.CelebrationPopupData
import com.caldetia.android.data.model.ChatBubble
import com.caldetia.android.data.model.ComplainOrderOptions
import com.caldetia.android.data.model.DebugData
import com.caldetia.android.data.model.DispatchOrders
import com.caldetia.android.data.model.EmojiDatas
import com.caldetia.android.data.model.EmojiResponse
import com.caldetia.android.data.model.EmptyData
import com.caldetia.android.data.model.ExchangeCoinData
import com.caldetia.android.data.model.ExchangeCoinEnterInfo
import com.caldetia.android.data.model.ExchangeCoinRecordData
import com.caldetia.android.data.model.FirstRechargeDetailResponse
import com.caldetia.android.data.model.FlashOrderUserMatchRequest
import com.caldetia.android.data.model.FollowInRoomBody
import com.caldetia.android.data.model.FriendEntranceInfo
import com.caldetia.android.data.model.FriendUserList
import com.caldetia.android.data.model.GlobalVoiceRoomEvent
import com.caldetia.android.data.model.Guiding
import com.caldetia.android.data.model.GuildMemberList
import com.caldetia.android.data.model.HomeBannerResponse
import com.caldetia.android.data.model.InvitationCodeResponse
import com.caldetia.android.data.model.LiveEntryState
import com.caldetia.android.data.model.OrderReportOptions
import com.caldetia.android.data.model.PackageEffectData
import com.caldetia.android.data.model.ShareCelebrationPanel
import com.caldetia.android.data.model.Skill
import com.caldetia.android.data.model.SkillCategoryData
import com.caldetia.android.data.model.SkillFilterData
import com.caldetia.android.data.model.SkillPriceData
import com.caldetia.android.data.model.UniversityCertificateInfo
import com.caldetia.android.data.model.UniversityCourseInfo
import com.caldetia.android.data.model.UniversityExamInfo
import com.caldetia.android.data.model.UserAccountAvailableCoin
import com.caldetia.android.data.model.UserDetail
import com.caldetia.android.data.model.UserMobileWrapper
import com.caldetia.android.data.model.UserNobleInfo
import com.caldetia.android.data.model.UserProps
import com.caldetia.android.data.model.VideoRoomEntry
import com.caldetia.android.data.model.VipConfigs
import com.caldetia.android.data.model.VipPackEnter
import com.caldetia.android.data.model.VipServiceEnter
import com.caldetia.android.data.model.VoiceRoomBannerResponse
import com.caldetia.android.data.model.VoiceRoomCelebration
import com.caldetia.android.data.model.VoiceRoomData
import com.caldetia.android.data.model.VoiceRoomEntry
import com.caldetia.android.data.model.VoiceRoomGameCenter
import com.caldetia.android.data.model.VoiceRoomGiftGuideBubbleInfo
import com.caldetia.android.data.model.VoiceRoomRank
import com.caldetia.android.data.model.WithdrawBanks
import com.caldetia.android.data.model.WorkbenchLineNotify
import com.caldetia.android.data.remote.AccessRecordCountResponse
import com.caldetia.android.data.remote.AppMaintainInfo
import com.caldetia.android.data.remote.CoinInComeResponse
import com.caldetia.android.data.remote.DeviceCheckResponse
import com.caldetia.android.data.remote.HQStatus
import com.caldetia.android.data.remote.HttpListResponse
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.data.remote.HttpResponseUnParcelable
import com.caldetia.android.data.remote.LoginResponse
import com.caldetia.android.data.remote.MomentDataResponse
import com.caldetia.android.data.remote.ShareRoomsResponse
import com.caldetia.android.data.remote.SimpleResponse
import com.caldetia.android.data.remote.SkillCategoriesResponse
import com.caldetia.android.data.remote.SkillCommentsResponse
import com.caldetia.android.data.remote.SkillLevelsResponse
import com.caldetia.android.data.remote.SkillPositionsResponse
import com.caldetia.android.data.remote.UnreadNotifyNumResponse
import com.caldetia.android.data.remote.UserOnlineInfosResponse
import com.caldetia.android.data.remote.UserScoreResponse
import com.caldetia.android.data.remote.VisitorsResponse
import com.caldetia.android.data.remote.WalletResponse
import com.caldetia.android.data.remote.WithdrawHistorysResponse
import com.caldetia.android.ui.voiceRoom.helper.PaketSpesialResponse

import kotlinx.coroutines.Deferred

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface ApiService {

    /**
     * roomIds is a single string query, so several ids must be joined by the caller before the
     * call. A null value drops the parameter entirely.
     */
    @GET("litaroom/v2/shareRoom/getShareRoomInfos")
    fun fetchShareRoomInfos(@Query("roomIds") roomIds: String?): Deferred<ShareRoomsResponse>

    @GET("caldetia/v2/api/skill/available")
    fun fetchSkillAvailable(): Deferred<HttpResponse<ApplySkills>>

    @GET("skill")
    fun fetchSkillCategories(): Deferred<SkillCategoriesResponse>

    @GET("player/skill/comment")
    fun fetchSkillComments(@Query("skillId") skillId: Int,
                           @Query("userId") playerId: Long,
                           @Query("page") page: Int?,
                           @Query("rows") rows: Int?): Deferred<SkillCommentsResponse>

    @GET("caldetia/v2/skill/levels")
    fun fetchSkillLevels(@Query("skillId") skillId: Int?): Deferred<SkillLevelsResponse>

    @GET("caldetia/v2/skill/positions")
    fun fetchSkillPositions(@Query("skillId") skillId: Int?): Deferred<SkillPositionsResponse>

    @GET("caldetia/v2/api/user/skill/price/status")
    fun fetchSkillPriceStatus(@Query("skillId") skillId: Int?): Deferred<HttpResponse<SkillPriceData>>

    @GET("caldetia/v2/skill/searchopts")
    fun fetchSkillSearchopts(@Query("skillId") skillId: Int?): Deferred<HttpResponse<SkillFilterData>>

    /**
     * A null startTime or endTime drops that bound from the request, so the range is then left to
     * the server.
     */
    @GET("api/user/account/alters/income")
    fun fetchTransactionsIncome(@Query("page") page: Int?,
                                @Query("rows") rows: Int?,
                                @Query("startTime") startTime: Long?,
                                @Query("endTime") endTIme: Long?): Deferred<CoinInComeResponse>

    @GET("litaearth/player/course/getCertificates")
    fun fetchUniversityCertificateInfo(): Deferred<HttpResponse<UniversityCertificateInfo>>

    @GET("litaearth/player/course/open/course")
    fun fetchUniversityCourseInfo(@Query("topicId") topicId: String?): Deferred<HttpResponse<UniversityCourseInfo>>

    @GET("litaearth/player/course/open/questionBank")
    fun fetchUniversityExamInfo(@Query("courseId") courseId: String?): Deferred<HttpResponse<UniversityExamInfo>>

    @POST("api/interactive/notification/unreadsize")
    fun fetchUnreadNotifyNum(): Deferred<UnreadNotifyNumResponse>

    @GET("litabasic/useless/debug/status")
    fun fetchUselessDebugStatus(): Deferred<HttpResponse<DebugData>>

    @GET("funbit/v2/api/user/account/availableCoin")
    fun fetchUserAccountCoin(): Deferred<HttpResponse<UserAccountAvailableCoin>>

    @GET("player/detail/g2")
    fun fetchUserDetail(@Query("id") id: Long): Deferred<HttpResponse<UserDetail.Detail>>

    @GET("api/user/session/check")
    fun fetchUserInfo(): Deferred<LoginResponse>

    @GET("litabasic/unionpackage/liveGetPackageDataResp")
    fun fetchUserLiveProps(): Deferred<HttpResponse<UserProps>>

    /**
     * offset and limit are strings here, not numbers, so callers have to format them before
     * passing them in.
     */
    @GET("litabasic/flashorder/player/getUserMatchingInfos")
    fun fetchUserMatchRequest(@Query("offset") offset: String,
                              @Query("limit") limit: String): Deferred<HttpResponse<FlashOrderUserMatchRequest>>

    @GET("funbit/v2/api/user/getUserMobile")
    fun fetchUserMobileInfo(): Deferred<HttpResponse<UserMobileWrapper>>

    @GET("moment/user/list")
    fun fetchUserMoment(@Query("authorId") authorId: Long?,
                        @Query("momentId") momentId: String?): Deferred<MomentDataResponse>

    @GET("litabasic/noble/getUserNobleInfo")
    fun fetchUserNobleInfo(): Deferred<HttpResponse<UserNobleInfo>>

    @GET("litaroom/v2/voiceroom/getUserOnlineInfos")
    fun fetchUserOnlineInfos(@Query("userIds") userIds: String): Deferred<UserOnlineInfosResponse>

    @GET("litabasic/unionpackage/getPackageDataResp")
    fun fetchUserProps(): Deferred<HttpResponse<UserProps>>

    @GET("api/user/score")
    fun fetchUserScore(): Deferred<UserScoreResponse>

    @GET("api/user/account")
    fun fetchUserWallet(): Deferred<WalletResponse>

    @GET
    fun fetchVideoRoomEntry(@Url url: String): Deferred<HttpResponse<VideoRoomEntry>>

    /**
     * The endpoint comes entirely from the caller. The area query is added to that URL, and
     * Retrofit leaves it out when area is null.
     */
    @GET
    fun fetchVideoRoomEntryState(@Url url: String,
                                 @Query("area") area: String?): Deferred<HttpResponse<LiveEntryState>>

    @GET("funbit/v2/vip/getVipConfig")
    fun fetchVipConfigs(): Deferred<HttpResponse<VipConfigs>>

    @GET("funbit/v2/api/uservip/getVipPackEnter")
    fun fetchVipPackEnter(): Deferred<HttpResponse<VipPackEnter>>

    @GET("funbit/v2/api/uservip/vipServiceEnter")
    fun fetchVipServiceEnter(): Deferred<HttpResponse<VipServiceEnter>>

    /**
     * The daily and weekly VIP ranks share parameters and a response type and differ only in their
     * path. Both require all three values.
     */
    @GET("litaroom/v2/rank/day/vipUsers")
    fun fetchVipUsersDailyRank(@Query("roomId") roomId: Long,
                               @Query("limit") limit: Int,
                               @Query("offset") offset: Int): Deferred<HttpResponse<VoiceRoomRank>>

    @GET("litaroom/v2/rank/week/vipUsers")
    fun fetchVipUsersWeekRank(@Query("roomId") roomId: Long,
                              @Query("limit") limit: Int,
                              @Query("offset") offset: Int): Deferred<HttpResponse<VoiceRoomRank>>

    /**
     * nextIndex is non-null, so the first page still needs an explicit starting value from the
     * caller.
     */
    @GET("api/accessrecord/list")
    fun fetchVisitors(@Query("nextIndex") nextIndex: Long): Deferred<VisitorsResponse>

    @GET("api/accessrecord/count")
    fun fetchVisitorsCount(): Deferred<AccessRecordCountResponse>

    @GET("litaroom/v2/active/banner/list")
    fun fetchVoiceRoomBannerList(): Deferred<HttpResponse<VoiceRoomBannerResponse>>

    /**
     * This uses POST without a body, so only the path and any interceptor-added headers reach the
     * server.
     */
    @POST("litaroom/v2/voiceroom/ordersPlayeruserResp")
    fun fetchVoiceRoomDispatchOrders(): Deferred<HttpResponse<DispatchOrders>>

    /**
     * This is also a body-less POST, unlike the GET used for the video room entry.
     */
    @POST("litaroom/v2/voiceroom/onceSwitch")
    fun fetchVoiceRoomEntry(): Deferred<HttpResponse<VoiceRoomEntry>>

    @GET("litaroom/v2/roomlist/listV2")
    fun fetchVoiceRoomListV2(@Query("next") next: String?): Deferred<HttpResponse<VoiceRoomData>>

    /**
     * type is inserted as a path segment, and Retrofit URL-encodes it. next is dropped when null,
     * which is how the first page is requested.
     */
    @GET("litaroom/v2/roomlist/all/list/{type}")
    fun fetchVoiceRoomListV4(@Path("type") type: String,
                             @Query("next") next: String?): Deferred<HttpResponse<VoiceRoomData>>

    @GET("litaroom/v2/roomlist/getPopularityRecommend")
    fun fetchVoiceRoomRecommendList(): Deferred<HttpResponse<VoiceRoomData>>

    @GET("caldetia/v2/api/withdraw/payconfig/bank")
    fun fetchWithdrawBanks(): Deferred<HttpResponse<WithdrawBanks>>

    @GET("api/withdraw/payinfo/list")
    fun fetchWithdrawHistorys(@Query("nextId") nextId: String?): Deferred<WithdrawHistorysResponse>

    @GET("litabasic/workbench/getWorkbenchInfo")
    fun fetchWorkbenchInfo(): Deferred<HttpResponse<WorkbenchLineNotify>>

    /**
     * This is one of the few calls here that sends a JSON body, so FollowInRoomBody must be
     * serializable by whichever converter factory the Retrofit instance uses.
     */
    @POST("litamsg/roomProxy/followInRoom")
    fun followInRoom(@Body followInRoomBody: FollowInRoomBody): Deferred<HttpResponse<EmptyData>>

    /**
     * The response is a SimpleResponse rather than an HttpResponse wrapper, so any common code
     * that unwraps HttpResponse does not apply here.
     */
    @POST("litaearth/friend/online/online")
    fun friendHeart(): Deferred<SimpleResponse>

    @GET("litaroom/celebration/activeCenter/getActiveMiniCardModule")
    fun getActiveCardModule(@Query("batchKey") batchKey: String): Deferred<HttpResponse<ActiveCardModule>>

    /**
     * nextSort is a non-null Long, so the first page also needs an explicit value.
     */
    @GET("funbit/v2/api/imchat/advancedList")
    fun getAdvancedList(@Query("nextSort") nextSort: Long): Deferred<HttpResponse<AdvancedResponse>>

    @GET("litaroom/v2/agora/token")
    fun getAgoraToken(): Deferred<HttpResponse<AgoraToken>>

    @GET("funbit/v2/localeAllocate/getAllocateConfig")
    fun getAllocateConfig(@Query("language") language: String?): Deferred<HttpResponse<AllocateConfigData>>

    /**
     * allocateSource is required, but language may be null and is then omitted, just as in
     * getAllocateConfig.
     */
    @GET("funbit/v2/localeAllocate/getAllocateConfigEx")
    fun getAllocateConfigEx(@Query("language") language: String?,
                            @Query("allocateSource") source: String): Deferred<HttpResponse<AllocateConfigData>>

    /**
     * The caller supplies the endpoint. The userIds query is required and non-null, so it is
     * always appended to the given URL.
     */
    @GET
    fun getAnchorLiveInfos(@Url url: String,
                           @Query("userIds") userIds: String): Deferred<HttpResponse<AnchorLiveInfoMap>>

    @GET("litabasic/stopservice/pop")
    fun getAppMaintainInfo(): Deferred<HttpResponse<AppMaintainInfo>>

    @GET("funbit/v2/api/player/applyStatus")
    fun getApplyStatus(): Deferred<HttpResponse<ApplyStatus>>

    /**
     * The config request goes in a POST body rather than in query parameters.
     */
    @POST("baishun/config/getConfig")
    fun getBaiShunConfig(@Body body: BaiShunGetConfigBody): Deferred<HttpResponse<BaiShunGetConfig>>

    @GET("litabasic/playermessage/auth")
    fun getBulkSendingEnter(): Deferred<HttpResponse<BulkSendingEnter>>

    @GET("litabasic/friend/playermessage/list")
    fun getBulkSendingFriendUsers(): Deferred<HttpResponse<BulkSendingData>>

    @GET("litabasic/playermessage/list")
    fun getBulkSendingUsers(): Deferred<HttpResponse<BulkSendingData>>

    /**
     * The Kotlin name is plural, but only one "batchKey" parameter is sent. Several keys would
     * have to arrive already joined in that single string.
     */
    @GET("litaroom/celebration/activeCenter/getPopupWindow")
    fun getCelebrationPopupWindow(@Query("batchKey") batchKeys: String): Deferred<HttpResponse<CelebrationPopupData>>

    @GET("litaroom/celebration/activeCenter/getSharePanel")
    fun getCelebrationSharePanel(@Query("batchKey") batchKey: String): Deferred<HttpResponse<ShareCelebrationPanel>>

    @GET("litabasic/chatbubble/getChatBubble")
    fun getChatBubble(@Query("type") type: String): Deferred<HttpResponse<ChatBubble>>

    @GET("litabasic/chatlottery/getChapRelation")
    fun getChatRelation(@Query("targetId") targetId: Long?): Deferred<HttpResponse<ChatRelation>>

    @GET("caldetia/v2/api/order/complaint/reason/list")
    fun getComplaintOrderReasons(): Deferred<HttpResponse<ComplainOrderOptions>>

    /**
     * This returns an HttpListResponse, not an HttpResponse, so the list-specific wrapper is
     * needed to read it.
     */
    @GET("caldetia/v2/api/user/skill/ready")
    fun getCurrentDetail(): Deferred<HttpListResponse<Skill>>

    /**
     * deviceOS=1 is fixed in the path and sent on every request. Retrofit appends deviceToken
     * after it as a second query parameter.
     */
    @GET("user/config/device/check?deviceOS=1")
    fun getDeviceCheck(@Query("deviceToken") deviceToken: String): Deferred<DeviceCheckResponse>

    /**
     * HttpResponseUnParcelable is used here instead of HttpResponse, so code that expects the
     * parcelable wrapper cannot take this result directly.
     */
    @GET("litabasic/unionpackage/getEffectTypes")
    fun getEffectTypes(): Deferred<HttpResponseUnParcelable<PackageEffectData>>

    /**
     * This is a plain Call, unlike the Deferred-based emoji call below, so the caller decides when
     * it runs and on which thread. The memeType query is fixed in the path, so it is sent on every
     * request and cannot be changed per call.
     */
    @GET("litabasic/memesys/list?memeType=sysdef")
    fun getEmojiList(): Call<HttpResponse<EmojiDatas>>

    @GET("litabasic/memesys/list2")
    fun getEmojiListV2(): Deferred<HttpResponse<EmojiResponse>>

    @GET("caldetia/v2/api/withdrawtocoin/enter")
    fun getExchangeCoinEnter(): Deferred<HttpResponse<ExchangeCoinEnterInfo>>

    @GET("funbit/v2/api/withdrawtocoin/getExchangePanel")
    fun getExchangeCoinList(): Deferred<HttpResponse<ExchangeCoinData>>

    @GET("funbit/v2/api/withdrawtocoin/getRecordList")
    fun getExchangeCoinRecords(@Query("next") next: String?): Deferred<HttpResponse<ExchangeCoinRecordData>>

    @GET("litabasic/userfastreply/listV2")
    fun getFastMessage(@Query("source") source: String): Deferred<HttpResponse<FastMessageResponse>>

    @GET("litamsg/func/fastmsg/get")
    fun getFastMsg(): Deferred<HttpResponse<FastReplayMessage>>

    /**
     * The details, popup and SKU calls all decode into FirstRechargeDetailResponse. The SKU call
     * alone uses POST, and it sends no body.
     */
    @GET("litaearth/lb/firstrecharge/infos")
    fun getFirstRechargeDetails(): Deferred<HttpResponse<FirstRechargeDetailResponse>>

    @GET("litaearth/lb/firstrecharge/popup")
    fun getFirstRechargeInfo(): Deferred<HttpResponse<FirstRechargeDetailResponse>>

    @POST("litaearth/lb/firstrecharge/skuinfos")
    fun getFirstRechargeSkuInfos(): Deferred<HttpResponse<FirstRechargeDetailResponse>>

    @GET("litabasic/flashorder/player/getCauseResp")
    fun getFlashOrderReportOptions(@Query("matchId") matchId: Long?): Deferred<HttpResponse<OrderReportOptions>>

    @GET("litaearth/friend/home/getCouple")
    fun getFriendEntrance(): Deferred<HttpResponse<FriendEntranceInfo>>

    /**
     * page and size are required, but batchNo may be null and is then dropped from the request.
     */
    @GET("litaearth/friend/home/get")
    fun getFriendUserList(@Query("page") page: Int,
                          @Query("batchNo") batchNo: String?,
                          @Query("size") size: Int): Deferred<HttpResponse<FriendUserList>>

    /**
     * The full call and the cache-backed red dot call share a response type and a roomId
     * parameter. When roomId is null, neither sends it.
     */
    @GET("litaroom/gameCenter/getGameCenter")
    fun getGameCenter(@Query("roomId") roomId: Long?): Deferred<HttpResponse<VoiceRoomGameCenter>>

    @GET("litaroom/gameCenter/getGameCenterCache")
    fun getGameCenterRedDot(@Query("roomId") roomId: Long?): Deferred<HttpResponse<VoiceRoomGameCenter>>

    @GET("litaroom/newusergift/getBubbleInfo")
    fun getGiftGuideBubbleInfo(@Query("roomId") roomId: Long?): Deferred<HttpResponse<VoiceRoomGiftGuideBubbleInfo>>

    @GET("litabasic/gift/headline/getModuleResp")
    fun getGiftHeadlines(): Deferred<HttpResponse<GiftHeadlineResponse>>

    @GET("litaroom/giftpack/2/level")
    fun getGiftPack(@Query("pack") pack: String?): Deferred<HttpResponse<PaketSpesialResponse>>

    /**
     * The "ignoreNetworkError" header goes out with the request, so any interceptor or error
     * handler that reads it sees this call as one whose failures should not be surfaced. The
     * Deferred's result type is nullable, so callers must handle a null body as well as a failed
     * call.
     */
    @GET("litaroom/v2/voiceroom/bp/getBpConfig")
    @Headers("ignoreNetworkError: true")
    fun getGlobalVoiceRoomEvent(): Deferred<HttpResponse<GlobalVoiceRoomEvent>?>

    /**
     * This returns a Retrofit Call, not a Deferred, so nothing runs until the caller calls execute
     * or enqueue. The response type is nullable, so the body can be null even when the call
     * succeeds.
     */
    @GET("litabasic/prefer/guiding")
    fun getGuiding(): Call<HttpResponse<Guiding>?>

    /**
     * start and end are passed as strings in whatever format the caller builds. Any null argument
     * is omitted from the query.
     */
    @GET("litaroom/guild/manageCenter/getCustomTimeIncomeInfoResp")
    fun getGuildIncomeInfo(@Query("guildId") guildId: Int?,
                           @Query("next") next: String?,
                           @Query("start") start: String?,
                           @Query("end") end: String?): Deferred<HttpResponse<GuildMemberList>>

    /**
     * os=1 is part of the fixed path, so every banner request carries it and no argument can
     * override it.
     */
    @GET("banner/list?os=1")
    fun getHomeBannerList(): Deferred<HttpResponse<HomeBannerResponse>>

    @GET("funbit/v2/skill/getLocaleSkillList")
    fun getHomeSkillList(): Deferred<HttpResponse<SkillCategoryData>>

    /**
     * Like the voice room event call, this sends the "ignoreNetworkError" header and declares a
     * nullable response, so a null result has to be treated as a normal outcome.
     */
    @GET("litabasic/hq/status")
    @Headers("ignoreNetworkError: true")
    fun getHqStatus(): Deferred<HttpResponse<HQStatus>?>

    /**
     * batchKey is required, while roomId is optional and is dropped when null.
     */
    @GET("litaroom/celebration/getInRoomCelebrationModule")
    fun getInRoomCelebrationModule(@Query("batchKey") batchKey: String,
                                   @Query("roomId") roomId: Long?): Deferred<HttpResponse<VoiceRoomCelebration>>

    @GET("litabasic/playerreferral/getInvitationInfoResp")
    fun getInvitationInfo(): Deferred<HttpResponse<InvitationCodeResponse>>
}
