/*
 * Shows a gift panel that lets the user pick a gift or backpack props, then send or use them.
 * onViewCreated wires the binding's controls to a GiftViewModel and observes its LiveData. The
 * observed values (balances, send results, props and card outcomes) update the panel or open other
 * dialogs and activities. The content area swaps between a gift shelf fragment and a backpack
 * fragment by tag through switchContentFragment, and currentFragment records which one was shown
 * last. Subclasses supply sendGiftType and handle onSendGiftResponse. checkSendable gates each
 * send on lock state, noble level, stock and balance.
 */
package com.caldetia.android.ui.gift

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels

import com.android.billingclient.api.v_2
import com.caldetia.android.R
import com.caldetia.android.data.model.UseExperienceCardResponse
import com.caldetia.android.data.model.Gift
import com.caldetia.android.data.model.Props
import com.caldetia.android.databinding.DialogHorizontalSendGiftBinding
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.editProfile.ActionClickListener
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
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.utils.UrlUtils
import com.caldetia.android.ui.utils.debounceClick
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.isFinishing
import com.caldetia.android.ui.utils.screenHeightPx
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.BaseDialogFragment
import com.caldetia.android.ui.view.ToastUtil
import com.caldetia.android.ui.view.web.WebBottomSheetDialog
import com.caldetia.android.ui.wallet.TopUpActivity
import com.caldetia.android.utils.NetWorkStateManager
import com.caldetia.android.utils.StatisticUtils
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar

import app.room.ui.LiveRoomHost

/**
 * Most room-facing members depend on which of voiceRoomParams and videoRoomParams is set, with
 * voice checked first and neither meaning a chat page.
 */
abstract class BaseHorizontalGiftDialog: BaseDialogFragment(), GiftPanelListener, ProgressView, LiveRoomHost {

	companion object {
		/** What the dialog does with the answer to using an experience card. */
		@JvmStatic
		fun handleExperienceCardResponse(dialog: BaseHorizontalGiftDialog, response: UseExperienceCardResponse?) = with(dialog) {
			if(isFinishingDialog()){
				dismiss()
			}else{
				hideProgress()
				if(response == null){
					dismissBackpackFragment()
				}else{
					val fragmentManager = requireActivity().supportFragmentManager
					val level = response.nobleLevel?.toString()
					val statistic = StatisticUtils("CHAT_ROOM_NOBLE_EXPERIENCE_CARD_CLICK")
					statistic.putString("level", level)
					statistic.trackAll()
					// The card dialog goes on the activity's fragment manager, not this dialog's
					// child manager, so dismissing the panel right after does not remove it. Its
					// contextListener opens the noble center for this room.
					val d = NobleCardObtainedDialog().apply {
						contextListener = {
							NobleCenterActivity.Launcher.start(it, dialog.viewModel.roomId, source = "permission_popup")
						}
						arguments = Bundle().apply {
							putParcelable("data", response)
						}
					}
					d.tryShow(fragmentManager)
					dismiss()
				}
			}
		}
	}

	val viewModel: GiftViewModel by viewModels()
	lateinit var binding: DialogHorizontalSendGiftBinding

	/**
	 * Set only by switchContentFragment, first from onViewCreated. The `is BackpackGroupFragment`
	 * checks throughout use it to tell whether the backpack is showing.
	 */
	var currentFragment: Fragment? = null

	/**
	 * Read from the arguments in onViewCreated and handed to the gift shelf fragment only when
	 * that fragment is first created.
	 */
	private var defaultSelectedGift: DefaultSelectedGiftInfo? = null

	override fun getDialogWidth(): Int {
			// The width comes from screenHeightPx plus dip(85). It is paired with a MATCH_PARENT
			// height and END gravity.
			val screenWidth = screenHeightPx()
			return screenWidth + dip(85)
		}

	override fun getDialogHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

	override fun getGravity(): Int = Gravity.END

	/**
	 * A dim amount of 0 leaves the content behind the dialog undimmed.
	 */
	override fun getDialogDim(): Float = 0f

	override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
		binding = DialogHorizontalSendGiftBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun getWindowAnimations(): Int {
		return R.style.SendGiftNoticeDialog
	}

