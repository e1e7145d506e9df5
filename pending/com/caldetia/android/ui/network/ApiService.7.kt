package com.caldetia.android.ui.network

import com.caldetia.android.BooleanConstants
import com.caldetia.android.data.body.BirthdayBody
import com.caldetia.android.data.body.LiveRoomAuthBody
import com.caldetia.android.data.body.PinChatListBody
import com.caldetia.android.data.body.TalentFullShowBody
import com.caldetia.android.data.body.ThirdLoginBody
import com.caldetia.android.data.body.UpdateGenderBody
import com.caldetia.android.data.body.UpdateInfoBody
import com.caldetia.android.data.body.UpdateLocationBody
import com.caldetia.android.data.body.UpdateNickNameBody
import com.caldetia.android.data.body.UpdatePushRegIdBody
import com.caldetia.android.data.body.VoiceCallBody
import com.caldetia.android.data.body.WebBadReportBody
import com.caldetia.android.data.model.ChangeLiveNotificationSwitch
import com.caldetia.android.data.model.ChangeRoomThemeBody
import com.caldetia.android.data.model.EditLiveRoomInfo
import com.caldetia.android.data.model.EmptyData
import com.caldetia.android.data.model.EndLiveBody
import com.caldetia.android.data.model.FastMessageListSortBody
import com.caldetia.android.data.model.LiveInRoomBeforeBody
import com.caldetia.android.data.model.LiveInRoomBody
import com.caldetia.android.data.model.LiveInRoomCallbackBody
import com.caldetia.android.data.model.LiveMuteVideoBody
import com.caldetia.android.data.model.LiveOnRoomBody
import com.caldetia.android.data.model.LiveOutRoomCallbackBody
import com.caldetia.android.data.model.LiveRoomChangeUserRoleBody
import com.caldetia.android.data.model.LocationInfo
import com.caldetia.android.data.model.SkillApplied
import com.caldetia.android.data.model.SkillApplyBody
import com.caldetia.android.data.model.StartLiveBody
import com.caldetia.android.data.model.StreamConverterBody
import com.caldetia.android.data.model.SwitchResolutionBody
import com.caldetia.android.data.model.TabSetting
import com.caldetia.android.data.model.TranslationBody
import com.caldetia.android.data.model.TranslationResponse
import com.caldetia.android.data.model.UpOrDownSingerMicBody
import com.caldetia.android.data.model.UpdateFastReplyBody
import com.caldetia.android.data.model.UpdateLocalIp
import com.caldetia.android.data.model.UpdateProfileBody
import com.caldetia.android.data.model.UpdateSkillBody
import com.caldetia.android.data.model.UpdateSkillStatusBody
import com.caldetia.android.data.model.UploadApplySkillImageData
import com.caldetia.android.data.model.UploadFirebaseInstanceBody
import com.caldetia.android.data.model.VerifyAccountRequest
import com.caldetia.android.data.model.VerifyAccountResult
import com.caldetia.android.data.model.VoiceRoomGoOut
import com.caldetia.android.data.model.VoiceRoomInfo
import com.caldetia.android.data.model.VoiceRoomShutUp
import com.caldetia.android.data.model.VoiceRoomUpMicData
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.data.remote.ImageUploadResponse
import com.caldetia.android.data.remote.LoginResponse
import com.caldetia.android.data.remote.SimpleResponse
import com.caldetia.android.data.remote.UploadAudioData
import com.caldetia.android.data.remote.UploadAudioResponse
import com.caldetia.android.data.remote.VoiceCallResponse
import com.caldetia.android.data.remote.WebUploadAudioResponse

import kotlinx.coroutines.Deferred

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Methods returning Deferred need a coroutine call adapter factory on the Retrofit instance,
 * because Retrofit itself only produces Call. Methods returning Call are run by the caller with
 * enqueue or execute.
 */
interface ApiService {
    @GET("litabasic/masssend/tabSetting")
    fun tabSetting(): Deferred<HttpResponse<TabSetting>>

    /**
     * This sends an ordinary HTTP header on every request made through this method. Anything that
     * inspects request headers sees it, so dropping it changes how this request can be told apart
     * from others.
     */
    @Headers("ignoreNetworkError: true")
    @POST("litabasic/seereport/batchSet")
    fun talentFullShowEvent(@Body talentFullShowBody: TalentFullShowBody): Call<HttpResponse<SimpleResponse>>

