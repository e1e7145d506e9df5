/*
 * A gift-sending dialog for voice rooms, for one target user or several. show filters multi-user
 * targets down to users who can receive gifts and passes them in the arguments Bundle;
 * onViewCreated reads them back into params and fills GiftSelectedView. sendGift sets isSubmitted
 * and calls the view model, and the answer comes back through onSendGiftResponse, which logs it,
 * notifies the caller and dismisses. Room-list events received through EventBus between onCreate
 * and onDestroyView refresh the selectable users until a send starts; a failed send replays the
 * latest list held in pendingUsers.
 */
package com.caldetia.android.ui.gift

import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.caldetia.android.event.UpdateGiftDialogVoiceRoomDataEvent
import com.caldetia.android.ui.view.ToastUtils
import app.core.base.support.voiceroom.VoiceRoomManager
import com.caldetia.android.R
import com.caldetia.android.data.model.Gift
import com.caldetia.android.data.model.Props
import com.caldetia.android.data.model.VoiceRoomInfo
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.gift.data.RoomGiftDataHelper
import com.caldetia.android.ui.gift.view.GiftSelectedView
import com.caldetia.android.ui.gift.viewmoodel.SendGiftViewModel
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.setVisible
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.parcel.Parcelize
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class RoomSendGiftDialog : Hilt_RoomSendGiftDialog() {

    /**
     * list is a var because show and updateSelectedUsers replace it with a filtered list.
     */
    @Parcelize
    data class Params(var list: List<VoiceRoomInfo>, val isMulti: Boolean, val roomId: Long?, val roomName: String?) :
        Parcelable

    companion object {
        fun show(
            fm: FragmentManager,
            params: Params,
            onSendGiftListener: ((List<VoiceRoomInfo>, Gift, Int, Boolean, SendGiftViewModel.SendGiftResponse) -> Unit)?,
            onDialogDismissListener: (() -> Unit)? = null
        ): RoomSendGiftDialog {
            // The cast requires that the caller passed an ArrayList; any other List type throws
            // ClassCastException here.
            if (params.isMulti) {
                params.list = filterReceivableUsers(params.list as ArrayList<VoiceRoomInfo>)
            }
            // The listeners are set only as fields on this instance and are not put in the
            // arguments Bundle.
            val dialog = RoomSendGiftDialog().apply {
                this.onSendGiftListener = onSendGiftListener
                this.onDialogDismissListener = onDialogDismissListener
                arguments = Bundle().apply {
                    putParcelable("data", params)
                }
            }
            val ft = fm.beginTransaction()
            ft.add(dialog, "RoomSendGiftDialog")
            // commitAllowingStateLoss lets the dialog be added even after the host has saved its
            // state.
            ft.commitAllowingStateLoss()
            return dialog
        }

        /**
         * Shared by every caller: each filterReceivableUsers call clears it and returns this same
         * object, so a list returned earlier changes along with it.
         */
        private val filteredUsers: ArrayList<VoiceRoomInfo> = ArrayList()

        // 过滤目标，保证在麦上
        fun filterReceivableUsers(users: ArrayList<VoiceRoomInfo>): List<VoiceRoomInfo> {
            filteredUsers.clear();
            for (u in users) {
                // 必须有麦
                if (u.userId.toInt() != CurrentUserHelper.getCurrentUserId() && u.has != false && u.receiveGift != null && u.receiveGift!!) {
                    // 清除上次赠送选中
                    u.selected = false
                    filteredUsers.add(u)
                }
            }
            return filteredUsers
        }
    }

    private var onSendGiftListener: ((List<VoiceRoomInfo>, Gift, Int, Boolean, SendGiftViewModel.SendGiftResponse) -> Unit)? =
        null
    private var onDialogDismissListener: (() -> Unit)? = null
    private var isSubmitted: Boolean? = null
    private var pendingUsers: List<VoiceRoomInfo>? = null
    private var params: Params? = null

    override fun getSendGiftType(): SendGiftType {
        return SendGiftType.VOICE_ROOM
    }

    override fun sendGift(v: View): Boolean {
        // Returns false, so nothing is sent, when there is no target, when the submit view is not
        // selected (with a toast), or when the base class refuses.
        if (params?.list == null || params?.list!!.isEmpty()) {
            return false
        } else if (!v.isSelected) {
            ToastUtils.show(R.string.choose_the_user_to_receive_gift)
            return false
        } else if (!super.sendGift(v)) {
            return false
        }

        params?.run {
            // Set before the request so that room-list events arriving while it runs leave the
            // list unchanged.
            isSubmitted = true
            // Multi mode takes the id string from the selector view; single mode uses the first
            // user's id.
            val userIds = if (isMulti) {
                requireView().findViewById<GiftSelectedView>(R.id.giftSelectedView).currentSelectedUserId
            } else this.list[0].userId.toString()

            // selectedGift, selectedCount and roomId must be non-null here or this throws.
            viewModel.sendGift(userIds, viewModel.selectedGift!!, viewModel.selectedCount!!, this.roomId!!, null)
        }

        return true
    }

    override fun onSendGiftResponse(response: SendGiftViewModel.SendGiftResponse?) {
        // A null response or a cleared selection counts as failure; in multi mode the latest
        // pending list is applied again and isSubmitted is cleared so updates resume.
        if (response == null || viewModel.selectedGift == null || viewModel.selectedCount == null) {
            if (params != null && params!!.isMulti) {
                pendingUsers?.let { updateSelectedUsers(it) }
                // 赠送失败
                isSubmitted = false
            }
            return
        }

        // 忽略提交前面的验证，所以直接 !!
        val users = if (params != null && params!!.isMulti)
            requireView().findViewById<GiftSelectedView>(R.id.giftSelectedView).selectedUsers
        else params?.list!!

        val currentSelectedSize = if (params != null && params!!.isMulti)
            requireView().findViewById<GiftSelectedView>(R.id.giftSelectedView).currentSelectedSize
        else 1

        try {
            // 赠送成功
            viewModel.run {
                // Joins ids with commas and none after the last, e.g. users 7 and 9 give "7,9".
                var userIds = ""
                var userCount = 0
                for (user in users) {
                    userIds += user.userId
                    userCount++
                    if (userCount < users.size)
                        userIds += ","
                }

                viewModel.selectedGift?.let {
                    // Example: price 10, count 3 and 2 selected users give 60.0.
                    val totalAmount: Double = it.price!! * selectedCount!! * currentSelectedSize

                    LoggerUtils.logRoomSendGift(
                        dialogParams?.roomId!!,
                        dialogParams?.roomName!!,
                        userIds,
                        it.giftId.toString(),
                        it.price!!,
                        selectedCount!!,
                        totalAmount,
                        VoiceRoomManager.getInstance().roomType,
                        response.openBoxResponse?.openBoxGiftIds.orEmpty(),
                        it.isPackageGift
                    )
                }
            }
        } catch (e: Exception) {
        }

        onSendGiftListener?.invoke(
            users,
            viewModel.selectedGift!!,
            viewModel.selectedCount!!,
            params != null && params!!.isMulti,
            response
        )

        // 发完礼物就关闭
        dismiss()
    }

    private fun updateSelectedUsers(userList: List<VoiceRoomInfo>) {
        // Does nothing once the dialog can no longer be used.
        if (isDialogUnavailable()) {
            return
        }
        // Stored even during submission so a failed send can rebuild from the newest list.
        pendingUsers = userList
        if (isSubmitted == true) {
            // 正在或已经提交，不再更新列表
            return
        }
        // The same cast precondition as in show: userList must be an ArrayList.
        val newUsers = filterReceivableUsers(userList as ArrayList<VoiceRoomInfo>)
        for (u in newUsers) {
            u.selected = false
            // Keeps each user's current selection across the refresh by matching userId against
            // the view's selected users.
            for (selectedUser in requireView().findViewById<GiftSelectedView>(R.id.giftSelectedView).selectedUsers) {
                if (u.userId == selectedUser.userId) {
                    u.selected = true
                    break
                }
            }
        }
        // 为赠送失败保持数据更新，使用引用，注意引用当心修改出错
        params?.list = newUsers
        requireView().findViewById<GiftSelectedView>(R.id.giftSelectedView).setMultiData(newUsers)
    }

    override fun onGiftSelected(gift: Gift?) {
        super.onGiftSelected(gift)

        // 切换礼包时
        requireView().findViewById<LinearLayout>(R.id.giftsPanelLayout).setBackgroundColor(Color.parseColor("#141433"))
        requireView().findViewById<GiftSelectedView>(R.id.giftSelectedView).setVisible(true)
    }

    override fun onPropsSelected(props: Props?) {
        super.onPropsSelected(props)

        // 切换礼包时
        requireView().findViewById<LinearLayout>(R.id.giftsPanelLayout)
            .setBackgroundResource(R.drawable.bg_gift_plan_dialog)
        // Props mode hides the user selector and uses the drawable background instead.
        requireView().findViewById<GiftSelectedView>(R.id.giftSelectedView).setVisible(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 注册事件总线
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        // When the last attempt ran short of balance, the shared gift data is refreshed before the
        // dialog goes away.
        if (viewModel.insufficientBalance) {
            RoomGiftDataHelper.getInstance().refreshData()
        }
        onDialogDismissListener?.invoke()
        // Listeners are cleared after the dismiss callback so they cannot be invoked a second
        // time.
        onSendGiftListener = null
        onDialogDismissListener = null
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    // 收到房间列表更新事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateGiftDialogVoiceRoomDataEvent(event: UpdateGiftDialogVoiceRoomDataEvent) {
        // Single-target dialogs ignore list updates; a null params still lets the update through.
        if (params != null && !params!!.isMulti) {
            return
        }
        event.list?.let { updateSelectedUsers(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (arguments != null) {
            // The "data" key matches the one written in show.
            params = arguments!!.getParcelable("data")
            params?.let {
                viewModel.dialogParams = it
                if (it.isMulti) {
                    requireView().findViewById<GiftSelectedView>(R.id.giftSelectedView)
                        .setOnSelectedUserListener { users ->
                            requireView().findViewById<TextView>(R.id.sendGiftSubmitTv).isSelected = users.isNotEmpty()
                        }
                    requireView().findViewById<GiftSelectedView>(R.id.giftSelectedView).setMultiData(it.list)
                } else {
                    requireView().findViewById<GiftSelectedView>(R.id.giftSelectedView).setSingleData(it.list[0])
                    // A single target needs no choice, so the submit view is selected at once.
                    requireView().findViewById<TextView>(R.id.sendGiftSubmitTv).isSelected = true
                }
            }
            requireView().findViewById<GiftSelectedView>(R.id.giftSelectedView).setVisible(true)
            requireView().findViewById<LinearLayout>(R.id.giftsPanelLayout).setBackgroundColor(Color.parseColor("#141433"))
        }
    }
}
