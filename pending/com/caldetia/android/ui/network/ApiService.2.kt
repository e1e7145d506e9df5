package com.caldetia.android.ui.network

import com.caldetia.android.data.model.BannerInfo
import com.caldetia.android.data.model.FlashOrderEnter
import com.caldetia.android.data.model.FlashOrderInfo
import com.caldetia.android.data.model.FlashOrderMatchAvatars
import com.caldetia.android.data.model.FlashOrderSearchMatchState
import com.caldetia.android.data.model.FollowUser
import com.caldetia.android.data.model.GiftCacheInfo
import com.caldetia.android.data.model.GiftNamingUserInfo
import com.caldetia.android.data.model.GiftPackage
import com.caldetia.android.data.model.GiftPackageRedPoint
import com.caldetia.android.data.model.GuildMemberList
import com.caldetia.android.data.model.GuildRoomList
import com.caldetia.android.data.model.KakaoNotifySetting
import com.caldetia.android.data.model.KolLottery
import com.caldetia.android.data.model.LineNotifySetting
import com.caldetia.android.data.model.LotteryBenefits
import com.caldetia.android.data.model.MyCouponCount
import com.caldetia.android.data.model.MyCoupons
import com.caldetia.android.data.model.MyVoiceRoom
import com.caldetia.android.data.model.MyVoiceRoomEntrytVisible
import com.caldetia.android.data.model.NobleCenter
import com.caldetia.android.data.model.NobleCoinStatements
import com.caldetia.android.data.model.NpsEvaluateSwitch
import com.caldetia.android.data.model.Order
import com.caldetia.android.data.model.OrderCoupon
import com.caldetia.android.data.model.OrderNotification
import com.caldetia.android.data.model.PackageNobleCardsList
import com.caldetia.android.data.model.PackageRoomThemeCardList
import com.caldetia.android.data.model.PlayerDetail
import com.caldetia.android.data.model.PlayerIsInWhite
import com.caldetia.android.data.model.ReceiveCoupon
import com.caldetia.android.data.model.ReceivedGifts
import com.caldetia.android.data.model.RecomEnter
import com.caldetia.android.data.model.ReferralEnter
import com.caldetia.android.data.model.RoomDashboard
import com.caldetia.android.data.model.RoomRole
import com.caldetia.android.data.model.SVipRelegation
import com.caldetia.android.data.model.SkillConfigData
import com.caldetia.android.data.model.UniversityCourseInfo
import com.caldetia.android.data.model.VideoRoomOnline
import com.caldetia.android.data.model.VideoRoomRank
import com.caldetia.android.data.model.VideoRoomTopUsers
import com.caldetia.android.data.model.VoiceRoomOnline
import com.caldetia.android.data.model.VoiceRoomRank
import com.caldetia.android.data.model.moment.MomentTopicInfo
import com.caldetia.android.data.remote.FlashOrderMatchData
import com.caldetia.android.data.remote.FollowListResponse
import com.caldetia.android.data.remote.GiftInfoResponse
import com.caldetia.android.data.remote.GlobalConfigsResponse
import com.caldetia.android.data.remote.HomeBannerListResponse
import com.caldetia.android.data.remote.HttpListResponse
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.data.remote.ImchatBlockingListResponse
import com.caldetia.android.data.remote.LotteryPrizeResponse
import com.caldetia.android.data.remote.LotteryResultResponse
import com.caldetia.android.data.remote.MomentAwsStsResponse
import com.caldetia.android.data.remote.MomentCommentListResponse
import com.caldetia.android.data.remote.MomentDataResponse
import com.caldetia.android.data.remote.MomentItemResponse
import com.caldetia.android.data.remote.NewGooglePlaySkusResponse
import com.caldetia.android.data.remote.NotificationsResponse
import com.caldetia.android.data.remote.OrderDetailResponse
import com.caldetia.android.data.remote.PlayerDetailRepsonse
import com.caldetia.android.data.remote.PlayerSkillDetailResponse
import com.caldetia.android.data.remote.ProfileLimitResponse
import com.caldetia.android.data.remote.PutOrderResponse
import com.caldetia.android.data.remote.RecommendPlayersResponse
import com.caldetia.android.data.remote.ReferralInfoResponse
import com.caldetia.android.data.remote.SearchResultResult
import com.caldetia.android.data.remote.WithdrawHistorysResponse