    @POST("user/login/thirdLogin")
    fun thirdLogin(@Body body: ThirdLoginBody): Deferred<LoginResponse>

    @POST("litamsg/fanyi/query")
    fun translationText(@Body body: TranslationBody): Deferred<HttpResponse<TranslationResponse>>

    @POST("caldetia/v2/api/imchat/unpin")
    fun unpinChatList(@Body pinChatListBody: PinChatListBody): Deferred<SimpleResponse>

    /**
     * The announcement travels as a URL-encoded query parameter on a POST, not in a request body.
     * Long text therefore lengthens the request URL.
     */
    @POST("api/room/announcement/update")
    fun updateAnnouncement(@Query("announcement") announcement: String): Deferred<HttpResponse<EmptyData>>

    @POST("caldetia/v2/api/user/skill/update/apply")
    fun updateApplySkill(@Body skillApplyBody: SkillApplyBody): Deferred<HttpResponse<SkillApplied?>>

    /**
     * Unlike uploadApplySkillImage, this posts to the update/apply path. skillId goes in the query
     * string, not the multipart body, and a null skillId or file is omitted.
     */
    @Multipart
    @POST("caldetia/v2/api/user/skill/levelimg/update/apply")
    fun updateApplySkillImage(@Query("skillId") skillId: String?, @Part file: MultipartBody.Part?): Deferred<HttpResponse<UploadApplySkillImageData?>>

    @POST("litabasic/userfastreply/updateSort")
    fun updateFastMessageSort(@Body fastMessageListSortBody: FastMessageListSortBody): Deferred<SimpleResponse>

    @POST("litabasic/userfastreply/updateContent")
    fun updateFastReply(@Body updateFastReplyBody: UpdateFastReplyBody): Deferred<HttpResponse<EmptyData?>>

    @POST("caldetia/v2/user/config/firebase/instance/update")
    fun updateFirebaseInstance(@Body uploadFirebaseInstanceBody: UploadFirebaseInstanceBody): Deferred<SimpleResponse>

    /**
     * Both parameters are nullable; a null ip or locale is dropped from the query string rather
     * than sent as an empty value.
     */
    @GET("funbit/v2/user/config/setLocaleIp")
    fun updateLocalIp(@Query("ip") ip: String?, @Query("locale") locale: String?): Deferred<HttpResponse<UpdateLocalIp?>>

    @POST("user/config/geo/update")
    fun updateLocation(@Body requestBody: UpdateLocationBody): Deferred<HttpResponse<LocationInfo?>>

    @POST("funbit/v2/api/user/profile/updateProfile/player")
    fun updateProfile(@Body body: UpdateProfileBody): Deferred<SimpleResponse>

    /**
     * type is substituted into the path and URL-encoded by Retrofit. It is non-null, so a value
     * must always be supplied.
     */
    @POST("caldetia/v2/user/config/updatePushRegId/{type}")
    fun updatePushRegId(@Path("type") type: String, @Body updatePushRegIdBody: UpdatePushRegIdBody): Deferred<SimpleResponse>

    @POST("litabasic/prefer/skill/update")
    fun updateSkill(@Body updateSkillBody: UpdateSkillBody): Call<SimpleResponse>

    @POST("caldetia/v2/api/user/skill/status/update")
    fun updateSkillStatus(@Body updateSkillStatusBody: UpdateSkillStatusBody): Deferred<SimpleResponse>

    @POST("api/user/profile/birthday/update")
    fun updateUserBirthday(@Body birthdayBody: BirthdayBody): Deferred<SimpleResponse>

    @POST("api/user/profile/gender/update")
    fun updateUserGender(@Body updateGenderBody: UpdateGenderBody): Deferred<SimpleResponse>

    @POST("api/user/profile/intro/update")
    fun updateUserIntro(@Body updateInfoBody: UpdateInfoBody): Deferred<SimpleResponse>

    @POST("api/user/profile/nick/update")
    fun updateUserNick(@Body updateNickNameBody: UpdateNickNameBody): Deferred<SimpleResponse>

    /**
     * The multipart part is named "id" even though the Kotlin parameter is called seconds. The
     * server receives the annotation name, so renaming the parameter changes nothing on the wire.
     * Retrofit skips null parts, so a null id, file or forApply is left out of the body rather
     * than sent empty.
     */
    @POST("api/user/album/upsert")
    @Multipart
    fun upload(
        @Part("id") seconds: Long?,
        @Part file: MultipartBody.Part?,
        @Part("forApply") forApply: Boolean?,
    ): Deferred<ImageUploadResponse>