	override fun isDisableBackPress(): Boolean = true

	val requireContext: FragmentActivity
		get() = requireActivity()

	/**
	 * Callbacks that arrive after async work use this as a guard before touching views. Because
	 * binding is lateinit, it must not run before getRootView has assigned it.
	 */
	override fun isFinishingDialog(): Boolean =
		isDetached || isRemoving || isHidden || isFinishing(this) || binding.sendGiftLoadingView == null

	override val roomId: Long?
		get() = if (viewModel.voiceRoomParams != null) {
			viewModel.voiceRoomParams?.roomId
		} else if (viewModel.videoRoomParams != null) {
			viewModel.videoRoomParams?.roomId
		} else {
			null
		}

	/**
	 * The label follows the same order as roomId: voice room, then video room, then chat.
	 */
	override val title: String
		get() = if (viewModel.voiceRoomParams != null) {
			"chat_room"
		} else if (viewModel.videoRoomParams != null) {
			"live_room"
		} else {
			"chat_page"
		}

	/**
	 * Receives every emission of sendGiftResult, including null.
	 */
	abstract fun onSendGiftResponse(result: GiftViewModel.SendGiftResponse?)

	/**
	 * Called only from checkSendable, when a diamond-pay gift lacks coin balance, before the panel
	 * hides and the exchange dialog opens.
	 */
	open fun onSendGiftHook() {

	}

	/**
	 * Returns true only when a send may go ahead. On failure it may show a toast, hide the panel,
	 * or open top-up or exchange screens. The checks run in order: required state, network, lock,
	 * stale unlock time, noble level, then payment.
	 */
	open fun checkSendable(balanceView: TextView): Boolean {
		// A missing diamond balance, gift or count fails silently, before the network check.
		if (isFinishingDialog() || viewModel.diamondBalance.value == null || viewModel.currentGift == null || viewModel.giftCount == null) {
			return false
		}
		if (!NetWorkStateManager.isConnected()) {
			R.string.load_no_network.showToast()
			return false
		}
		val gift = viewModel.currentGift
		val isPackageGift = gift?.isPackageGift
		val isNobleGift = gift?.isNobleGift()
		var pass = false
		val total = viewModel.giftCount!!
		if (gift?.lockStatus == true) {
			R.string.room_chat_gift_insufficient_level_gift.showToast()
		} else {
			if (gift != null && gift.lockStatus == false) {
				// A null unlockReTime becomes 0, which skips the staleness check. Example: the
				// list was updated 10 000 ms ago and unlockReTime is 5 000, so 10 000 > 5 000 and
				// the send is refused.
				val unlockReTime = gift.unlockReTime ?: 0L
				if (unlockReTime > 0) {
					// the cached gift list is outdated once the unlock time has passed
					if (sendGiftType == SendGiftType.CHAT) {
						if (System.currentTimeMillis() - ChatGiftDataHelper.instance.lastUpdated > unlockReTime) {
							R.string.store_gift_exchanged.showToast()
							tryHide()
							return false
						}
					} else if (sendGiftType == SendGiftType.VOICE_ROOM) {
						if (System.currentTimeMillis() - VoiceRoomGiftDataHelper.instance.lastUpdated > unlockReTime) {
							R.string.store_gift_exchanged.showToast()
							tryHide()
							return false
						}
					} else if (sendGiftType == SendGiftType.VIDEO_ROOM) {
						if (System.currentTimeMillis() - VideoRoomGiftDataHelper.instance.value.lastUpdated > unlockReTime) {
							R.string.store_gift_exchanged.showToast()
							tryHide()
							return false
						}
					}
				}
			}
			if (isNobleGift == true) {
				// A missing or zero nobleLevel means no requirement. Example: the gift needs level
				// 3 and the user has 2, so a toast is shown and the result is false.
				val nobleLevel = gift?.nobleLevel ?: 0
				if (nobleLevel > 0 && CurrentUserHelper.getNobleLevel() < nobleLevel) {
					R.string.room_chat_gift_insufficient_level_gift.showToast()
					return false
				}
			}
			if (isPackageGift == true) {
				// An expired package gift shows a toast and reloads the backpack. pass stays
				// false.
				if (viewModel.currentGift?.isInvalid == true) {
					R.string.room_chat_gift_package_expired.showToast()
					(currentFragment as? BackpackGroupFragment)?.showGiftLoading()
				} else {
					val giftCount = viewModel.currentGift?.giftCount ?: 0
					// Stock must cover the selected count. Example: 5 in the backpack with a count
					// of 3 passes, while a count of 10 shows the lack-of-gift toast.
					if (giftCount >= total) {
						pass = true
					} else {
						R.string.room_chat_gift_package_lack_gift.showToast()
					}
				}
			} else if (gift?.isDiamondPay == true) {
				// Diamond-pay gifts are checked against coinBalance, with null read as 0.0.
				// Example: price 20 with count 3 needs at least 60. A null price throws at the !!
				// below.
				val coin = viewModel.coinBalance.value ?: 0.0
				val needed = viewModel.currentGift?.price!!
				if (coin >= needed * total) {
					pass = true
				} else {
					R.string.room_chat_gift_exchange_price.showToast()
					onSendGiftHook()
					tryHide()
					showDiamondExchangeDialog()
				}
			} else {
				// Other gifts are checked against diamondBalance, which the first guard made
				// non-null. A shortfall opens top-up with source "gift_send".
				val diamond = viewModel.diamondBalance.value!!
				val needed = viewModel.currentGift?.price!!
				if (diamond >= needed * total) {
					pass = true
				} else {
					R.string.room_chat_gift_balance_no_enough.showToast()
					tryHide()
					TopUpActivity.TopUpLauncher.start(requireActivity(), "gift_send")
				}
			}
		}
		// On success the count picker is closed before sending.
		return if (pass) {
			binding.sendGiftCountView.setVisible(false)
			true
		} else {
			false
		}
	}

