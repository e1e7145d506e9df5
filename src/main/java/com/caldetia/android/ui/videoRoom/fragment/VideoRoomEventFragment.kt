/*
 * Turns each room event that arrives in handleEvent into a UI action: opening dialogs, changing
 * playback or system bars, sending statistics, posting EventBus messages, or leaving the room.
 * Most branches read room data through viewModel and open dialogs on childFragmentManager. Gift
 * bubbles share the pendingBubbles list: OnReceiveGiftBubble appends to it while a bubble is on
 * screen, and each ShowNextGiftBubble removes one from its head. Box-gift messages are checked
 * step by step and split into one chat message per receiver. The helper methods at the end serve
 * both direct events and items picked in the bottom tool dialog.
 */
package com.caldetia.android.ui.videoRoom.fragment

import com.caldetia.android.R
import android.os.Bundle
import android.util.LongSparseArray
import app.room.event.RoomEvent
import app.room.event.RoomEvent.ExitRoom
import app.room.event.RoomEvent.FinishPage
import app.room.event.RoomEvent.FollowAnchor
import app.room.event.RoomEvent.HideLoading
import app.room.event.RoomEvent.HideOverlay
import app.room.event.RoomEvent.HideSystemBars
import app.room.event.RoomEvent.LiveEnded
import app.room.event.RoomEvent.MuteLiveVideo
import app.room.event.RoomEvent.OnReceiveBoxGift
import app.room.event.RoomEvent.OnReceiveGift
import app.room.event.RoomEvent.OnReceiveGiftBubble
import app.room.event.RoomEvent.ShareRoom
import app.room.event.RoomEvent.ShowAnnouncementDialog
import app.room.event.RoomEvent.ShowBaiShunGame
import app.room.event.RoomEvent.ShowBottomToolDialog
import app.room.event.RoomEvent.ShowClarityDialog
import app.room.event.RoomEvent.ShowCloseLiveDialog
import app.room.event.RoomEvent.ShowCustomWebDialog
import app.room.event.RoomEvent.ShowForbidDialog
import app.room.event.RoomEvent.ShowGiftDialog
import app.room.event.RoomEvent.ShowNextGiftBubble
import app.room.event.RoomEvent.ShowNextPendingGift
import app.room.event.RoomEvent.ShowNoticeDialog
import app.room.event.RoomEvent.ShowOnlineUserDialog
import app.room.event.RoomEvent.ShowOverlay
import app.room.event.RoomEvent.ShowUserInfoDialog
import app.room.event.RoomEvent.ShowWebDialog
import app.room.event.RoomEvent.ShowWinWarnDialog
import com.blankj.utilcode.util.ScreenUtils
import com.caldetia.android.data.model.Awards
import com.caldetia.android.data.model.Gift
import com.caldetia.android.data.model.GiftNotify
import com.caldetia.android.data.model.LiveInRoomData
import com.caldetia.android.data.model.LiveRoomEndMessage
import com.caldetia.android.data.model.LiveTranscodeLevel
import com.caldetia.android.event.CloseGiftShelfEvent
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.gift.DefaultSelectedGiftInfo
import com.caldetia.android.ui.gift.VideoRoomGiftDialog
import com.caldetia.android.ui.gift.VideoRoomHorizontalGiftDialog
import com.caldetia.android.ui.gift.data.GiftReceiver
import com.caldetia.android.ui.gift.viewmoodel.GiftViewModel
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.UrlUtils
import com.caldetia.android.ui.utils.WindowUtil
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.isVisible
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.videoRoom.dialog.HorizontalVideoClarityDialog
import com.caldetia.android.ui.videoRoom.dialog.HostRoomAnnouncementDialog
import com.caldetia.android.ui.videoRoom.dialog.LiveFinishDataDialog
import com.caldetia.android.ui.videoRoom.dialog.LiveRoomStreamInfoDialog
import com.caldetia.android.ui.videoRoom.dialog.RoomAnnouncementDialog
import com.caldetia.android.ui.videoRoom.dialog.ShareVideoRoomDialog
import com.caldetia.android.ui.videoRoom.dialog.VideoClarityDialog
import com.caldetia.android.ui.videoRoom.dialog.VideoPlayerInfoDialog
import com.caldetia.android.ui.videoRoom.dialog.VideoRoomToolDialog
import com.caldetia.android.ui.videoRoom.dialog.online.OnlineUserDialog
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.view.BaseDialogFragment
import com.caldetia.android.ui.view.web.WebBottomSheetDialog
import com.caldetia.android.ui.voiceRoom.ChannelMessage
import com.caldetia.android.ui.voiceRoom.dialog.VoiceRoomShareType
import com.caldetia.android.utils.RtcEngineHolder
import com.caldetia.android.utils.StatisticUtils
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar

