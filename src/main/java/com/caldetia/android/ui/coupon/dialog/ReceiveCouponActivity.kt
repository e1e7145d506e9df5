/*
 * Shows a received coupon as a pop-up activity. The CouponItem comes from saved state after
 * recreation, otherwise from the intent extra that Starter.start puts under the same key. onCreate
 * sizes parts of the layout from the screen width, logs a show event, and fills the text and icons
 * according to the coupon's kind. When the activity is destroyed for good it tells
 * DialogOrderlyTask to dismiss its current item.
 */
package com.caldetia.android.ui.coupon.dialog

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.caldetia.android.R
import com.caldetia.android.data.model.CouponItem
import com.caldetia.android.databinding.DialogCouponReceiveBinding
import com.caldetia.android.ui.chat.adapter.ActivityClickListener
import com.caldetia.android.ui.chat.adapter.DispatchingClickListener2
import com.caldetia.android.ui.orderlyTask.DialogOrderlyTask
import com.caldetia.android.ui.utils.DimenUtils
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.utils.StatisticUtils
import java.math.BigDecimal

class ReceiveCouponActivity : AppCompatActivity() {

    private lateinit var mViewBinding: DialogCouponReceiveBinding
    private var coupon: CouponItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state takes precedence, and onSaveInstanceState writes it under the same key.
        if (savedInstanceState != null) {
            coupon = savedInstanceState.getParcelable(Starter.ARG_DATA)
        } else {
            intent.extras?.let {
                coupon = it.getParcelable(Starter.ARG_DATA)
            }
        }
        // Locks portrait on every API level except 26.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        mViewBinding = DialogCouponReceiveBinding.inflate(layoutInflater)
        setContentView(mViewBinding.root)

        with(mViewBinding) {
            // For a 1080 px wide screen this gives 756 px.
            mViewBinding.secondRow.layoutParams.width = (screenWidthPx() * 0.7).toInt()
            // Same example: if dip2px(36f) returns 108, the height is (756 − 108) × 0.5235849… ≈
            // 339.28, which truncates to 339.
            mViewBinding.footerLayout.layoutParams.height =
                ((screenWidthPx() * 0.7f - DimenUtils.dip2px(36f)) * 0.5235849056603774f).toInt()

            topImage.setOnClickListener(ActivityClickListener(this@ReceiveCouponActivity, 1))
            titleText.setOnClickListener(DispatchingClickListener2(this@ReceiveCouponActivity, 1))
            // With a null coupon nothing is logged or filled.
            coupon?.let {
                // Runs on every onCreate, so a recreated activity logs the show event again.
                val statistic = StatisticUtils("COUPON_GET_POPUP_SHOW")
                statistic.putString("coupon_id", it.stockId)
                statistic.trackAll()

                // Checked in order, so a coupon flagged both free and discount is shown as free.
                when {
                    it.isFreeCoupon -> {
                        descriptionText.text = getString(R.string.free_coupon)
                        receiveCouponDiscountLayout.setVisible(false)
                        receiveCouponMoneyIv.setVisible(false)
                    }

                    it.isDiscountCoupon -> {
                        // A null ratio becomes 0; otherwise the ratio is scaled by 100 and
                        // truncated, so 0.85 gives 85 and 0.855 also gives 85.
                        val discount = BigDecimal.valueOf(it.discountRatio ?: INITIAL_VALUE.toDouble()).movePointRight(2).toInt()
                        descriptionText.text = discount.toString()
                        receiveCouponDiscountLayout.setVisible(true)
                        receiveCouponMoneyIv.setVisible(false)
                    }

                    else -> {
                        descriptionText.text = it.couponMoney
                        receiveCouponDiscountLayout.setVisible(false)
                        receiveCouponMoneyIv.setVisible(true)
                    }
                }
                when {
                    // Both null and empty thresholds hide the limit line.
                    it.thresholdShow.isNullOrEmpty() -> receiveCouponLimitTv.setVisible(false)
                    else -> {
                        receiveCouponLimitTv.setVisible(true)
                        receiveCouponLimitTv.text = it.thresholdShow
                    }
                }
                amountText.text = it.couponDes
            }
        }
    }

    override fun onDestroy() {
        // Rotation and other configuration changes recreate the activity, so the current dialog
        // task is only dismissed when the activity ends for good.
        if (!isChangingConfigurations) {
            DialogOrderlyTask.getInstance().dismissCurrent()
        }
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        coupon?.let {
            outState.putParcelable(Starter.ARG_DATA, it)
        }
    }

    /**
     * A null coupon is still started, and the activity then shows its layout unfilled.
     */
    object Starter {
        const val ARG_DATA = "data"
        fun start(context: Context, coupon: CouponItem?) {
            val intent = Intent(context, ReceiveCouponActivity::class.java)
            intent.putExtra(ARG_DATA, coupon)
            context.startActivity(intent)
        }
    }

    companion object {
        private const val INITIAL_VALUE = 0
    }
}
