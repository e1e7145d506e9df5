/*
 * Shows a voice-room gift panel and sends a gift either to the single receiver in Params or to the
 * users picked in multi-user mode. createAndShow filters the receivers, stores Params in the
 * arguments under "data" and adds the dialog. onCreate reads them back and shares them with the
 * view model, and onViewCreated fills the receiver view. canSendGift validates the choice, marks a
 * send as in flight and asks the view model to send; onSendGiftResponse then reports the gift,
 * calls the caller's listener or dismisses, depending on the status. Receiver lists that arrive
 * over EventBus are parked while a send or combo is running and applied after it ends.
 */
package com.caldetia.android.ui.gift

import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.caldetia.android.R
import com.caldetia.android.data.model.Gift
import com.caldetia.android.data.model.Props
import com.caldetia.android.data.model.VoiceRoomInfo
import com.caldetia.android.event.CloseGiftShelfEvent
import com.caldetia.android.event.UpdateGiftDialogVoiceRoomDataEvent
import com.caldetia.android.ui.gift.data.GiftReceiver
import com.caldetia.android.ui.gift.viewmoodel.GiftViewModel.SendGiftResponse
import com.caldetia.android.ui.noble.NobleCenterActivity
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.AppToast
import kotlinx.parcelize.Parcelize
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Callbacks are set on the instance by createAndShow or by the caller, while the receiver data
 * travels through the arguments bundle.
 */
class VoiceRoomGiftDialog : BaseGiftDialog() {

    /**
     * Called after a send with status 0, with the receivers, the gift, the gift count, whether
     * multi mode is on and the response.
     */
    var sendGiftListener: ((List<VoiceRoomInfo>, Gift, Int, Boolean, SendGiftResponse?) -> Unit)? =
        null

    /**
     * Invoked from onDestroyView just before the callbacks are cleared.
     */
    var onDestroyCallback: (() -> Unit)? = null

    /**
     * Receives the selected users, each stamped with the current gift icon, or null when nothing
     * is selected, no gift is chosen, props are shown or combo mode starts.
     */
    var selectionListener: ((List<VoiceRoomInfo>?) -> Unit)? = null

    /**
     * Its result is passed as the entrance when a successful send is reported.
     */
    var textProvider: (() -> String)? = null

    /**
     * Backs isTopUpSkipped; with no provider the result is false.
     */
    @JvmField var keepOpenProvider: (() -> Boolean)? = null

    /**
     * Run at the end of onViewCreated with the gifts panel layout, after the panel background has
     * been set.
     */
    @JvmField var panelInitializer: ((ViewGroup) -> Unit)? = null

    /**
     * Null until the first send, true from canSendGift, and set back to false only by status 0 or
     * 400019.
     */
    private var sending: Boolean? = null
    /**
     * Newest receiver list that arrived while a send or combo was active; cleared when a list is
     * applied.
     */
    private var pendingUsers: List<VoiceRoomInfo>? = null
    /**
     * Read from the arguments in onCreate; list is replaced whenever a new receiver list is
     * applied.
     */
    private var params: Params? = null

    /**
     * Parameters passed to [VoiceRoomGiftDialog] via Arguments.
     *
     * @param list Candidate gift receivers. In multi-user mode the list is filtered before the
     *   dialog is shown; in single-user mode its first entry is the receiver.
     * @param isMulti whether several receivers can be selected.
     */
    @Parcelize
    data class Params(
        var list: List<VoiceRoomInfo>,
        val isMulti: Boolean,
        val roomId: Long?,
        val roomName: String?,
        val hostId: Long?,
        val entrance: String?,
        val roomType: String?,
        val defaultSelectedUserIds: List<Long>?
    ) : Parcelable

    override fun getSendGiftType(): SendGiftType {
        return SendGiftType.VOICE_ROOM
    }