	/**
	 * True when autoRefresh is on and the current gift is not flagged as a new-user gift, which
	 * includes having no gift. sendCombo requires it to keep the combo going.
	 */
	fun isNewUserGiftSelected(): Boolean {
		return viewModel.autoRefresh && viewModel.currentGift?.isNewUserGift != true
	}

	/**
	 * The first id becomes the selected count. Example: [1, 10, 99] sets count 1 and the label "x
	 * 1". A null or empty list changes nothing.
	 */
	override fun onGiftIdsReceived(ids: List<Int>?) {
		if (!ids.isNullOrEmpty()) {
			val id = ids[0]
			viewModel.giftCount = id
			binding.giftNameText.text = "x $id"
			binding.sendGiftCountView.setData(ids)
		}
	}

	override fun onSendStarted() {
		switchContentFragment("SendGiftGroupFragment")
	}

	override fun onSendFinished() {
		switchContentFragment("BackpackGroupFragment")
	}

	/**
	 * Repeating the current sessionId returns early. A new value is stored here and copied to the
	 * backpack fragment's view model if that fragment exists.
	 */
	override fun onErrorMessage(type: String) {
		if(viewModel.sessionId == type) return
		viewModel.sessionId = type
		(childFragmentManager.findFragmentByTag("BackpackGroupFragment") as? BackpackGroupFragment)?.viewModel?.sessionId = type
	}

	/**
	 * Commits only when a fragment with the tag exists. commitAllowingStateLoss avoids the
	 * exception that a normal commit throws after state is saved.
	 */
	private fun removeFragmentByTag(tag: String) {
		val transaction = childFragmentManager.beginTransaction()
		childFragmentManager.findFragmentByTag(tag)?.also {
			transaction.remove(it)
			transaction.commitAllowingStateLoss()
		}
	}

	override fun updateRoomId(roomId: Long?) {

	}

