package com.caldetia.android.ui.voiceRoom

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldetia.android.ui.network.ApiClient
import com.airbnb.lottie.LottieAnimationView
import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.base.ResultCallback
import com.caldetia.android.data.local.ViewPosition
import com.caldetia.android.data.model.ChangeRoomChatWelcomeEvent
import com.caldetia.android.data.model.ChangeRoomWelcomeEvent
import com.caldetia.android.data.model.CurrentUser
import com.caldetia.android.data.model.LitaEmoji
import com.caldetia.android.data.model.LoginVoiceRoomData
import com.caldetia.android.data.model.PlayerDetail
import com.caldetia.android.data.model.VoiceRoomInfo
import com.caldetia.android.databinding.ActivityVoiceRoomBinding
import com.caldetia.android.ui.common.AnimationThrottler
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.gift.DefaultSelectedGiftInfo
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.CaldetiaLog
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.utils.UrlUtils
import com.caldetia.android.ui.view.avatar.AvatarBorderView
import com.caldetia.android.ui.view.web.WebBottomSheetDialog
import com.caldetia.android.ui.voiceRoom.dialog.SelectSeatDialog
import com.caldetia.android.ui.voiceRoom.dialog.VoiceMusicDialog
import com.caldetia.android.ui.voiceRoom.dialog.VoiceRoomMoreDialog
import com.caldetia.android.ui.voiceRoom.helper.PaketSpesialHelper
import com.caldetia.android.ui.voiceRoom.view.VoiceRoomBottomView2
import com.caldetia.android.ui.voiceRoom.view.VoiceRoomViewListener
import com.caldetia.android.ui.wallet.TopUpActivity
import com.caldetia.android.ui.wallet.WalletHelper
import com.lanrario.datawarehouse.util.SharedPrefUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import tracking.ClickTracker

