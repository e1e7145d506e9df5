/*
 * Runs a prize wheel screen. A tap on the wheel pointer either spins the wheel and asks the view
 * model for a result (when logged in) or offers a login dialog. The view model's prizes fill the
 * wheel, and its result both sets where the wheel stops and is kept in lotteryResult. When the
 * wheel reports it has finished, the kept result is shown in a dialog whose dismissal finishes the
 * activity, and onResume shows that dialog again if it is not already showing. onCreate also sizes
 * the wheel to the screen width and overlaps an image onto its lower edge.
 */
package com.caldetia.android.ui.lottery

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.caldetia.android.R
import com.caldetia.android.data.model.LotteryResult
import com.caldetia.android.databinding.ActivityLotteryNewBinding
import com.caldetia.android.ui.discount.DiscountHelper
import com.caldetia.android.ui.login.LoginActivity
import com.caldetia.android.ui.login.LoginSource
import com.caldetia.android.ui.lottery.dialog.LotteryResultDialog
import com.caldetia.android.ui.lottery.view.LotteryNewView
import com.caldetia.android.ui.lottery.viewmodel.LotteryViewModel
import com.caldetia.android.ui.lottery.viewmodel.LotteryViewModelFactory
import com.caldetia.android.ui.session.SessionManager
import com.caldetia.android.ui.utils.LotteryDialog
import com.caldetia.android.ui.utils.screenWidthPx
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import density.DensityUtils

@AndroidEntryPoint
class LotteryNewActivity : Hilt_LotteryNewActivity() {

    lateinit var binding: ActivityLotteryNewBinding

    @Inject
    lateinit var sessionManager: SessionManager
    /**
     * Read from the saved state or the intent extras and written back in onSaveInstanceState, so
     * it survives recreation.
     */
    private var source: String? = null
    lateinit var lotteryViewModel: LotteryViewModel
    /**
     * Null until the view model delivers a result; read when the wheel stops and on resume.
     */
    var lotteryResult: LotteryResult? = null
    lateinit var startViewAnimator: ObjectAnimator
    /**
     * Becomes true only when the wheel reports it has stopped, and gates the re-show in onResume.
     */
    private var wheelFinished = false

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Only frameSecond changes: true gives VISIBLE and false gives GONE. Both callers here pass
     * true.
     */
    fun setContentVisible(showSecond: Boolean) {
        val visible = if (showSecond) View.VISIBLE else View.GONE
        binding.frameSecond.visibility = visible
    }

    /**
     * 开始抽奖
     */
    fun startLottery() {
        // When logged in, the pointer and textView are disabled first so a second spin cannot
        // start while one is running.
        if (sessionManager.isLoggedIn()) {
            // 抽奖动画开始,按钮失效
            binding.lotteryView.setLotteryPointerIvEnable(false)
            binding.textView.setEnabled(false)
            startViewAnimator.cancel()
            // The wheel starts turning before the request is made, and the result observer later
            // sets where it stops.
            binding.lotteryView.startLottery()
            // 请求抽奖结果
            lotteryViewModel.fetchSpin()
        } else {
            // When not logged in, the dialog's callback opens LoginActivity with the lottery login
            // source as its "source" extra.
            LotteryDialog.show(
                supportFragmentManager,
                DEFAULT_VALUE,
                getString(R.string.lottery_qualification),
                getString(R.string.lottery_login_tip),
                false
            ) {
                // 点击登录进入登录页面
                startActivity(Intent(this, LoginActivity::class.java).apply {
                    putExtra("source", LoginSource.LOTTERY)
                })
            }
        }
    }