import kotlinx.coroutines.Deferred

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Every method returns a Deferred instead of suspending, so the Retrofit instance must have a call
 * adapter registered that produces Deferred. A request is only sent once that adapter starts it,
 * and callers get the result or the error by awaiting it. Relative paths here have no leading
 * slash, so they resolve under the path of the base URL rather than replacing it.
 */
interface ApiService {
    /* ***************瀑布流 START*************** */
    //技能展示动态列表
    @GET("caldetia/v2/moment/skillshow/list")
    fun fetchFeaturedMoments(@Query("authorId") authorId: Long?): Deferred<MomentDataResponse>

    //热点(新) V2
    @GET("moment/hotsort/listv2")
    fun fetchHotMomentsV2(@Query("nextIndex") nextIndex: String?, @Query("batchNo") batchNo: String?):
            Deferred<MomentDataResponse>

    //进房入口列表
    @GET("litaroom/v2/voiceroom/getRecomEnter")
    fun fetchRecomEnter(): Deferred<HttpResponse<RecomEnter>>

    /**
     * When next is null, Retrofit drops the query parameter, so the request asks for the first
     * page. Pass the cursor from the last response to go on paging.
     */
    @GET("funbit/v2/api/moment/topic/getTemplates") // 获取话题模板
    fun fetchMomentTopicInfo(@Query("next") next: String?): Deferred<HttpResponse<MomentTopicInfo>>

    /**
     * Both parameters are non-null, so the momentId and authorId query pair is always sent. Unlike
     * most calls in this interface, it cannot be made without the author.
     */
    @GET("api/moment/user/one")
    fun fetchMomentDetail(@Query("momentId") momentId: String, @Query("authorId") authorId: Long): Deferred<MomentItemResponse>

    //获取评论数据
    @GET("api/comment/simplelist")
    fun fetchMomentCommentList(@Query("momentId") momentId: String?, @Query("commentId") commentId: String?): Deferred<MomentCommentListResponse>

    //获取AWS STS token
    @GET("api/moment/aws/sts")
    fun fetchMomentAwsSts(): Deferred<MomentAwsStsResponse>

    /* ***************瀑布流 END*************** */


    @GET("api/interactive/notification/list")
    fun fetchNotifications(@Query("id") id: String): Deferred<NotificationsResponse>

    /**
     * Every parameter is nullable and is left out when null, so the server applies its own
     * country, page, row count and batch defaults. For example, passing only page = 2 sends page=2
     * and nothing else.
     */
    @GET("player/recommend/batch")
    fun fetchRecommendPlayers(@Query("countryIsoCode") countryIsoCode: String?,
                              @Query("page") page: Int?,
                              @Query("rows") rows: Int?,
                              @Query("batchNo") batchNo: String?): Deferred<RecommendPlayersResponse>

    /**
     * The text is URL-encoded as a query value, so spaces and non-ASCII characters reach the
     * server intact. An empty string still sends text= with no value.
     */
    @GET("usersearch/search")
    fun fetchSearch(@Query("text") text: String): Deferred<SearchResultResult>

    /**
     * The banner response uses the generic HttpResponse wrapper, not the dedicated home banner
     * response type.
     */
    @GET("caldetia/v2/banner/dispatch/search")
    fun fetchSearchBanner(): Deferred<HttpResponse<BannerInfo>>

    /**
     * A null appsflyerId leaves the parameter out, so this call can run before that id is known.
     */
    @GET("system/option")
    fun fetchGlobalConfigs(@Query("appsflyerId") appsflyerId: String?): Deferred<GlobalConfigsResponse>

    /**
     * This takes no parameters, so the referral stats belong to the current session.
     */
    @GET("api/user/stats/referral")
    fun fetchReferralInfo(): Deferred<ReferralInfoResponse>

    /**
     * The fixed os=1 query is part of the relative path, so Retrofit always sends it with this
     * request and no caller can change or drop it.
     */
    @GET("banner/list?os=1")
    fun fetchHomeBannerList(): Deferred<HomeBannerListResponse>

