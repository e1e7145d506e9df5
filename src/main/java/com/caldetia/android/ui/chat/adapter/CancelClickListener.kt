/*
 * Dispatches a view click to one of several screens, with caseFlag choosing the branch and the two
 * untyped payloads obj_1 and obj_2 cast to the types that branch expects. Each branch records the
 * click with ClickTracker, then passes the payload to a handler, an adapter listener, the action
 * router or a new activity. The caller must pair caseFlag with payloads of matching types, because
 * a mismatch throws ClassCastException when the view is clicked, not when the listener is built.
 */
package com.caldetia.android.ui.chat.adapter

import android.app.Activity
import android.content.Intent
import android.view.View
import com.caldetia.android.data.model.FlashOrderGrapMatchInfo
import com.caldetia.android.data.model.MicData
import com.caldetia.android.data.model.Order
import com.caldetia.android.data.model.OrderNotification
import com.caldetia.android.data.model.PlayerSkillDetail
import com.caldetia.android.data.model.SharePuzzle
import com.caldetia.android.data.model.moment.MomentShareCard
import com.caldetia.android.ui.dashboard.MyDashboardActivity
import com.caldetia.android.ui.dashboard.OrderNotificationActivity
import com.caldetia.android.ui.home.adapter.NewRecommendPlayerViewHolder
import com.caldetia.android.ui.moment.view.ShareCardItemView
import com.caldetia.android.ui.order.OrderActionHandler
import com.caldetia.android.ui.order.grabbing.OrderGrabFragment
import com.caldetia.android.ui.order.grabbing.OrderGrabItemView
import com.caldetia.android.ui.videoRoom.adapter.VideoRoomMessageAdapter
import com.caldetia.android.ui.view.web.WebActivity
import com.caldetia.android.ui.voiceRoom.ChannelMessage
import com.caldetia.android.ui.voiceRoom.MyVoiceRoomsActivity
import com.vallavan.action.ActionUtils
import dagger.hilt.android.internal.managers.ViewComponentManager
import tracking.ClickTracker

/**
 * obj_1 and obj_2 are read only inside onClick, so their roles change with caseFlag; in the
 * fallback branch obj_2 is the activity and obj_1 the data, the reverse of case 1.
 */
class CancelClickListener(
    val caseFlag: Int,
    val obj_1: Any?,
    val obj_2: Any?,
) : View.OnClickListener {

    override fun onClick(v: View) {

        when(caseFlag){
            0->{
                val obj_1 = obj_1 as ChatActionHandler
                // A null puzzle reaches no handler.
                val obj_2 = obj_2 as SharePuzzle?
                ClickTracker.trackClick(v)
                obj_2?.let { obj_1.onPuzzleClick(it) }
            }

            1->{
                ClickTracker.trackClick(v)
                // Case 1 opens the notification detail for a result, and request code 1000 is the
                // code MyDashboardActivity receives back for this launch.
                val myDashboardActivity = obj_1 as MyDashboardActivity
                val obj_2 = obj_2 as OrderNotification
                val intent = Intent(myDashboardActivity, OrderNotificationActivity::class.java)
                // The notification travels under the key "data", so the opened activity has to
                // read it with that same key.
                intent.putExtra("data", obj_2)
                myDashboardActivity.startActivityForResult(
                    intent,
                    1000
                )
            }

            2->{
                val viewHolder = obj_1 as NewRecommendPlayerViewHolder
                val obj_2 = obj_2 as PlayerSkillDetail
                ClickTracker.trackClick(v)
                // The position is read at click time; for a holder that is no longer bound it is
                // RecyclerView.NO_POSITION (-1), and the callback receives that value unchanged.
                viewHolder.itemListener.clickNotInterest.invoke(obj_2,viewHolder.bindingAdapterPosition)
            }

            3->{
                val view = obj_1 as ShareCardItemView
                val data = obj_2 as MomentShareCard
                ClickTracker.trackClick(v)
                val action = data.action
                val context = view.context
                // Inside a Hilt fragment context, act on the hosting activity
                if (context is ViewComponentManager.FragmentContextWrapper && context.baseContext is Activity){
                    ActionUtils.doAction(context.baseContext, action)
                }else{
                    ActionUtils.doAction(context, action)
                }

            }

            // Case 4 shows the refuse-reason dialog for the order captured when the listener was
            // built.
            4->{
                val actionHandler = obj_1 as OrderActionHandler
                val item = obj_2 as Order
                ClickTracker.trackClick(v)
                actionHandler.showOrderRefuseReasonDialog(item)
            }

            // kind 5 removed: nothing constructs this kind and OrderGrabItemView has no onGrabClick (it binds its own click handlers)

            6->{
                // If the adapter has no listener, the click is still tracked but nothing else
                // happens.
                ClickTracker.trackClick(v)
                (obj_1 as VideoRoomMessageAdapter).listener?.onBoxGiftClick(obj_2 as ChannelMessage)
            }

            else->{
                // Every caseFlag not matched above lands here, so an unexpected flag is treated as
                // a mic-data web link and throws unless the payloads happen to fit those casts.
                ClickTracker.trackClick(v)
                WebActivity.start(
                    obj_2 as MyVoiceRoomsActivity,
                    (obj_1 as MicData).url)
            }
        }

    }
}
