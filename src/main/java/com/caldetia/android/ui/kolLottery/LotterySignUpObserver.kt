/*
 * Handles the result of a lottery sign-up for KolLotteryActivity by hiding progress and, on
 * success, tracking the event, showing a toast and marking the lottery as registered.
 */
package com.caldetia.android.ui.kolLottery

import androidx.lifecycle.Observer
import com.caldetia.android.R
import com.caldetia.android.data.model.KolLotteryStatus
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.utils.StatisticUtils

class LotterySignUpObserver(private val activity: KolLotteryActivity) : Observer<Any?> {

  override fun onChanged(t: Any?) {
    // A value that is neither null nor Boolean throws ClassCastException.
    val data = t as Boolean?
    activity.hideProgress()
    if (data == true) {
      StatisticUtils("KOL_LOTTERY_DETAIL_SIGN_UP_LUCKY_DRAW_SUCCESS").putString("kol_id",
        "${activity.viewModel.getKolId()}").trackAll()
      AppToast.showResource(R.string.have_signed_up)
      // The status is changed on the existing info object, which is then handed back to the view
      // so it redraws as registered.
      activity.viewModel.exposedLottery.value?.kolLotteryInfo?.run {
        lotteryStatus = KolLotteryStatus.REGISTERED.value
        activity.mViewBinding.kolLotteryView.setKolLotteryInfo(this)
      }
    }
  }
}
