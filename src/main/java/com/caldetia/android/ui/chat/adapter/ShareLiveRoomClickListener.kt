/*
 * Handles clicks for the live-room share, voice-call order and skill-link widgets, with caseFlag
 * choosing the branch and obj_1 to obj_3 cast to the types each branch needs. The constructor
 * takes caseFlag between obj_2 and obj_3, unlike the sibling listeners that take it first, so
 * positional calls must follow this order.
 */
package com.caldetia.android.ui.chat.adapter

import android.view.View
import androidx.fragment.app.FragmentManager
import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.data.model.LiveRoomShareMessage
import com.caldetia.android.data.model.PlayerDetail
import com.caldetia.android.data.model.Skill
import com.caldetia.android.data.remote.HttpListResponse
import com.caldetia.android.databinding.DialogSelectLeaveBinding
import com.caldetia.android.ui.chat.fragment.VoiceCallOrderDialog
import com.caldetia.android.ui.flashOrder.LevelChoiceDialog
import com.caldetia.android.ui.skill.SelectLinkSkillView
import kotlin.jvm.internal.Ref
import tracking.ClickTracker

// Shared click listener; caseFlag selects which click is handled
class ShareLiveRoomClickListener(
    private val obj_1: Any?,
    private val obj_2: Any?,
    private val caseFlag: Int,
    private val obj_3: Any?
) : View.OnClickListener {

    override fun onClick(v: View) {
        when(caseFlag){
            0-> {
                val actionHandler = obj_1 as ChatActionHandler
                // The share message may be null and is passed on as such; only the sender id is
                // taken from the chat item.
                val shareRoom = obj_2 as LiveRoomShareMessage?
                val item = obj_3 as ChatMessageItem
                ClickTracker.trackClick(v)
                actionHandler.onLiveRoomShareClick(shareRoom, item.senderUserId)
            }

            1-> {
                val dialog = obj_1 as VoiceCallOrderDialog
                val skill = obj_2 as Skill
                val detail = obj_3 as PlayerDetail
                ClickTracker.trackClick(v)
                dialog.startOrder(skill, detail)
            }

            // kind 2 removed: nothing constructs this kind and LevelChoiceDialog has no onLevelClick

            else->{
                // Any flag other than 0 and 1 reaches the skill picker, which receives the view,
                // and this branch makes no ClickTracker call.
                SelectLinkSkillView.showSkillPicker(
                    obj_1 as FragmentManager,
                    obj_2 as HttpListResponse<Skill>,
                    obj_3 as SelectLinkSkillView,
                    v
                )
            }
        }

    }
}
