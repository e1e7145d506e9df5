/*
 * One click listener shared by several views. positionDetail chooses how target and info are cast
 * and what the click does, and every branch records the click with ClickTracker first. Branch 0
 * runs a header widget's action, 1 reports a gift banner click, 2 switches or scrolls the home
 * pager, and any other value passes lottery info to the lottery view.
 */
package com.caldetia.android.ui.friends.view

import android.app.Activity
import android.view.View
import com.caldetia.android.data.model.Gift
import com.caldetia.android.data.model.KolLotteryInfo
import com.caldetia.android.data.model.UserDetail
import com.caldetia.android.databinding.FragmentHomeBinding
import com.caldetia.android.ui.gift.view.GiftBannerBroadcastView
import com.caldetia.android.ui.home.fragment.HomeFragment
import com.caldetia.android.ui.kolLottery.view.KolLotteryView
import com.vallavan.action.ActionUtils
import dagger.hilt.android.internal.managers.ViewComponentManager
import tracking.ClickTracker

/**
 * function view click Listener.
 *
 */

class FriendViewClickListener(
    private val positionDetail: Int,
    private val target: Any,
    private val info: Any?
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The casts inside run smart-cast target and info. A pair that does not match
        // positionDetail throws ClassCastException, and only branch 0 accepts a null info.
        when (positionDetail) {
            0 -> {
                run {
                    target as FriendUserDetailHeaderView
                    info as UserDetail.WidgetInfo?
                    ClickTracker.trackClick(v)
                    val context = target.context
                    // A null info gives a null action, which is still passed to ActionUtils.
                    val action = info?.action
                    // Hilt wraps the context of views inside fragments; act on the hosting activity
                    if (context is ViewComponentManager.FragmentContextWrapper && context.baseContext is Activity) {
                        ActionUtils.doAction(context.baseContext, action)
                        return
                    }
                    ActionUtils.doAction(context, action)
                }
            }
            1 -> {
                run {
                    target as GiftBannerBroadcastView
                    info as Gift
                    ClickTracker.trackClick(v)
                    target.onBannerClick(info)
                }
            }
            2 -> {
                run {
                    target as FragmentHomeBinding
                    info as HomeFragment
                    ClickTracker.trackClick(v)
                    // A tap while page 1 already shows scrolls it to the top; from any other page
                    // it switches to page 1.
                    if (target.viewPager.currentItem == 1) {
                        info.onScrolledTop(true)
                    } else {
                        info.selectPage(1)
                    }
                }
            }
            else -> {
                run {
                    target as KolLotteryView
                    info as KolLotteryInfo
                    ClickTracker.trackClick(v)
                    // Nothing happens when the lottery view has no register listener set.
                    target.onClickRegisterListener?.invoke(info)
                }
            }
        }
    }
}
