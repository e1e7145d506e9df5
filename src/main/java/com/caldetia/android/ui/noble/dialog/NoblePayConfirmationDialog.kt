/*
 * Shows a bottom sheet that confirms a noble purchase, renewal or upgrade before payment. show()
 * puts the NobleParams into the arguments and displays the sheet, and onViewCreated fills every
 * view from that parcel. The buy type decides the title, the price, the return-coin amount and the
 * new expiry date. A when expression hands that amount to the hint text, and the same pass assigns
 * the expiry time used below it. The callbacks are read only when a button is clicked, so the
 * caller can assign them after show() returns. The pay button passes the params to
 * onParamsSelected and then closes the sheet.
 */
package com.caldetia.android.ui.noble.dialog

import androidx.fragment.app.FragmentManager
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.k_2
import clock.ServerClock
import com.caldetia.android.R
import com.caldetia.android.data.model.NobleBuyType
import com.caldetia.android.data.model.NobleParams
import com.caldetia.android.data.model.NoblePriceInfo
import com.caldetia.android.databinding.DialogNoblePayConfirmationBinding
import com.caldetia.android.ui.binding.PriceBindingAdapters
import com.caldetia.android.ui.binding.loadIconImage
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.TimeUtil
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.highlightedByResId
import com.caldetia.android.ui.utils.setVisible
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import textformat.HtmlTextFormatter

class NoblePayConfirmationDialog : BottomSheetDialogFragment() {

    private lateinit var binding: DialogNoblePayConfirmationBinding
    /**
     * This field is assigned only in onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var params: NobleParams
    /**
     * The pay button calls this with the same NobleParams parcel that was passed to show().
     */
    var onParamsSelected: ((NobleParams) -> Unit)? = null
    /**
     * onConfirm runs on the action icon without dismissing, so the caller decides when the sheet closes.
     */
    var onConfirm: (() -> Unit)? = null

