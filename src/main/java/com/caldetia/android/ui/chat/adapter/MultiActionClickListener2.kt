/*
 * Dispatches a click to one of seven branches chosen by actionType: a fast-message image, a follow
 * item, a friend-list chat, a moment action, a user number copy, a lock-room confirm, and a
 * LoginButton. Each branch casts target and payload to fixed types. Kind 3 takes the bundle as
 * target and the moment as payload, the reverse of MessageActionClickListener kind 3. Kinds 3 and
 * 5 do no tracking here and pass the view to a static handler instead.
 */
package com.caldetia.android.ui.chat.adapter

import android.view.View
import com.caldetia.android.data.body.FastMessageImage
import com.caldetia.android.data.model.FollowItem
import com.caldetia.android.data.model.UserDetail
import com.caldetia.android.data.model.moment.MomentItem
import com.caldetia.android.databinding.DialogLockRoomBinding
import com.caldetia.android.ui.home.adapter.FriendListAdapter
import com.caldetia.android.ui.moment.MomentActionBundle
import com.caldetia.android.ui.moment.view.MomentItemView
import com.caldetia.android.ui.user.view.UserDetailHeaderView
import com.caldetia.android.ui.voiceRoom.dialog.LockRoomDialog
import com.linecorp.linesdk.widget.LoginButton
import app.follow.listeners.FollowListener
import tracking.TraceClickMonitor

class MultiActionClickListener2(
    val actionType: Int,
    val target: Any?,
    val payload: Any?
) : View.OnClickListener {
    override fun onClick(view: View) {
        val v = view
        when (actionType) {
            0 -> {
                val photoViewHolder = target as FastMessageAdapter.PhotoViewHolder
                val fastMessageAdapter = payload as FastMessageAdapter
                TraceClickMonitor.trackClick(v)
                // A null items list, a stale position such as NO_POSITION, or an item that is not
                // an image all end the click quietly. Unlike the voice branch, there is no
                // edit-mode split.
                val selectedImage = fastMessageAdapter.items?.getOrNull(photoViewHolder.getBindingAdapterPosition())
                val fastMessageImage = selectedImage as? FastMessageImage
                if (fastMessageImage != null) {
                    fastMessageAdapter.listener?.onImageSelect(fastMessageImage)
                }
            }
            1 -> {
                val followListener = target as FollowListener
                val followItem = payload as FollowItem
                TraceClickMonitor.trackClick(v)
                // The checked flag is always true, so this click only ever asks for the checked
                // state.
                followListener.setItemChecked(followItem, true)
            }
            2 -> {
                val viewHolder = target as FriendListAdapter.ViewHolder
                val friendListAdapter = payload as FriendListAdapter
                TraceClickMonitor.trackClick(v)
                val singleChat = friendListAdapter.items?.getOrNull(viewHolder.getBindingAdapterPosition())
                if (singleChat != null) {
                    // onChatClick gets only the item, not its position.
                    friendListAdapter.itemListener?.onChatClick(singleChat)
                }
            }
            3 -> {
                val actionBundle = target as MomentActionBundle
                val momentItem = payload as MomentItem
                MomentItemView.onActionClick(momentItem, actionBundle, v)
            }
            4 -> {
                val userDetailHeaderView = target as UserDetailHeaderView
                val user = payload as UserDetail.User
                TraceClickMonitor.trackClick(v)
                // copyUserNo is called on the class with only user.no.
                UserDetailHeaderView.copyUserNo(user.no)
            }
            5 -> {
                val lockRoomBinding = target as DialogLockRoomBinding
                val lockRoomDialog = payload as LockRoomDialog
                // The binding, the dialog and the view are all handed to the static
                // onConfirmClick.
                LockRoomDialog.onConfirmClick(lockRoomBinding, lockRoomDialog, v)
            }
            else -> {
                val loginButton = target as LoginButton
                // The payload is cast as nullable, so this kind may be built without an extra
                // listener.
                val onClickListener = payload as View.OnClickListener?
                TraceClickMonitor.trackClick(v)
                // The button's internal listener runs first, then the extra listener, if any, with
                // the same view.
                loginButton.internalListener.onClick(v)
                onClickListener?.onClick(v)
            }
        }
    }
}
