/*
 * Runs a bottom-sheet gift panel that swaps two child panels, a gift list and a backpack, inside
 * contentLayout, looking them up by fragment tag. GiftViewModel holds the shared state: the
 * selected gift or props, the count, balances, room parameters and the results of network calls.
 * onViewCreated wires the click listeners and LiveData observers. A send click or a combo tap
 * passes through canSendGift, which can block with toasts, dialogs, fetches or a dismiss before a
 * request id is generated. Subclasses supply the scene type and handle send results, and EventBus
 * events are received only between onViewCreated and onDestroyView.
 */
package com.caldetia.android.ui.gift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.android.billingclient.api.v_2
import com.caldetia.android.R
import com.caldetia.android.data.model.Gift
import com.caldetia.android.data.model.Props
import com.caldetia.android.data.model.UseExperienceCardResponse
import com.caldetia.android.databinding.DialogSendGiftBinding
import com.caldetia.android.event.CloseGiftShelfEvent
import com.caldetia.android.event.ShowBannerGiftPopupEvent
import com.caldetia.android.event.UpdateGiftShelfEvent
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.flashOrder.dialog.TaggedObserver
import com.caldetia.android.ui.gift.data.ChatGiftDataHelper
import com.caldetia.android.ui.gift.data.GiftDataHelper
import com.caldetia.android.ui.gift.data.VideoRoomGiftDataHelper
import com.caldetia.android.ui.gift.data.VoiceRoomGiftDataHelper
import com.caldetia.android.ui.gift.fragment.BackpackGroupFragment
import com.caldetia.android.ui.gift.fragment.GiftBaseGroupFragment
import com.caldetia.android.ui.gift.fragment.GiftGroupFragment
import com.caldetia.android.ui.gift.view.GiftRootLayout
import com.caldetia.android.ui.gift.viewmoodel.GiftViewModel
import com.caldetia.android.ui.noble.NobleCenterActivity
import com.caldetia.android.ui.noble.dialog.NobleCardObtainedDialog
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.utils.UrlUtils
import com.caldetia.android.ui.utils.debounceClick
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.isFinishing
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.view.BaseBottomSheetDialogFragment
import com.caldetia.android.ui.view.web.WebBottomSheetDialog
import com.caldetia.android.ui.wallet.TopUpActivity
import com.caldetia.android.utils.NetWorkStateManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.vallavan.action.ActionUtils
import app.room.ui.LiveRoomHost
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Base for the chat, voice-room and video-room gift dialogs. Subclasses must implement
 * getSendGiftType, which picks the data helper used for unlock timing, and onSendGiftResponse,
 * which receives every sendGiftResult value. They may override the combo hooks, isTopUpSkipped and
 * canSendGift.
 */