    /**
     * 获取sku码列表
     */
    @GET("funbit/v2/api/recharge/iapList/googleplay")
    fun fetchGooglePlaySkus2(): Deferred<NewGooglePlaySkusResponse>

    //获取用户信息
    @GET("player/detail")
    fun fetchPlayerDetailInfoResponse(@Query("id") id: Long,
                                      @Query("withExtension") withExtension: Boolean): Deferred<HttpResponse<PlayerDetail>>

    //获取用户基础信息
    @GET("player/detail")
    fun fetchPlayerDetailInfo(@Query("id") id: Long,
                              @Query("withExtension") withExtension: Boolean): Deferred<PlayerDetailRepsonse>
    //获取社区版本获取用户基础信息
    @GET("player/detail")
    fun fetchPlayerDetailInfoJava(@Query("id") id: Long,
                                  @Query("withExtension") withExtension: Boolean): Deferred<HttpResponse<PlayerDetail>>

    //获取某个陪玩师的技能详情
    @GET("player/detail/inskill")
    fun fetchPlayerSkillDetail(@Query("id") id: Long,
                               @Query("skillId") skillId: Int): Deferred<PlayerSkillDetailResponse>

    //获取资料修改限制
    @GET("funbit/v2/api/user/profile/profileLimit")
    fun fetchProfileLimit(): Deferred<HttpResponse<ProfileLimitResponse>>

    //获取使用中的订单
    @GET("api/order/ordered")
    fun fetchPutOrder(@Query("range") range: String,
                      @Query("page") page: Int?,
                      @Query("rows") rows: Int?): Deferred<PutOrderResponse>

    //获取听歌房(视频房）在线列表
    @GET
    fun fetchLiveRoomOnlineList(@Url url: String, @Query("liveSign") liveSign: String?, @Query("roomId") roomId: String?, @Query("next") next: String?): Deferred<HttpResponse<VideoRoomOnline>>

    //获取听歌房(视频房）榜首用户
    @GET
    fun fetchLiveRoomTopUser(@Url url: String, @Query("liveSign") liveSign: String?, @Query("roomId") roomId: Long?, @Query("limit") limit: Int?): Deferred<HttpResponse<VideoRoomTopUsers>>

    //听歌房(视频房）日榜
    @GET
    fun fetchLiveRoomDailyRank(@Url url: String, @Query("liveSign") liveSign: String?): Deferred<HttpResponse<VideoRoomRank>>

    //听歌房(视频房）周榜
    @GET
    fun fetchLiveRoomWeeklyRank(@Url url: String, @Query("liveSign") liveSign: String?): Deferred<HttpResponse<VideoRoomRank>>

    //获取已收到的礼物
    @GET("caldetia/v2/player/received/gift")
    fun fetchReceivedGifts(@Query("id") id: Long): Deferred<HttpResponse<ReceivedGifts>>

    //获取技能配置
    @GET("caldetia/v2/api/skillpromo/myskillconfig")
    fun fetchMySkillconfig(@Query("skillId") skillId: Int?): Deferred<HttpResponse<SkillConfigData>>

    /* ***************语聊房相关 START*************** */
    /**
     * 语聊房——在线列表(分页加载）
     */
    @GET("litaroom/v2/voiceroom/onlineList")
    fun fetchOnlineList(@Query("roomId")roomId:String?,
                        @Query("next") next: String?): Deferred<HttpResponse<VoiceRoomOnline>>

