/*
 * Shows one campaign's fan-benefit prize wheel. The campaign search parcel comes from saved state
 * or the intent and is handed to the view model, which loads the prize panel and later a spin
 * result. The benefits observer fills the wheel and enables the start controls. The start text,
 * the first frame and the wheel pointer all call startLottery, which needs a logged-in user,
 * disables the controls, stops the bounce animation and asks for a spin. When the wheel reports it
 * has finished, the stored selectedItem is shown in a result dialog, and closing that dialog
 * finishes the activity.
 */
package com.caldetia.android.ui.lottery

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.caldetia.android.R
import com.caldetia.android.data.model.LotteryBenefitItem
import com.caldetia.android.data.model.LotteryBenefitsSearch
import com.caldetia.android.databinding.ActivityLotteryBenefitBinding
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.login.LoginActivity
import com.caldetia.android.ui.login.LoginSource
import com.caldetia.android.ui.lottery.dialog.LotteryBenefitResultDialog
import com.caldetia.android.ui.lottery.view.LotteryBenefitView
import com.caldetia.android.ui.lottery.viewmodel.LotteryBenefitViewModel
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.LotteryDialog
import com.caldetia.android.ui.utils.highlightedByResId
import com.caldetia.android.ui.utils.screenWidthPx
import com.gyf.immersionbar.ImmersionBar
import density.DensityUtils

class LotteryBenefitActivity : AppCompatActivity() {

    lateinit var binding: ActivityLotteryBenefitBinding
    lateinit var lotteryViewModel: LotteryBenefitViewModel

    /**
     * Created in onCreate and looping until startLottery cancels it; being lateinit, it must not
     * be touched before onCreate has run.
     */
    lateinit var startViewAnimator: ObjectAnimator
    /**
     * Campaign parameters, read under the key "data" and written back under the same key in
     * onSaveInstanceState; stays null when neither source holds it.
     */
    var benefitsSearch: LotteryBenefitsSearch? = null
    //获奖情况
    var selectedItem: LotteryBenefitItem? = null
    /**
     * Set when the wheel finishes after state has been saved, since a dialog cannot be committed
     * then; onResume clears it and shows selectedItem.
     */
    private var prizeDialogPending = false

    //控制loading的显示
    fun setLoadingVisible(visible: Boolean) {
        // The loading overlay is shown just before fetchLotteryPrizes and hidden on the first
        // benefits emission, whether or not that value is null.
        binding.frameSecond.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved state wins, so a recreated activity keeps the campaign it was restored with.
        if (savedInstanceState != null) {
            benefitsSearch =
                savedInstanceState.getParcelable("data")
        } else {
            benefitsSearch =
                intent.extras?.getParcelable("data")
        }
        binding = ActivityLotteryBenefitBinding.inflate(layoutInflater)
        setContentView(binding.root)

        lotteryViewModel = ViewModelProvider(this).get(LotteryBenefitViewModel::class.java)
        // The search must be set before fetchLotteryPrizes at the end of onCreate so the request
        // can use it.
        lotteryViewModel.search = benefitsSearch

        //标题栏
        binding.luckyWheelTitleTv.highlightedByResId(
            R.string.lottery_benefit_title,
            benefitsSearch?.nickname,
            "#fff05d"
        )
        //添加eventTracking
        LoggerUtils.reportEvent(
            "KOL_FAN_BENEFITS_PAGE_SHOW",
            "campaign_id", benefitsSearch?.id,
            "kol_uid", benefitsSearch?.userId.toString(),
        )
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .autoDarkModeEnable(true)
            .init()

        //关闭按钮
        binding.imageSecond.setOnClickListener{
            onBackPressed()
        }

        binding.frameFirst.setOnClickListener{
            startLottery()
        }

        // Keeps the wheel square: its height is set to the screen width in pixels, and the
        // benefits observer sets it again.
        binding.benefitView.layoutParams.height = screenWidthPx()
        //动画绑定回调，第一个不需要动画回调
        binding.benefitView.onLotteryViewEvent(object : LotteryBenefitView.LotteryBenefitViewListener{
            override fun onLotteryStarted() {}

            override fun onLotteryFinished() {
                selectedItem?.let {
                    // If the finish callback arrives after onSaveInstanceState, the dialog is
                    // deferred instead of shown.
                    if (supportFragmentManager.isStateSaved) {
                        prizeDialogPending = true
                    } else {
                        showPrizeDialog(it)
                    }
                }
            }
        })

        //奖品列表返回
        lotteryViewModel.benefits.observe(this, Observer {
            // On a null value the start controls are not enabled here, so the user cannot spin.
            setLoadingVisible(false)
            it?.let {
                Log.e("LotteryObserver", "benefits observe: success")
                //调整lotteryImageView
                binding.benefitView.setAvatar(it.avatarUrl)
                //第一个有空才不用调准
                binding.benefitView.layoutParams.height = screenWidthPx()
                // A null panel becomes an empty prize list.
                binding.benefitView.setBonusList(it.panel.orEmpty())
                binding.benefitView.setLotteryPointerIvEnable(true)
                binding.textFirst.isEnabled = true
            } ?: run {
                Log.e("LotteryObserver", "becallback null value")
            }
        })

        //起始按钮
        binding.textFirst.setOnClickListener { startLottery() }
        binding.benefitView.setClickLotteryPointerListener {
            startLottery()
        }

        // A null spin result re-enables both start controls and spins back to index 0 so the user can
        // try again; a result is stored and the wheel spins to its panel index
        lotteryViewModel.spinResult.observe(this, LotteryBenefitObserver(this, 0))

        // Keyframes 0, up 6dp, down 2dp, back to 0 over 1200 ms, repeated forever, give the start
        // text a bounce.
        startViewAnimator = ObjectAnimator.ofFloat(
            binding.textFirst,
            "translationY",
            0f,
            -DensityUtils.dpToPx(this,6).toFloat(),
            DensityUtils.dpToPx(this,2).toFloat(),
            0f,
        ).apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = 1200
            repeatCount = ObjectAnimator.INFINITE
            start()
        }

