/*
 * Shows the activity's progress indicator, then requests the lottery data.
 */
package com.caldetia.android.ui.kolLottery

class ShowProgressTask(private val activity: KolLotteryActivity) : Runnable {

  override fun run() {
    activity.showProgress()
    activity.viewModel.fetchLottery()
  }
}