	/**
	 * Forces the activity to portrait and adds roomId and roomType query parts when in a room. In
	 * a chat, the id is empty and the endpoint passes through unchanged.
	 */
	override fun showMessage(title: String?, endPoint: String?) {
		requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

		var webEndPoint = endPoint

		val id: String
		val roomType: String
		if (viewModel.voiceRoomParams != null) {
			id = viewModel.voiceRoomParams?.roomId.toString()
			roomType = "voice"
		} else if (viewModel.videoRoomParams != null) {
			id = viewModel.videoRoomParams?.roomId.toString()
			roomType = "live"
		} else {
			id = ""
			roomType = ""
		}
		// append the room to the query parameters
		if (id.isNotEmpty()) {
			if (v_2.e(webEndPoint)) {
				webEndPoint = "$webEndPoint&"
			}
			// A null endpoint counts as empty, so roomId starts the query.
			webEndPoint = "${webEndPoint ?: ""}roomId=$id"
			if (v_2.e(roomType)) {
				webEndPoint = "$webEndPoint&roomType=$roomType"
			}
		}

		// With no endpoint left, the sheet opens from the title alone through showAppended.
		// Otherwise the endpoint is appended to the title by UrlUtils.
		if (webEndPoint.isNullOrEmpty()) {
			WebBottomSheetDialog.showAppended(requireActivity().supportFragmentManager, title, null, true)
		} else {
			WebBottomSheetDialog.show(requireActivity().supportFragmentManager, UrlUtils.getAppendUriWidthParams(title, webEndPoint), null, true)
		}
		// The panel is dismissed so only the web sheet remains.
		dismiss()
	}

	/**
	 * Chooses which data helper's lastUpdated checkSendable compares against. It is also passed to
	 * the gift shelf fragment as "param_send_gift_type".
	 */
	abstract val sendGiftType: SendGiftType

