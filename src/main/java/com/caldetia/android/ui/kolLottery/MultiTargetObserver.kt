/*
 * Routes a LiveData value to one of three screens chosen by kind, and casts both the value and the
 * target to the types that kind expects. For a KOL lottery it shows or hides the lottery and
 * fast-play views and binds their info. For skill detail it stores the detail on the fragment,
 * then fills in the price, switch state, promotion hint and click listeners. Otherwise it stores
 * the NPT task on the activity. A kind paired with the wrong target or value type throws
 * ClassCastException.
 */
package com.caldetia.android.ui.kolLottery

import androidx.lifecycle.Observer
import com.caldetia.android.R
import com.caldetia.android.billing.ActionClickListener
import com.caldetia.android.billing.DispatchingClickListener
import com.caldetia.android.data.model.KolLottery
import com.caldetia.android.data.model.NPTTask
import com.caldetia.android.data.model.SkillDetail
import com.caldetia.android.test.developer.ViewClickListener
import com.caldetia.android.ui.skillCenter.fragment.SkillCenterSettingFragment
import com.caldetia.android.ui.userCenter.apply.NewPlayerBCenterActivity
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.setVisible

// kind selects which target and data type this observer handles; any other kind is an NPT task update
class MultiTargetObserver(
  private val target: Any,
  private val kind: Int
) : Observer<Any?> {

  companion object {
    private const val KOL_LOTTERY = 0
    private const val SKILL_DETAIL = 1
  }

  @Suppress("UNCHECKED_CAST")
  override fun onChanged(t: Any?) {
    when (kind) {
      KOL_LOTTERY -> {
        var data = t as KolLottery?
        target as KolLotteryActivity

        // Progress is hidden before the null check, so a null result still clears the indicator.
        target.hideProgress()
        if (null == data) return
        // An enable flag that is null or false hides the view, though its info is still bound
        // below.
        target.mViewBinding.kolLotteryView.setVisible(data.kolLotteryInfo.enable == true)
        target.mViewBinding.kolLotteryView.setKolLotteryInfo(data.kolLotteryInfo)
        target.mViewBinding.kolOrderView.setVisible(data.kolFastPlayInfo.enable == true)
        target.mViewBinding.kolOrderView.setKolFastPlayInfo(data.kolFastPlayInfo)
      }

      SKILL_DETAIL -> {
        var data = t as SkillDetail?
        target as SkillCenterSettingFragment

        if (null == data) {
          return
        }

        // The detail is stored first because the bindings below read it back through
        // target.skillDetail.
        target.skillDetail = data
        target.binding.run {
          tvPrice.text = target.skillDetail?.price
          tvPriceTitle.text = "/" + target.skillDetail?.priceName
          rootDiff.setOnClickListener(ActionClickListener(target, 7))
          rootRcss.setOnClickListener(DispatchingClickListener(target, 10))
          // The switch is shown as selected only when status is exactly "1".
          switchIv.isSelected = target.skillDetail?.status == "1"
          if (target.skillDetail?.isPromotion() == true) {
            tvNoPromotionHintTv.setVisible(false)
            target.binding.promotionHintTv.setVisible(true)
            // The sentence is formatted with the required count first and the current count
            // second.
            target.binding.promotionHintTv.text =
              getLitaString(R.string.pick_talent_progress_sentence,
                target.skillDetail?.promoRequiredCount, target.skillDetail?.promoCount)
          } else {
            target.binding.promotionHintTv.setVisible(false)
            target.binding.tvNoPromotionHintTv.setVisible(true)
          }
          switchIv.setOnClickListener(ViewClickListener(target, 12))
        }
      }

      else -> {
        var data = t as NPTTask?
        target as NewPlayerBCenterActivity
        // Null is stored as well, which replaces any task set earlier.
        target.nptTask = data
      }
    }
  }
}
