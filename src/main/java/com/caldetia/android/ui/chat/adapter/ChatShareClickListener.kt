/*
 * Handles clicks for fast-text selection, private shares, profile widgets, video-room box gifts
 * and the date picker's end tab, picked by type code. Target and payload are cast per branch, so
 * whoever builds the listener must match them to the type. Codes 2 and 3 fall into the date-picker
 * branch, which needs a DatePickerDialog and a Calendar.
 */
package com.caldetia.android.ui.chat.adapter

import android.app.Activity
import android.view.View
import clickhook.ViewClickHook
import com.caldetia.android.data.body.FastMessageText
import com.caldetia.android.data.model.PrivateShareMessage
import com.caldetia.android.data.model.UserDetail
import com.caldetia.android.ui.home.adapter.NewRecommendPlayerAdapter
import com.caldetia.android.ui.login.NewRegisterPurposeAdapter
import com.caldetia.android.ui.login.RegisterPurposeActivity
import com.caldetia.android.ui.user.view.UserDetailProfileView
import com.caldetia.android.ui.videoRoom.adapter.VideoRoomMessageAdapter
import com.caldetia.android.ui.voiceRoom.ChannelMessage
import com.caldetia.android.ui.wallet.dialog.DatePickerDialog
import com.vallavan.action.ActionUtils
import dagger.hilt.android.internal.managers.ViewComponentManager
import java.util.Calendar

class ChatShareClickListener(
    private val type: Int,
    private val target: Any?,
    private val payload: Any?
) : View.OnClickListener {

    override fun onClick(v: View) {
        
        when(type) {
            0 -> {
                target as FastMessageAdapter.TextViewHolder
                payload as FastMessageAdapter
                ViewClickHook.onViewClick(v)
                val adapter = payload
                val position = target.bindingAdapterPosition
                // A null items list, a position of -1 or past the end, or a non-text item all give
                // null, and then onTextSelect is not called.
                val message = adapter.items?.getOrNull(position)
                (message as? FastMessageText)?.let {
                    payload.listener?.onTextSelect(it)
                }
            }
            1 -> {
                target as ChatActionHandler
                ViewClickHook.onViewClick(v)
                target.onPrivateShareClick(payload as PrivateShareMessage)
            }
            // kind 2 removed: nothing constructs this kind and NewRecommendPlayerAdapter.PlayerHolder has no onItemClick
            // kind 3 removed: nothing constructs this kind and RegisterPurposeActivity has no onSubmitClick
            4 -> {
                target as UserDetailProfileView
                ViewClickHook.onViewClick(v)
                val context = target.context
                // The nullable cast lets a null payload through; action is then null and is still
                // passed to doAction.
                val action = (payload as UserDetail.WidgetInfo?)?.action
                // Hilt wraps the context of views inside fragments; prefer the hosting activity
                if (context is ViewComponentManager.FragmentContextWrapper && context.baseContext is Activity) {
                    ActionUtils.doAction(context.baseContext, action)
                    return
                }
                // Reached when the context is not a fragment wrapper or its base context is not an
                // Activity.
                ActionUtils.doAction(context, action)
            }
            5 -> {
                target as VideoRoomMessageAdapter
                payload as ChannelMessage
                ViewClickHook.onViewClick(v)
                val listener = target.listener
                listener?.onBoxGiftClick(payload)
            }
            else -> {
                target as DatePickerDialog
                payload as Calendar
                ViewClickHook.onViewClick(v)
                // Switches to the end tab only while the start tab is selected. endDate is filled
                // from the payload only if it is still null, and then the tab selection refreshes.
                if (target.isStartSelected) {
                    target.isStartSelected = false
                    if (target.endDate == null) {
                        target.endDate = payload.time
                        target.updateDateTexts()
                    }
                    target.updateTabSelection()
                }
            }
        }
        
    }

}
