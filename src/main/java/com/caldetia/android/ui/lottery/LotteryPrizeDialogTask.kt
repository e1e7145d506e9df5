/*
 * Runs after the animation delay: unless the activity is finishing, it stores the activity's
 * lottery result in DiscountHelper and shows a LotteryDialog whose callback finishes the activity.
 */
package com.caldetia.android.ui.lottery

import com.caldetia.android.R
import com.caldetia.android.data.model.LotteryPrize
import com.caldetia.android.ui.discount.DiscountHelper
import com.caldetia.android.ui.utils.LotteryDialog

class LotteryPrizeDialogTask(private val activity: LotteryActivity) : Runnable {
    override fun run() {
        if (activity.isFinishing) {
            return
        }
        // This may be null; the null goes to DiscountHelper and, through the safe calls, into the
        // dialog.
        val result = activity.lotteryResult
        DiscountHelper.instance.setLotteryResult(result)

        LotteryDialog.show(
            activity.supportFragmentManager, LotteryPrize.getPrizeIconLargeRes(result?.prizeType),
            result?.describ, activity.getString(R.string.ensure), false,
            { activity.finish() }
        )
    }

}
