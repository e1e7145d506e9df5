/*
 * Exposes native app functions to JavaScript running in a WebView: each @JavascriptInterface
 * method parses the page's arguments (often JSON through Moshi or Gson), checks them, and then
 * posts an EventBus event, starts a network call on an IO coroutine, or hands a named action to
 * withActivity. Bridge calls arrive off the main thread, so withActivity is the common path that
 * moves onto the activity's UI thread before any screen work. It does nothing while the activity
 * reference is null. The activity, the webContainer used to call back into the page, and the
 * finish and page-change listeners are shared mutable state that destroy clears, so coroutine
 * results that reach withActivity afterwards are dropped. A few methods instead return values to
 * the page synchronously, such as app info and SKU prices.
 */
package com.caldetia.android.ui.view.web

import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.webkit.JavascriptInterface
import androidx.fragment.app.FragmentActivity
import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.action.ActionOpenGiftShelf
import com.caldetia.android.billing.BillingRepository
import com.caldetia.android.data.model.AutoOpenGiftShelf
import com.caldetia.android.data.model.H5AESBean
import com.caldetia.android.data.model.KolLotteryParams
import com.caldetia.android.data.model.LineNotifyAuthorizeCallBack
import com.caldetia.android.data.model.MakeOrder
import com.caldetia.android.data.model.MiniCardData
import com.caldetia.android.data.model.PlayerSkillDetail
import com.caldetia.android.data.model.QuerySkuDetail
import com.caldetia.android.data.model.SharePuzzle
import com.caldetia.android.data.model.SkuDetailData
import com.caldetia.android.data.model.SkuDetailList
import com.caldetia.android.data.model.VoiceRoomAction
import com.caldetia.android.data.model.WebAgentUrl
import com.caldetia.android.data.model.WebDialogInfo
import com.caldetia.android.data.model.WebEvent
import com.caldetia.android.data.model.WebJumpVoiceRoomBean
import com.caldetia.android.event.CloseGiftShelfEvent
import com.caldetia.android.event.LineNotifyAuthorizedEvent
import com.caldetia.android.event.OrderAppealSubmitSuccessEvent
import com.caldetia.android.event.UpdateGiftShelfEvent
import com.caldetia.android.event.UpdateOrderEvent
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.order.fragment.MakeOrderSource
import com.caldetia.android.ui.utils.ActivityUtil
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.DeviceUtil
import com.caldetia.android.ui.utils.GsonConverter
import com.caldetia.android.ui.utils.MoshiUtils
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.voiceRoom.BaseVoiceRoomActivity
import com.caldetia.android.ui.voiceRoom.ViewModel.MiniCardCache
import com.caldetia.android.utils.StatisticUtils
import com.google.gson.JsonObject
import com.squareup.moshi.Types
import com.vallavan.action.ActionBean
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds nullable references to its host so it can outlive the page; every call that needs a screen
 * goes through withActivity and becomes a no-op after destroy.
 */