class VoiceRoomActivity : VoiceRoomBaseActivity(),
    View.OnClickListener,
    VoiceRoomView,
    PlayerInfoDialog.PlayerInfoDialogListener,
    VoiceRoomViewListener {

    var binding: ActivityVoiceRoomBinding? = null

    var userAdapter: VoiceRoomUserAdapter? = null

    var presenter: VoiceRoomPresenter? = null

    @JvmField
    var loginData: LoginVoiceRoomData? = null

    var currentUser: CurrentUser? = null

    var roomId: Long? = 0L

    val clickThrottle: AnimationThrottler = AnimationThrottler(500L)

    var moneyLimit: Long? = null

    var topUpDialog: VoiceRoomTopUpDialog? = null

    // 主持、嘉宾的座位位置固定
    var roomInfoList: List<VoiceRoomInfo>? = null
    var hostSeatInfo: VoiceRoomInfo? = null
    var guestSeatInfo: VoiceRoomInfo? = null
    var layoutManager: LinearLayoutManager? = null
    var roomName: String? = null

    var isDrawerOpenFlag = false


    var slideInAnimator: ObjectAnimator? = null

    var bottomView: VoiceRoomBottomView2? = null

    var moreDialog: VoiceRoomMoreDialog? = null

    val refreshTask: Runnable = Runnable {
        if (isFinishing || isDestroyed) {
            return@Runnable
        }
        if (binding == null) {
            return@Runnable
        }
        showNextNoblePopup()
    }

    override fun onClick(v: View) {
        ClickTracker.trackClick(v)

        // The seat index is read once, before the permission request, so the callbacks below
        // compare against the index at click time, not after the permission dialog returns.
        val index = getCurrentIndex()

        when (v.id) {
            R.id.btn_open_left -> {
                binding!!.drawerLayout.openDrawer(binding!!.flDrawerContentRoot)
            }

            //主持
            R.id.iv_host_seat -> if (null != hostSeatInfo && hostSeatInfo!!.has) {
                showPlayerInfo(hostSeatInfo!!.newVoiceRoomInfo, "wheat_position")
            } else {
                requestMicrophonePermission(object :
                    ResultCallback<String> {
                    override fun onResult(newList: String?) {
                        // Seat state is checked again because it may have changed while the
                        // permission request was pending; if someone took the seat meanwhile,
                        // their info is shown instead.
                        if (null != hostSeatInfo && hostSeatInfo!!.has) {
                            showPlayerInfo(hostSeatInfo!!.newVoiceRoomInfo, "wheat_position")
                        } else if (index <= -1) {
                            presenter?.let {
                                // This branch runs only when the host seat is empty and the
                                // current user holds no seat (index at most -1), so "index > 1" is
                                // never true here and upMic(0, …) is the call that always runs.
                                if (index > 1) {
                                    it.takeSeat(roomId!!, currentUser!!.id, index, 0)
                                } else {
                                    it.upMic(0, roomId!!)
                                }
                            }
                        }
                    }

                    override fun onError(error: Throwable?) {}
                })

            }

            // 嘉宾
            R.id.iv_guest_seat -> if (null != guestSeatInfo && guestSeatInfo!!.has) {
                showPlayerInfo(guestSeatInfo!!.newVoiceRoomInfo, "wheat_position")
            } else {
                requestMicrophonePermission(object : ResultCallback<String> {
                    override fun onResult(result: String?) {
                        if (null != guestSeatInfo && guestSeatInfo!!.has) {
                            showPlayerInfo(
                                guestSeatInfo!!.newVoiceRoomInfo,
                                "wheat_position"
                            )
                        } else if (index <= -1) {
                            WalletHelper.getInstance().fetchWallet({
                                showTopUpDialog()

                                logUserSeat(false)
                            }, false)
                        }
                    }

                    override fun onError(cause: Throwable?) {
                    }
                })
            }
        }
    }

    /**
     * The current user counts as host only in seat 0; a seat index of 0 or more is passed as the
     * on-mic flag.
     */
    override fun onMoreClicked() {
        val isHost = getCurrentIndex() == 0
        moreDialog = VoiceRoomMoreDialog.show(
            supportFragmentManager,
            object : VoiceRoomMoreDialog.Callback {
                override fun onSwitchesChanged(first: Boolean, second: Boolean, third: Boolean) {}

                override fun onSwitchesRestored(first: Boolean, second: Boolean, third: Boolean) {}

                override fun onSwitchesConfirmed(
                    first: Boolean,
                    second: Boolean,
                    third: Boolean,
                    dialog: VoiceRoomMoreDialog
                ) {
                }

                override fun onRoomPasswordChanged(password: String?) {
                    LoggerUtils.logRoomLock(
                        loginData!!.roomId,
                        loginData!!.roomName,
                        "for_order",
                        !TextUtils.isEmpty(password)
                    )
                    // The password is stored locally after logging; an empty or null password is
                    // logged as an unlocked room.
                    loginData!!.roomPassword = password
                }

                override fun onMusicClicked(dialog: VoiceRoomMoreDialog) {
                    VoiceMusicDialog.show(this@VoiceRoomActivity, supportFragmentManager) { }
                    dialog.dismissAllowingStateLoss()
                }

                override fun isFunRoom(): Boolean {
                    return false
                }
            },
            false,
            false,
            isHost,
            false,
            roomId,
            getCurrentIndex() >= 0,
            false,
            loginData!!.canLockRoom(),
            loginData!!.roomPassword
        )
    }

    override fun onAddSeatClicked() {
        if (currentUser!!.isPlayer) {
            val seatDialog = SelectSeatDialog()
            val fm = supportFragmentManager
            if (fm != null) {
                val trans = fm.beginTransaction()
                trans.add(seatDialog, "VoiceRoom")
                trans.commitAllowingStateLoss()
                seatDialog.callback = SelectSeatDialog.Callback { position, type ->
                    presenter?.takeSeat(
                        roomId!!,
                        currentUser!!.id,
                        position,
                        type
                    )
                }
            }
        } else {
            requestMicrophonePermission(object : ResultCallback<String> {
                override fun onResult(newList: String?) {
                    presenter?.upMic(1, roomId!!)
                }

                override fun onError(error: Throwable?) {}
            })
        }
        bottomView!!.setUpMicGuideVisible(false)
    }

    fun updateSeatActions() {
        val index = getCurrentIndex()
        // An index of -1 or less means the user has no seat. Seat 0 and seats 2 and up always get
        // the on-mic controls, while seat 1 gets them only when the guest seat is really filled by
        // this user.
        if (index > -1) {
            when (index) {
                0 -> {
                    showOnMicView()
                }

                1 -> {
                    if (guestSeatInfo != null && guestSeatInfo!!.userId == currentUser!!.id.toLong() && guestSeatInfo!!.has) {
                        showOnMicView()
                    } else {
                        bottomView!!.setQueuingVisible(false)
                        bottomView!!.setMutedVisible(false)
                        bottomView!!.setLeaveSeatVisible(false)
                        bottomView!!.setAuditionVisible(currentUser!!.isPlayer)
                        bottomView!!.setApplyOrderVisible(true)
                        bottomView!!.setBossPickVisible(false)

                        showMoreOptions(false)
                        hideDiceProgress()
                    }
                }

                else -> {
                    showOnMicView()
                }
            }
        } else {
            bottomView!!.setQueuingVisible(false)
            bottomView!!.setMutedVisible(false)
            bottomView!!.setLeaveSeatVisible(false)
            bottomView!!.setAuditionVisible(currentUser!!.isPlayer)
            bottomView!!.setApplyOrderVisible(true)
            bottomView!!.setBossPickVisible(false)
            showMoreOptions(false)
            hideDiceProgress()
            moreDialog?.dismiss()
        }
    }



    fun showOnMicView() {
        bottomView!!.setQueuingVisible(false)
        bottomView!!.setAuditionVisible(false)
        bottomView!!.setApplyOrderVisible(false)
        bottomView!!.setMutedVisible(true)
        bottomView!!.setLeaveSeatVisible(true)

        // Dice options are shown only when the global config exists and switch_voice_room_dice
        // equals 1; a missing config or missing switch hides them. The lambda returns null because
        // the callback expects a value.
        GlobalConfigsHelper.getInstance().fetchGlobalConfigs(false, MyApplication.instance.appScope) { globalConfigs ->
            logger.d("showOnMicView  globalConfigs : $globalConfigs")
            if (globalConfigs != null) {
                // 檢查骰子配置
                if (globalConfigs.switch_voice_room_dice != null && globalConfigs.switch_voice_room_dice!!.toInt() == 1) {
                    showMoreOptions(true)
                } else {
                    showMoreOptions(false)
                }
            } else {
                showMoreOptions(false)
            }
            null
        }
    }


    override fun toggleVoiceState() {
        if (null == presenter) return
        val selected = bottomView!!.binding.ivMic.isSelected
        val api = ApiClient.api
        // A selected mic icon sends state 0 and an unselected one sends state 1, so the request
        // asks for the opposite of what the icon currently shows.
        if (selected) {
            val voicePresenter = presenter!!
            val room = roomId!!
            val index = getCurrentIndex()
            // isUpdatingVoiceState keeps a second voiceState request from being sent while one is
            // still in flight; the flag is set before enqueueing and the callback takes the
            // presenter so it can be released there.
            if (!voicePresenter.isUpdatingVoiceState) {
                voicePresenter.isUpdatingVoiceState = true
                api.voiceRoomApi().voiceState(room, index, 0)
                    .enqueue(VoiceStateCallback(voicePresenter, index, 0))
            }
            // The log call runs even when the request was skipped because an update was still
            // pending, so one log line may have no matching request.
            LoggerUtils.closeMicOrder(roomId!!.toString(), roomName, "0", "for_order")
        } else {
            val voicePresenter = presenter!!
            val room = roomId!!
            val index = getCurrentIndex()
            if (!voicePresenter.isUpdatingVoiceState) {
                voicePresenter.isUpdatingVoiceState = true
                api.voiceRoomApi().voiceState(room, index, 1)
                    .enqueue(VoiceStateCallback(voicePresenter, index, 1))
            }
            LoggerUtils.closeMicOrder(roomId!!.toString(), roomName, "1", "for_order")
        }
    }

    val viewPositions = SparseArray<ViewPosition>()

    var paketSpesialHelper: PaketSpesialHelper? = null

    fun openPaketSpesial(source: String?) {
        // Nothing is shown until paketSpesialHelper holds data. The pack id stays null when the
        // data has no iap entry.
        val data = paketSpesialHelper?.paketSpesialData ?: return
        var packId: String? = null
        val iap = data.iap
        if (iap != null) {
            packId = iap.pack
        }
        showPaketSpesialWeb(packId, data.popUrl, source)
    }

    fun showPaketSpesialWeb(packId: String?, targetPage: String?, source: String?) {
        // paketSpesialPoped is reported only when the web dialog is actually shown, which needs a
        // non-empty target page.
        if (!TextUtils.isEmpty(targetPage) && paketSpesialHelper != null) {
            WebBottomSheetDialog.show(
                supportFragmentManager,
                UrlUtils.getAppendUriWidthParams(
                    targetPage,
                    "roomId=$roomId"
                ),
                null,
                true
            )
            PaketSpesialHelper.paketSpesialPoped(packId, source)
        }
    }


    var micBoxWidth = 0
    var micBoxHeight = 0


    val globalRoomWatcher = PlayerMonitorLogger()

    companion object {
        var currentRoomId: Long? = null
        var currentOwnerId: Long? = null
        val logger = CaldetiaLog("VoiceRoomActivity")
    }

    override fun checkFollowDialog() {
        if (isPaused) {
            return
        }
        // isFirstPull makes the follow check run at most once per room session: the first call
        // sets it and every later call returns here.
        if (!RoomSessionManager.getInstance().isFirstPull) {
            RoomSessionManager.getInstance().isFirstPull = true
        } else {
            return
        }


        val hostSeatInfo = hostSeatInfo ?: return
        val playerId = hostSeatInfo.userId
        // The prompt is skipped when the host seat has no player (id null or not positive) or when
        // the host is the current user.
        if (playerId != null && playerId > 0 && playerId != CurrentUserHelper.getCurrentUserId()) {
            // Player ids that were already prompted are kept under one key per current user as a
            // comma-separated string, for example "12,345,". The contains() test also matches
            // partial ids, so a stored "123," would hide the prompt for player 12.
            val idStr = SharedPrefUtils.getInstance()
                .getString("SHOW_FOLLOW_DIALOG" + CurrentUserHelper.getCurrentUserId())
            if (!TextUtils.isEmpty(idStr) && idStr.contains(playerId.toString())) {
                return
            }

            val api = ApiClient.api.playerApi()
            val call = api.fetchPlayerDetailInfoJava(playerId, true)
            call.enqueue(object : Callback<PlayerDetail> {
                override fun onResponse(
                    call: Call<PlayerDetail>,
                    response: Response<PlayerDetail>
                ) {
                    // The activity may have been paused while the request was in flight, so
                    // isPaused is checked again before showing anything.
                    if (isPaused) {
                        return
                    }

                    if (!response.isSuccessful) {
                        return
                    }

                    val detail = response.body() ?: return

                    // A followed value of 1 or 2 means no prompt is shown for this player.
                    if (detail.followed == 1 || detail.followed == 2) {
                        return
                    }

                    // The prompt is not shown while the side drawer is open.
                    if (binding!!.drawerLayout.isDrawerOpen(binding!!.flDrawerContentRoot)) {
                        return
                    }

                    val followDialog = FollowDialog()
                    followDialog.show(detail.nickname, player_id = playerId.toInt(), {
                        // The id is recorded only from the first callback passed to show(), so
                        // closing the dialog through the second callback does not stop it from
                        // appearing again.
                        if (!TextUtils.isEmpty(idStr)) {
                            SharedPrefUtils.getInstance()
                                .put("SHOW_FOLLOW_DIALOG" + CurrentUserHelper.getCurrentUserId(),
                                    "$idStr$playerId,")
                        } else {
                            SharedPrefUtils.getInstance()
                                .put("SHOW_FOLLOW_DIALOG" + CurrentUserHelper.getCurrentUserId(),
                                    "$playerId,")
                        }
                    }) {
                        followDialog.dismissAllowingStateLoss()
                    }
                }

                override fun onFailure(call: Call<PlayerDetail>, t: Throwable) {}
            })
        }
    }


    var isFirstLoad = false


    override fun getLoginData(): LoginVoiceRoomData? {
        return loginData;
    }

    var playerInfoDialog: PlayerInfoDialog? = null

    fun showPlayerInfo(player: VoiceRoomInfo?, actFrom: String?) {
        getCurrentIndex()
        PlayerInfoDialog.load(
            player,
            this
        ) { roomRole, receivedGifts, playerDetail ->
            if (isFinishing) {
                return@load
            }
            try {
                // The player's roomRole comes from this user's login data and falls back to "user"
                // when there is none.
                player!!.roomRole = if (this.loginData != null) {
                    this.loginData!!.roomRole
                } else {
                    "user"
                }
                player.setFunRoom(false)
                val ft = supportFragmentManager.beginTransaction()
                // Any earlier PlayerInfoDialog is removed in the same transaction, so only one is
                // ever attached. The reference is set back to null when the dialog is dismissed.
                val prev = playerInfoDialog
                if (null != prev && null != ft) {
                    ft.remove(prev)
                }
                playerInfoDialog = PlayerInfoDialog()
                playerInfoDialog!!.roomRole = roomRole
                playerInfoDialog!!.receivedGifts = receivedGifts
                playerInfoDialog!!.playerDetail = playerDetail
                playerInfoDialog!!.seatIndex = getCurrentIndex()
                playerInfoDialog!!.playerInfo = player
                playerInfoDialog!!.isFunRoom = true
                playerInfoDialog!!.listener = this
                playerInfoDialog!!.isOwner = isRoomManager()
                ft.add(playerInfoDialog!!, "PlayerInfoDialog")
                ft.commitAllowingStateLoss()
                LoggerUtils.reportPlayerClick(
                    RoomSessionManager.getInstance().streamId,
                    RoomSessionManager.getInstance().connectId,
                    roomId!!,
                    actFrom,
                    player.userId!!
                )
                playerInfoDialog!!.setOnDismissListener { playerInfoDialog = null }
            } catch (exception: Exception) {
            }
        }
    }


    fun showQueuingState() {
        bottomView!!.setQueuingVisible(true)
        bottomView!!.setAuditionVisible(false)
        bottomView!!.setApplyOrderVisible(false)
        bottomView!!.setMutedVisible(false)
        bottomView!!.setLeaveSeatVisible(false)

        showMoreOptions(false)
        hideDiceProgress()
    }

    fun sendGiftOrder(defaultSelectedGiftInfo: DefaultSelectedGiftInfo?) {
        LoggerUtils.sendGiftOrder("room", roomId!!.toString(), roomName, "for_order")
        // The 500 ms throttle drops repeated gift taps. A null gift info or a count of zero or
        // less sends nothing.
        clickThrottle.throttle(
            object : AnimationThrottler.ThrottledAction {
                override fun onAction() {
                    if (defaultSelectedGiftInfo == null) {
                        return
                    }
                    if (defaultSelectedGiftInfo.number <= 0) {
                        return
                    }
                    try {
                        presenter?.sendGift(
                            defaultSelectedGiftInfo.giftInfo.id,
                            defaultSelectedGiftInfo.giftInfo.name,
                            defaultSelectedGiftInfo.receiverUserId,
                            java.lang.Double.parseDouble(defaultSelectedGiftInfo.number.toString() + ""),
                            defaultSelectedGiftInfo.number,
                            false,
                            currentUser!!.getOssBucketName()
                        )
                    } catch (exception: Exception) {
                    }
                }

                override fun onThrottled() {
                }
            }
        )
    }


    /**
     * 显示充值弹窗
     */
    fun showTopUpDialog() {
        // One top-up dialog is reused and its limit is refreshed from moneyLimit on every call.
        // The callback is assigned after tryShow.
        if (topUpDialog == null) {
            topUpDialog = VoiceRoomTopUpDialog()
        }
        topUpDialog!!.moneyLimit = moneyLimit
        topUpDialog!!.tryShow(supportFragmentManager)

        topUpDialog!!.callback = object : VoiceRoomTopUpDialog.Callback {
            override fun onConfirmClicked() {
                TopUpActivity.start(this@VoiceRoomActivity, "mic_seat_minimum_popup")
            }

            override fun onCancelClicked() {
            }
        }
    }

    fun showLitaEmoji(litaEmoji: LitaEmoji?, lottieView: LottieAnimationView?, imageView: AvatarBorderView?) {
        if (isFinishing || isDestroyed) {
            return
        }
        if (litaEmoji == null) {
            return
        }
        try {
            if (lottieView == null) return
            val resName: String = litaEmoji.memeName
            // A memeType of "-1" plays a bundled Lottie animation named after memeName. Five of
            // these have their own image folder and all others use "images/". Any other type shows
            // memePic on the avatar view.
            if (TextUtils.equals(litaEmoji.memeType, "-1")) {
                if (TextUtils.equals(resName, "emoji_burst_lamp") ||
                    TextUtils.equals(resName, "emoji_bomb") ||
                    TextUtils.equals(resName, "emoji_cloth") ||
                    TextUtils.equals(resName, "emoji_stone") ||
                    TextUtils.equals(resName, "emoji_scissors")
                ) {
                    lottieView.setImageAssetsFolder("$resName/")
                } else {
                    lottieView.setImageAssetsFolder("images/")
                }
                lottieView.setAnimation("$resName.json")
                lottieView.repeatCount = 0
                lottieView.i()
                lottieView.a(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // The end listener may fire after the activity has finished, so no view is
                        // touched then.
                        if (isFinishing || isDestroyed) {
                            return
                        }
                        lottieView?.visibility = View.GONE
                    }
                })

                imageView!!.visibility = View.GONE
                lottieView.visibility = View.VISIBLE
                lottieView.h()
            } else {
                lottieView.visibility = View.GONE
                imageView!!.visibility = View.VISIBLE
                imageView.setPlayOnceAvatarFrameUrl(litaEmoji.memePic)
            }
        } catch (exception: Exception) {
        }
    }


    fun showDiceAnimation(result: Int, lottieView:  LottieAnimationView?) {
        if (isFinishing || isDestroyed || lottieView == null) {
            return
        }

        try {
            lottieView.setImageAssetsFolder("images/")
            // Only results 1 to 6 pick an animation; any other value plays whatever animation the
            // view already had loaded.
            when (result) {
                1 -> lottieView.setAnimation("dice_anim_1.json")
                2 -> lottieView.setAnimation("dice_anim_2.json")
                3 -> lottieView.setAnimation("dice_anim_3.json")
                4 -> lottieView.setAnimation("dice_anim_4.json")
                5 -> lottieView.setAnimation("dice_anim_5.json")
                6 -> lottieView.setAnimation("dice_anim_6.json")
            }
            lottieView.visibility = View.VISIBLE
            lottieView.repeatCount = 0
            lottieView.h()

            lottieView.a(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    if (isFinishing || isDestroyed)
                        return
                    lottieView.visibility = View.GONE

                    // The on-mic seat is logged only after the dice animation ends.
                    logUserSeat(true)
                }
            })

        } catch (exception: Exception) {
        }
    }

    override fun onRoomEvent() {
    }

    fun logUserSeat(isOnMicSeat: Boolean) {
        if (roomInfoList == null || roomInfoList!!.size <= 0) {
            return
        }
        // The logged seat number is 1-based, so the entry at index 0 is logged as "1". Only the
        // first entry that matches the current user is logged.
        for (index in roomInfoList!!.indices) {
            val roomInfo = roomInfoList!![index]
            if (roomInfo != null && roomInfo.userId == currentUser!!.id.toLong()) {
                if (isOnMicSeat) {
                    LoggerUtils.logOnMicSeat(
                        roomId.toString(),
                        roomName,
                        (index + 1).toString(),
                        "for_order"
                    )
                } else {
                    LoggerUtils.logOffMicSeat(
                        roomId.toString(),
                        roomName,
                        (index + 1).toString(),
                        "for_order"
                    )
                }
                return
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 18 finishes the room once overlay permission is granted. canDrawOverlays
        // needs API 23.
        if (requestCode == 18 && Build.VERSION.SDK_INT >= 23 && Settings.canDrawOverlays(this)) {
            reportRoomInfo()
            finish()
        }
    }

    /**
     * Back never leaves the room directly: it first closes the guide bubble if one is showing, and
     * otherwise opens the drawer.
     */
    override fun onBackPressed() {
        if (binding!!.layoutGuide.visibility == View.VISIBLE) {
            hideGuideBubble()
            com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(binding!!.btnGift)
            return
        }
        binding!!.drawerLayout.openDrawer(binding!!.flDrawerContentRoot)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeChatWelcomeEvent(event: ChangeRoomChatWelcomeEvent?) {
        if (event == null) {
            return
        }
        // This handler assumes loginData is set, while the room welcome handler below tolerates a
        // null value.
        loginData!!.welcomeTextChat = event.welcomeText
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeRoomWelcomeEvent(event: ChangeRoomWelcomeEvent?) {
        if (event != null) {
            val data = loginData
            if (data != null) {
                data.welcomeText = event.welcomeText
            }
        }
    }

}
