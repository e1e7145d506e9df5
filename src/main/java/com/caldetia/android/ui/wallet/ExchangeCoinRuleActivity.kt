/*
 * Shows exchange-coin rule details: an amount and a ratio read from the launching intent's extras
 * and formatted into the value and id text views.
 */
package com.caldetia.android.ui.wallet

import android.os.Bundle
import com.android.billingclient.api.PagingUtils
import com.caldetia.android.R
import com.caldetia.android.databinding.ActivityExchangeCoinRuleBinding
import com.caldetia.android.ui.chat.adapter.ActivityClickListener
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.view.BaseActivity
import com.gyf.immersionbar.ImmersionBar

class ExchangeCoinRuleActivity : BaseActivity() {

    lateinit var binding: ActivityExchangeCoinRuleBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExchangeCoinRuleBinding.inflate(layoutInflater)
        setContentViewCustom(binding.root)

        // Without a "data" extra the value is 0.0; it is null only when there is no intent, and
        // then null goes into the format.
        val value = intent?.getDoubleExtra("data", 0.0)
        // The ratio falls back to 3 when the extra is missing or the intent is null.
        val id = intent?.getIntExtra("id", 3) ?: 3

        initUI(value, id)
    }

    private fun initUI(value: Double?, id: Int) {
        initImmersionBar()
        binding.backButton.setOnClickListener(
            ActivityClickListener(
                this, 19
            )
        )

        // The double is formatted through its toString form, so 0.0 reaches
        // PagingUtils.roundToPlainString as "0.0", with "0" as the second argument.
        binding.valueText.text = getLitaString(
            R.string.exchange_coin_value, value?.toString()?.let { PagingUtils.roundToPlainString(it, "0") }
        )

        binding.idText.text = getLitaString(R.string.exchange_ratio, id)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).barColor(R.color.image_bg_gray)
            .statusBarDarkFont(true).navigationBarDarkIcon(true)
            .fitsSystemWindows(true).init()
    }
}