class WebAgent(
    var activity: FragmentActivity?,   // 获取 Activity 用
    var webContainer: WebJsCallback?,    // 发送 jsbridge 用
    var finishInterceptListener: (() -> Unit)? = null,
    var onPageChangedListener: (() -> Unit)? = null
) {

    /**
     * Set after construction and, unlike the constructor listeners, not cleared by destroy;
     * setDragEnabled forwards the page's flag to it on the UI thread.
     */
    var dragEnabledChangedListener: ((Boolean) -> Unit)? = null

    @JavascriptInterface
    fun getAppVersion(): String {
        // The same version literal is repeated in getAppInfo, so both places must change together.
        return "1.211"
    }

    @JavascriptInterface
    fun isAppWeb(): Boolean {
        return true
    }

    @JavascriptInterface
    fun getAppInfo(): String {
        // Returns a JSON string built on the bridge thread; the nested user object is added only
        // when a user is logged in and the current user is non-null, otherwise the page gets just
        // os, version and locale.
        val infoJson = JsonObject().apply {
            addProperty("os", "Android")
            addProperty("version", "1.211")
            addProperty("locale", DeviceUtil.getDeviceLanguage())
            if (CurrentUserHelper.isLogin()) {
                CurrentUserHelper.getCurrentUser()?.let {
                    val userJson = JsonObject().apply {
                        addProperty("uid", it.id)
                        addProperty("accessToken", it.accessToken)
                        addProperty("nick", it.nick)
                        addProperty("avatarUrl", it.avatarUrl)
                        addProperty("gender", it.gender)
                        addProperty("isPlayer", it.isPlayer)
                        addProperty("audioUrl", it.audioUrl)
                        addProperty("audioSeconds", it.audioSeconds)
                    }
                    add("user", userJson)
                }
            }
        }
        Log.i("caldetia_web", "getAppInfo")
        return infoJson.toString()
    }

    @JavascriptInterface
    fun makeOrder(dataJson: String) {
        // Parse failures are printed and leave player null, which ends the call silently before
        // any order screen is opened.
        var player: PlayerSkillDetail? = null
        try {
            player = MoshiUtils.moshiBuild.adapter<PlayerSkillDetail>(PlayerSkillDetailType().type).fromJson(dataJson)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (player == null) return
        if (player.deleted == true) { //player.deleted == true 下架
            withActivity(OpenAccountDeletedLambda)
            return
        }
        if (!player.isAccountStatusNormal()) {
            AppToast.showResource(R.string.player_unavailable)
            return
        }
        // Chooses the order source: NP_PROMOTION needs a non-null discount, a true result from the
        // v_2.e call on offText, and a webSource that is neither discount source. Otherwise
        // webSource maps to its enum or to OTHER. For example, with no discount and webSource
        // "banner" the result is OTHER.
        val makeOrderSource: MakeOrderSource = if (player.discount != null && com.android.billingclient.api.v_2.e(player.offText)
            && player.webSource != MakeOrderSource.NP_DISCOUNT.source && player.webSource != MakeOrderSource.NP_DISCOUNT_V2.source
        ) MakeOrderSource.NP_PROMOTION
        else when (player.webSource) {
            MakeOrderSource.NP_DISCOUNT.source -> MakeOrderSource.NP_DISCOUNT
            MakeOrderSource.NP_DISCOUNT_V2.source -> MakeOrderSource.NP_DISCOUNT_V2
            else -> MakeOrderSource.OTHER
        }

        val source = player.webSource ?: "web"
        // For OTHER the raw webSource is logged, so the "banner" example logs "banner", and a null
        // webSource logs "web"; the enum cases log their own source string.
        LoggerUtils.logRequestOrder(if (makeOrderSource == MakeOrderSource.OTHER) source else makeOrderSource.source, player.id.toString(), player.skillId.toString())
        val makeOrder = MakeOrder(
            player.id,
            player.nick,
            player.avatarUrl,
            player.skillId,
            player.skillName,
            player.skillPrice,
            player.skillPriceName,
            makeOrderSource,
            player.skillPromoRequiredCount,
            player.skillPromoCount,
            discount = player.discount,
            offText = player.offText.orEmpty(),
            sourceOfApi = player.source,
            activeName = player.activeName,
            verifyType = player.verifyType,
            avgStar = player.skillAvgStar,
            orderCount = player.skillOrderCount,
            brickMini = player.skillBrickMini,
            isWool = player.isWool,
            allowLuckyWheel = player.allowLuckyWheel,
            sourceOfAction = player.webSource ?: "web",
        )
        // The built order is handed to MakeOrderLoginLambda on the UI thread; nothing happens if
        // the activity is already gone.
        withActivity(MakeOrderLoginLambda(makeOrder))
    }

    @JavascriptInterface
    fun trackStatisticEvent(data: String) {
        // A payload that does not parse, or that has no event name, returns without tracking; each
        // data entry is added as a string property before trackAll sends it.
        val event = GsonConverter.fromJson<WebEvent>(data, WebEvent::class.java) ?: return
        val utils = StatisticUtils(event.event ?: return)
        if (event.data?.isNotEmpty() == true) {
            for ((key, value) in event.data!!) {
                utils.putString(key, value)
            }
        }
        utils.trackAll()
    }

    @JavascriptInterface
    fun voiceRoomAction(json: String?) {
        if (TextUtils.isEmpty(json)) return
        val action = GsonConverter.fromJson<VoiceRoomAction>(json, VoiceRoomAction::class.java) ?: return
        // Posts the action on the EventBus unless it is a shareGiftWall with a payload and the
        // host is not a voice-room screen; only that case is handled locally through
        // ShareGiftWallAction.
        if ("shareGiftWall" != action.type || action.shareGiftWall == null || activity is BaseVoiceRoomActivity) {
            org.greenrobot.eventbus.EventBus.getDefault().post(action)
        } else {
            withActivity(ShareGiftWallAction(action))
        }
        // Every action type except followRoom also runs finishInterceptListener on the UI thread;
        // a null listener makes this a no-op.
        if ("followRoom" != action.type) {
            withActivity { finishInterceptListener?.invoke() }
        }
    }

    @JavascriptInterface
    fun refreshOrder(orderId: String) {
        val utils = StatisticUtils("REFUND_APPEAL_SENT")
        utils.putString("order_id", orderId)
        utils.trackAll()
        // The id must be numeric: toLong throws on anything else, and by then the statistic has
        // already been tracked, so no update event is posted.
        org.greenrobot.eventbus.EventBus.getDefault().post(UpdateOrderEvent(orderId.toLong()))
        withActivity(RefreshOrderLambda)
    }

    @JavascriptInterface
    fun startPlayerInfo(playerID: String) {
        withActivity(StartPlayerInfoAction(playerID))
    }

    @JavascriptInterface
    fun startChatDetail(uid: Long) {
        withActivity(StartChatDetailAction(uid))
    }

    @JavascriptInterface
    fun startSkillDetail(playerID: String, skillId: String, source: String) {
        withActivity(SkillDetailAction(playerID, skillId, source))
    }

    @JavascriptInterface
    fun editRecordAudio(isApply: Boolean, skillId: String) {
        withActivity(EditRecordAudioLambda(isApply, skillId))
    }

    @JavascriptInterface
    fun skillApply() {
        // The try covers only creating and posting the action; the action itself runs later on the
        // UI thread, outside this block.
        try {
            withActivity(SkillApplyAction)
        } catch (e: Exception) {
        }
    }

    @JavascriptInterface
    fun start(url: String) {
        withActivity(StartAction(url))
    }

    @JavascriptInterface
    fun startBrowser(url: String) {
        withActivity(StartBrowserAction(url))
    }

    @JavascriptInterface
    fun startRecharge() {
        withActivity(RechargeAction)
    }

    @JavascriptInterface
    fun finish() {
        // A set finishInterceptListener replaces finishing the activity, so the host can take over
        // closing, for example to close a dialog.
        withActivity {
            if (finishInterceptListener == null) {
                it.finish()
            } else {
                finishInterceptListener!!.invoke()
            }
        }
    }

    @JavascriptInterface
    fun webAction(action: String?) {
        Log.i("BaiShunNativeBridge", "webAction 222 action : $action")
        try {
            // The true flag here and false in webActionNotClose are the only difference between
            // the two entry points; both pass this agent so the action can use it.
            withActivity(DoWebActionLambda(action, true, this))
        } catch (e: Exception) {
        }
    }

    @JavascriptInterface
    fun webActionNotClose(action: String?) {
        Log.i("BaiShunNativeBridge", "webActionNotClose 11 action : $action")
        try {
            withActivity(DoWebActionLambda(action, false, this))
        } catch (e: Exception) {
        }
    }

    @JavascriptInterface
    fun share(type: String, url: String, shareText: String) {
        withActivity(ShareAction(type, url, shareText, this))
    }

    @JavascriptInterface
    fun closeGiftShelf() {
        org.greenrobot.eventbus.EventBus.getDefault().post(CloseGiftShelfEvent())
    }

    @JavascriptInterface
    fun updateGiftShelf() {
        org.greenrobot.eventbus.EventBus.getDefault().post(UpdateGiftShelfEvent())
    }

    @JavascriptInterface
    fun submitSuccess(id: Long) {
        org.greenrobot.eventbus.EventBus.getDefault().post(OrderAppealSubmitSuccessEvent(id))
    }

    @JavascriptInterface
    fun shareRoomCelebration(batchKey: String) {
        // The checks run on the bridge thread before the request. The IO coroutine drops the
        // result on a non-zero status, on null data or on any exception.
        if (TextUtils.isEmpty(batchKey)) return
        if (ActivityUtil.isFinishing(activity)) return
        // A new unscoped CoroutineScope is created per call, so the request is not tied to the
        // activity lifecycle; a late result only reaches the screen if activity is still set.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = ApiClient.getApiServiceV2().getCelebrationSharePanel(batchKey).await()
                if (response.status != 0) return@launch
                val data = response.data ?: return@launch
                withActivity(ShareRoomCelebrationAction(data))
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Only type "base64" or "url" is accepted, and any other type returns early. The JSON overload
     * below uses this entry, so {"type":"url","data":"…"} reaches SavePicToLocalLambda with
     * isBase64 false.
     */
    fun savePicToLocal(data: String?, type: String?) {
        var isBase64 = false
        if (type == "base64") {
            isBase64 = true
        } else if (type == "url") {
            isBase64 = false
        } else {
            return
        }
        if (data == null || data.isEmpty()) return
        withActivity(SavePicToLocalLambda(isBase64, data))
    }

    @JavascriptInterface
    fun roomCelebrationStatusChanged(json: String?) {
        if (TextUtils.isEmpty(json)) return
        val data = GsonConverter.fromJson(json, MiniCardData::class.java) ?: return
        val miniCardModule = data.miniCardModule ?: return
        // Runs on the bridge thread without withActivity; the mini card is cached under its
        // batchKey with the flag set to true.
        MiniCardCache.getInstance().cacheMiniCard(miniCardModule.batchKey, miniCardModule, true)
    }

    @JavascriptInterface
    fun sendGroupMsgAlert() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = ApiClient.getApiServiceV2().getLastMsg().await()
                // Only a non-null response with status 0 and non-null data opens the alert; errors
                // are swallowed.
                if (response != null && response.status == 0) {
                    val data = response.data
                    if (data != null) {
                        withActivity(SendGroupMsgAlertAction(data, this@WebAgent))
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    @JavascriptInterface
    fun jumpVoiceRoom(jasonData: String) {
        if (TextUtils.isEmpty(jasonData)) return
        if (ActivityUtil.isFinishing(activity)) return
        val jsonBean = GsonConverter.fromJson<WebJumpVoiceRoomBean>(jasonData, WebJumpVoiceRoomBean::class.java) ?: return
        try {
            withActivity(JumpVoiceRoomLambda(jsonBean))
        } catch (e: Exception) {
        }
    }

    @JavascriptInterface
    fun jumpVoiceroomOfActivity(roomId: String) {
        if (TextUtils.isEmpty(roomId)) return
        if (ActivityUtil.isFinishing(activity)) return
        try {
            withActivity(JumpVoiceRoomOfActivityLambda(roomId))
        } catch (e: Exception) {
        }
    }

    @JavascriptInterface
    fun jumpKOLOrderNow(dataJson: String) {
        var params: KolLotteryParams? = null
        try {
            params = MoshiUtils.moshiBuild.adapter<KolLotteryParams>(KolLotteryParamsType().type).fromJson(dataJson)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (params == null) return
        // Any source sent by the page is overwritten with "kol_section" before the order screen
        // gets the params.
        params.source = "kol_section"
        withActivity(JumpKolOrderNowLambda(params))
    }

    @JavascriptInterface
    fun showWebDialog(json: String) {
        var params: WebDialogInfo? = null
        try {
            params = MoshiUtils.moshiBuild.adapter<WebDialogInfo>(WebDialogInfoType().type).fromJson(json)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (params == null) return
        // A dialog needs a URL; a payload without one is ignored.
        if (params.url == null) return
        withActivity(ShowWebDialogAction(params))
    }

    @JavascriptInterface
    fun openNativeWeb(urlJson: String) {
        var url: WebAgentUrl? = null
        try {
            url = MoshiUtils.moshiBuild.adapter<WebAgentUrl>(WebAgentUrlType().type).fromJson(urlJson)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (url == null) return
        withActivity(OpenNativeWebLambda(url))
    }

    @JavascriptInterface
    fun lineCallBack(json: String) {
        try {
            var callBack: LineNotifyAuthorizeCallBack? = null
            try {
                callBack = MoshiUtils.moshiBuild.adapter<LineNotifyAuthorizeCallBack>(LineNotifyAuthorizeCallBackType().type).fromJson(json)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (callBack == null) return
            // Posts the callback event and then finishes the activity directly, without
            // withActivity's UI-thread hop and without consulting finishInterceptListener.
            org.greenrobot.eventbus.EventBus.getDefault().post(LineNotifyAuthorizedEvent(callBack))
            if (null == activity) return
            activity!!.finish()
        } catch (e: Exception) {
        }
    }

    @JavascriptInterface
    fun getGameSecretKey(json: String) {
        // The AES key is the second comma-separated part; the result goes back to the page via getGameSecretKeyCB
        try {
            // The key is the element at index 1 of the split, and encryption runs only when its
            // length is 16 or 32, the AES-128 and AES-256 key sizes.
            val secretKey = "PREFIX_PLACEHOLDER,YOUR_AES_KEY_16B,SUFFIX_PLACEHOLDER".split(",")[1]
            var enString = ""
            try {
                if (secretKey.length == 16 || secretKey.length == 32) {
                    val skeySpec = SecretKeySpec(secretKey.toByteArray(), "AES")
                    // "AES" without mode or padding uses the provider's default transformation;
                    // the page's JSON string is encrypted as bytes and Base64-encoded without line
                    // breaks.
                    val cipher = Cipher.getInstance("AES")
                    cipher.init(Cipher.ENCRYPT_MODE, skeySpec)
                    val encrypted = cipher.doFinal(json.toByteArray())
                    if (encrypted.isNotEmpty()) {
                        enString = Base64.encodeToString(encrypted, Base64.NO_WRAP)
                    }
                }
            } catch (e2: Exception) {
            }
            // enString stays empty on a wrong key length or any encryption error, so the page
            // always receives a gamev1/AES bean through getGameSecretKeyCB and must treat an empty
            // value as failure.
            val h5AESBean = H5AESBean("gamev1", "AES", enString)
            withActivity { webContainer?.doWebJs("getGameSecretKeyCB", GsonConverter.toJson(h5AESBean)) }
        } catch (e3: Exception) {
            // An error outside the inner try still sends the same callback with an empty value, so
            // the page is never left waiting.
            val h5AESBean = H5AESBean("gamev1", "AES", "")
            withActivity { webContainer?.doWebJs("getGameSecretKeyCB", GsonConverter.toJson(h5AESBean)) }
        }
    }

    @JavascriptInterface
    fun setToolBarVisible(isShow: Boolean) {
        // Applies only when the host is a WebActivity; on other hosts the call is ignored.
        val action : WebActivity.() -> Unit = SetToolBarVisibleAction(isShow)
        activity?.let { baseActivity ->
            if (baseActivity is WebActivity) {
                baseActivity.runOnUiThread {
                    action(baseActivity)
                }
            }
        }
    }

    @JavascriptInterface
    fun exitApp(json: String) {
        Log.i("LoginHelper", "exitApp  json : $json")
        // The JSON argument is only logged; the app exits regardless of its content.
        com.blankj.utilcode.util.AppUtils.exitApp()
    }

    @JavascriptInterface
    fun registerLogin(json: String) {
        Log.i("LoginHelper", "registerLogin  json : $json")
        withActivity(RegisterLoginLambda(json))
    }

    @JavascriptInterface
    fun startCustomerService() {
        withActivity(StartCustomerServiceAction)
    }

    @JavascriptInterface
    fun startUdeskChat(lastMessage: String) {
        // Only checks that lastMessage is non-empty and that a user is logged in; the message
        // itself is not passed on. This overload and the next differ in argument count, which is
        // how the bridge tells them apart.
        try {
            if (TextUtils.isEmpty(lastMessage)) return
            if (CurrentUserHelper.isLogin()) {
                withActivity(UdeskChatAction)
            }
        } catch (e: Exception) {
        }
    }

    @JavascriptInterface
    fun startUdeskChat(lastMessage: String, url: String) {
        if (TextUtils.isEmpty(lastMessage)) return
        if (CurrentUserHelper.isLogin()) {
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val app = MyApplication.instance
                    // Requires an application instance and a foreground activity before fetching
                    // the support user; a non-zero status or missing user ends the call silently.
                    if (app == null || MyApplication.appForegroundTracker.currentActivity == null) return@launch
                    val response = ApiClient.getApiService().fetchCustomerSupportUser().await()
                    if (response.status != 0) return@launch
                    val user = response.userBasicInfo?.user ?: return@launch
                    withActivity(UdeskChatUserAction(url, user))
                } catch (e: Exception) {
                }
            }
        }
    }

    @JavascriptInterface
    fun onPageChanged() {
        onPageChangedListener?.invoke()
    }

    @JavascriptInterface
    fun onCaptchaPass(data: String, randstr: String) {
        // An empty data string returns before the statistic is tracked; otherwise both values are
        // tracked and then handed to OnCaptchaPassLambda.
        if (TextUtils.isEmpty(data)) return
        StatisticUtils("CAPTCHA_SWIPE_PASS").apply {
            putString("recaptcha", data)
            putString("randstr", randstr)
            trackAll()
        }
        withActivity(OnCaptchaPassLambda(data, randstr))
    }

    /**
     * Central dispatcher: a null activity drops the work, otherwise the function runs on the
     * activity's UI thread, immediately if the caller is already on it.
     */
    fun withActivity(function: (FragmentActivity) -> Unit) {
        activity?.let { baseActivity ->
            baseActivity.runOnUiThread {
                function(baseActivity)
            }
        }
    }

    @JavascriptInterface
    fun savePicToLocal(data: String) {
        // A payload that does not parse becomes an empty map, so data and type are null and the
        // inner savePicToLocal returns at its type check.
        var map = MoshiUtils.fromJson<Map<String, Any?>>(data, Types.newParameterizedType(MutableMap::class.java, String::class.java, Any::class.java)) as MutableMap<Any?, Any?>?
        if (map == null) {
            map = mutableMapOf()
        }
        var da = map["data"]?.toString()
        var ty = map["type"]?.toString()
        savePicToLocal(da, ty)
    }

    @JavascriptInterface
    fun showRoomGiftDialog() {
        withActivity(ShowRoomGiftDialogAction)
    }

    @JavascriptInterface
    fun autoOpenGiftShelf(json: String?) {
        if (TextUtils.isEmpty(json)) return
        val autoOpenGiftShelf =
            GsonConverter.fromJson<AutoOpenGiftShelf>(
                json,
                AutoOpenGiftShelf::class.java
            )
                ?: return
        // With a userId the selection becomes that id plus 0L, for example 42 gives [42, 0];
        // without one, selectedUserIds stays null.
        var toUids: MutableList<Long>? = null
        if (autoOpenGiftShelf.userId != null) {
            toUids = mutableListOf()
            toUids.add(autoOpenGiftShelf.userId!!)
            toUids.add(0L)
        }
        val actionBean = ActionBean<ActionOpenGiftShelf.Data>()
        actionBean.event = "open_gift_shelf"
        actionBean.data = ActionOpenGiftShelf.Data(
            giftId = autoOpenGiftShelf.giftId,
            selectedUserIds = toUids,
            giftEntrance = null,
            customSource = autoOpenGiftShelf.source
        )
        // Marks the action as needing login; it is run through OpenChatAction, a Runnable posted
        // directly with runOnUiThread rather than through withActivity.
        actionBean.login = true
        activity?.runOnUiThread(OpenChatAction(this, actionBean, autoOpenGiftShelf))
    }

    @JavascriptInterface
    fun sharePuzzle(json: String?) {
        Log.i("WebAgent", "sharePuzzle  json  : $json")
        if (TextUtils.isEmpty(json)) return
        val puzzle =
            GsonConverter.fromJson<SharePuzzle>(
                json,
                SharePuzzle::class.java
            )
                ?: return
        withActivity(SharePuzzleAction(puzzle))
    }

    @JavascriptInterface
    fun smallRechargeLotterySuccess() {
        withActivity(SmallRechargeLotterySuccessAction)
    }

    @JavascriptInterface
    fun setBackIntercept(isInterceptBack: Boolean) {
        Log.i("WebAgent", "8888 setBackIntercept isInterceptBack : $isInterceptBack")
        // Like setToolBarVisible, this acts only when the host is a WebActivity.
        val action : WebActivity.() -> Unit = SetBackInterceptAction(isInterceptBack)
        activity?.let { baseActivity ->
            if (baseActivity is WebActivity) {
                baseActivity.runOnUiThread {
                    action(baseActivity)
                }
            }
        }

    }

    @JavascriptInterface
    fun setDragEnabled(isEnabled: Boolean) {
        withActivity { dragEnabledChangedListener?.invoke(isEnabled) }
    }

    @JavascriptInterface
    fun querySkuDetails(json: String?): String {
        // Returns synchronously to the page. A missing or empty skuList gives SkuDetailList(null)
        // rather than an empty list.
        val data = GsonConverter.fromJson<QuerySkuDetail>(json, QuerySkuDetail::class.java)
        val skuList = data?.skuList
        if (skuList == null || skuList.isEmpty()) {
            return GsonConverter.toJson(SkuDetailList(null))
        }
        // Reads the current cached value of the billing LiveData without waiting; if it is null,
        // every SKU comes back with null currency and price. Throws if the application instance is
        // null.
        val billingMap = BillingRepository.getInstance(MyApplication.instance!!).skuDetailsLiveData.value
        val list = mutableListOf<SkuDetailData>()
        for (sku in skuList) {
            val detail = billingMap?.get(sku)
            if (detail == null) {
                // A SKU not found in the cache still gets an entry, so the result keeps the
                // requested order and count.
                list.add(SkuDetailData(sku, null, null))
            } else {
                val offer = detail.oneTimePurchaseOfferDetails
                val skuDetailData =
                    SkuDetailData(
                        sku,
                        offer?.priceCurrencyCode,
                        offer?.priceAmountMicros?.let { (it / 1000000f).toString() },
                        formattedPrice = offer?.formattedPrice
                    )
                list.add(skuDetailData)
            }
        }
        return GsonConverter.toJson(SkuDetailList(list))
    }

    fun destroy() {
        // Clears the shared references so later bridge calls and pending coroutine results fall
        // through withActivity's null check.
        activity = null
        webContainer = null
        finishInterceptListener = null
        onPageChangedListener = null
    }
}