	/**
	 * Keeps the label and the view model's count in step. Every count change in the panel goes
	 * through here except onGiftIdsReceived.
	 */
	private fun setGiftCount(count: Int) {
		binding.giftNameText.text = "x $count"
		viewModel.giftCount = count
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Registers this dialog on the shared GiftDataHelper. onDestroyView calls reset() on it.
		GiftDataHelper.instance.viewModelStoreOwner = this
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Without arguments the method returns here, so no listener, observer or initial fragment
		// is set up.
		val args = arguments ?: return
		defaultSelectedGift = args.getParcelable("param_default_selected_gift_info")

		ImmersionBar.with(this)
			.fullScreen(true)
			.hideBar(BarHide.FLAG_HIDE_BAR)
			.init()

		// Observed with the fragment's own lifecycle rather than viewLifecycleOwner. Any emission
		// hides the panel.
		viewModel.sendCount.observe(this) {
			tryHide()
		}

		binding.bannerContainer.giftDialogController = this

		binding.sendGiftCountLayout.setOnClickListener {
			binding.sendGiftCountView.setVisible(!binding.sendGiftCountView.isVisible)
		}

		binding.sendGiftCountView.onSelectedListener = {
			setGiftCount(it)
		}

		// The gift icon's selected state mirrors the count picker's visibility.
		binding.sendGiftCountView.onVisibleChangedListener = { visible ->
			binding.giftIcon.isSelected = visible
		}

		binding.sendGiftPriceLayout.setOnClickListener {
			tryHide()
			TopUpActivity.TopUpLauncher.start(requireActivity(), "gift_send")
		}

		binding.sendGiftDiamondLayout.setOnClickListener {
			showDiamondExchangeDialog()
		}

		binding.sendGiftSubmitTv.setOnClickListener(ActionClickListener(this, 2))

		// Clicks within 2000 ms report debounceException and only show a toast. Noble cards and
		// blind packs only toast. Theme cards toast outside voice rooms or in "for_order" voice
		// rooms, and do nothing otherwise. Top cards are used only in voice rooms other than
		// "for_person". Invalid props return to the shelf. Everything else is posted as a props
		// state.
		binding.sendGiftUseTv.debounceClick(2000L) { debounceException ->
			if (debounceException) {
				R.string.tx_debounce_click_message.showToast()
			} else if (!isFinishingDialog()) {
				if (!NetWorkStateManager.isConnected()) {
					R.string.load_no_network.showToast()
				} else {
					val props = viewModel.currentProps
					if(props != null) {
						if (props.isNobleCard()) {
							R.string.room_chat_gift_insufficient_level_gift.showToast()
						} else if (props.isRoomThemeCard()) {
							if(viewModel.voiceRoomParams != null){
								if(viewModel.voiceRoomParams?.roomType == "for_order"){
									R.string.room_blind_pack_no_special.showToast()
								}
							}else{
								R.string.room_blind_pack_no_special.showToast()
							}
						} else if(props.isRoomTopCard()){
							if(viewModel.voiceRoomParams != null){
								if(viewModel.voiceRoomParams?.roomType != "for_person"){
									// Progress stays visible until an observer below calls
									// hideProgress.
									showProgress()
									viewModel.postUseRoomTopCard(props)
								}else{
									R.string.room_blind_pack_no_special.showToast()
								}
							}else{
								R.string.room_blind_pack_no_special.showToast()
							}
						} else if (props.isInvalid()) {
							R.string.room_blind_pack_expired.showToast()
							dismissBackpackFragment()
						} else if (props.isBlindpack()) {
							R.string.room_chat_gift_insufficient_level_gift.showToast()
						} else {
							showProgress()
							viewModel.postPropsState(props)
						}
					}
				}
			}
		}

		viewModel.diamondBalance.observe(viewLifecycleOwner) {
			binding.sendGiftPriceTv.text = it?.toString()
		}

		viewModel.coinBalance.observe(viewLifecycleOwner) {
			binding.sendGiftDiamondTv.text = it?.toString()
		}

		viewModel.sendGiftResult.observe(viewLifecycleOwner) {
			onSendGiftResponse(it)
		}

		viewModel.experienceCardResult.observe(viewLifecycleOwner) { response ->
			handleExperienceCardResponse(this, response)
		}

		viewModel.welfareRedPoint.observe(viewLifecycleOwner) {
			hideProgress()
		}

		// true means the pack had nothing to give, so a toast is shown and the panel is dismissed.
		// false or null returns to the gift shelf.
		viewModel.packageRedPoint.observe(viewLifecycleOwner) {
			val gone = it != true
			if(isFinishingDialog()){
				dismiss()
			}else{
				hideProgress()
				if (gone) {
					dismissBackpackFragment()
				} else {
					R.string.room_blind_pack_no_good.showToast()
					dismiss()
				}
			}
		}

		viewModel.selectedProps.observe(viewLifecycleOwner) {
			hideProgress()
		}

		// A finishing dialog is hidden instead of updated. Otherwise the panel returns to the
		// shelf, and a non-null pack is shown in a dialog on the activity's fragment manager.
		viewModel.blindPackResult.observe(viewLifecycleOwner) { pack ->
			if(isFinishingDialog()){
				tryHide()
			}else{
				hideProgress()
				dismissBackpackFragment()
				if (pack != null) {
					val fragmentManager = requireActivity().supportFragmentManager
					val dialog = BlindPackObtainedDialog()
					dialog.arguments = Bundle().apply {
						putParcelable("data", pack)
					}
					dialog.tryShow(fragmentManager)
				}
			}
		}

		// Shows the shelf first, which also sets currentFragment.
		switchContentFragment("SendGiftGroupFragment")

		// While the combo button shows, the count and send controls are hidden, and the reverse.
		binding.comboView.visibleChangedListener = { visible ->
			if(!isFinishingDialog() && binding.sendGiftCountLayout != null && binding.sendGiftSubmitTv != null){
				binding.sendGiftCountLayout.setVisible(!visible)
				binding.sendGiftSubmitTv.setVisible(!visible)
			}
		}
		// A touch outside comboView's bounds closes the combo.
		binding.giftRootLayout.onTouchDownEvent = { event ->
			if (!GiftRootLayout.isPointInside(event.x, event.y, binding.comboView)) {
				binding.comboView.setComboVisible(false)
			}
		}
		// Each combo tap sends one more than the current comboCount.
		binding.comboView.onClickComboListener = {
			sendCombo(viewModel.comboCount + 1)
		}

		// A null entry hides the welfare entry. Otherwise show and redPoint default to false when
		// null.
		viewModel.vipWelfareEnter.observe(viewLifecycleOwner) { vipWelfareCenterEnter ->
			if(vipWelfareCenterEnter == null){
				binding.bigRGiftLayout.setVisible(false)
			}else{
				binding.bigRGiftLayout.setVisible(vipWelfareCenterEnter.show ?: false)
				binding.ivBigRGiftRedDotView.setVisible(vipWelfareCenterEnter.redPoint ?: false)
			}
		}

		// Ignored while the backpack is showing. Otherwise new-user gifts are marked selected and
		// all others unselected. Example: rows [normal, newUser] become [false, true], and
		// onSendFinished opens the backpack.
		viewModel.giftPackage.observe(viewLifecycleOwner) {
			val onSelectRecntly = currentFragment is BackpackGroupFragment
			if(!onSelectRecntly){
				it?.rows?.let {
					var isNewGiftSelected = false
					for (gift in it) {
						if(gift.isNewUserGift){
							gift.selected = true
							isNewGiftSelected = true
						}else{
							gift.selected = false
						}
					}
					if(isNewGiftSelected){
						onSendFinished()
					}
				}
			}
		}

		binding.bigRGiftLayout.setOnClickListener {
			binding.ivBigRGiftRedDotView.setVisible(false)
		}
	}

