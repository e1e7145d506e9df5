/*
 * A LiveData Observer that uses an integer type code to pick one of two handlers and casts target
 * and extra to what that handler needs. Type 0 sends loaded skill comments to
 * FlashOrderPlayerInfoDialog.onCommentsLoaded. Any other type treats the value as a save result
 * for SelectMomentsActivity. The casts are not checked at construction, so a mismatched target or
 * extra throws a ClassCastException only when a value arrives.
 */
package com.caldetia.android.ui.flashOrder.dialog

import com.caldetia.android.R
import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import com.caldetia.android.data.model.SkillComment
import com.caldetia.android.data.model.SkillComments
import com.caldetia.android.data.model.moment.MomentData
import com.caldetia.android.ui.player.SelectMomentsActivity
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter
import com.caldetia.android.utils.StatisticUtils

class MultiTargetObserver(
    val type: Int,
    val target: Any,
    val extra: Any
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> FlashOrderPlayerInfoDialog.onCommentsLoaded(
                target as SingleTypeRecyclerAdapter<SkillComment>, extra as FlashOrderPlayerInfoDialog,
                value as SkillComments?
            )
            else -> {
                target as SelectMomentsActivity
                val data = extra as MomentData
                val success = value as Boolean?
                target.hideProgress()
                // Progress is hidden for every outcome, but only true closes the activity; false
                // or null leaves it open with no message.
                when (success) {
                    true -> {
                        StatisticUtils("FEMO_SET_SUCCESS").trackAll()
                        AppToast.showResource(R.string.flash_order_setting_saved)
                        // The saved MomentData goes back to the caller with RESULT_OK under the
                        // key "data".
                        target.setResult(Activity.RESULT_OK, Intent().apply {
                            putExtra("data", data)
                        })
                        target.finish()
                    }
                    else -> {}
                }
            }
        }
    }
}