    /**
     * 语聊房——主播氪金榜
     */
    @GET("litaroom/v2/rank/common/top")
    fun fetchHostSupportersRankJava(@Query("roomId") roomId: Long,
                                    @Query("limit") limit: Int,
                                    @Query("offset") offset: Int): Deferred<HttpResponse<VoiceRoomRank>>
    /**
     * 语聊房——新增进房展示排行榜接口
     */
    @GET("litaroom/v2/rank/anytime/hostSupporters")
    fun fetchHostSupportersRank(@Query("roomId") roomId: Long,
                                    @Query("limit") limit: Int,
                                    @Query("offset") offset: Int)
            : Deferred<HttpResponse<VoiceRoomRank>>
    /**
     * 语聊房—装扮
     * 语聊房房间主题列表
     */
    @GET("litabasic/unionpackage/equip/roomThemeCard")
    fun fetchRoomThemeCards(@Query("next") next: String?): Deferred<HttpResponse<PackageRoomThemeCardList>>
    /**
     * 贵族系统——贵族卡片
     */
    @GET("litabasic/unionpackage/getNobleCards")
    fun fetchNobleCards(@Query("next") next: String?): Deferred<HttpResponse<PackageNobleCardsList>>

    /**
     * This shares the response type with the room theme cards call, so both lists are parsed with
     * the same model. Changing that model affects both calls.
     */
    @GET("litabasic/unionpackage/equip/roomTopCard")
    fun fetchRoomTopCards(@Query("next") next: String?): Deferred<HttpResponse<PackageRoomThemeCardList>>

    /**
     * 我的语聊房入口是否展示
     */
    @POST("litaroom/v2/voiceroom/manage/variable")
    fun fetchMyVoiceRoomEntryVisible(): Deferred<HttpResponse<MyVoiceRoomEntrytVisible>>

    /**
     * 我的房间列表
     */
    @POST("litaroom/v2/voiceroom/manage/getMyRoomList")
    fun fetchMyVoiceRoomList(): Deferred<HttpResponse<MyVoiceRoom>>

    /**
     * Either id may be null. A null id is left out of the query rather than sent as an empty
     * value.
     */
    @GET("litaroom/v2/voiceroom/getRoomRole")
    fun fetchRoomRole(@Query("roomId") roomId: Long?, @Query("targetId") targetId: Long?): Deferred<HttpResponse<RoomRole>>
    /* ***************语聊房相关 END*************** */

    /* ***************skill相关 START*************** */
    // 获取匹配条件
    @GET("litabasic/flashorder/user/getMatchConfig")
    fun fetchFlashOrderMatchConfig(): Deferred<HttpResponse<FlashOrderInfo>>

    // 获取首页闪电匹配的陪玩师头像
    @GET("litabasic/flashorder/user/getMatchAvatars")
    fun fetchFlashOrderMatchAvatars(@Query("offset") offset: String,
                                    @Query("limit") limit: String)
            : Deferred<HttpResponse<FlashOrderMatchAvatars>>

    // 获取当前分组配置下的关联陪玩师
    @GET("litabasic/flashorder/user/getGrabPlayers")
    fun fetchFlashOrderMatchPlayers(): Deferred<HttpResponse<FlashOrderMatchData>>

    // 获取快速匹配入口信息
    @GET("litabasic/flashorder/user/enter")
    fun fetchFlashOrderEnter(): Deferred<HttpResponse<FlashOrderEnter>>

    // 获取匹配状态
    @GET("litabasic/flashorder/user/getMatchInfo")
    fun fetchMatchState(): Deferred<HttpResponse<FlashOrderSearchMatchState>>
    /* ***************skill相关 END*************** */

    @GET("litabasic/npt/task/course")
    fun fetchPlayerCenterUniversityVideo() : Deferred<HttpResponse<UniversityCourseInfo>>

    /* ***************订单相关 START*************** */
    @GET("litabasic/userCoupon/getCoupons")
    fun fetchOrderCoupon(@Query("playerId") playerId: Long,
                         @Query("roomId") roomId: Long?,
                         @Query("skillId") skillId: Int,
                         @Query("scene") scene: String,
                         @Query("amount") amount: Double,
                         @Query("selectedStockId") selectedStockId: String?,
                         @Query("discountSource") discountSource: String?,
                         @Query("originalAmount") originalAmount: Double?,
                         @Query("unitPrice") unitPrice: Double?,
                         @Query("orderCount") orderCount: Int?,
                         @Query("promoCount") promoCount: Int?): Deferred<HttpResponse<OrderCoupon>>