	fun dismissBackpackFragment() {
		// The backpack closes by showing the gift shelf again
		if (currentFragment is BackpackGroupFragment) switchContentFragment("SendGiftGroupFragment")
	}

	/** A wear or pick of props failed: the backpack's props are loaded again. */
	fun onPropsLoadFailed() {
		(currentFragment as? BackpackGroupFragment)?.showPropsLoading()
	}

	/**
	 * Skipped when finishing, since the binding's views may be gone.
	 */
	override fun showProgress() {
		if(isFinishingDialog()) return
		binding.sendGiftLoadingView.setVisible(true)
	}

	override fun hideProgress() {
		if(isFinishingDialog()) return
		binding.sendGiftLoadingView.setVisible(false)
	}

	override val isRoomLocked: Boolean
		get() = true

	override fun getHostActivity(): FragmentActivity = requireActivity()

	override fun closeRoom() {
		dismiss()
	}

	/**
	 * A new-user gift forces count 1 and hides the count picker. Diamond-pay gifts show the coin
	 * layout, and others show the price layout. A null gift hides both count and submit. The use
	 * button is always hidden in gift mode.
	 */
	override fun onGiftSelected(gift: Gift?) {
		val isNewUserGift = gift?.isNewUserGift == true
		if (isNewUserGift) {
			setGiftCount(1)
		}
		viewModel.currentGift = gift
		binding.bannerContainer.updateBanner(gift)
		if (gift != null && !gift.isPackageGift) {
			if (gift.isDiamondPay) {
				binding.sendGiftPriceLayout.setVisible(false)
				binding.sendGiftDiamondLayout.setVisible(true)
				binding.sendGiftCountLayout.setVisible(!isNewUserGift)
				binding.sendGiftSubmitTv.setVisible(true)
			} else {
				binding.sendGiftPriceLayout.setVisible(true)
				binding.sendGiftDiamondLayout.setVisible(false)
				binding.sendGiftCountLayout.setVisible(!isNewUserGift)
				binding.sendGiftSubmitTv.setVisible(true)
			}
		} else {
			binding.sendGiftPriceLayout.setVisible(true)
			binding.sendGiftDiamondLayout.setVisible(false)
			binding.sendGiftCountLayout.setVisible(gift != null && !isNewUserGift)
			binding.sendGiftSubmitTv.setVisible(gift != null)
		}
		binding.sendGiftUseTv.setVisible(false)
	}

	/**
	 * Props mode hides the gift count and send controls. The use button shows only for non-null
	 * props and reads gift_return when the props are in use.
	 */
	override fun onPropsSelected(props: Props?) {
		viewModel.currentProps = props
		binding.bannerContainer.updateBannerByProps(props)
		binding.sendGiftCountLayout.setVisible(false)
		binding.sendGiftSubmitTv.setVisible(false)
		binding.sendGiftUseTv.setVisible(props != null)
		val isInUse = props?.isInUse() == true
		binding.sendGiftUseTv.text = getLitaString(if(isInUse) R.string.gift_return else R.string.gift_send)
	}

