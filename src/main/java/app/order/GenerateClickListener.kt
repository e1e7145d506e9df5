package app.order

import android.view.View
import com.android.billingclient.api.v_2
import com.caldetia.android.data.model.FlashOrderGrapMatchInfo
import com.caldetia.android.data.model.Order
import com.caldetia.android.databinding.FragmentReferralSecondStepBinding
import com.caldetia.android.ui.order.OrderActionHandler
import com.caldetia.android.ui.order.grabbing.OrderGrabFragment
import com.caldetia.android.ui.order.grabbing.OrderGrabItemView
import com.caldetia.android.ui.referral.fragment.ReferralSecondStepFragment
import com.caldetia.android.ui.videoRoom.adapter.VideoRoomMessageAdapter
import com.caldetia.android.ui.voiceRoom.ChannelMessage
import hooks.ClickHook

/**
 * Shared click listener for handlers that need two captured values; [caseId] selects the handler.
 */
class GenerateClickListener(
        val caseId: Int,
        val target: Any,
        val argument: Any
) : View.OnClickListener {
    /**
     * target and argument must be the types the case casts to, or the click throws
     * ClassCastException. Any caseId other than 0 to 2 is treated as a message and adapter pair.
     */
    override fun onClick(v: View) {
        when (caseId) {
            0 -> {
                val orderActionHandler = target as OrderActionHandler
                val order = argument as Order
                ClickHook.onViewClick(v)
                orderActionHandler.onIntentOrderDetail(order)
            }
            1 -> Unit // nothing constructs case 1 and OrderGrabItemView has no handleClick
            2 -> Unit // nothing constructs case 2 and ReferralSecondStepFragment has no handleClick
            else -> {
                val message = target as ChannelMessage
                val adapter = argument as VideoRoomMessageAdapter
                ClickHook.onViewClick(v)
                // Call removed: nothing constructs this case, and VideoRoomMessageAdapter has no messageListener with onExtClick.
            }
        }
    }
}
