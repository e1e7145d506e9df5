/*
 * Handles two LiveData results selected by kind. The first is a KOL fast-play order on
 * KolLotteryActivity, with the ordered info in extra. The second is a page of moments for the hot
 * moment list, with the binding as target and the fragment as extra. A successful order refreshes
 * the wallet and, when request params exist, notifies order listeners, confirms, tracks and opens
 * a chat with the KOL. A moment page ends the refresh, then adds list data and sets the load-more
 * state according to whether it is the first page and whether it had items.
 */
package com.caldetia.android.ui.kolLottery

import androidx.lifecycle.Observer
import com.caldetia.android.R
import com.caldetia.android.data.model.KolFastPlayInfo
import com.caldetia.android.data.model.KolLotteryParams
import com.caldetia.android.data.model.User
import com.caldetia.android.data.model.moment.MomentData
import com.caldetia.android.databinding.FragmentHotMomentListBinding
import com.caldetia.android.event.UpdateOrderEvent
import com.caldetia.android.ui.chat.ChatActivity
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.moment.fragment.HotMomentListFragment
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.wallet.WalletHelper
import com.caldetia.android.utils.StatisticUtils
import org.greenrobot.eventbus.EventBus

class OrderAndMomentObserver(
  private val kind: Int,
  private val target: Any,
  private val extra: Any
) : Observer<Any?> {

  companion object {
    private const val KOL_ORDER = 0
  }

  @Suppress("UNCHECKED_CAST")
  override fun onChanged(t: Any?) {
    when (kind) {
      KOL_ORDER -> {
        var data = t as Boolean?
        target as KolLotteryActivity
        extra as KolFastPlayInfo

        target.hideProgress()
        if (data == true) {
          // The wallet refresh runs on every success, even when no params are available for the
          // steps below.
          WalletHelper.getInstance().fetchWalletAmount(true)
          target.viewModel.paramsLiveData.value?.run {
            EventBus.getDefault().post(UpdateOrderEvent())
            AppToast.showResource(R.string.order_successfully_placed)
            StatisticUtils("KOL_LOTTERY_DETAIL_VIP_ORDER_SUCCESS").putString("kol_id",
              "${target.viewModel.getKolId()}").putString("coin", extra.price?.toString()).trackAll()

            // The chat peer is built from the params' kolId, avatar and nick.
            val user =
              User(this.kolId, this.avatar, this.nick)
            ChatActivity.start(target, user, "personal_page")
          }
        }
      }

      else -> {
        val data = t as MomentData?
        target as FragmentHotMomentListBinding
        extra as HotMomentListFragment

        // The refresh spinner stops even for null data, which leaves the list and its load-more
        // state unchanged.
        target.refreshLayout.finishRefresh()
        data?.let {
          target.run {
            if (data.datas.isNullOrEmpty()) {
              // An empty first page still loads the banner and passes null to the adapter with
              // false as the second argument, the same value a non-empty first page uses.
              if (extra.momentListViewModel.isFirstPage) {
                extra.momentListViewModel.fetchBannerData()
                extra.adapter.addData(null, false)
                refreshLayout.finishLoadMore()
                if (extra.isTabVisible) {
                  // hasLoggedShow records that the tab show was logged, and the first log argument
                  // tells whether the page had items.
                  extra.hasLoggedShow = true
                  LoggerUtils.logMomentTabShow(false, true)
                }
              } else {
                // An empty later page marks the end of the list, so the layout stops offering more
                // loads.
                refreshLayout.finishLoadMoreWithNoMoreData()
              }
            } else {
              // The second argument is true only for later pages. For example, page two is passed
              // with true, while a first page is passed with false.
              extra.adapter.addData(data.datas, !extra.momentListViewModel.isFirstPage)
              refreshLayout.finishLoadMore()
              refreshLayout.setEnableLoadMore(true)
              extra.setLoadMoreEnabled(false)
              if (extra.momentListViewModel.isFirstPage) {
                extra.momentListViewModel.fetchBannerData()
                extra.onFirstPageLoaded()
                if (extra.isTabVisible) {
                  extra.hasLoggedShow = true
                  LoggerUtils.logMomentTabShow(true, true)
                }
                // After a first page loads, the list returns to its top.
                extra.scrollToPosition(0)
              }
            }
          }
        }
      }
    }
  }
}
