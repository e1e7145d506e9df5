/*
 * Routes an androidx.lifecycle Observer callback to one of three handlers chosen by kind, and
 * casts target to the type that branch expects. Kind 0 recomputes whether MainActivity shows the
 * first-recharge icon. It reports a show event only when the icon goes from hidden to shown. Kind
 * 1 reacts to a Props load on a gift dialog, and every other kind forwards the value to a
 * voice-room lifecycle observer, which needs a non-null LifecycleOwner. A target of the wrong type
 * for its kind fails at the cast.
 */
package com.caldetia.android

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.media3.common.g_2
import androidx.media3.common.j_2
import com.caldetia.android.data.model.Props
import com.caldetia.android.ui.firstRecharge.FirstRechargeHelper
import com.caldetia.android.ui.firstRecharge.FirstRechargeIconView
import com.caldetia.android.ui.gift.BaseHorizontalGiftDialog
import com.caldetia.android.ui.gift.fragment.BackpackGroupFragment
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.voiceRoom.PersonVoiceRoomActivity

class LifecycleDispatchObserver(val target: Any, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val activity = target as MainActivity
                val selectedItemId: Int? = activity.mViewBinding.tabView.selectedItemId
                // This is read before the visibility is reset below, so the later check fires only
                // on a hidden-to-shown change and not on every emission while the icon is already
                // visible.
                val wasVisible = activity.mViewBinding.firstRechargeIconView.visibility == View.VISIBLE
                val entryVisible = FirstRechargeHelper.entryVisible()
                val lotteryVisible = FirstRechargeHelper.lotteryVisible()
                val firstRechargeIcon: FirstRechargeIconView = activity.mViewBinding.firstRechargeIconView
                // The icon is only shown on the two tabs that host it
                firstRechargeIcon.visibility =
                    if ((entryVisible || lotteryVisible) &&
                        (selectedItemId == R.id.navigation_home || selectedItemId == R.id.navigation_moment)
                    ) View.VISIBLE else View.GONE
                if (activity.mViewBinding.firstRechargeIconView.visibility == View.VISIBLE && !wasVisible) {
                    // When both flags are true the entry event wins, so each transition reports at
                    // most one event.
                    if (entryVisible) {
                        g_2.report("FIRST_CHARGE_PACKET_ICON_SHOW")
                    } else if (lotteryVisible) {
                        val currentItemId: Int? = activity.mViewBinding.tabView.selectedItemId
                        // The tab is mapped to a source label, and any other id falls back to
                        // home.
                        val source = when (currentItemId) {
                            R.id.navigation_home -> "home"
                            R.id.navigation_moment -> "square"
                            else -> "home"
                        }
                        j_2.report("FLOATING_ICON_SHOW", "source", source, "icon_name", "newbee_retopup_lottery")
                    }
                }
            }
            1 -> {
                val dialog = target as BaseHorizontalGiftDialog
                val props = value as Props?
                if (dialog.isFinishingDialog()) {
                    dialog.tryHide()
                } else {
                    dialog.hideProgress()
                    // The value is cast as nullable Props, so a null emission counts as a failed
                    // load.
                    if (props == null) {
                        dialog.onPropsLoadFailed()
                    } else {
                        val selectedProps = dialog.viewModel.selectedProps.value
                        if (selectedProps != null) {
                            // The label follows the currently selected item rather than the
                            // emitted props, and with no selection it keeps its old text.
                            dialog.binding.tvUse.text =
                                getLitaString(if (selectedProps.isInUse()) 2131956155 else 2131956907)
                        }
                        val fragment = dialog.currentFragment
                        if (fragment is BackpackGroupFragment) {
                            fragment.refresh()
                        }
                    }
                }
            }
            else -> (target as PersonVoiceRoomActivity.VoiceRoomLifecycleObserver).onChanged(value as LifecycleOwner)
        }
    }
}