    /**
     * This is the presave counterpart of updateApplySkillImage, with the same query and part
     * shape. If the two endpoints' parameters change, keep them aligned.
     */
    @POST("caldetia/v2/api/user/skill/levelimg/presave")
    @Multipart
    fun uploadApplySkillImage(@Query("skillId") skillId: String?, @Part file: MultipartBody.Part?): Deferred<HttpResponse<UploadApplySkillImageData?>>

    @POST("api/user/profile/audio/update")
    @Multipart
    fun uploadAudio(@Part("seconds") seconds: Int, @Part file: MultipartBody.Part): Deferred<UploadAudioResponse>

    /**
     * This hits the same endpoint as uploadFileKt and differs only in returning Call instead of
     * Deferred. Any change to the path, query or part must be made in both.
     */
    @POST("caldetia/v2/api/storage/presave/{type}")
    @Multipart
    fun uploadFile(
        @Path("type") type: String,
        @Query("suffix") suffix: String?,
        @Part file: MultipartBody.Part?,
    ): Call<HttpResponse<UploadAudioData?>>

    @POST("caldetia/v2/api/storage/presave/{type}")
    @Multipart
    fun uploadFileKt(
        @Path("type") type: String,
        @Query("suffix") suffix: String?,
        @Part file: MultipartBody.Part?,
    ): Deferred<HttpResponse<UploadAudioData?>>

    @POST("litaroom/v2/voiceroom/themeStyle")
    fun useVoiceRoomTheme(@Body changeRoomThemeBody: ChangeRoomThemeBody): Deferred<SimpleResponse>

    @Headers("ignoreNetworkError: true")
    @POST("litamsg/online/user/heart")
    fun userOnLineHeart(): Call<SimpleResponse>

    @GET("api/user/reload")
    fun userReload(): Deferred<LoginResponse>

    /**
     * This shares VerifyAccountRequest with verifySmsCode; only the path decides which check the
     * server runs.
     */
    @POST("funbit/v2/api/user/verifyMyPasswordCode")
    fun verifyPassword(@Body verifyAccountRequest: VerifyAccountRequest): Deferred<HttpResponse<VerifyAccountResult>>

    @POST("funbit/v2/api/user/verifyMyMobileSmsCode")
    fun verifySmsCode(@Body verifyAccountRequest: VerifyAccountRequest): Deferred<HttpResponse<VerifyAccountResult>>

    @POST("api/phone/call")
    fun voiceCall(@Body body: VoiceCallBody): Deferred<VoiceCallResponse>

    /**
     * roomId and micIndex are non-null primitives, so both are always present in the query string.
     */
    @POST("litaroom/v2/voiceroom/downMic")
    fun voiceRoomDownMic(@Query("roomId") roomId: Long, @Query("micIndex") micIndex: Int): Deferred<HttpResponse<VoiceRoomInfo?>>

    @POST("litaroom/v2/voiceroom/goout")
    fun voiceRoomGoOut(
        @Query("roomId") roomId: Long,
        @Query("targetUserId") targetUserId: Long,
        @Query("second") second: Int,
    ): Deferred<HttpResponse<VoiceRoomGoOut?>>

    @POST("litaroom/v2/voiceroom/pleaseDownMic")
    fun voiceRoomPleaseDownMic(
        @Query("roomId") roomId: Long,
        @Query("targetUserId") targetUserId: Long,
        @Query("micIndex") micIndex: Int,
    ): Deferred<SimpleResponse>

    @POST("litaroom/v2/voiceroom/pleaseVoiceState")
    fun voiceRoomPleaseVoiceState(
        @Query("roomId") roomId: Long,
        @Query("targetUserId") targetUserId: Long,
        @Query("state") state: Int,
        @Query("micIndex") micIndex: Int,
    ): Deferred<SimpleResponse>

    @POST("litaroom/v2/voiceroom/shutup")
    fun voiceRoomShutUp(
        @Query("roomId") roomId: Long,
        @Query("targetUserId") targetUserId: Long,
        @Query("second") second: Int,
    ): Deferred<HttpResponse<VoiceRoomShutUp?>>