    // 获取进行中的订单
    @GET("api/order/ordered/withplayer")
    fun fetchOngoingOrderWith(@Query("receiveUserId") receiveUserId: Long): Deferred<PutOrderResponse>
    // 获取进行中的订单 (社区版本)
    @GET("api/order/ordered/withplayer")
    fun fetchOngoingOrderWithJava(@Query("receiveUserId") receiveUserId: Long): Deferred<HttpListResponse<Order>>
    //获取收到的订单
    @GET("api/order/received")
    fun fetchReceivedOrder(@Query("range") range: String,
                           @Query("page") page: Int?,
                           @Query("rows") rows: Int?): Deferred<PutOrderResponse>
    // 获取收到的订单 (社区版本)
    @GET("api/order/received/from")
    fun fetchOrderReceivedFromUser(@Query("userId") userId: Long): Deferred<PutOrderResponse>

    // 获取收到的订单 (社区版本)
    @GET("api/order/received/from")
    fun fetchOrderReceivedFromUserJava(@Query("userId") userId: Long): Deferred<HttpListResponse<Order>>
    // 获取单个订单的详情
    @GET("api/order/detail")
    fun fetchOrderDetail(@Query("id") id: Long): Deferred<OrderDetailResponse>
    /* ***************订单相关 END*************** */

    /* ***************礼物相关 START*************** */
    // 新礼物地址
    @GET("gift/giftShelfMenu")
    fun fetchGiftShelf(@Query("type") type: String, @Query("roomId") roomId: Long?): Deferred<GiftInfoResponse>

    /**
     * The gift list takes no parameters, so every call requests the same full list.
     */
    @GET("litabasic/appgiftcache/list")
    fun fetchGiftList(): Deferred<HttpResponse<GiftCacheInfo>>
    /* ***************礼物相关 END*************** */

    @GET("funbit/v2/api/attention/isFollow")
    fun fetchFollowedUserState(@Query("targetUserId") targetUserId: Long?): Deferred<HttpResponse<FollowUser>>

    /**
     * The seriesId is the paging cursor, and null asks for the first page. This path lists
     * followers, while the call below lists the users being followed; only "follower" and "follow"
     * differ.
     */
    @GET("api/attention/follower/list")
    fun fetchFollowerList(@Query("seriesId") seriesId: String?): Deferred<FollowListResponse>

    /**
     * This matches the follower list call in paging and response type, but it reads the follow
     * list.
     */
    @GET("api/attention/follow/list")
    fun fetchFollowList(@Query("seriesId") seriesId: String?): Deferred<FollowListResponse>
    /**
     * The page and rows values are left out when null, which lets the server pick defaults.
     */
    @GET("api/imchat/blocking")
    fun fetchImchatBlockingList(@Query("page") page: Int?, @Query("rows") rows: Int?): Deferred<ImchatBlockingListResponse>
    /**
     * The nextId value is the paging cursor, and null asks for the first page.
     */
    @GET("litaroom/v2/owner/settle/getWithdrawDataResp")
    fun fetchRoomWithdrawHistorys(@Query("nextId") nextId: String?): Deferred<WithdrawHistorysResponse>
    /**
     * The roundId and the startTime and endTime pair are each optional and are dropped when null.
     * Callers decide which range to send.
     */
    @GET("litaroom/v2/owner/settle/getDailyDataList")
    fun fetchRoomDailyDataList(@Query("roundId") roundId: String?, @Query("startTime") startTime: Long?, @Query("endTime") endTime: Long?): Deferred<HttpResponse<RoomDashboard.DailyInfo>>
    /**
     * Retrofit URL-encodes the type path segment, so a slash inside the value is encoded rather
     * than becoming a new path level. A null value for the Long or String query parameters leaves
     * that parameter out of the URL rather than sending "null".
     */
    @GET("litaroom/v2/owner/settle/getRanks/{type}")
    fun fetchRoomRanks(@Path("type") type: String,
                       @Query("roundId") roundId: String?,
                       @Query("startTime") startTime: Long?,
                       @Query("endTime") endTime: Long?,
                       @Query("next") next: String?
    ): Deferred<HttpResponse<RoomDashboard.OfferData>>
    /**
     * The range parameters follow the same null-dropping rule as the daily data call.
     */
    @GET("litaroom/v2/owner/settle/getRoundInfo")
    fun fetchRoomRoundInfo(@Query("roundId") roundId: String?, @Query("startTime") startTime: Long?, @Query("endTime") endTime: Long?): Deferred<HttpResponse<RoomDashboard.Group>>


