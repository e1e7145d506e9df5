/*
 * A click listener with three untyped slots whose kind selects the branch: 0 forwards a user click
 * from a chat message, 1 places a skill order through a dialog, and every other kind reports a
 * gift-area click and then runs a callback. Each branch records the click with ClickTracker before
 * acting. The slot objects must match the casts for the chosen kind, because any mismatch throws
 * only when the view is clicked.
 */
package com.caldetia.android.ui.chat.adapter

import android.view.View
import tracking.ClickTracker
import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.data.model.PlayerDetail
import com.caldetia.android.data.model.Skill
import com.caldetia.android.ui.chat.fragment.KOLOrderDialog
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.gift.view.GiftBannerBasicView
import androidx.media3.common.j_2
import kotlin.jvm.internal.Ref

class ChatItemClickListener2(val primary: Any?, val secondary: Any?, val kind: Int, val tertiary: Any?) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(kind) {
            0 -> {
                // primary is a nullable Long, and when it is null the user click is not forwarded
                // at all.
                val primaryReceiver = primary as Long?
                val secondaryReceiver = secondary as ChatActionHandler
                val tertiaryReceiver = tertiary as ChatMessageItem
                val sign = SelfRoomWelcomeViewHolder.VIEW_TYPE
                ClickTracker.trackViewClick(v)
                // The handler receives the message sender's id together with the non-null Long.
                primaryReceiver?.let { secondaryReceiver.onUserClick(tertiaryReceiver.senderUserId, it) }
            }
            1 -> {
                val primaryReceiver = primary as KOLOrderDialog
                val secondaryReceiver = secondary as Skill
                val tertiaryReceiver = tertiary as PlayerDetail
                val none = KOLOrderDialog.NONE
                ClickTracker.trackViewClick(v)
                // The dialog is given both the chosen Skill and the PlayerDetail to place the
                // order.
                primaryReceiver.orderSkill(secondaryReceiver, tertiaryReceiver)
            }
            else -> {
                val primaryReceiver = primary as Ref.ObjectRef<String>
                val secondaryReceiver = secondary as String?
                val tertiaryReceiver = tertiary as () -> Unit
                val sign = GiftBannerBasicView.TYPE
                ClickTracker.trackViewClick(v)
                LoggerUtils.talentShows.let {
                    // The element is read at click time, so a value stored into the ref after
                    // construction is the one that gets reported.
                    val element = primaryReceiver.element
                    // The report is sent only when the activity label is non-null. For example,
                    // with a null label nothing is reported, but the callback below still runs.
                    secondaryReceiver?.let { activityLabel: String ->
                        j_2.report(
                            "GIFTAREA_ITEM_CLICK",
                            "source",
                            element,
                            "activity_label",
                            activityLabel
                        )
                    }
                    // The callback runs on every click in this branch, whether or not a report was
                    // sent.
                    tertiaryReceiver.invoke()
                }
            }
        }
    }
}