    @POST("litaroom/ktv/downSingerMic")
    fun voiceRoomSingerDownMic(@Body upOrDownSingerMicBody: UpOrDownSingerMicBody): Deferred<SimpleResponse>

    @POST("litaroom/ktv/upSingerMic")
    fun voiceRoomSingerUpMic(@Body upOrDownSingerMicBody: UpOrDownSingerMicBody): Deferred<SimpleResponse>

    @POST("litaroom/v2/voiceroom/upMic")
    fun voiceRoomUpMic(
        @Query("roomId") roomId: Long,
        @Query("micIndex") micIndex: Int,
    ): Deferred<HttpResponse<VoiceRoomUpMicData?>>

    @POST("litaroom/v2/voiceroom/voiceState")
    fun voiceState(
        @Query("roomId") roomId: Long,
        @Query("micIndex") micIndex: Int,
        @Query("state") state: Int,
    ): Deferred<HttpResponse<EmptyData?>>

    /**
     * skillId is sent as a multipart form part, not as a query parameter like the skill image
     * uploads above.
     */
    @POST("api/user/skill/audio/presave")
    @Multipart
    fun webApplyUploadAudio(@Part("skillId") skillId: Int, @Part file: MultipartBody.Part): Deferred<WebUploadAudioResponse>

    @POST
    fun webBadReport(
        @Url url: String,
        @Body body: WebBadReportBody,
    ): Deferred<SimpleResponse>

    @GET
    fun webServiceExploratory(@Url url: String): Deferred<SimpleResponse>

    /**
     * This has the same part layout as webApplyUploadAudio but posts to the update/apply path.
     */
    @POST("api/user/skill/audio/update/apply")
    @Multipart
    fun webUpdateUploadAudio(@Part("skillId") skillId: Int, @Part file: MultipartBody.Part): Deferred<WebUploadAudioResponse>

    // Live-service calls with their full URLs built from the API client's base URL.
    object LiveApiRequests {
        // Every helper here appends a relative path to ApiClient.getBaseUrl() by plain string
        // concatenation. The base URL must therefore end with "/" or the path will run into the
        // host. The helpers return Deferred<*>, so callers must cast the awaited result to the
        // concrete response type.
        fun revokeLiveRoomRole(
            mLiveService: ApiService,
            liveSign: String?,
            body: LiveRoomChangeUserRoleBody,
        ): Deferred<*> {
            return mLiveService.postLiveRoomRevokeRole(ApiClient.getBaseUrl() + "litalive/auth/revokeRole", liveSign, body)
        }

        fun muteLiveRoomUser(
            mLiveService: ApiService,
            liveSign: String?,
            body: LiveRoomAuthBody,
        ): Deferred<*> {
            return mLiveService.postLiveRoomShutup(ApiClient.getBaseUrl() + "litalive/auth/shutup/do", liveSign, body)
        }

        fun prepareLiveStart(
            mLiveService: ApiService,
            liveSign: String?,
        ): Deferred<*> {
            return mLiveService.preStartLive(ApiClient.getBaseUrl() + "litalive/stream/preStartLive", liveSign)
        }

        fun beginLiveStart(
            mLiveService: ApiService,
            body: StartLiveBody,
        ): Deferred<*> {
            // No liveSign is passed to startLive here, unlike prepareLiveStart.
            return mLiveService.startLive(ApiClient.getBaseUrl() + "litalive/stream/startLiveBefore", body)
        }

        fun ackStreamConverter(
            mLiveService: ApiService,
            liveSign: String?,
            body: StreamConverterBody,
        ): Deferred<*> {
            return mLiveService.streamConverter(ApiClient.getBaseUrl() + "litalive/stream/ackConverter", liveSign, body)
        }

        fun switchLiveResolution(
            mLiveService: ApiService,
            liveSign: String?,
            body: SwitchResolutionBody,
        ): Deferred<*> {
            return mLiveService.switchResolution(ApiClient.getBaseUrl() + "litalive/stream/switchResolution", liveSign, body)
        }

        // Both url and liveSign have defaults, so callers usually pass only mLiveService and body
        // by name. Passing a url overrides the base-URL-derived default. This is the only helper
        // here with a typed return, Deferred<SimpleResponse>.
        fun updateLiveNotificationSwitch(
            mLiveService: ApiService,
            url: String = ApiClient.getBaseUrl() + "litalive/anchor/updateAnchorConfig",
            liveSign: String? = null,
            body: ChangeLiveNotificationSwitch,
        ): Deferred<SimpleResponse> {
            return mLiveService.changeLiveNotificationSwitch(url, liveSign, body)
        }

