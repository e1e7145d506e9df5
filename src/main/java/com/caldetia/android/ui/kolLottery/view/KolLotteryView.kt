/*
 * Renders one lottery entry. kolName fills the register labels, and setKolLotteryInfo picks one of
 * three states (registered, ended or open) to set the title, tip, countdown and register button.
 * The countdown is set up once in init with a colored span formatter, and its finish callback is
 * forwarded to onCountdownStopListener so the host can react when the open period runs out.
 * Register taps hand the same KolLotteryInfo back through onClickRegisterListener.
 */
package com.caldetia.android.ui.kolLottery.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.caldetia.android.R
import com.caldetia.android.data.model.KolLotteryInfo
import com.caldetia.android.data.model.KolLotteryStatus
import com.caldetia.android.databinding.ViewKolLotteryBinding
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.utils.setVisible

import countdown.CountdownListener
import countdown.SpannableFormatter
import countdown.TimeFormatter

class KolLotteryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

  companion object {

    const val DEFAULT_VALUE = 0
  }

  val binding = ViewKolLotteryBinding.inflate(LayoutInflater.from(context), this)

  var kolName: String? = null
    set(value) {
      field = value

      binding.run {

        registerText.text = getLitaString(R.string.kol_lottery_register_button_text, value)
        dashedLine.text = getLitaString(R.string.kol_lottery_register_dashed_line_text, value)
      }
    }

  var onCountdownStopListener: (() -> Unit)? = null

  var onClickRegisterListener: ((KolLotteryInfo) -> Unit)? = null

  init {

    orientation = VERTICAL

    // image height follows the available width at a fixed ratio
    binding.imageLayout.layoutParams.height = ((screenWidthPx() - dip(30)) * 0.6060606f).toInt()

    val maxTimeUnit = TimeFormatter.hmsFormat

    val timeFormatter = TimeFormatter(maxTimeUnit)

    val spannableFormatter = SpannableFormatter(timeFormatter)

    spannableFormatter.run {

      digitBackgroundColor = Color.parseColor("#333333")

      digitTextColor = Color.WHITE

      labelBackgroundColor = Color.TRANSPARENT

      labelTextColor = Color.parseColor("#333333")
    }

    binding.countdownText.run {

      formatter = spannableFormatter

      listener = object : CountdownListener {

        override fun onStart() {
        }

        override fun onTick() {
        }

        override fun onFinish() {

          // Only the finish event is forwarded; start and tick are left empty.
          onCountdownStopListener?.invoke()
        }
      }
    }
  }

  fun setKolLotteryInfo(kolLotteryInfo: KolLotteryInfo) {

    binding.run {

      // chance is truncated, not rounded, so 45.9 shows as "45%".
      rateText.text = getLitaString(R.string.kol_lottery_register_rate_text, "${kolLotteryInfo.chance.toInt()}%")

      when (kolLotteryInfo.kolLotteryStatus) {

        KolLotteryStatus.REGISTERED -> {

          titleText.text = getLitaString(R.string.kol_lottery_register_status_registered_text)

          countdownLayout.setVisible(false)

          tipTv.setVisible(true)
          tipTv.text = getLitaString(R.string.kol_lottery_register_status_registered_tip_text)
          tipTv.setTextColor(Color.parseColor("#999999"))

          // A disabled button keeps any click listener set by an earlier open-state call, but taps
          // on it don't fire.
          registerButton.isEnabled = false
        }

        else -> {

          // Any status other than REGISTERED lands here, and isEnd decides between the ended and
          // open layouts.
          if (kolLotteryInfo.isEnd()) {

            titleText.text = getLitaString(R.string.kol_lottery_register_status_end_text)

            countdownLayout.setVisible(false)

            tipTv.setVisible(true)
            tipTv.text = getLitaString(R.string.kol_lottery_register_status_end_tip_text)
            tipTv.setTextColor(Color.parseColor("#ff2f2f"))

            registerButton.isEnabled = false

          } else {

            titleText.text = getLitaString(R.string.kol_lottery_register_title_text)

            countdownLayout.setVisible(true)

            tipTv.setVisible(false)

            // With a null endTime the countdown is shown but not started.
            kolLotteryInfo.endTime?.let { endTime ->

              // start counting down towards the end time
              countdownText.endTime = endTime.toLong()
              countdownText.post(countdownText.ticker)
              // This calls the listener's onTick directly, which is empty in the listener set in
              // init.
              countdownText.listener?.onTick()
            }

            registerButton.isEnabled = true

            // The lambda captures this kolLotteryInfo, so a later open-state call replaces it with
            // the newer info.
            registerButton.setOnClickListener { onClickRegisterListener?.invoke(kolLotteryInfo) }
          }
        }
      }
    }
  }
}