/**
 * Event-handling layer over VideoRoomFragment; it relies on the inherited viewModel, streamView,
 * pendingBubbles, pendingGifts and fragment accessors.
 */
class VideoRoomEventFragment : VideoRoomFragment() {

    companion object {
        /**
         * Used as the index of the first notify entry and, plus one, as the default gift count of
         * 1.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Guards ShowWinWarnDialog so a warning arriving while one is open is ignored; this class only
     * ever sets it to true.
     */
    var isDialogShown: Boolean = false

    /**
     * A single when over RoomEvent; MuteLiveVideo and any unmatched event fall into empty branches
     * and do nothing.
     */
    override fun handleEvent(event: RoomEvent) {
        when (event) {
            is ExitRoom -> {
                // Leaves the room in the view model, passes 23 to the RTC holder, then closes the
                // activity; the live-end dismiss listener repeats this same order.
                viewModel.exitRoom()
                RtcEngineHolder.getInstance().notifyLiveState(23)
                activity?.finish()
            }
            is ShowOnlineUserDialog -> {
                //观众榜
                OnlineUserDialog().tryShow(childFragmentManager)
            }
            is ShowAnnouncementDialog -> {
                //房间公告
                showAnnouncementDialog()
            }
            is HideLoading -> {
                // Every step is a safe call, so nothing happens if the stream view or its binding
                // is not there.
                streamView?.viewBinding?.rlLoading?.setVisible(false)
            }
            is FinishPage -> {
                activity?.finish()
            }
            is FollowAnchor -> {
                // Follows only when the value is exactly false; a null (not yet known) or true
                // value skips the call.
                if (viewModel.isFollowed.value == false) {
                    viewModel.findAnchorId()?.let {
                        followActionHelper?.onClickFollowPlayer(it.toLong())
                    }
                }
            }
            is ShowNextPendingGift -> {
                showNextPendingGift()
            }
            is ShowNextGiftBubble -> {
                // Treated as a FIFO queue: the head is removed before the orientation checks, so
                // it is used up even when no view ends up showing it.
                if (pendingBubbles.isNotEmpty()) {
                    val bubble = pendingBubbles.removeAt(0)
                    if (ScreenUtils.isPortrait()) {
                        // In portrait a missing child fragment makes this a no-op; the view
                        // receives a copy rather than the queued instance.
                        verticalContainerFragment.childFragment?.getGiftComboBubbleView()
                            ?.showGift(bubble.copy())
                    } else if (cachedHorizontalFragment != null) {
                        // Landscape shows the bubble only once cachedHorizontalFragment exists,
                        // and the horizontalFragment accessor is read only then.
                        horizontalFragment.viewBinding.comboBubbleView.showGift(bubble.copy())
                    }
                }
            }
            is ShareRoom -> {
                //分享
                showShareRoomDialog()
            }
            is ShowOverlay -> {
                // overlayController stands nowhere, and nothing posts ShowOverlay
            }

            is HideOverlay -> {
                // overlayController stands nowhere, and nothing posts HideOverlay
            }
            is ShowCloseLiveDialog -> {
                //直播间结束
                CommonDialog.show(
                    childFragmentManager,
                    getLitaString(R.string.live_room_ended),
                    isCanceledOnTouchOutside = true,
                    positiveButtonText = getLitaString(R.string.live_room_ended_confirm),
                    negativeButtonText = getLitaString(R.string.live_room_ended_cancel),
                    onClickPositiveButton = {
                        viewModel.postCloseLive().observe(this) {
                            // Runs on each value the LiveData emits, whatever it holds, with this
                            // fragment as lifecycle owner.
                            viewModel.exitRoom()
                        }
                    }
                )
            }
            is HideSystemBars -> {
                // Makes the status bar transparent, switches to full screen and hides the system
                // bars; nothing takes effect until init() runs.
                ImmersionBar.with(this)
                    .transparentStatusBar()
                    .fullScreen(true)
                    .hideBar(BarHide.FLAG_HIDE_BAR)
                    .init()
            }

            is ShowClarityDialog -> {
                // The event decides between the landscape and portrait clarity dialog.
                showClarityDialog(event.isHorizontal)
            }
            is ShowUserInfoDialog -> {
                val uid = event.userId
                val source = event.source
                val statisticInfo = viewModel.getStatisticInfo()
                val uidStr = uid.toString()
                // Sends a user-card statistic with room id, room name, anchor id, the viewed user
                // id and the event's source.
                StatisticUtils("LIVE_ROOM_USER_CARD_SHOW").apply {
                    put(
                        "room_id",
                        statisticInfo.roomId.toString()
                    )
                    put(
                        "room_name",
                        statisticInfo.roomName.toString()
                    )
                    put(
                        "anchor_id",
                        statisticInfo.anchorId.toString()
                    )
                    put(
                        "user_id",
                        uidStr
                    )
                    put(
                        "source",
                        source
                    )
                }.send()

                // The loading indicator is hidden on every result, including null; a null result
                // shows no dialog.
                showDialogLoading()
                viewModel.fetchPlayerInfoData(uid).observe(this) {
                    hideDialogLoading()
                    it?.run {
                        // The fetched player info goes to the dialog as a Parcelable under the
                        // "data" key.
                        VideoPlayerInfoDialog()
                            .apply { arguments = Bundle().apply { putParcelable("data", it) } }
                            .tryShow(childFragmentManager)
                    }
                }
            }

            is OnReceiveBoxGift -> {
                // A chain of guards: an empty gift map, no notify list, no receivers, a gift id
                // not in the map, no user infos or an unknown sender each drop the whole message
                // without any effect.
                val messageV2 = event.giftMessageV2
                //本地礼物配置
                val localGifts: HashMap<Long, Gift>? = messageV2.giftInfos

                val enable: Boolean = viewModel.giftEffectsEnabled.value == true
                if (!localGifts.isNullOrEmpty()) {
                    //开奖通知
                    val giftNotifyList: List<GiftNotify>? = messageV2.giftNotifyList
                    if (!giftNotifyList.isNullOrEmpty()) {
                        //提取中奖信息
                        val giftNotify: GiftNotify = giftNotifyList[DEFAULT_INDEX]
                        val receivers = giftNotify.receivers
                        if (!receivers.isNullOrEmpty()) {
                            //找到礼物
                            val insideGifts = localGifts[giftNotify.giftId]
                            if (insideGifts != null) {
                                val userInfos = messageV2.userInfos
                                if (!userInfos.isNullOrEmpty()) {
                                    //赠送者的信息
                                    val sender = userInfos[messageV2.senderId]
                                    if (sender != null) {
                                        // Starts at 1, and each receiver with a positive id
                                        // overwrites it, so the last valid receiver's count wins.
                                        // Example: receivers (5, count 3), (0, count 9), (7, count
                                        // 2) give receiverIds [5, 7] and giftCount 2; if no id is
                                        // positive, the count stays 1 and the list stays empty.
                                        var giftCount = DEFAULT_INDEX + 1
                                        val receiverIds = ArrayList<Long>()
                                        for (receiver in receivers) {
                                            val receiverId = receiver.receiverId
                                            if (receiverId > 0) {
                                                giftCount = receiver.count
                                                receiverIds.add(receiverId)
                                            }
                                        }
                                        // Changes the map's own Gift object in place, so the
                                        // GOODLUCK type, count and receivers also reach the chat
                                        // messages below through boxGift.
                                        insideGifts.giftType = Gift.GiftType.GOODLUCK.type
                                        insideGifts.sendGiftCount = giftCount
                                        insideGifts.receiverIds = receiverIds

                                        // The effect plays only when the setting is exactly true;
                                        // the chat messages below are posted either way.
                                        if (enable) {
                                            showOrQueueGift(insideGifts)
                                        }
                                        //中奖信息
                                        val insideGifts1 = giftNotify.insideGifts
                                        if (!insideGifts1.isNullOrEmpty()) {
                                            //一个用户可能对应多个礼物，key为接收者Id
                                            val hashMap = LongSparseArray<ArrayList<Awards>>()
                                            for (item in insideGifts1) {
                                                // Null entries are skipped.
                                                if (item == null) continue
                                                //当前item接收者Id
                                                val itemReceiverId = item.receiverId
                                                val currentItemGift = localGifts[item.giftId]
                                                if (currentItemGift != null) {
                                                    // If copyGift returns null, the item adds no award
                                                    // and no pending gift.
                                                    val cloneGift = currentItemGift.copyGift()
                                                    if (cloneGift != null) {
                                                        //重新赋值当前礼物
                                                        cloneGift.sendGiftCount = item.count
                                                        // The copy is changed rather than the shared map
                                                        // entry, because several items can name the same
                                                        // gift id.
                                                        cloneGift.receiverId = itemReceiverId
                                                        val awards = Awards()
                                                        awards.giftIco = cloneGift.giftIco
                                                        awards.giftImg = cloneGift.giftImg
                                                        awards.giftId = cloneGift.giftId
                                                        awards.giftName = cloneGift.giftName
                                                        val itemUserInfo = userInfos[itemReceiverId]
                                                        // A receiver missing from userInfos still gets an
                                                        // award under its id, but without receiver id,
                                                        // nickname or count.
                                                        if (itemUserInfo != null) {
                                                            awards.receiverId = itemUserInfo.userId
                                                            awards.receiverNickname = itemUserInfo.nick
                                                            awards.giftCount = item.count
                                                        }
                                                        val list = hashMap.get(itemReceiverId)
                                                        if (list != null) {
                                                            list.add(awards)
                                                        } else {
                                                            hashMap.append(
                                                                itemReceiverId,
                                                                arrayListOf(awards)
                                                            )
                                                        }
                                                        if (enable) {
                                                            // Clones go straight into pendingGifts rather than
                                                            // through showOrQueueGift, so they wait in line
                                                            // behind the box gift queued above.
                                                            pendingGifts.add(cloneGift)
                                                        }
                                                    }
                                                }
                                            }
                                            val hashMapSize = hashMap.size()
                                            // Posts one chat message per receiver, in ascending
                                            // receiver-id order as LongSparseArray keeps its keys
                                            // sorted. Each message holds that receiver's awards,
                                            // the changed box gift, and a room id of 0 when the
                                            // message has none.
                                            for (i in 0 until hashMapSize) {
                                                val list = hashMap.valueAt(i)
                                                val channelMessage =
                                                    ChannelMessage.fromUserBean(10, sender)
                                                channelMessage.awardsList = list
                                                channelMessage.boxGift = insideGifts
                                                channelMessage.roomId = messageV2.roomId ?: 0L
                                                org.greenrobot.eventbus.EventBus.getDefault().post(channelMessage)
                                            }
                                        }
                                    }

                                }
                            }
                        }
                    }
                }

            }
            is OnReceiveGift -> {
                //礼物特效
                showOrQueueGift(event.gift)
            }
            is OnReceiveGiftBubble -> {
                // Shows the bubble at once unless a combo bubble is visible and not leaving; in
                // that case it joins pendingBubbles for ShowNextGiftBubble.
                val bubble = event.giftBubble
                if (ScreenUtils.isPortrait()) {
                    val currentFragment = verticalContainerFragment.childFragment
                    // With no child fragment the bubble counts as not showing, and the direct show
                    // below then does nothing, so the bubble is lost.
                    val isShowing = if (currentFragment != null) {
                        val comboView = currentFragment.getGiftComboBubbleView()
                        comboView.isVisible() && !comboView.leaving
                    } else {
                        false
                    }
                    if (isShowing) {
                        pendingBubbles.add(bubble)
                    } else {
                        verticalContainerFragment.childFragment?.getGiftComboBubbleView()
                            ?.showGift(bubble.copy())
                    }
                } else {
                    // This reads horizontalFragment before the cachedHorizontalFragment null check
                    // below, so the visibility test runs on the non-null accessor.
                    val comboView = horizontalFragment.viewBinding.comboBubbleView
                    // In landscape a busy view queues the bubble; otherwise it is shown only when
                    // the cached horizontal fragment exists.
                    if (comboView.isVisible() && !comboView.leaving) {
                        pendingBubbles.add(bubble)
                    } else if (cachedHorizontalFragment != null) {
                        horizontalFragment.viewBinding.comboBubbleView.showGift(bubble.copy())
                    }
                }
            }
            is ShowBottomToolDialog -> {
                //底部栏弹窗
                val toolDialog = VideoRoomToolDialog()
                // Maps adapter positions 1 to 8 to actions; any other position does nothing, and
                // the lambda returns Unit explicitly.
                toolDialog.onItemSelected = { adapterPosition: Int ->
                    when (adapterPosition) {
                        1 -> {
                            // 礼物动画
                            val effectState = viewModel.giftEffectsEnabled.value ?: true
                            val effectState1 = !effectState
                            val toastText =
                                if (effectState1) R.string.video_effect_on else R.string.video_effect_off
                            AppToast.showToast(ResourceUtil.getString(toastText))
                            viewModel.setGiftEffectsEnabled(effectState1, true)

                            val statisticInfo = viewModel.getStatisticInfo()
                            StatisticUtils("LIVE_ANIMATION_CLICK").apply {
                                put("room_id", statisticInfo.roomId.toString())
                                put("room_name", statisticInfo.roomName.toString())
                                put("anchor_id", statisticInfo.anchorId.toString())
                                // The statistic source shows the new state, not the old one.
                                put("source", if (effectState1) "open" else "close")
                            }.send()
                        }
                        2 -> {
                            // 房间公告
                            showAnnouncementDialog()

                        }
                        3 -> {
                            // 分享房间
                            showShareRoomDialog()
                        }
                        4 -> {
                            // 连接信息
                            LiveRoomStreamInfoDialog().tryShow(childFragmentManager)
                        }
                        5 -> {
                            RtcEngineHolder.getInstance().showBeautyPanel(true)
                        }
                        6 -> {
                            // 通知所有用户
                            val anchorConfig =
                                viewModel.params.inRoomData?.extend?.anchorConfig
                            // A missing room, extend or config counts as off, so the turn-on
                            // prompt is shown.
                            val notifyFollowers = anchorConfig?.notifyFollowers == true

                            // Both confirm buttons call the same changeNotificationSwitch; only
                            // the dialog wording depends on the current value.
                            if (notifyFollowers) {
                                //修改为关
                                CommonDialog.show(
                                        childFragmentManager,
                                        title = getLitaString(R.string.video_room_turn_off_title),
                                        content = null,
                                        positiveButtonText = getLitaString(R.string.video_room_turn_off_confirm),
                                        negativeButtonText = getLitaString(R.string.video_room_switch_cancel),
                                        onClickPositiveButton = {
                                            viewModel.changeNotificationSwitch()
                                        }
                                )
                            } else {
                                //修改为开
                                CommonDialog.show(
                                        childFragmentManager,
                                        title = getLitaString(R.string.video_room_turn_on_title),
                                        content = null,
                                        positiveButtonText = getLitaString(R.string.video_room_turn_on_confirm),
                                        negativeButtonText = getLitaString(R.string.video_room_switch_cancel),
                                        onClickPositiveButton = {
                                            viewModel.changeNotificationSwitch()
                                        }
                                )
                            }
                        }
                        7 -> {
                            // 视频清晰度
                            showClarityDialog(false)
                        }
                        8 -> {
                            // Position 8 only shows a toast and changes nothing.
                            AppToast.showToast(ResourceUtil.getString(R.string.video_clarity_unavailable))
                        }
                    }
                    Unit
                }
                toolDialog.tryShow(childFragmentManager)
            }
            is ShowWebDialog -> {
                // Adds the room id and room type to the URL; with no room data the text "null" is
                // used as the roomId value.
                val url = UrlUtils.getAppendUriWidthParams(
                    event.url,
                    "roomId=${viewModel.params.inRoomData?.roomId}&roomType=live"
                )
                // A null or empty result opens nothing.
                if (!url.isNullOrEmpty()) {
                    val dialog = WebBottomSheetDialog()
                    val bundle = Bundle()
                    bundle.putString("PARAM_URl", url)
                    bundle.putBoolean("PARAM_IS_TOP_DRAG", true)
                    dialog.arguments = bundle
                    dialog.tryShow(childFragmentManager)
                }
            }
            is ShowCustomWebDialog ->{
                val url = UrlUtils.getAppendUriWidthParams(
                    event.url,
                    "roomId=${viewModel.params.inRoomData?.roomId}&roomType=live"
                )
                if (!url.isNullOrEmpty()) {
                    val dialog = WebBottomSheetDialog()
                    val bundle = Bundle()
                    bundle.putString("PARAM_URl", url)
                    // The height is optional and truncated to Int; without it no PARAM_HEIGHT is
                    // passed.
                    val height = event.height
                    if (height != null) {
                        bundle.putInt("PARAM_HEIGHT", height.toInt())
                    }
                    // Top drag comes from the event here, while the plain web dialog always passes
                    // true.
                    bundle.putBoolean("PARAM_IS_TOP_DRAG", event.isTopDrag)
                    dialog.arguments = bundle
                    dialog.tryShow(childFragmentManager)
                }
            }
            is ShowGiftDialog -> {
                val liveRoomEntity = viewModel.params.inRoomData
                // The same object as liveRoomEntity, typed as LiveInRoomData? and used for the
                // room name and anchor fields.
                val pullStreams: LiveInRoomData? = liveRoomEntity
                val defaultConfigInfo: DefaultSelectedGiftInfo? = event.defaultSelectedGiftInfo

                //礼物数据
                val giftParams = VideoRoomGiftDialog.Params(
                    liveRoomEntity?.roomId,
                    pullStreams?.property?.roomName,
                    GiftReceiver(
                        pullStreams?.media?.anchorInfo?.avatarUrl,
                        pullStreams?.media?.anchorInfo?.nick,
                        pullStreams?.media?.anchorInfo?.anchorId
                    ),
                    "liveRoom",
                    defaultConfigInfo
                )
                // Logs the gift-area view; the source falls back to "live_room" when no default
                // gift info is given.
                LoggerUtils.logGiftAreaView(
                    defaultConfigInfo?.source ?: "live_room",
                    liveRoomEntity?.roomId?.toString(),
                    pullStreams?.property?.roomName,
                    null
                )

                // The send callback ignores its gift, count and response, so neither dialog
                // reports sends back to this fragment.
                val listener = { _: Gift, _: Int, _: GiftViewModel.SendGiftResponse -> }
                if (event.isHorizontal) {
                    // Landscape opens the horizontal dialog through tryShow and posts no
                    // shelf-close event.
                    val dialog = VideoRoomHorizontalGiftDialog()
                    dialog.sendGiftCallback = listener
                    val bundle = Bundle()
                    bundle.putParcelable("data", giftParams)
                    // The default-selection extra is put in the bundle only when present.
                    if (defaultConfigInfo != null) {
                        bundle.putParcelable("param_default_selected_gift_info", defaultConfigInfo)
                    }
                    dialog.arguments = bundle
                    dialog.tryShow(childFragmentManager)
                } else {
                    // Portrait first posts CloseGiftShelfEvent, then adds the dialog through a
                    // transaction that, via commitAllowingStateLoss, does not throw after the
                    // state is saved.
                    org.greenrobot.eventbus.EventBus.getDefault().post(CloseGiftShelfEvent())
                    val dialog = VideoRoomGiftDialog()
                    dialog.sendGiftCallback = listener
                    val bundle = Bundle()
                    bundle.putParcelable("data", giftParams)
                    if (defaultConfigInfo != null) {
                        bundle.putParcelable("param_default_selected_gift_info", defaultConfigInfo)
                    }
                    dialog.arguments = bundle
                    childFragmentManager.beginTransaction()
                        .add(dialog, "VideoRoomGiftDialog")
                        .commitAllowingStateLoss()
                }
            }
            is ShowNoticeDialog -> {
                val content = event.notice.content
                // A single-button dialog with no title and the notice text as its content.
                CommonDialog.showSingle(
                    childFragmentManager,
                    null,
                    content,
                    getLitaString(R.string.ok)
                )
            }
            is ShowWinWarnDialog -> {
                // Only one warning dialog is shown at a time
                if (!isDialogShown) {
                    // Shown with an OK button only; the returned dialog is then made cancelable
                    // and given a dismiss listener.
                    val dialog: BaseDialogFragment = CommonDialog.show(
                        childFragmentManager,
                        null,
                        event.liveRoomWinWarnMessage.content,
                        isCanceledOnTouchOutside = true,
                        positiveButtonText = getLitaString(R.string.got_it),
                        negativeButtonText = null
                    )
                    dialog.isCancelable = true
                    // Set right after showing, so further warnings are skipped while this one is
                    // open.
                    isDialogShown = true
                    dialog.setOnDismissListener(EventDialogListener(this))
                }
            }
            is ShowBaiShunGame -> {
                val baiShunGetConfig = event.baiShunGetConfig
                val url = UrlUtils.getAppendUriWidthParams(
                    baiShunGetConfig.gameUrl,
                    "roomId=${viewModel.params.inRoomData?.roomId}&roomType=live"
                )
                // Height is the screen width divided by the game's aspect ratio, truncated; for
                // example 1080 / 1.5 = 720. It is computed even when the URL is empty.
                val height = (WindowUtil.getScreenWidth() / baiShunGetConfig.aspectRatio).toInt()
                if (!url.isNullOrEmpty()) {
                    val dialog = WebBottomSheetDialog()
                    val bundle = Bundle()
                    bundle.putString("PARAM_URl", url)
                    bundle.putParcelable("PARAM_BAISHUNGETCONFIG", baiShunGetConfig)
                    bundle.putInt("PARAM_HEIGHT", height)
                    bundle.putBoolean("PARAM_IS_TOP_DRAG", true)
                    dialog.arguments = bundle
                    dialog.tryShow(childFragmentManager)
                }
            }
            is ShowForbidDialog -> {
                val forbidMessage = event.liveRoomForbidMessage
                // A forbid is shown with the live-end dialog; its duration, room id, anchor id and
                // watch count fill the end message, and the first field is left empty.
                showLiveEndDialog(
                    LiveRoomEndMessage(
                        "",
                        forbidMessage.duration,
                        forbidMessage.roomId,
                        forbidMessage.anchorId,
                        forbidMessage.watchCount
                    )
                )
            }
            is LiveEnded -> {
                // Stops playback and waits for the dialog's dismiss before leaving.
                showLiveEndDialog(event.endMessage)
            }
            is MuteLiveVideo -> {
            }
            else -> {
            }
        }
    }

    /**
     * Opens the share dialog for the ShareRoom event and tool item 3, and sends a share statistic
     * whose source names the chosen channel, with "other" for any type not listed.
     */
    fun showShareRoomDialog(){
        val dialog = ShareVideoRoomDialog()
        dialog.shareStateListener = { type: VoiceRoomShareType ->
            val statisticInfo = viewModel.getStatisticInfo()
            val sourceName: String = when (type) {
                ShareVideoRoomDialog.CopyLink -> "copy_link"
                ShareVideoRoomDialog.Facebook -> "facebook"
                ShareVideoRoomDialog.WhatsApp -> "whatsapp"
                ShareVideoRoomDialog.Sms -> "sms"
                else -> "other"
            }
            StatisticUtils("LIVE_ROOM_SHARE_SUCCESS").apply {
                put("room_id", statisticInfo.roomId.toString())
                put("room_name", statisticInfo.roomName.toString())
                put("anchor_id", statisticInfo.anchorId.toString())
                put("source", sourceName)
            }.send()
        }
        // Added through a transaction with commitAllowingStateLoss rather than tryShow.
        childFragmentManager.beginTransaction()
            .add(dialog, "ShareVideoRoomDialog")
            .commitAllowingStateLoss()
    }

    /**
     * Picks the landscape or portrait clarity dialog; both pass the room data and send the chosen
     * level to switchResolution.
     */
    fun showClarityDialog(isHorizontal: Boolean) {
        if (isHorizontal) {
            val dialog = HorizontalVideoClarityDialog()
            dialog.liveRoomData = viewModel.params.inRoomData
            dialog.tryShow(childFragmentManager)
            // The click listener is set after tryShow is called.
            dialog.clickListener = object : HorizontalVideoClarityDialog.OptionClickListener {
                override fun onOptionClick(level: LiveTranscodeLevel) {
                    // A level without a transcode level falls back to "t1".
                    viewModel.switchResolution(level?.transcodeLevel ?: "t1", true)
                }

            }
        } else {
            val dialog = VideoClarityDialog()
            dialog.liveRoomData = viewModel.params.inRoomData
            dialog.tryShow(childFragmentManager)
            dialog.clickListener = object : VideoClarityDialog.OptionClickListener {
                override fun onOptionClick(level: LiveTranscodeLevel) {
                    // Same "t1" fallback as the landscape branch.
                    viewModel.switchResolution(level?.transcodeLevel ?: "t1", true)
                }

            }
        }
    }

    /**
     * Shows the end-of-live summary, then tells the RTC holder 24 and stops the player. Leaving
     * the room, sending 23 and finishing the activity wait until the dialog is dismissed.
     */
    fun showLiveEndDialog(data: LiveRoomEndMessage) {

        // A null live time is sent as 0.
        val timeStamp = data.liveTime ?: 0L
        val onLineCount = data.watchCount
        val dialog = LiveFinishDataDialog()
        dialog.arguments = Bundle().apply {
            // The duration goes under "timeStamp" and the watch count under "data".
            putLong("timeStamp", timeStamp)
            putInt("data", onLineCount)
        }
        dialog.tryShow(childFragmentManager)
        dialog.listener = object : LiveFinishDataDialog.DismissListener {
            override fun onDismiss() {
                viewModel.exitRoom()
                RtcEngineHolder.getInstance().notifyLiveState(23)
                activity?.finish()
            }

        }
        RtcEngineHolder.getInstance().notifyLiveState(24)
        // Stops, destroys and unregisters the observer in that order; a null stream view or player
        // skips these steps.
        streamView?.run {
            mediaPlayer?.stop()
            mediaPlayer?.destroy()
            mediaPlayer?.unRegisterPlayerObserver(playerObserver)
        }
    }

    /**
     * Hosts get the host announcement dialog and everyone else the read-only one; used by the
     * direct event and tool item 2.
     */
    fun showAnnouncementDialog(){
        if (viewModel.isHost()) {
            HostRoomAnnouncementDialog().tryShow(childFragmentManager)
        } else {
            RoomAnnouncementDialog().tryShow(childFragmentManager)
        }
    }
}