        // The status bar is transparent, so this divider takes its height to keep content below
        // it.
        binding.divider.layoutParams.height = ImmersionBar.getStatusBarHeight(this)

        //按屏幕宽度计算高亮图的尺寸，并向上偏移
        val imageViewWidth = screenWidthPx() - DensityUtils.dpToPx(this,116)
        // Keeps a 122:47 aspect ratio. At a screen width of 1080px and density 3, the width is
        // 1080 − 348 = 732 and the height is 281. The top margin is then −(281 × 0.37) = −103, so
        // the image overlaps the bottom of the wheel.
        val imageViewHeight = (imageViewWidth * (47.0 / 122.0)).toInt()
        binding.imageThird.layoutParams = RelativeLayout.LayoutParams(
            imageViewWidth,
            imageViewHeight,
        ).apply {
            addRule(RelativeLayout.CENTER_HORIZONTAL)
            addRule(RelativeLayout.BELOW, R.id.benefit_view)
            topMargin = -(imageViewHeight * 0.37).toInt()
        }

        //前两个还是填满的
        binding.imageFirst.layoutParams.width = screenWidthPx()
        binding.imageFirst.layoutParams.height = screenWidthPx()

        // The overlay goes up before the request; the benefits observer takes it down.
        setLoadingVisible(true)
        lotteryViewModel.fetchLotteryPrizes()
    }

    /**
     * Every start control ends here, whether the start text, the first frame or the wheel pointer.
     */
    fun startLottery() {
        //需要进行登录
        if(CurrentUserHelper.isLogin()) {
            // Both start controls are disabled before the request so repeated taps cannot ask for
            // more spins.
            binding.benefitView.setLotteryPointerIvEnable(false)
            binding.textFirst.isEnabled = false

            // Nothing in this activity restarts the bounce once it is cancelled.
            startViewAnimator.cancel()

            // the wheel turns once the result arrives (LotteryBenefitObserver)
            lotteryViewModel.fetchSpin()
        } else {
            // Without a login, a confirm dialog is shown whose callback opens LoginActivity with
            // source LOTTERY; the wheel stays enabled.
            LotteryDialog.show(supportFragmentManager,
                title = getString(R.string.translation_title_login), content = getString(R.string.translation_desc_to_login)) {
                //复用login
                val loginIntent = Intent(this, LoginActivity::class.java)
                loginIntent.putExtra("source", LoginSource.LOTTERY)
                startActivity(loginIntent)
            }
        }
    }

    /**
     * The prize goes to the dialog as a parcel under "data"; dismissing it finishes the activity,
     * so the page ends after one prize.
     */
    private fun showPrizeDialog(prize: LotteryBenefitItem) {
        LotteryBenefitResultDialog().also {
            it.onDismiss = {
                //退出结束界面
                finish()
            }
            it.arguments = Bundle().apply {
                putParcelable("data", prize)
            }
        }.tryShow(supportFragmentManager)
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared first so the dialog is shown only once per deferral.
        if (prizeDialogPending) {
            prizeDialogPending = false
            selectedItem?.let {
                showPrizeDialog(it)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only a non-null search is saved; otherwise onCreate restores null.
        benefitsSearch?.let {
            outState.putParcelable("data", it)
        }
    }
}