    /**
     * Stores the result in the DiscountHelper singleton before the dialog is shown; dismissing the
     * dialog finishes this activity.
     */
    private fun showPrizeDialog(result: LotteryResult) {
        DiscountHelper.getInstance().setLotteryResult(result)
        val fragmentManager = supportFragmentManager
        val onDismiss: () -> Unit = { finish() }
        val args = Bundle()
        args.putParcelable("data", result)
        val dialog = LotteryResultDialog()
        dialog.onDismiss = onDismiss
        dialog.arguments = args
        dialog.tryShow(fragmentManager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A saved state takes precedence over the launching intent's extras.
        if (savedInstanceState != null) {
            source = savedInstanceState.getString("source")
        } else {
            source = intent.extras?.getString("source")
        }
        binding = ActivityLotteryNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true)
            .autoDarkModeEnable(true).init()
        binding.imageView.setOnClickListener {
            finish()
        }
        setContentVisible(true)
        binding.frameFirst.setOnClickListener {
            setContentVisible(true)
        }
        // Sets the wheel's height to the screen width in pixels.
        binding.lotteryView.layoutParams.height = screenWidthPx()
        binding.lotteryView.onLotteryViewEvent(object : LotteryNewView.LotteryNewViewListener {
            override fun onLotteryStarted() {
            }

            // If no result has arrived yet, nothing is shown here, and only onResume can show it
            // later.
            override fun onLotteryFinished() {
                wheelFinished = true
                lotteryResult?.let {
                    showPrizeDialog(it)
                }
            }
        })
        // The factory passes in the application and sessionManager, and ViewModelProvider keeps
        // the same instance across configuration changes.
        lotteryViewModel = ViewModelProvider(
            this,
            LotteryViewModelFactory(application, sessionManager)
        )[LotteryViewModel::class.java]
        lotteryViewModel.prizes.observe(this, Observer { spinResult ->
            binding.lotteryView.setBonusList(spinResult)
        })
        binding.textView.setOnClickListener {
            finish()
        }
        binding.lotteryView.setClickLotteryPointerListener {
            startLottery()
        }
        // Each result tells the wheel where to stop and is kept for the prize dialog.
        lotteryViewModel.result.observe(this, Observer {
            binding.lotteryView.setPriceResultNumber(it)
            lotteryResult = it
        })

        /**
         * 添加属性动画
         */
        startViewAnimator =
            ObjectAnimator.ofFloat(
                binding.textView, "translationY",
                0F, -DensityUtils.dp2px(this@LotteryNewActivity, 6).toFloat(),
                DensityUtils.dp2px(this@LotteryNewActivity, 2).toFloat(), 0F
            ).apply {
                // Keyframes 0, -6 dp, +2 dp, 0 over 1200 ms, repeated without end, make textView
                // bob until startLottery cancels it.
                interpolator = AccelerateDecelerateInterpolator()
                duration = 1200
                repeatCount = ObjectAnimator.INFINITE
                start()
            }
        // The status bar is transparent, so this divider is given the status bar's height to keep
        // content below it.
        binding.divider.layoutParams.height = ImmersionBar.getStatusBarHeight(this)
        // For example, a screen 1080 px wide at density 3 gives 1080 - 348 = 732 px, and the
        // height is 732 × 0.38524590163934425 ≈ 282 px.
        val realWidth = screenWidthPx() - DensityUtils.dp2px(this, 10 + 106)
        val heightFactor = 0.38524590163934425
        val layoutHeight = (realWidth * heightFactor).toInt()
        val params = RelativeLayout.LayoutParams(realWidth, layoutHeight)
        params.addRule(RelativeLayout.CENTER_HORIZONTAL)
        params.addRule(RelativeLayout.BELOW, binding.lotteryView.id)
        // A negative margin of 37% of the height (282 gives -104 px) pulls the image up so it
        // overlaps the wheel's bottom edge.
        params.topMargin = -(layoutHeight * 0.37).toInt()
        binding.appImageView.layoutParams = params
    }

    override fun onResume() {
        super.onResume()
        // A result already received is shown on resume once the wheel has stopped, unless its
        // dialog is already showing; the dialog's dismiss closes this screen, so it cannot
        // reappear after dismissal.
        if (wheelFinished && supportFragmentManager.fragments.none { it is LotteryResultDialog }) {
            lotteryResult?.let { showPrizeDialog(it) }
        }
    }

    /**
     * Keeps source so onCreate can restore it after recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("source", source)
    }

}