    /**
     * 语聊房经纪人后台相关设置
     */
    @GET("litaroom/guild/manageCenter/getRoomManageInfoResp")
    fun fetchGuildRooms(@Query("guildId") guilid: Int?): Deferred<HttpResponse<GuildRoomList>>
    /**
     * This is the guild-side form of the owner daily data call, with roomId added. Any null
     * parameter is left out of the query.
     */
    @GET("litaroom/guild/manageCenter/getDailyDataList")
    fun fetchGuildRoomDailyDataList(@Query("roomId") roomId: Long?,
                                    @Query("roundId") roundId: String?,
                                    @Query("startTime") startTime: Long?,
                                    @Query("endTime") endTime: Long?
    ): Deferred<HttpResponse<RoomDashboard.DailyInfo>>
    /**
     * The parameters are the same as the guild daily data call, but this returns round info.
     */
    @GET("litaroom/guild/manageCenter/getRoundInfoResp")
    fun fetchGuildRoomRoundInfo(@Query("roomId") roomId: Long?, @Query("roundId") roundId: String?, @Query("startTime") startTime: Long?, @Query("endTime") endTime: Long?): Deferred<HttpResponse<RoomDashboard.Group>>
    /**
     * This uses the same path-segment rule as the owner-side ranks call. Here roomId picks the
     * room within the guild, and next carries the paging cursor from the previous page. A null
     * next leaves the parameter out of the URL.
     */
    @GET("litaroom/guild/manageCenter/getRanks/{type}")
    fun fetchGuildRoomRanks(@Path("type") type: String,
                            @Query("roomId") roomId: Long?,
                            @Query("roundId") roundId: String?,
                            @Query("startTime") startTime: Long?,
                            @Query("endTime") endTime: Long?,
                            @Query("next") next: String?
    ): Deferred<HttpResponse<RoomDashboard.OfferData>>

    /**
     * 经纪人中心
     */
    @GET("litaroom/guild/manageCenter/getRoundListResp")
    fun fetchGuildRoundList(@Query("guildId") guilid: Int?): Deferred<HttpResponse<RoomDashboard.Group>>
    /**
     * The guildId is an Int here, while roomId is a Long elsewhere. The next value pages the
     * member list, and the range parameters are dropped when null.
     */
    @GET("litaroom/guild/manageCenter/getMemberManageInfoResp")
    fun fetchGuildMembers(@Query("guildId") guildId: Int?,
                          @Query("next") next: String?,
                          @Query("roundId") roundId: String?,
                          @Query("startTime") startTime: Long?,
                          @Query("endTime") endTime: Long?): Deferred<HttpResponse<GuildMemberList>>

    /**
     * This shares its response model with the evaluation query call further down, so both are
     * parsed the same way.
     */
    @GET("litabasic/nps/npsEvaluateSwitch")
    fun fetchNpsEvaluateSwitch(): Deferred<HttpResponse<NpsEvaluateSwitch>>

    /**
     * The offset and limit values are non-null and always sent. For example, offset = 20 with
     * limit = 10 asks for the third page of ten.
     */
    @GET("litabasic/userCoupon/myCoupons")
    fun fetchMyCoupons(@Query("offset") offset: Int,
                       @Query("limit") limit: Int): Deferred<HttpResponse<MyCoupons>>
    /**
     * This returns only the count, so a badge can be shown without loading the coupon list.
     */
    @GET("litabasic/userCoupon/myCouponsCount")
    fun fetchMyCouponsCount(): Deferred<HttpResponse<MyCouponCount>>

    /**
     * Paging works the same way as the current coupons call, and both return the same MyCoupons
     * model.
     */
    @GET("litabasic/userCoupon/myHistoricalCoupons")
    fun fetchMyHistoricalCoupons(@Query("offset") offset: Int,
                                 @Query("limit") limit: Int): Deferred<HttpResponse<MyCoupons>>