    /**
     * Refreshes the receiver list; ignored in single-user mode.
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateGiftDialogVoiceRoomDataEvent(event: UpdateGiftDialogVoiceRoomDataEvent) {
        // When params is null, multi is null and the update still goes ahead; only an explicit
        // single-user mode skips it.
        val multi = params?.isMulti
        if (multi == false) {
            return
        }
        val list = event.list
        if (list != null) {
            applyUserList(list)
        }
    }

    /**
     * update audience list
     */
    fun applyUserList(users: List<VoiceRoomInfo>) {
        // Returns early while isFinishingDialog reports true, so a closing dialog does not refresh
        // its views.
        if (isFinishingDialog()) {
            return
        }
        // While a send is in flight or the combo view is showing, the new list is only parked in
        // pendingUsers and applied later by onComboFinished or a successful response; only the
        // newest parked list is kept.
        if (sending == true || binding.comboView.visibility == View.VISIBLE) {
            pendingUsers = users
            return
        }
        pendingUsers = null

        // Passing null for the default ids means no user comes out preselected; selection is
        // rebuilt from the view's current choice below.
        val filteredSnapshot = VoiceRoomGiftDialogHelper.filterEligibleUsers(users as ArrayList<VoiceRoomInfo>, null)

        // Example: if the view has user 3 selected and the new list holds users 3 and 4, user 3
        // stays selected and user 4 starts unselected.
        filteredSnapshot.forEach { candidate ->
            // Clear selection flag (when updating, ignore the previous selection state, only use the current new list)
            candidate.selected = false

            run loop@{
                // Get the currently selected user list (the source of truth for selection state)
                binding.giftSelectedView.selectedUsers.forEach { selectedItem ->
                    // If the ID of the candidate is found to be in the selected list, it means it still needs to be in a selected state
                    if (candidate.userId == selectedItem.userId) {
                        candidate.selected = true
                        // Once found, the current candidate object is marked as selected, and can exit the inner loop
                        return@loop
                    }
                }
            }
        }

        // filteredSnapshot is the shared collectedUsers list, so params.list and the selected view
        // hold the same object that the next filter call clears and refills.
        params?.list = filteredSnapshot
        binding.giftSelectedView.setMultiData(filteredSnapshot)
    }

    /**
     * Applies a list parked during the combo; if the send is still marked in flight, applyUserList
     * parks it again.
     */
    override fun onComboFinished() {
        val candidateUsers = pendingUsers
        if (candidateUsers != null) {
            applyUserList(candidateUsers)
        }
    }

    /**
     * Writes the current gift's icon into each passed user object before handing the list to
     * selectionListener.
     */
    fun notifySelectionChanged(users: List<VoiceRoomInfo>?) {
        if (users?.isNotEmpty() == true
            && viewModel.currentGift != null
        ) {
            users.forEach {
                it.giftThumbnailUrl = viewModel.currentGift?.giftIco
            }
            selectionListener?.invoke(users)
        } else {
            selectionListener?.invoke(null)
        }
    }

    override fun onComboModeEntered() {
        // Tells the listener that nothing is selected while combo mode is active.
        notifySelectionChanged(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Reads the same "data" key that createAndShow writes; the view model gets the same
            // Params object.
            params = it.getParcelable("data")
            viewModel.voiceRoomParams = params
        } ?: return
    }

    override fun isTopUpSkipped(): Boolean {
        // Defers the top-up decision to the caller-supplied provider.
        return keepOpenProvider?.invoke() ?: false
    }

    override fun onGiftSelected(gift: Gift?) {
        super.onGiftSelected(gift)
        binding.giftsPanelLayout.setBackgroundColor(Color.parseColor("#141433"))
        binding.giftSelectedView.setVisible(true)
        // New-user gifts put the receiver view into its single-choice state.
        binding.giftSelectedView.setSingleChoiceState(gift?.isNewUserGift == true)
        // Re-sends the current selection so that the listener sees the icon of the newly chosen
        // gift.
        notifySelectionChanged(binding.giftSelectedView.selectedUsers)
    }

    override fun onPropsSelected(props: Props?) {
        super.onPropsSelected(props)
        // Props use a drawable background and hide the receiver view, so the selection is reported
        // as empty.
        binding.giftsPanelLayout.setBackgroundResource(R.drawable.gift_shelf_background_shape_props)
        binding.giftSelectedView.setVisible(false)
        notifySelectionChanged(null)
    }

