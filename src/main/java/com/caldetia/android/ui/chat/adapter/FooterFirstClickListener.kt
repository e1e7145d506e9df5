/*
 * Routes a click by caseFlag to one of five actions, casting obj_1 and obj_2 to whatever that
 * branch needs. The actions are a mention taken from a footer's first text, a recommended-player
 * tap, an order withdrawal refusal, a score-banner action, and a temporary tip on the
 * exchange-coin screen. Each branch tracks the click before acting.
 */
package com.caldetia.android.ui.chat.adapter

import android.view.View
import android.view.ViewGroup
import com.appsflyer.internal.f_2
import com.caldetia.android.data.model.Order
import com.caldetia.android.data.model.PlayerSkillDetail
import com.caldetia.android.data.model.UserScoreBanner
import com.caldetia.android.databinding.ActivityExchangeCoinBinding
import com.caldetia.android.ui.home.adapter.NewRecommendPlayerViewHolder
import com.caldetia.android.ui.order.OrderActionHandler
import com.caldetia.android.ui.wallet.ExchangeCoinActivity
import com.vallavan.action.ActionUtils
import tracking.ClickTracker

class FooterFirstClickListener(
    val caseFlag: Int,
    val obj_1: Any?,
    val obj_2: Any?
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (caseFlag){
            0->{

                val actionHandler = obj_1 as ChatActionHandler
                val viewHolder = obj_2 as FooterViewHolder
                ClickTracker.trackClick(v)
                // The mention text is read from the view at click time, not when the listener was
                // built, so later changes to firstText are picked up.
                actionHandler.onMentionClick(viewHolder.binding.firstText.text.toString())
            }

            1->{
                ClickTracker.trackClick(v)
                (obj_1 as NewRecommendPlayerViewHolder).itemListener.clickListener(obj_2 as PlayerSkillDetail)
            }

            2->{
                val item = obj_2 as Order
                ClickTracker.trackClick(v)
                (obj_1 as OrderActionHandler).disagreeToWithdraw(item)
            }
            3->{
                ClickTracker.trackClick(v)
                // The click is tracked even when the banner or its action is null; in that case
                // doAction is skipped silently.
                val data = obj_1 as UserScoreBanner?
                val viewGroup = obj_2 as ViewGroup
                data?.action?.let {
                    ActionUtils.doAction(viewGroup.context, it)
                }
            }
            else->{
                ClickTracker.trackClick(v)
                val binding = obj_1 as ActivityExchangeCoinBinding
                binding.groupTip.visibility=View.VISIBLE
                val exchangeCoinActivity = obj_2 as ExchangeCoinActivity
                val handler = exchangeCoinActivity.handler
                // Clearing every pending callback first makes repeated taps restart the 2000 ms
                // delay instead of stacking several; when the activity has no handler, the tip is
                // shown and nothing is scheduled.
                handler?.removeCallbacksAndMessages(null)
                handler?.postDelayed(f_2(binding, 4),
                    2000)
            }
        }

    }

}
