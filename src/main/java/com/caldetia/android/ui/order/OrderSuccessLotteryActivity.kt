/*
 * Shows a screen for one order id under a transparent status bar, with two buttons and an embedded
 * WebFragment that loads the small recharge lottery's jumpHalfUrl. A missing or non-positive id
 * closes the screen at once. Otherwise the secondary text opens OrderDetailClickListener for that
 * id, the primary text runs ActionClickListener2, and the web page's ready callback finishes the
 * activity.
 */
package com.caldetia.android.ui.order

import android.os.Bundle
import com.caldetia.android.R
import com.caldetia.android.databinding.ActivityOrderSuccessLotteryBinding
import com.caldetia.android.test.developer.ActionClickListener2
import com.caldetia.android.ui.firstRecharge.FirstRechargeHelper
import com.caldetia.android.ui.utils.UrlUtils
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.view.BaseActivity
import com.caldetia.android.ui.view.web.WebFragment
import com.gyf.immersionbar.ImmersionBar

class OrderSuccessLotteryActivity : BaseActivity() {

    lateinit var binding: ActivityOrderSuccessLotteryBinding

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(false)
            .init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderSuccessLotteryBinding.inflate(layoutInflater)
        setContentViewCustom(binding.root)

        val id = intent.getLongExtra("id", 0)
        // getLongExtra returns 0 when the id extra is absent, so a missing id also ends here. The
        // layout has already been set by this point.
        if (id <= 0) {
            finish()
            return
        }

        initImmersionBar()
        binding.apply {

            // With a transparent status bar the content starts underneath it, so the divider takes
            // the status bar's height to push the rest below.
            divider.layoutParams.height = ImmersionBar.getStatusBarHeight(this@OrderSuccessLotteryActivity)

            val detailClickListener = OrderDetailClickListener(this@OrderSuccessLotteryActivity, id)
            secondaryText.setOnClickListener(detailClickListener)

            val actionClickListener = ActionClickListener2(this@OrderSuccessLotteryActivity, 7)
            primaryText.setOnClickListener(actionClickListener)

            rankView.setRadius(16.dip())
        }

        // The elvis operator keeps url non-null when the lottery value is null or getAppendUri
        // returns null.
        val url = UrlUtils.getAppendUri(FirstRechargeHelper.smallRechargeLottery.value?.jumpHalfUrl) ?: ""

        supportFragmentManager.beginTransaction()
            .apply {

                add(R.id.flWebContainer, WebFragment().apply {
                    // The web page's callback closes this screen
                    onReadyCallback = {
                        finish()
                    }
                    onDestroyCallback = null
                    webViewConfigurator = null
                    loadingCallback = null
                    arguments = Bundle().apply {
                        putBoolean("param_is_transparent_bg", false)
                        putString("param_url", url)
                    }
                })
            }
            .commitAllowingStateLoss()
    }
}