    /**
     * Checks run in order: a receiver list exists, the send button is in its selected state
     * (otherwise a toast), then the base class checks; only then is the send started.
     */
    override fun canSendGift(view: TextView): Boolean {
        val users = params?.list
        if (users.isNullOrEmpty()) {
            return false
        }

        if (!view.isSelected) {
            AppToast.showResource(R.string.select_send_gift_objec)
            return false
        }

        if (!super.canSendGift(view)) {
            return false
        }

        params?.let { param ->
            this.sending = true
            val curReceiver = arrayListOf<GiftReceiver>()
            val userIdStr: String
            val selectedCount: Int
            val isNotSelectAll: Boolean
            if (param.isMulti) {
                // Multi-user mode
                userIdStr = binding.giftSelectedView.getCurrentSelectedUserId()
                selectedCount = binding.giftSelectedView.getCurrentSelectedSize()
                // Wait for selected
                if (selectedCount <= 0) {
                    return false
                }
                // isNotSelectAll takes isAllSelected directly, so it is true when every user is
                // selected: it goes out as the request's allMic flag.
                isNotSelectAll =

                    binding.giftSelectedView.isAllSelected()
                binding.giftSelectedView.selectedUsers.forEach {
                    curReceiver.add(GiftReceiver(it.avatarUrl, it.nickname, it.userId))
                }
            } else {
                // Stay single user sending mode
                if (param.list.isEmpty()) {
                    return false
                }
                // Single mode always sends to the first list entry, with a count of 1 and the
                // all-selected flag false.
                userIdStr = param.list.getOrNull(0)?.userId.toString()
                curReceiver.add(
                    GiftReceiver(
                        param.list.getOrNull(0)?.avatarUrl,
                        param.list.getOrNull(0)?.nickname,
                        param.list.getOrNull(0)?.userId,
                    )
                )
                selectedCount = 1
                isNotSelectAll = false
            }
            // Have user selected
            viewModel.sendGift(
                curReceiver,
                selectedCount,
                userIdStr,
                viewModel.currentGift!!,
                viewModel.giftCount!!,
                param.roomId!!,
                "",
                isNotSelectAll,
                isNormalGiftAllowed(),
                params?.hostId ?: 0,
                sendGiftType = SendGiftType.VOICE_ROOM
            )
        }
        // True means a send request was issued.
        return true
    }