abstract class BaseGiftDialog() : BaseBottomSheetDialogFragment(), GiftPanelListener,
    ProgressView,
    LiveRoomHost {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * The JvmName keeps this property's generated getter from clashing on the JVM with the
     * explicit getBinding() function further down.
     */
    @get:JvmName("getBindingValue")
    lateinit var binding: DialogSendGiftBinding

    /**
     * Scoped to this fragment and created lazily on first access. The JvmName avoids a JVM clash
     * with the explicit getViewModel().
     */
    @get:JvmName("getViewModelValue")
    val viewModel: GiftViewModel by viewModels()

    /**
     * The child panel now shown in contentLayout. Only switchContentFragment assigns it, and type
     * checks on it decide the svip and backpack branches.
     */
    var currentFragment: Fragment? = null

    /**
     * Read from the arguments in onCreate and forwarded unchanged to a newly created
     * GiftGroupFragment.
     */
    var defaultSelectedGiftInfo: DefaultSelectedGiftInfo? = null

    /**
     * Stays null until the end of onViewCreated, so giftPanel returns null before the view is set
     * up.
     */
    private var bannerPopupCallback: GiftActionCallback? = null

    abstract fun getSendGiftType(): SendGiftType

    /**
     * Called at the end of startComboMode, only after the panels are hidden and the sheet is made
     * non-hideable.
     */
    open fun onComboModeEntered() {}

    /**
     * Called when the combo view becomes hidden, just before the dialog dismisses itself.
     */
    open fun onComboFinished() {}

    /**
     * When this returns true, a diamond shortfall shows only the toast. The dialog stays open and
     * TopUpActivity is not launched.
     */
    open fun isTopUpSkipped(): Boolean {
        return false
    }

    override val isRoomLocked: Boolean
        get() = false

    /**
     * Stores the count before any check, so comboCount holds the new value even when the combo is
     * refused. canSendGift can itself show dialogs or dismiss. Example: comboCount 3, a combo tap
     * calls this with 4, and if sending is allowed the combo view shows 4.
     */
    fun startComboMode(count: Int) {
        viewModel.comboCount = count
        val sendBtn = binding.sendGiftSubmitTv
        if (!canSendGift(sendBtn)) {
            binding.comboView.setComboVisible(false)
            return
        }
        if (!isNormalGiftAllowed()) {
            binding.comboView.setComboVisible(false)
            return
        }
        binding.comboView.updateCombo(count)
        binding.giftRankContainerView.setVisible(false)
        binding.giftBannerContainerLayout.setVisible(false)
        binding.giftSelectedView.setVisible(false)
        binding.giftsPanelLayout.setVisible(false)
        binding.sendGiftCountView.setVisible(false)
        // Material's sheet container id. Making it non-hideable stops a swipe-down from closing
        // the sheet mid-combo.
        dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let { sheet ->
            BottomSheetBehavior.from(sheet).isHideable = false
        }
        onComboModeEntered()
    }

    /**
     * Exposed through giftPanel. Its only action is posting ShowBannerGiftPopupEvent on the
     * default bus.
     */
    class BannerGiftPopupCallback : GiftActionCallback {
        override fun onAction() {
            EventBus.getDefault().post(ShowBannerGiftPopupEvent())
        }
    }

    /**
     * A null current gift counts as allowed, because null != true. Example: autoRefresh true and
     * no gift selected gives true, while a new-user gift gives false.
     */
    fun isNormalGiftAllowed(): Boolean {
        return viewModel.autoRefresh && viewModel.currentGift?.isNewUserGift != true
    }

    /**
     * Voice-room parameters win over video-room ones. In a chat, where neither is set, this is
     * null.
     */
    override val roomId: Long?
        get() = if (viewModel.voiceRoomParams != null) {
            viewModel.voiceRoomParams?.roomId
        } else if (viewModel.videoRoomParams != null) {
            viewModel.videoRoomParams?.roomId
        } else
            null


    /**
     * Scene label, picked in the same order as roomId: voice, then video, then chat.
     */
    override val title: String
        get() {
            return if (viewModel.voiceRoomParams != null) {
                "chat_room"
            } else if (viewModel.videoRoomParams != null) {
                "live_room"
            } else {
                "chat_page"
            }
        }


    override fun getHostActivity(): FragmentActivity {
        return requireActivity()
    }

    /**
     * Guard used before touching the binding or reacting to results. isFinishing() here is an
     * imported extension, combined with the fragment's own state flags.
     */
    override fun isFinishingDialog(): Boolean {
        return isDetached || isRemoving || isHidden || isFinishing()
    }

    override fun showProgress() {
        if (isFinishingDialog()) return
        binding.sendGiftLoadingView.setVisible(true)
    }

    override fun hideProgress() {
        if (isFinishingDialog())
            return
        binding.sendGiftLoadingView.setVisible(false)
    }

    /**
     * The list holds selectable counts. The first becomes the default count. Example: [1, 10, 99]
     * sets giftCount to 1, shows "x 1" and fills the picker with all three.
     */
    override fun onGiftIdsReceived(giftIds: List<Int>?) {
        if (giftIds.isNullOrEmpty()) return
        val first = giftIds[0]
        viewModel.giftCount = first
        binding.balanceText.text = "x $first"
        binding.sendGiftCountView.setData(giftIds)
    }

    /**
     * Reselecting the same gift id only updates currentGift and the banner, with no new fetches. A
     * new-user gift forces the count to 1 before anything else.
     */
    override fun onGiftSelected(gift: Gift?) {
        binding.apply {
            val isNewUserGift = gift?.isNewUserGift == true
            if (isNewUserGift) setGiftCount(1)
            if (gift?.giftId != viewModel.currentGift?.giftId) {
                viewModel.currentGift = gift
                giftRankContainerView.removeAllViews()
                giftRankContainerView.requestLayout()

                // Naming info is fetched only when DailyRecordChecker has no record for this gift
                // today. Otherwise a customization gift fetches its own info.
                if (gift?.isNamingInfoGift == true && !GiftNamingDialog.DailyRecordChecker.isRecordedToday(
                        gift.giftId
                    )
                ) {
                    viewModel.fetchGiftNamingUserInfo(gift.giftId, gift.giftIco)
                } else if (gift?.isCustomizationGift == true) {
                    viewModel.fetchCustomizationInfo(gift.giftId)
                }

                // Collect-box and diamond-luck banners stay hidden until their LiveData arrives.
                // The collectBox and diamondLuckBanner observers then call updateBanner again.
                if (gift?.isCollectBox == true) {
                    viewModel.fetchCollectBoxBanner(gift.giftId)
                    giftBannerContainerLayout.setBannerVisible(false)
                } else if (gift?.isDiamondLuckGift == true) {
                    // updateRoomId is passed the gift id here. It fetches the luck banner only when
                    // that id still equals the current gift's id.
                    updateRoomId(gift.giftId)
                    giftBannerContainerLayout.setBannerVisible(false)
                } else {
                    giftBannerContainerLayout.updateBanner(gift)
                }
            } else {
                viewModel.currentGift = gift
                giftBannerContainerLayout.updateBanner(gift)
            }
            // Visibility matrix. Non-package gifts always show send, and diamond pay swaps the
            // price row for the diamond row. Package gifts, or no gift, show the price row, with
            // send and count only when a gift exists. New-user gifts never show the count picker.
            if (gift != null && !gift.isPackageGift) {
                if (gift.isDiamondPay) {
                    sendGiftPriceLayout.setVisible(false)
                    sendGiftDiamondLayout.setVisible(true)
                    sendGiftCountLayout.setVisible(!isNewUserGift)
                    sendGiftSubmitTv.setVisible(true)
                } else {
                    sendGiftPriceLayout.setVisible(true)
                    sendGiftDiamondLayout.setVisible(false)
                    sendGiftCountLayout.setVisible(!isNewUserGift)
                    sendGiftSubmitTv.setVisible(true)
                }
            } else {
                sendGiftPriceLayout.setVisible(true)
                sendGiftDiamondLayout.setVisible(false)
                sendGiftCountLayout.setVisible(gift != null && !isNewUserGift)
                sendGiftSubmitTv.setVisible(gift != null)
            }
            // The use button belongs to props mode only, so any gift selection hides it.
            sendGiftUseTv.setVisible(false)
        }
    }

    /**
     * Props mode: count and send are hidden, and the use button appears for any non-null props.
     * Its label depends on whether the props are in use.
     */
    override fun onPropsSelected(props: Props?) {
        viewModel.currentProps = props
        binding.giftBannerContainerLayout.updateBannerByProps(props)
        binding.apply {
            sendGiftCountLayout.setVisible(false)
            sendGiftSubmitTv.setVisible(false)
            sendGiftUseTv.setVisible(props != null)
            val needPostInUse = props?.isInUse() == true
            sendGiftUseTv.text =
                getLitaString(if (needPostInUse) R.string.ITS_POST_IN_USE else R.string.ITS_DEQUIP)
        }
    }

    /**
     * These tag strings must match the ones switchContentFragment recognises.
     */
    override fun onSendStarted() {
        switchContentFragment("SendGiftGroupFragment")
    }

    override fun onSendFinished() {
        switchContentFragment("BackpackGroupFragment")
    }

    abstract fun onSendGiftResponse(data: GiftViewModel.SendGiftResponse?)

    /**
     * A repeated type is ignored. A new one is stored and copied into the backpack fragment's view
     * model when that fragment exists.
     */
    override fun onErrorMessage(type: String) {
        if (viewModel.sessionId == type) return
        viewModel.sessionId = type
        val fragment = childFragmentManager.findFragmentByTag("BackpackGroupFragment")
        if (fragment is BackpackGroupFragment) {
            fragment.viewModel.sessionId = type
        }
    }

    override val giftPanel: GiftActionCallback?
        get() = bannerPopupCallback

    /**
     * A call whose id is not the selected gift's id is dropped, so a stale call cannot load a
     * banner for a gift no longer shown.
     */
    override fun updateRoomId(roomId: Long?) {
        if (roomId != viewModel.currentGift?.giftId) return
        viewModel.fetchDiamondLuckGiftBanner(roomId)
    }

    override fun closeRoom() {
        dismiss()
    }

    /**
     * Only in a voice or video room does this add roomId and roomType to the query list. Example,
     * when both v_2.e checks pass in voice room 42 with "a=1": "a=1&roomId=42&roomType=voice".
     * Outside rooms, the list passed in is used as is.
     */
    override fun showMessage(
        message: String?,
        onlyListUrl: String?
    ) {
        var scenePrefix = ""
        var roomIdStr = ""
        if (viewModel.voiceRoomParams != null) {
            roomIdStr = "${viewModel.voiceRoomParams?.roomId}"
            scenePrefix = "voice"
        } else if (viewModel.videoRoomParams != null) {
            roomIdStr = "${viewModel.videoRoomParams?.roomId}"
            scenePrefix = "live"
        }
        var finalOnlyListUrl = onlyListUrl
        if (roomIdStr.isNotEmpty()) {

            if (v_2.e(finalOnlyListUrl)) {
                finalOnlyListUrl += "&"
            }

            // A null list becomes an empty prefix, so the roomId pair is always added inside a
            // room.
            finalOnlyListUrl = "${finalOnlyListUrl ?: ""}roomId=${roomIdStr}"


            if (v_2.e(scenePrefix)) {
                finalOnlyListUrl += "&roomType=$scenePrefix"
            }
        }
        // With no query list, the message goes to showAppended. Otherwise UrlUtils joins the
        // message and the list before showing.
        if (finalOnlyListUrl.isNullOrEmpty()) {
            WebBottomSheetDialog.showAppended(requireActivity().supportFragmentManager, message, null, true)
        } else {
            WebBottomSheetDialog.show(
                requireActivity().supportFragmentManager,
                UrlUtils.getAppendUriWidthParams(message, finalOnlyListUrl),
                null,
                true
            )
        }
    }

    fun getBinding(): DialogSendGiftBinding {
        return binding
    }

    fun getViewModel(): GiftViewModel {
        return viewModel
    }

    /**
     * Runs its gates in a fixed order, and many have side effects: toasts, dialogs, a dismiss, a
     * package fetch or a switch to the backpack. It returns true only when stock or balance covers
     * the price times the total count, and then hides the count picker.
     */
    open fun canSendGift(sendBtn: TextView): Boolean {

        // These four values must be loaded before any send. Each later step relies on them,
        // including the !! on giftCount.
        if (isFinishingDialog() ||
            getViewModel().diamondBalance.value == null
            || getViewModel().currentGift == null
            || getViewModel().giftCount == null
        ) {
            return false
        }

        if (!NetWorkStateManager.isConnected()) {
            AppToast.showResource(R.string.network_check_text)
            return false
        }

        val gift = getViewModel().currentGift
        val voiceRoomParams = getViewModel().voiceRoomParams
        // In a multi-receiver voice room, each selected receiver gets the count. Example:
        // giftCount 10 with 3 seats selected makes sendGiftCount 30.
        val Multiplier =
            if (voiceRoomParams?.isMulti == true) getBinding().giftSelectedView.getCurrentSelectedSize() else 1

        val isGiftPackage = gift?.isPackageGift
        val isNobleGift = gift?.isNobleGift

        val sendGiftCount = getViewModel().giftCount!! * Multiplier

        // A locked gift never sends. The dialog button runs the gift's lockAction and then closes
        // this dialog.
        if (gift?.lockStatus == true) {
            CommonDialog.show(
                childFragmentManager,
                gift.lockDes,
                null,
                null,
                null,
                gift.lockBtn,
                null,
                {
                    ActionUtils.doActionByJson(requireActivity(), gift.lockAction)
                    dismiss()
                }
            )
            return false
        }
        // An svip magic box chosen from the gift list is sent from the backpack instead. The call
        // returns false either way. Without package data, it shows progress and fetches. The
        // giftPackage observer later hides progress and may switch panels.
        if (gift?.lockStatus == false &&
            currentFragment is GiftGroupFragment
            && gift.svipMagicBox == true
        ) {
            val giftPackageResponse = getViewModel().giftPackage.value
            if (giftPackageResponse == null) {
                showProgress()
                getViewModel().fetchGiftPackage()
                return false
            } else {
                var exists = false
                // Only the first row with a matching id is marked selected, and all others are
                // cleared.
                giftPackageResponse.rows?.forEach {
                    if (!exists && it.giftId == gift.giftId) {
                        it.selected = true
                        exists = true
                    } else {
                        it.selected = false
                    }
                }
                // Switching first makes currentFragment the backpack, which the when below needs
                // before it can load the package.
                onSendFinished()
                if (exists) {
                    when (val fragment = currentFragment) {
                        is BackpackGroupFragment -> {
                            val giftPackage = getViewModel().giftPackage.value
                            fragment.scheduleTabSetup(0)
                            fragment.giftFragment.loadGiftPackage(giftPackage, true)
                        }
                    }
                }
                return false
            }
        }

        // unlockReTime is a millisecond window measured from the scene helper's lastUpdated.
        // Example: a window of 60000 with data loaded 90000 ms ago blocks the send and closes the
        // dialog.
        val lockInfo = gift?.unlockReTime ?: 0L
        if (gift?.lockStatus == false && lockInfo > 0) {
            if (getSendGiftType() == SendGiftType.CHAT) {
                val now = System.currentTimeMillis()
                if ((now - ChatGiftDataHelper.getInstance().lastUpdated > lockInfo)
                ) {
                    AppToast.showResource(R.string.IN_001_S1_612)
                    dismiss()
                    return false
                }
            }
            if (getSendGiftType() == SendGiftType.VOICE_ROOM) {
                val now = System.currentTimeMillis()
                if (now - VoiceRoomGiftDataHelper.getInstance().lastUpdated > lockInfo) {
                    AppToast.showResource(R.string.IN_001_S1_612)
                    dismiss()
                    return false
                }
            }
            if (getSendGiftType() == SendGiftType.VIDEO_ROOM) {
                val now = System.currentTimeMillis()
                if (now - VideoRoomGiftDataHelper.getInstance().lastUpdated > lockInfo) {
                    AppToast.showResource(R.string.IN_001_S1_612)
                    dismiss()
                    return false
                }
            }
        }
        // The send is blocked only when a positive required level exceeds the user's level. The
        // dialog leads to the noble center with the required level, passing the voice room id when
        // there is one.
        if (isNobleGift == true) {
            val lockNobelLevel = gift?.nobleLevel ?: 0
            if (lockNobelLevel > 0 && CurrentUserHelper.getNobleLevel() < lockNobelLevel) {
                CommonDialog.show(
                    childFragmentManager,
                    getLitaString(R.string.Purchase_items_for_places_that_cannot_be),
                    null,
                    null,
                    null,
                    getLitaString(R.string.Upgrade_Your_Nobility),
                    null,
                    {
                        NobleCenterActivity.Launcher.start(
                            requireContext(),
                            viewModel.voiceRoomParams?.roomId,
                            false,
                            lockNobelLevel,
                            "permission_popup"
                        )
                        dismiss()
                    }
                )
                return false
            }
        }
        // Payment source: package gifts check stock, diamond-pay gifts check coinBalance, and
        // others check diamondBalance. Example: price 5 with sendGiftCount 30 needs 150.
        return if (isGiftPackage == true) {
            if (viewModel.currentGift?.isInvalid == true) {
                AppToast.showResource(R.string.ITS_GIFT_POST_DESC)
                when (val fragment = currentFragment) {
                    is BackpackGroupFragment -> fragment.showGiftLoading()
                }
                return false
            }
            // Example: 20 in stock with 30 needed shows the lack toast and returns false.
            if ((viewModel.currentGift?.giftCount ?: 0) >= sendGiftCount) {
                binding.sendGiftCountView.setVisible(false)
                return true
            } else {
                AppToast.showResource(R.string.ITS_LACK_GIFT_PACKAGE)
                return false
            }
        } else if (gift?.isDiamondPay == true) {
            //比特币扣费逻辑
            if ((viewModel.coinBalance.value ?: 0.0) >= viewModel.currentGift?.price!! * sendGiftCount
            ) {
                binding.sendGiftCountView.setVisible(false)
                true
            } else {
                AppToast.showResource(R.string.IN_001_S1_574)
                dismiss()
                showDiamondExchangeDialog()
                false
            }
        } else {
            //代币扣费逻辑
            if (viewModel.diamondBalance.value!!.toDouble() >= viewModel.currentGift?.price!! * sendGiftCount
            ) {
                binding.sendGiftCountView.setVisible(false)
                true
            } else {
                AppToast.showResource(R.string.ITS_LACK_DIAMOND)
                if (!isTopUpSkipped()) {
                    dismiss()
                    TopUpActivity.TopUpLauncher.start(requireActivity(), "gift_send")
                }
                false
            }
        }
    }

    /**
     * Handles experienceCardResult. A null result just refreshes the backpack. A card result is
     * shown on the activity's fragment manager, which outlives this dialog, and the dialog then
     * dismisses.
     */
    fun onExperienceCardResponse(response: UseExperienceCardResponse?) {
        if (isFinishingDialog()) {
            dismiss()
            return
        }
        hideProgress()
        if (response == null) {
            refreshBackpack()
        } else {
            val fragmentManager = requireActivity().supportFragmentManager
            LoggerUtils.logNobleExperienceCardClick(response.nobleLevel?.toString())
            NobleCardObtainedDialog().apply {
                contextListener = { context ->
                    NobleCenterActivity.Launcher.start(
                        context,
                        this@BaseGiftDialog.viewModel.roomId,
                        false,
                        source = "permission_popup"
                    )
                }
                arguments = bundleOf("data" to response)
            }.tryShow(fragmentManager)
            dismiss()
        }
    }

    /**
     * Fetches the global configs asynchronously. Only when v_2.e passes for the exchange URL is it
     * opened through showMessage.
     */
    fun showDiamondExchangeDialog() {
        GlobalConfigsHelper.getInstance()
            .fetchGlobalConfigs {
                if (v_2.e(it?.diamond_exchange_url)) {
                    showMessage(it?.diamond_exchange_url ?: "")
                }
            }
    }

    /**
     * Keeps the "x N" label and the view model count in step. Every count change goes through
     * here.
     */
    fun setGiftCount(count: Int) {
        getBinding().balanceText.text = "x $count"
        getViewModel().giftCount = count
    }

    /**
     * Does nothing when no fragment has that tag. State loss is allowed because this runs from
     * onDestroyView.
     */
    fun removeChildFragment(childName: String) {
        val tranaction = childFragmentManager.beginTransaction()
        val fragment = childFragmentManager.findFragmentByTag(childName)
        if (fragment != null) {
            tranaction.remove(fragment)
            tranaction.commitAllowingStateLoss()
        }
    }

    /**
     * Hides the current panel, then reuses the tagged fragment or creates it. Only the two known
     * tags are accepted, and any other name reaches the !! with null and throws. A reused
     * GiftBaseGroupFragment is refreshed before it is shown.
     */
    fun switchContentFragment(childName: String) {
        val tranaction = childFragmentManager.beginTransaction()
        var fragment = childFragmentManager.findFragmentByTag(childName)
        currentFragment?.let {
            tranaction.hide(it)
        }
        if (fragment == null) {

            fragment = when (childName) {
                "SendGiftGroupFragment" -> {
                    val type = getSendGiftType()
                    val selection = defaultSelectedGiftInfo
                    GiftGroupFragment().apply {
                        groupListener = this@BaseGiftDialog
                        groupSelection = this@BaseGiftDialog
                        // Sort changes are logged only in a voice room.
                        onSortChangedListener = {
                            this@BaseGiftDialog.viewModel.voiceRoomParams?.let { params ->
                                LoggerUtils.logGiftAreaSortClick(
                                    roomId = params.roomId.toString(),
                                    roomName = params.roomName,
                                    roomType = params.roomType,
                                    sortType = it
                                )
                            }
                        }
                        // Fetching the package lets the giftPackage observer preselect a row and
                        // switch to the backpack.
                        onDefaultSelected = {
                            this@BaseGiftDialog.viewModel.fetchGiftPackage()
                        }
                        arguments = bundleOf(
                            "param_send_gift_type" to type,
                            "param_default_selected_gift_info" to selection
                        )
                    }
                }

                "BackpackGroupFragment" -> {
                    val giftPackageData = viewModel.giftPackage.value
                    BackpackGroupFragment().apply {
                        groupListener = this@BaseGiftDialog
                        groupSelection = this@BaseGiftDialog
                        // A package already loaded is handed over, so the backpack can show it
                        // without waiting.
                        if (giftPackageData != null) {
                            arguments = bundleOf(
                                "data" to giftPackageData
                            )
                        }
                    }
                }

                else -> null
            }
            tranaction.add(R.id.contentLayout, fragment!!, childName)
        } else {
            if (fragment is GiftBaseGroupFragment) {
                fragment.refreshContent()
            }
            tranaction.show(fragment)
        }
        currentFragment = fragment
        // Committing now makes the tag lookups and currentFragment consistent as soon as this
        // returns. canSendGift relies on that right after onSendFinished.
        tranaction.commitNowAllowingStateLoss()
    }


    /**
     * Only acts when the backpack is the visible panel.
     */
    fun refreshBackpack() {
        when (val fragment = currentFragment) {
            is BackpackGroupFragment -> fragment.showPropsLoading()
        }
    }

    /**
     * Registered in onViewCreated and unregistered in onDestroyView, so it is delivered on the
     * main thread only while the view exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloseGiftShelfEvent(event: CloseGiftShelfEvent) {
        dismiss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateGiftShelfEvent(event: UpdateGiftShelfEvent) {
        // The casts hold because switchContentFragment assigns these tags only to these types.
        val giftFragment = childFragmentManager.findFragmentByTag("SendGiftGroupFragment")
        if (giftFragment != null) {
            (giftFragment as GiftGroupFragment).updateGifts()
        }
        val backpackFragment = childFragmentManager.findFragmentByTag("BackpackGroupFragment")
        if (backpackFragment != null) {
            val fragment = backpackFragment as BackpackGroupFragment
            fragment.showGiftLoading()
            fragment.showPropsLoading()
        }
    }

    /**
     * Without arguments the method returns after setStyle, so this dialog is not registered as
     * GiftDataHelper's viewModelStoreOwner.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogFragmentStyle)
        val arguments = arguments ?: return
        defaultSelectedGiftInfo =
            arguments.getParcelable<DefaultSelectedGiftInfo>("param_default_selected_gift_info")
        GiftDataHelper.getInstance().viewModelStoreOwner = this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogSendGiftBinding.inflate(inflater, container, false)
        return binding.root
    }


    /**
     * The bus is unregistered and the helper reset before super, and the child panels are removed
     * after it.
     */
    override fun onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        GiftDataHelper.getInstance().reset()
        super.onDestroyView()
        removeChildFragment("SendGiftGroupFragment")
        removeChildFragment("BackpackGroupFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The isRegistered check keeps a recreated view from registering twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)

        dialog?.setOnShowListener(BottomSheetPeekListener())

        // Observed with the fragment's own lifecycle, not viewLifecycleOwner, unlike the observers
        // below.
        viewModel.sendCount.observe(
            this,
            GiftComboObserver(this, 0)
        )

        with(binding) {
            giftRankContainerView.giftDialogController = this@BaseGiftDialog
            giftBannerContainerLayout.giftDialogController = this@BaseGiftDialog
            sendGiftCountLayout.setOnClickListener {
                sendGiftCountView.setVisible(!sendGiftCountView.isVisible)
            }
            sendGiftCountView.onSelectedListener = { count ->
                setGiftCount(count)
            }
            sendGiftCountView.onVisibleChangedListener = {
                icon.isSelected = it
            }
            sendGiftPriceLayout.setOnClickListener {
                binding.sendGiftCountView.setVisible(false)
            }
            sendGiftDiamondLayout.setOnClickListener {
                binding.sendGiftCountView.setVisible(false)
            }
            // Any click first closes the picker. The network check runs before canSendGift, and
            // only a passing check generates a request id.
            sendGiftSubmitTv.setOnClickListener {
                binding.sendGiftCountView.setVisible(false)
                // A send starts its combo at the count picked, so sendGift sends that count.
                viewModel.comboCount = viewModel.giftCount ?: 1
                when {
                    !NetWorkStateManager.isConnected() -> {
                        AppToast.showResource(R.string.network_check_text)
                    }
                    canSendGift(sendGiftSubmitTv) -> {
                        viewModel.generateRequestId()
                    }
                }
            }
            // a click within the debounce window only shows a hint
            sendGiftUseTv.debounceClick(2000L) { isFastClick ->
                when {
                    isFastClick -> AppToast.showResource(R.string.click_too_fast)
                    isFinishingDialog() -> {}
                    !NetWorkStateManager.isConnected() -> AppToast.showResource(R.string.network_check_text)
                    else -> {
                        val props = viewModel.currentProps
                        if (props != null) {
                            // A user who is noble with a card that is not an experience card uses
                            // it directly. Everyone else confirms in a dialog first.
                            if (props.isNobleCard()) {
                                val nobleInfo = CurrentUserHelper.getCurrentUser()?.nobleInfo
                                if (CurrentUserHelper.isNoble() && nobleInfo != null && !nobleInfo.isExperienceCard()) {
                                    viewModel.postUseExperienceCard(props)
                                } else {
                                    CommonDialog.show(
                                        childFragmentManager,
                                        getLitaString(R.string.NOBLE_MEM_NEW_USER_EXPERIENCE),
                                        getLitaString(R.string.NOBLE_MEM_YOU_GET_EXPERIENCE),
                                        null,
                                        null,
                                        getLitaString(R.string.CHAT_AD_DEQUIP),
                                        getLitaString(R.string.OBTAIN_BY_TOP_UP),
                                        {
                                            showProgress()
                                            viewModel.postUseExperienceCard(props)
                                        }
                                    )
                                }
                            } else if (props.isRoomThemeCard()) {
                                // Theme cards need a voice room whose type is not "for_order".
                                if (viewModel.voiceRoomParams == null || viewModel.voiceRoomParams?.roomType == "for_order") {
                                    AppToast.showResource(R.string.CHAT_AD_DEQUIP_BG_ERR)
                                } else {
                                    LoggerUtils.logChatroomThemeCardPopShow(viewModel.roomId?.toString(),props.equipId)
                                    val message =
                                        "${getLitaString(R.string.CHAT_AD_DEQUIP_BG, viewModel.roomId)}\n${getLitaString(R.string.CHAT_CONFIRM_3)}"
                                    CommonDialog.show(
                                        childFragmentManager,
                                        getLitaString(R.string.CHAT_CONFIRM_2),
                                        message,
                                        null,
                                        null,
                                        getLitaString(R.string.CHAT_CONFIRM_4),
                                        getLitaString(R.string.POP_CANCEL),
                                        {
                                            LoggerUtils.logChatroomThemeCardPopClick(viewModel.roomId?.toString(),props.equipId,true)
                                            showProgress()
                                            viewModel.postUseRoomThemeCard(props)
                                        },
                                        {
                                            LoggerUtils.logChatroomThemeCardPopClick(viewModel.roomId?.toString(),props.equipId,false)
                                        }
                                    )
                                }
                            } else if (props.isRoomTopCard()) {
                                // Top cards need a voice room whose type is not "for_person".
                                if (viewModel.voiceRoomParams == null || viewModel.voiceRoomParams?.roomType == "for_person") {
                                    AppToast.showResource(R.string.CHAT_AD_DEQUIP_BG_ERR)
                                } else {
                                    showProgress()
                                    viewModel.postUseRoomTopCard(props)
                                }
                            } else {
                                // Invalid props only refresh the backpack. Valid ones show
                                // progress, which the matching result observer hides.
                                if (props.isInvalid()) {
                                    AppToast.showResource(R.string.props_invalid)
                                    refreshBackpack()
                                } else {
                                    showProgress()
                                    if (props.isBlindpack()) {
                                        viewModel.postOpenBlindPack(props)
                                    } else {
                                        viewModel.postPropsState(props)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Balances update the price and diamond labels on every change.
        viewModel.diamondBalance.observe(viewLifecycleOwner) {
            binding.sendGiftPriceTv.text = it?.toString()
        }

        viewModel.coinBalance.observe(viewLifecycleOwner) {
            binding.sendGiftDiamondTv.text = "${it}"
        }

        viewModel.sendGiftResult.observe(viewLifecycleOwner) {
            onSendGiftResponse(it)
        }

        viewModel.experienceCardResult.observe(viewLifecycleOwner) {
            onExperienceCardResponse(it)
        }

        viewModel.welfareRedPoint.observe(viewLifecycleOwner) {
            binding.ivBigRGiftRedDotView.setVisible(it == true)
        }

        // A true value shows a tip and closes the dialog. Anything else refreshes the backpack.
        viewModel.packageRedPoint.observe(viewLifecycleOwner) {
            if (isFinishingDialog()) {
                dismiss()
                return@observe
            }
            hideProgress()
            if (it != true) {
                refreshBackpack()
            } else {
                AppToast.showResource(R.string.ITS_GIFT_POST_TIPS)
                dismiss()
            }
        }

        viewModel.selectedProps.observe(viewLifecycleOwner) {
            if (isFinishingDialog()) {
                dismiss()
                return@observe
            }
            hideProgress()
            refreshBackpack()
        }

        // The backpack is refreshed first. A non-null pack is then shown on the activity's
        // fragment manager.
        viewModel.blindPackResult.observe(viewLifecycleOwner) {
            if (isFinishingDialog()) {
                dismiss()
                return@observe
            }
            hideProgress()
            refreshBackpack()
            it?.let { pack ->
                val fragmentManager = requireActivity().supportFragmentManager
                BlindPackObtainedDialog().apply {
                    arguments = bundleOf("data" to pack)
                }.tryShow(fragmentManager)
            }
        }
        // (A propsList observer calling giftRankContainerView.setUp() on blindpacks/rows stood here: the
        // list has no such fields and GiftRankContainerView no setUp; the backpack pages observe propsList.)
        viewModel.customizationInfo.observe(viewLifecycleOwner, TaggedObserver(this, 1))
        viewModel.collectBox.observe(viewLifecycleOwner) {
            binding.giftBannerContainerLayout.updateBanner(viewModel.currentGift)
        }
        viewModel.diamondLuckBanner.observe(viewLifecycleOwner) {
            binding.giftBannerContainerLayout.updateBanner(viewModel.currentGift)
        }
        // 首次加载数据
        switchContentFragment("SendGiftGroupFragment")

        // Hiding the combo restores the count and send views, calls onComboFinished and dismisses.
        // Ending a combo always closes the dialog unless it is already finishing.
        binding.comboView.visibleChangedListener = { comboVisible ->
            if (!isFinishingDialog()) {
                binding.sendGiftCountLayout.setVisible(!comboVisible)
                binding.sendGiftSubmitTv.setVisible(!comboVisible)
                if (!comboVisible) {
                    onComboFinished()
                    dismiss()
                }
            }
        }

        // A touch outside the combo view hides the combo, and the listener above then closes the
        // dialog.
        binding.overlayRoot.onTouchDownEvent = { event ->
            val isIn = GiftRootLayout.isPointInside(
                event.x,
                event.y,
                binding.comboView
            )
            if (!isIn) binding.comboView.setComboVisible(false)
        }

        // Each combo tap is a new send, gated by canSendGift like the send button.
        binding.comboView.setOnClickListener {
            if (!canSendGift(binding.sendGiftSubmitTv)) return@setOnClickListener
            viewModel.generateRequestId()
        }

        // Each combo click raises the count by one through startComboMode.
        binding.comboView.onClickComboListener = {
            startComboMode(viewModel.comboCount + 1)
        }

        // A null value hides the VIP entry. Otherwise its show and redPoint flags drive the entry
        // and its dot.
        viewModel.vipWelfareEnter.observe(viewLifecycleOwner) {
            if (it == null) {
                binding.bigRGiftLayout.setVisible(false)
            } else {
                binding.bigRGiftLayout.setVisible(it.show == true)
                binding.ivBigRGiftRedDotView.setVisible(it.redPoint == true)
            }
        }
        // Hides the progress that canSendGift's svip path started. Rows are marked only while the
        // backpack is not visible, and at most one row is selected. Switching happens only when a
        // row was picked.
        viewModel.giftPackage.observe(viewLifecycleOwner) { giftPackage ->
            hideProgress()
            if (currentFragment !is BackpackGroupFragment) {
                // pre-select the current svip magic box, otherwise the first new user gift
                val isSvipMagicBox = viewModel.currentGift?.svipMagicBox == true
                var selected = false
                giftPackage?.rows?.forEach { gift ->
                    if (isSvipMagicBox) {
                        if (gift.giftId == viewModel.currentGift?.giftId && !selected) {
                            gift.selected = true
                            selected = true
                        } else {
                            gift.selected = false
                        }
                    } else {
                        if (gift.isNewUserGift && !selected) {
                            gift.selected = true
                            selected = true
                        } else {
                            gift.selected = false
                        }
                    }
                }
                if (selected) {
                    onSendFinished()
                }
            }
        }
        binding.bigRGiftLayout.setOnClickListener {
            NobleCenterActivity.start(requireActivity(), source = "content_ad")
        }
        // Set last, so giftPanel returns this callback only after setup finishes.
        bannerPopupCallback = BannerGiftPopupCallback()

    }
}
