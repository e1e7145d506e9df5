/*
 * Both functions show a LotteryDialog on the activity's fragment manager and differ only in the
 * flag they set and the text they show.
 */
package com.caldetia.android.ui.lottery

import androidx.fragment.app.FragmentActivity
import com.caldetia.android.R
import com.caldetia.android.databinding.ActivityLotteryGuideNewBinding
import com.caldetia.android.ui.utils.LotteryDialog

/** The lottery guide pages' one-time guide: it marks itself shown, and its button runs onDone. */
object GuideDialogs {

    fun showLotteryGuideDialog(activity: FragmentActivity, onDone: () -> Unit) {
        // The flag is written before the dialog shows, so the guide counts as shown even if it is
        // closed without pressing its button.
        SharePrefHelper.putBool(SharePrefHelper.LOTTERY_GUIDE_SHOWN, true)
        LotteryDialog.show(activity.supportFragmentManager, activity.getString(R.string.lottery_qualification), null, onDone)
    }

    fun showLotteryGuideNewDialog(binding: ActivityLotteryGuideNewBinding, activity: FragmentActivity, onDone: () -> Unit) {
        SharePrefHelper.putBool(SharePrefHelper.LOTTERY_GUIDE_NEW_SHOWN, true)
        // The dialog repeats the text already on the page's textView.
        LotteryDialog.show(activity.supportFragmentManager, binding.textView.text.toString(), null, onDone)
    }
}