    companion object {
        const val DEFAULT_VALUE = 0
        /**
         * A null day count counts as zero. The factor 1000L makes the result Long, so 30 days
         * gives 30 × 86,400,000 = 2,592,000,000 ms.
         */
        fun daysToMillis(days: Int?): Long = (days ?: DEFAULT_VALUE) * 24 * 60 * 60 * 1000L

        /** Shows the payment confirmation of a noble purchase; the caller sets the callbacks. */
        fun show(fm: FragmentManager, params: NobleParams): NoblePayConfirmationDialog =
            NoblePayConfirmationDialog().apply {
                // The arguments are set before show(), so onViewCreated can read "data" when the
                // view is created.
                arguments = Bundle().apply { putParcelable("data", params) }
                show(fm, "NoblePayConfirmationDialog")
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, because the dialog is built from it after this point.
        setStyle(STYLE_NORMAL, R.style.BottomSheet)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogNoblePayConfirmationBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }


    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments ?: return
        val it: NobleParams = requireNotNull(args.getParcelable("data"))
        params = it
        val nobelPriceInfo: NoblePriceInfo? = it.nobleInfo.noblePriceInfo
        binding.also {
            val createTime: Long
            // Each branch ends with its formatted return-coin string, which let receives as s, and
            // each branch assigns createTime exactly once.
            when (params.nobleBuyType) {
                NobleBuyType.BUY -> {
                    it.titleTv.text = getLitaString(R.string.noble_pay_confirm_dialog_btn_buy)
                    it.noblePriceTv.text = PriceBindingAdapters.formatNumber(nobelPriceInfo?.buyPrice ?: DEFAULT_VALUE.toDouble())
                    val lp =
                        PriceBindingAdapters.formatNumber(nobelPriceInfo?.buyReturnCoin ?: DEFAULT_VALUE.toDouble())
                    val now = ServerClock.getInstance().now()
                    // A new purchase expires the bought number of days after the current server
                    // time.
                    createTime = now + daysToMillis(nobelPriceInfo?.time)
                    it.payTv.text = getLitaString(R.string.noble_pay_confirm_dialog_btn_buy)

                    lp
                }

                NobleBuyType.RENEWAL -> {
                    it.titleTv.text = getLitaString(R.string.noble_pay_confirm_dialog_btn_renewal)
                    it.noblePriceTv.text =
                        PriceBindingAdapters.formatNumber(nobelPriceInfo?.renewalPrice ?: DEFAULT_VALUE.toDouble())

                    // A renewal also shows the buy price beside the renewal price.
                    it.nobleOriginalPriceLayout.setVisible(true)
                    it.nobleOriginalPriceTv.text = PriceBindingAdapters.formatNumber(nobelPriceInfo?.buyPrice ?: DEFAULT_VALUE.toDouble())
                    val lp = PriceBindingAdapters.formatNumber(
                        nobelPriceInfo?.renewalReturnCoin ?: DEFAULT_VALUE.toDouble()
                    )
                    // A renewal extends from the current expiry, not from now. A null expiry falls
                    // back to 0L, so the date is counted from the epoch.
                    createTime = (params.userNobleInfo.expireTime ?: 0L) + daysToMillis(nobelPriceInfo?.time)
                    it.payTv.text = getLitaString(R.string.noble_pay_confirm_dialog_btn_renewal)
                    lp
                }

                NobleBuyType.UPGRADE -> {
                    it.titleTv.text = getLitaString(R.string.noble_pay_confirm_dialog_btn_upgrade)
                    it.noblePriceTv.text = PriceBindingAdapters.formatNumber(nobelPriceInfo?.buyPrice ?: DEFAULT_VALUE.toDouble())
                    val lp =
                        PriceBindingAdapters.formatNumber(nobelPriceInfo?.buyReturnCoin ?: DEFAULT_VALUE.toDouble())
                    val now = ServerClock.getInstance().now()
                    val rewardDays = nobelPriceInfo?.exchangeDays ?: DEFAULT_VALUE
                    val mustBuy = nobelPriceInfo?.time ?: DEFAULT_VALUE
                    // An upgrade adds the exchange days to the bought days; for example, 10 + 30
                    // gives an expiry 40 days after now.
                    createTime = now + daysToMillis(rewardDays + mustBuy)

                    it.payTv.text = getLitaString(R.string.noble_pay_confirm_dialog_btn_upgrade)

                    lp
                }

            }.let { s ->
                it.hintTv1.highlightedByResId(
                    R.string.noble_pay_confirm_dialog_hint1,
                    params.nobleInfo.privilegeCount.toString(),
                    "#FCEAB4"
                )
                it.hintTv2.highlightedByResId(
                    R.string.noble_pay_confirm_dialog_hint2,
                    s,
                    "#FCEAB4"
                )
            }

            it.nobleLevelIv.loadIconImage(params.nobleInfo.nobleIcon)
            it.nobleNameTv.text = params.nobleInfo.nobleName

            // The ratio is multiplied by 100 for display, so 0.8 formats 80.0 and appends "%";
            // missing price info shows the formatted 0.0.
            val d = nobelPriceInfo?.renewalDiscountRatio ?: DEFAULT_VALUE.toDouble()

            // The expiry is shown in the yyyy-MM-dd date pattern.
            it.nobleExpireTimeTv.text = TimeUtil.conversionDate(createTime, "yyyy-MM-dd")
            it.hintTv3.highlightedByResId(
                R.string.noble_pay_confirm_dialog_hint3,
                "${PriceBindingAdapters.formatNumber(d * 100)}%",
                "#FCEAB4"
            )

            val exchangeDays = nobelPriceInfo?.exchangeDays
            // With no positive exchange days, the duration shows only the bought days and the
            // deduction line is hidden.
            if (exchangeDays == null || exchangeDays <= 0) {
                it.durationTv.text =
                    getLitaString(R.string.noble_pay_confirm_dialog_hint5, "${nobelPriceInfo?.time}")
                it.nobleDeductionTV.setVisible(false)
            } else {
                // s wraps the exchange days in bold with the highlight colour, for the deduction
                // line. s1 is bold without a colour, and it is appended after "+" in the duration.
                val s = "<font color='#FCEAB4'><b>${exchangeDays}</b> </font>"
                val s1 = "<font><b>${exchangeDays}</b> </font>"
                // API 24 and above pass the formatted resource string through k_2.d; older
                // versions use HtmlTextFormatter.setHtml with the same arguments.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    it.nobleDeductionTV.text =
                        k_2.d(
                            ResourceUtil.getString(
                                R.string.noble_pay_confirm_dialog_hint13,
                                s
                            )
                        )
                    it.durationTv.text =
                        k_2.d(
                            ResourceUtil.getString(
                                R.string.noble_pay_confirm_dialog_hint5,
                                "${nobelPriceInfo?.time}+${s1}"
                            )
                        )
                } else {
                    HtmlTextFormatter.setHtml(R.string.noble_pay_confirm_dialog_hint13, arrayOf<Any>(s), it.nobleDeductionTV)
                    HtmlTextFormatter.setHtml(R.string.noble_pay_confirm_dialog_hint5, arrayOf<Any>("${nobelPriceInfo?.time}+${s1}"), it.durationTv)
                }
                // The deduction line is shown only in this branch, when exchange days are
                // positive.
                it.nobleDeductionTV.setVisible(true)
            }


            // The callback runs before the sheet is dismissed, so it receives params while the
            // fragment is still showing.
            it.payTv.setOnClickListener {
                onParamsSelected?.invoke(params)
                dismissAllowingStateLoss()
            }
            // Unlike the pay button, this leaves the sheet open.
            it.actionIv.setOnClickListener {
                onConfirm?.invoke()
            }
        }
    }
}