        fun updateLiveRoomInfo(mLiveService: ApiService, info: EditLiveRoomInfo): Deferred<*> {
            // The sign argument is always null here; callers have no way to supply one.
            return mLiveService.editLiveRoomInfo(ApiClient.getBaseUrl() + "litalive/infos/update/roomInfo", null, info)
        }

        fun endLiveStream(
            mLiveService: ApiService,
            liveSign: String?,
            body: EndLiveBody,
        ): Deferred<*> {
            return mLiveService.endLive(ApiClient.getBaseUrl() + "litalive/stream/endLive", liveSign, body)
        }

        fun fetchLiveViewUser(
            mLiveService: ApiService,
            liveSign: String?,
            roomId: Long?,
            targetId: Long?,
        ): Deferred<*> {
            return mLiveService.fetchAuthViewUser(ApiClient.getBaseUrl() + "litalive/auth/viewUser", liveSign, roomId, targetId)
        }

        fun fetchDiamondAmount2(mLiveService: ApiService): Deferred<*> {
            val isDebug = BooleanConstants.DEBUG_MODE
            // The DEBUG_MODE flag picks between two absolute hosts. The request never goes through
            // ApiClient.getBaseUrl(), so changing the base URL does not redirect it.
            return mLiveService.fetchDiamondAmount(if (isDebug) "https://active-sandbox.service.example/active/diamondJackpot/getAmount" else "https://active.service.example/active/diamondJackpot/getAmount")
        }

        fun fetchLiveRoomDailyRank2(mLiveService: ApiService, liveSign: String?): Deferred<*> {
            return mLiveService.fetchLiveRoomDailyRank(ApiClient.getBaseUrl() + "litalive/ranks/room/dayRankResp", liveSign)
        }

        fun fetchLiveRoomOnlineList2(mLiveService: ApiService, liveSign: String?, roomId: String?, next: String?): Deferred<*> {
            return mLiveService.fetchLiveRoomOnlineList(ApiClient.getBaseUrl() + "litalive/onlinelist/fetch", liveSign, roomId, next)
        }

        fun fetchLiveRoomTopUser2(mLiveService: ApiService, liveSign: String?, roomId: Long?): Deferred<*> {
            // The last argument is fixed at 3 here, so callers cannot change it.
            return mLiveService.fetchLiveRoomTopUser(ApiClient.getBaseUrl() + "litalive/onlinelist/getOnlineTopUser", liveSign, roomId, 3)
        }

        fun fetchLiveRoomWeeklyRank2(mLiveService: ApiService, liveSign: String?): Deferred<*> {
            return mLiveService.fetchLiveRoomWeeklyRank(ApiClient.getBaseUrl() + "litalive/ranks/room/weekRankResp", liveSign)
        }

        fun fetchVideoRoomEntry2(mLiveService: ApiService): Deferred<*> {
            return mLiveService.fetchVideoRoomEntry(ApiClient.getBaseUrl() + "litalive/door/doorplate")
        }

        fun fetchVideoRoomEntryState2(mLiveService: ApiService, liveSign: String?): Deferred<*> {
            return mLiveService.fetchVideoRoomEntryState(ApiClient.getBaseUrl() + "litalive/door/openDoor", liveSign)
        }

        fun getAnchorLiveInfos2(mLiveService: ApiService, liveSign: String?): Deferred<*> {
            return mLiveService.getAnchorLiveInfos(ApiClient.getBaseUrl() + "litalive/anchor/getAnchorLiveInfos", liveSign)
        }

        fun getLiveCategoryList2(mLiveService: ApiService): Deferred<*> {
            return mLiveService.getLiveCategoryList(ApiClient.getBaseUrl() + "litalive/category/getLiveCategoryListResp")
        }

        fun getLiveConfig2(mLiveService: ApiService): Deferred<*> {
            return mLiveService.getLiveConfig(ApiClient.getBaseUrl() + "litalive/start/config")
        }

        fun getLiveList2(mLiveService: ApiService, liveSign: String?): Deferred<*> {
            return mLiveService.getLiveList(ApiClient.getBaseUrl() + "litalive/livefeed/feedResp", liveSign)
        }