	/**
	 * Hides the current fragment, then shows the one with this tag, creating it the first time. An
	 * existing fragment that is a GiftBaseGroupFragment is refreshed first. Only
	 * "SendGiftGroupFragment" and "BackpackGroupFragment" are valid: any other tag yields null and
	 * throws at the !! below.
	 */
	private fun switchContentFragment(tag: String) {
		val transaction = childFragmentManager.beginTransaction()
		val currFragmet = childFragmentManager.findFragmentByTag(tag)
		var fragment = currentFragment
		if (fragment != null) {
			transaction.hide(fragment)
		}
		if (currFragmet == null) {
			val sendGiftType = sendGiftType
			val defaultSelectedGift = defaultSelectedGift
			fragment = when (tag) {
				"SendGiftGroupFragment" -> {
					GiftGroupFragment().apply {
						groupListener = this@BaseHorizontalGiftDialog
						groupSelection = this@BaseHorizontalGiftDialog
						onSortChangedListener = { sortType ->
							this@BaseHorizontalGiftDialog.viewModel.voiceRoomParams?.let {
								LoggerUtils.logGiftAreaSortClick(it.roomId.toString(), it.roomName, it.roomType, sortType)
							}
						}
						// Fetching the gift package feeds the giftPackage observer in
						// onViewCreated.
						onDefaultSelected = {
							this@BaseHorizontalGiftDialog.viewModel.fetchGiftPackage()
						}
						val args = Bundle().apply {
							putSerializable("param_send_gift_type", sendGiftType)
							putParcelable("param_default_selected_gift_info", defaultSelectedGift)
						}
						arguments = args
					}
				}
				"BackpackGroupFragment" -> {
					// The backpack receives the current package as "data" only if one has already
					// loaded.
					val giftPackage = viewModel.giftPackage.value
					BackpackGroupFragment().apply {
						groupListener = this@BaseHorizontalGiftDialog
						groupSelection = this@BaseHorizontalGiftDialog
						if (giftPackage != null) {
							val args = Bundle().apply {
								putParcelable("data", giftPackage)
							}
							arguments = args
						}
					}
				}
				else -> {
					null
				}
			}

			transaction.add(R.id.fragmentContainer, fragment!!, tag)
		} else {
			if (currFragmet is GiftBaseGroupFragment) {
				currFragmet.refreshContent()
			}
			fragment = currFragmet
			transaction.show(currFragmet)
		}
		currentFragment = fragment
		// commitNow applies the change synchronously, so the fragment manager matches
		// currentFragment when this returns.
		transaction.commitNowAllowingStateLoss()
	}

	/**
	 * Resets the shared helper and removes both content fragments, so a new view starts without
	 * stale fragments.
	 */
	override fun onDestroyView() {
		super.onDestroyView()
		GiftDataHelper.instance.reset()
		removeFragmentByTag("SendGiftGroupFragment")
		removeFragmentByTag("BackpackGroupFragment")
	}

	/**
	 * Stores the count first. checkSendable runs on every combo tap, so failures show toasts or
	 * hide the panel. The combo advances only when checkSendable and isNewUserGiftSelected both
	 * return true, and closes otherwise.
	 */
	fun sendCombo(count: Int) {
		viewModel.comboCount = count
		if (checkSendable(binding.sendGiftSubmitTv) && isNewUserGiftSelected()) {
			binding.comboView.updateCombo(count)
		} else {
			binding.comboView.setComboVisible(false)
		}
	}

	fun showDiamondExchangeDialog() {
		// Global configs are fetched asynchronously. The panel hides and showMessage runs only
		// when v_2.e accepts diamond_exchange_url.
		GlobalConfigsHelper.instance.fetchGlobalConfigs {
			if(v_2.e(it?.diamond_exchange_url)){
				tryHide()
				showMessage(it?.diamond_exchange_url ?: "")
			}
		}
	}

}

/**
 * Shows the string resource as a toast.
 */
private fun Int.showToast() = ToastUtil.show(this)
