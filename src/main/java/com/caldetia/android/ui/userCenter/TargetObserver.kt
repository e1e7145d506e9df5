/*
 * A LiveData Observer whose behavior kind selects. With kind 0 or 1, target must be a lambda,
 * which receives each value. Any other kind needs target to be a LotteryBenefitActivity and the
 * value to be LotteryBenefits or null. A target of the wrong type throws ClassCastException on the
 * first update.
 */
package com.caldetia.android.ui.userCenter

import android.view.View
import androidx.lifecycle.Observer
import com.caldetia.android.data.model.LotteryBenefits
import com.caldetia.android.ui.lottery.LotteryBenefitActivity

class TargetObserver(private val target: Any, private val kind: Int) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (target as (Any?) -> Unit).invoke(it)
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                (target as (Any?) -> Unit).invoke(it)
            }
            else -> {
                val t = target as LotteryBenefitActivity
                val data = it as LotteryBenefits?
                t.setLoadingVisible(false)
                // A null result or an empty panel hides the loader and shows frameFirst in place
                // of the benefit list.
                if (data != null && !data.panel.isNullOrEmpty()) {
                    t.binding.benefitView.setBonusList(data.panel)
                    t.binding.benefitView.setAvatar(data.avatarUrl)
                } else {
                    t.binding.frameFirst.visibility = View.VISIBLE
                }
            }
        }
    }
}