    // 上一次领取弹窗之后的优惠券查询
    @GET("litabasic/userCoupon/oncePopup")
    fun fetchReceiveCoupon(): Deferred<HttpResponse<ReceiveCoupon>>

    /**
     * This takes no parameters, so the server works out whether to show the entry from the session
     * alone.
     */
    @GET("litabasic/playerreferral/showEnter")
    fun fetchReferralEnter(): Deferred<HttpResponse<ReferralEnter>>

    // 抽奖
    @GET("api/lottery/draw")
    fun fetchLotteryDraw(): Deferred<LotteryResultResponse>

    // 抽奖结果
    @GET("api/lottery/result")
    fun fetchLotteryResult(): Deferred<LotteryResultResponse>

    // 抽奖所有商品
    @GET("lottery/items")
    fun fetchLotteryPrizes(): Deferred<LotteryPrizeResponse>

    // SVip降级提醒
    @GET("litabasic/svip/remindPoup")
    fun fetchSVipRelegationInfo(): Deferred<HttpResponse<SVipRelegation>>

    // 打赏后评价开关
    @GET("litabasic/nps/queryNpsEvaluate")
    fun fetchNpsEvaluate(): Deferred<HttpResponse<NpsEvaluateSwitch>>

    // S-Vip礼物包
    @GET("litabasic/userGiftPackage/get")
    fun fetchGiftPackage(): Deferred<HttpResponse<GiftPackage>>

    // S-Vip礼物包 玩家是否有红点的查询接口
    @GET("litabasic/userGiftPackage/redPoint")
    fun fetchGiftPackageRedPoint(): Deferred<HttpResponse<GiftPackageRedPoint>>

    // 每周礼物起名,礼物详情页面，起名用户展示接口
    @GET("litabasic/weekstar/result/getNaming")
    fun fetchGiftNamingUserInfo(@Query("giftId") giftId: Long?): Deferred<HttpResponse<GiftNamingUserInfo>>

    // 直播间礼物包
    @GET("litabasic/userGiftPackage/liveGet")
    fun fetchLiveGiftPackage(): Deferred<HttpResponse<GiftPackage>>

    // 陪玩师是否在白名单
    @GET("litabasic/flashorder/player/inWhite")
    fun fetchPlayerIsInWhite(): Deferred<HttpResponse<PlayerIsInWhite>>

    // 贵族中心——总览信息
    @GET("litabasic/noble/getNobleCenterAllInfo")
    fun fetchNobleCenterAllInfo() : Deferred<HttpResponse<NobleCenter>>

    // 贵族中心页面——贵族&星币明细
    @GET("caldetia/v2/api/user/account/detail/noble")
    fun fetchNobleCoinStatements(@Query("next") next: String?): Deferred<HttpResponse<NobleCoinStatements>>

    /**
     * Both ids are optional and are left out of the query when null.
     */
    @GET("litabasic/kol/getConfig")
    fun fetchKolLotteryConfig(@Query("kolId") kolId: Long?, @Query("skillId") skillId: Int?): Deferred<HttpResponse<KolLottery>>

    /**
     * Here the id is a String, unlike the Long kolId in the config call. A null id or lotteryCode
     * is left out of the query.
     */
    @GET("litabasic/kollottery/getPanel")
    fun fetchKolLotteryPanel(@Query("id") id: String?, @Query("lotteryCode") lotteryCode: String?): Deferred<HttpResponse<LotteryBenefits>>

    //通知设置查询接口
    @GET("funbit/v2/api/playerSetting/getNotificationSetting")
    fun fetchNotificationSetting(@Query("biz") biz: String): Deferred<HttpResponse<OrderNotification>>

    /**
     * This takes no parameters, and the setting is returned for the current session.
     */
    @GET("litabasic/kakaopush/query")
    fun fetchKakaoNotifySetting(): Deferred<HttpResponse<KakaoNotifySetting>>

    /**
     * This takes no parameters, and the setting is returned for the current session.
     */
    @GET("litabasic/lineNotify/getNotifySetting")
    fun fetchLineNotifySetting(): Deferred<HttpResponse<LineNotifySetting>>

}
