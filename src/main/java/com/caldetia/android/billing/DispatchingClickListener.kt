/*
 * Routes click events for many screens through one listener, choosing the action by an integer
 * mode fixed at construction. Each branch casts the untyped target to the class its mode expects,
 * so a mismatch throws ClassCastException at click time. Most branches record the click with
 * ClickTracker and then hide a dialog, finish or pop a screen, start another activity or invoke a
 * stored callback. Modes 8 and 11 instead delegate to static handlers on their activities, and any
 * mode not listed ends in the TransactionsActivity branch.
 */
package com.caldetia.android.billing

import android.content.Context
import android.content.Intent
import android.view.View
import com.caldetia.android.test.developer.DeveloperRoomListActivity
import com.caldetia.android.ui.editProfile.EditProfileActivity
import com.caldetia.android.ui.login.fragment.CaptchaCodeFragment
import com.caldetia.android.ui.lottery.LotteryNewActivity
import com.caldetia.android.ui.noble.dialog.NobleCardObtainedDialog
import com.caldetia.android.ui.order.dialog.FinishOrderTipDialog
import com.caldetia.android.ui.preference.EditInterestActivity
import com.caldetia.android.ui.roomDashboard.RoomDashboardActivity
import com.caldetia.android.ui.score.view.ScoreTopView
import com.caldetia.android.ui.skill.KOLServerPriceActivity
import com.caldetia.android.ui.skill.ServerPriceActivity
import com.caldetia.android.ui.skillCenter.fragment.SkillCenterSettingFragment
import com.caldetia.android.ui.userCenter.apply.ApplyPlayerActivity
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.vipcenter.VipCenterActivity
import com.caldetia.android.ui.wallet.TransactionsActivity
import tracking.ClickTracker

/**
 * The caller must pair mode and target correctly, as BillingSucceedDialog does by passing itself
 * with mode 0 for its amount text.
 */
class DispatchingClickListener(private val target: Any, private val mode: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                val instance = target as BillingSucceedDialog
                ClickTracker.trackViewClick(v)
                // The callback runs before tryHide, so it runs while the dialog is still showing.
                instance.confirmCallback?.invoke()
                instance.tryHide()
            }
            1 -> {
                val instance = target as DeveloperRoomListActivity
                ClickTracker.trackViewClick(v)
                // Sort type 1 is applied here, while ActionClickListener's mode 1 applies sort
                // type 2 to the same list.
                instance.applySortType(1, instance.roomAdapter?.datas)
            }
            2 -> {
                val instance = target as EditProfileActivity
                ClickTracker.trackViewClick(v)
                instance.startActivity(Intent(instance, EditInterestActivity::class.java))
            }
            3 -> {
                // Any Context works as the target for opening the VIP center.
                val instance = target as Context
                ClickTracker.trackViewClick(v)
                VipCenterActivity.open(instance)
            }
            4 -> {
                val instance = target as CaptchaCodeFragment
                ClickTracker.trackViewClick(v)
                instance.popBackStackOrFinish()
            }
            5 -> {
                val instance = target as LotteryNewActivity
                ClickTracker.trackViewClick(v)
                instance.startLottery()
            }
            6 -> {
                val instance = target as NobleCardObtainedDialog
                ClickTracker.trackViewClick(v)
                instance.tryHide()
            }
            7 -> {
                val instance = target as FinishOrderTipDialog
                ClickTracker.trackViewClick(v)
                instance.tryHide()
            }
            8 -> {
                // This branch records no click itself and passes both the activity and the clicked
                // view to the static handler.
                RoomDashboardActivity.showChooseDateWindow(target as RoomDashboardActivity, v)
            }
            9 -> {
                val instance = target as ScoreTopView
                ClickTracker.trackViewClick(v)
                // A null report callback makes the click do nothing beyond tracking.
                instance.onClickReport?.invoke()
            }
            10 -> {
                val instance = target as SkillCenterSettingFragment
                ClickTracker.trackViewClick(v)
                // KOL users get the KOL price screen and others the standard one; both receive the
                // skill detail under the "data" extra key.
                if (CurrentUserHelper.isKOL()) {
                    val context = instance.requireContext()
                    val intent = Intent(context, KOLServerPriceActivity::class.java)
                    intent.putExtra("data", instance.skillDetail)
                    context.startActivity(intent)
                } else {
                    val context = instance.requireContext()
                    val intent = Intent(context, ServerPriceActivity::class.java)
                    intent.putExtra("data", instance.skillDetail)
                    context.startActivity(intent)
                }
            }
            11 -> {
                // The clicked view is passed on along with the activity, and this branch records
                // no click itself.
                ApplyPlayerActivity.onSubmitClick(target as ApplyPlayerActivity, v)
            }
            else -> {
                val instance = target as TransactionsActivity
                ClickTracker.trackViewClick(v)
                instance.finish()
            }
        }
    }
}