    override fun onSendGiftResponse(response: SendGiftResponse?) {
        // The branch is chosen by the response status; a null response gives a null status and
        // falls to the else branch with code 0.
        when (response?.status) {
            0 -> {
                this.sending = false
                if (response != null && viewModel.currentGift != null && viewModel.giftCount != null) {
                    // Multi mode reports the users currently selected in the view, while single
                    // mode reports the whole params list.
                    val defaultSelectedUsers =
                        if (params?.isMulti == true) binding.giftSelectedView.selectedUsers else params?.list!!
                    val isAllChecked =
                        if (params?.isMulti == true) binding.giftSelectedView.isAllSelected() else false
                    viewModel.reportGift(
                        params?.hostId?.toString() ?: "0",
                        entrance = textProvider?.invoke(),
                        isAllChecked,
                        defaultSelectedUsers,
                        response.sendGiftCount,
                        response.openBoxResponse?.openBoxGiftIds ?: ""
                    )

                    sendGiftListener?.invoke(
                        defaultSelectedUsers,
                        viewModel.currentGift!!,
                        viewModel.giftCount!!,
                        params?.isMulti == true,
                        response
                    )

                    // When isNormalGiftAllowed is false the dialog closes after a successful send;
                    // otherwise it stays open for further sends.
                    if (!isNormalGiftAllowed()) {
                        dismiss()
                    }
                    return
                }
                // Reached only when the response, the gift or the count is missing; in multi mode
                // a parked receiver list is then applied.
                if (params?.isMulti == true) {
                    pendingUsers?.let { applyUserList(it) }
                }
            }

            10 -> {
                dismiss()
                return
            }

            // When the gift requires a noble level above the user's, a dialog offers the noble
            // center and passes the room and the required level; a gift with level 0 shows
            // nothing.
            400019 -> {
                this.sending = false
                val noble = response?.gift?.nobleLevel ?: 0
                if (noble > 0) {
                    if (CurrentUserHelper.getNobleLevel() < noble) {
                        CommonDialog.show(
                            childFragmentManager,
                            getLitaString(R.string.gift_no_vip),
                            positiveButtonText = getLitaString(R.string.open_vip),
                            onClickPositiveButton = {
                                NobleCenterActivity.Launcher.start(
                                    requireContext(),
                                    roomId = params?.roomId,
                                    jumpNobleLevel = noble,
                                    source = "permission_popup",
                                )
                                dismiss()
                            }
                        )
                    }
                }
            }

            else -> {
                // Shows the server message through showIfCodeOutOfRange, then closes the dialog.
                AppToast.showIfCodeOutOfRange(response?.status ?: 0, response?.msg)
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        // The dismiss callback runs first, and then both caller lambdas are dropped so that the
        // destroyed view no longer holds them.
        onDestroyCallback?.invoke()
        sendGiftListener = null
        onDestroyCallback = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Requested again on every resume, not only on the first display.
        viewModel.getVipWelfareCenterEnter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Multi mode wires the selection listener before setting the data; single mode needs at
        // least one list entry and enables the send button at once.
        params?.let {
            if (it.isMulti) {
                // Multi-user mode
                binding.giftSelectedView.onSelectedUserListener = fun(list: List<VoiceRoomInfo>) {
                    // The send button's selected state mirrors whether any user is chosen, which
                    // canSendGift later checks.
                    binding.sendGiftSubmitTv.isSelected = list.isNotEmpty()
                    notifySelectionChanged(list)
                }
                binding.giftSelectedView.setMultiData(it.list)
            } else {
                // Single user mode
                binding.giftSelectedView.setSingleData(it.list[0])
                binding.sendGiftSubmitTv.isSelected = true
            }
        }
        binding.giftSelectedView.setVisible(true)
        binding.giftsPanelLayout.setBackgroundColor(Color.parseColor("#141433"))
        panelInitializer?.invoke(binding.giftsPanelLayout)
    }

    companion object {

        @JvmField
        val collectedUsers: ArrayList<VoiceRoomInfo> = ArrayList()

    }

    object VoiceRoomGiftDialogHelper {
        /**
         * Filter eligible gift recipients and reset their selection state.
         *
         * Rules:
         * - Skip current user.
         * - Skip users whose `has` flag is false.
         * - Skip users with no gift receiving permission.
         *
         * - output list uses [VoiceRoomInfo.getNewVoiceRoomInfo] snapshots;
         * - `defaultSelectedUserIds` controls whether each output is selected;
         * - `collectedUsers` is cleared at entry and returned as the same shared reference.
         */
        fun filterEligibleUsers(
            users: ArrayList<VoiceRoomInfo>,
            defaultSelectedUserIds: List<Long>?
        ): ArrayList<VoiceRoomInfo> {
        // Cleared first, so every call's result replaces whatever an earlier call returned in the
        // same object.
        collectedUsers.clear()
        val currentUserId = CurrentUserHelper.currentUserId
        users.forEach { item ->
            if (item.userId == currentUserId) {
                return@forEach
            }

            if (item.has == false) {
                return@forEach
            }

            // Only users whose receiveGift is exactly true pass; null and false are both skipped.
            if (item.receiveGift == null || item.receiveGift != true) {
                return@forEach
            }
            // Example: with default ids [5, 7], user 7 is marked selected and user 6 is not; with
            // null or empty ids, no user is selected. The flag is set on the input item before it
            // is copied.
            item.selected = !defaultSelectedUserIds.isNullOrEmpty() &&
                defaultSelectedUserIds.any { it == item.userId }
            collectedUsers.add(item.getNewVoiceRoomInfo())
        }
        return collectedUsers
    }

        /**
         * Create [VoiceRoomGiftDialog], filter the receivers in multi-user mode, pass the optional
         * default gift info and add it with [FragmentTransaction.commitAllowingStateLoss].
         */
        @JvmStatic
        fun createAndShow(
            fm: FragmentManager,
            params: Params,
            defaultSelectedGiftInfo: DefaultSelectedGiftInfo?,
            onSendGiftListener: ((List<VoiceRoomInfo>, Gift, Int, Boolean, SendGiftResponse?) -> Unit),
            onDismiss: (() -> Unit)?,
            onPanelSelectionChanged: ((List<VoiceRoomInfo>?) -> Unit)?,
            entranceProvider: (() -> String)?,
        ): VoiceRoomGiftDialog {
            // Posted before the new dialog is built, so that other open gift shelves can close.
            EventBus.getDefault().post(CloseGiftShelfEvent())
            if (params.isMulti) {
                // Single mode keeps the list unfiltered, since its first entry is the receiver.
                params.list = filterEligibleUsers(
                    params.list as ArrayList<VoiceRoomInfo>,
                    params.defaultSelectedUserIds
                )
            }

            val giftDialog = VoiceRoomGiftDialog().apply {
                textProvider = entranceProvider
                sendGiftListener = onSendGiftListener
                selectionListener = onPanelSelectionChanged
                onDestroyCallback = onDismiss
            }

            val giftDialogBundle = Bundle()
            // The key must match the one read in onCreate.
            giftDialogBundle.putParcelable("data", params)
            if (defaultSelectedGiftInfo != null) {
                giftDialogBundle.putParcelable(
                    "param_default_selected_gift_info",
                    defaultSelectedGiftInfo
                )
            }
            giftDialog.arguments = giftDialogBundle
            val fragmentTransaction = fm.beginTransaction()
            fragmentTransaction.add(giftDialog, "VoiceRoomGiftDialog")
            // Commits even after the host's state has been saved, without throwing.
            fragmentTransaction.commitAllowingStateLoss()
            return giftDialog
        }
    }

}