        fun getLiveRoomBannerList2(mLiveService: ApiService, liveSign: String?): Deferred<*> {
            return mLiveService.getLiveRoomBannerList(ApiClient.getBaseUrl() + "litalive/banner/list", liveSign)
        }

        fun getPlayerBySkill2(
            mLiveService: ApiService,
            categoryId: Int,
            skillId: String? = null,
            skillName: String? = null,
            sex: String? = null,
            skillLevel: String? = null,
            price: String? = null,
            showType: String? = null,
            onlyoff: Boolean? = null,
            pageSize: Int? = null,
            pageNum: Int? = null,
            tab: String? = null,
            isGuideTab: Boolean? = null,
        ): Deferred<*> {
            // These arguments are passed positionally. Their order must match getPlayerBySkill's
            // parameter order exactly, or values of the same type will silently land in the wrong
            // parameter.
            return mLiveService.getPlayerBySkill(
                categoryId,
                skillId,
                skillName,
                sex, skillLevel,
                price,
                showType,
                onlyoff,
                pageSize,
                pageNum,
                tab,
                isGuideTab)
        }

        // url is the last parameter and has a default, so callers can redirect this one request by
        // naming url. roomType defaults to null.
        fun getStreamUrl2(mLiveService: ApiService, roomId: Long?, liveSign: String?, roomType: String? = null, url: String = ApiClient.getBaseUrl() + "litalive/stream/getStreamUrl"): Deferred<*> {
            return mLiveService.getStreamUrl(url, roomId, liveSign, roomType)
        }

        fun liveInRoom2(mLiveService: ApiService, body: LiveInRoomBody): Deferred<*> {
            // This helper takes no liveSign. Every call sends the same fixed literal in that
            // position, unlike the sibling door callbacks that forward the caller's sign.
            return mLiveService.liveInRoom(ApiClient.getBaseUrl() + "litalive/door/inRoom", "", body)
        }

        // This forwards the caller's liveSign, in contrast to liveInRoom2 just above.
        fun liveInRoomBefore2(mLiveService: ApiService, liveSign: String?, body: LiveInRoomBeforeBody): Deferred<*> {
            return mLiveService.liveInRoomBefore(ApiClient.getBaseUrl() + "litalive/door/inRoomBefore", liveSign, body)
        }

        fun liveInRoomCallback2(mLiveService: ApiService, liveSign: String?, body: LiveInRoomCallbackBody): Deferred<*> {
            return mLiveService.liveInRoomCallback(ApiClient.getBaseUrl() + "litalive/door/inRoomCallback", liveSign, body)
        }

        fun liveOnRoom2(mLiveService: ApiService, liveSign: String?, body: LiveOnRoomBody): Deferred<*> {
            return mLiveService.liveOnRoom(ApiClient.getBaseUrl() + "litalive/online/onRoom", liveSign, body)
        }

        fun liveOutRoomCallback2(mLiveService: ApiService, liveSign: String?, body: LiveOutRoomCallbackBody): Deferred<*> {
            return mLiveService.liveOutRoomCallback(ApiClient.getBaseUrl() + "litalive/door/outRoomCallback", liveSign, body)
        }

        fun muteLiveVideo2(mLiveService: ApiService, liveSign: String?, body: LiveMuteVideoBody): Deferred<*> {
            return mLiveService.muteLiveVideo(ApiClient.getBaseUrl() + "litalive/stream/muteVideo", liveSign, body)
        }

        // This mirrors revokeLiveRoomRole, taking the same body type and differing only in path.
        fun grantLiveRoomRole(
            mLiveService: ApiService,
            liveSign: String?,
            body: LiveRoomChangeUserRoleBody,
        ): Deferred<*> {
            return mLiveService.postLiveRoomGrantRole(ApiClient.getBaseUrl() + "litalive/auth/grantRole", liveSign, body)
        }

        // This is the kick counterpart of muteLiveRoomUser, using the same LiveRoomAuthBody.
        fun kickLiveRoomUser(
            mLiveService: ApiService,
            liveSign: String?,
            body: LiveRoomAuthBody,
        ): Deferred<*> {
            return mLiveService.postLiveRoomKick(ApiClient.getBaseUrl() + "litalive/auth/kick/do", liveSign, body)
        }
    }
}
