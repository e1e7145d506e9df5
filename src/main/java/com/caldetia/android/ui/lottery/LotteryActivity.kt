/*
 * A lottery screen where a wheel view shows prizes from the view model and the start button runs a
 * spin. While the spin is pending the wheel keeps rotating until the view model posts a result. A
 * non-null result hands the wheel the index of the matching prize, and the wheel's reveal callback
 * pops a scaled prize banner and then a win dialog whose action closes the screen. A null result
 * re-enables the button and restarts its endless bobbing animation so the user can try again. A
 * logged-out user gets a login prompt instead of a spin.
 */
package com.caldetia.android.ui.lottery

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.caldetia.android.R
import com.caldetia.android.data.model.LotteryPrize
import com.caldetia.android.data.model.LotteryResult
import com.caldetia.android.databinding.ActivityLotteryBinding
import com.caldetia.android.ui.login.LoginActivity
import com.caldetia.android.ui.login.LoginSource
import com.caldetia.android.ui.lottery.view.LotteryXView
import com.caldetia.android.ui.lottery.viewmodel.LotteryViewModel
import com.caldetia.android.ui.lottery.viewmodel.LotteryViewModelFactory
import com.caldetia.android.ui.session.SessionManager
import com.caldetia.android.ui.utils.LotteryDialog
import com.caldetia.android.ui.utils.screenWidthPx
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import com.caldetia.android.ui.utils.dip
import javax.inject.Inject

@AndroidEntryPoint
class LotteryActivity : Hilt_LotteryActivity() {

    lateinit var binding: ActivityLotteryBinding
    lateinit var lotteryViewModel: LotteryViewModel
    /**
     * This is assigned only at the end of onCreate, after the result observer that restarts it is
     * registered. LiveData observers tied to this activity get values only once it is started, so
     * that observer runs after the assignment.
     */
    lateinit var startViewAnimator: ObjectAnimator
    /**
     * This holds the last non-null spin result. showPrizeDialog returns early while it is null, so
     * tapping frameFirst before any spin does nothing.
     */
    var lotteryResult: LotteryResult? = null

    @Inject
    lateinit var sessionManager: SessionManager

    private var source: String? = null

    fun setLotteryContentVisible(visible: Boolean) {
        binding.frameSecond.isVisible = visible
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored instance takes the value onSaveInstanceState wrote under the same key, not
        // the launching intent's extra.
        if (savedInstanceState != null) {
            source = savedInstanceState.getString("source")
        } else {
            source = intent.extras?.getString("source")
        }
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        binding = ActivityLotteryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .autoDarkModeEnable(true)
            .init()

        binding.imageSecond.setOnClickListener {
            finish()
        }

        setLotteryContentVisible(true)

        binding.frameFirst.setOnClickListener {
            showPrizeDialog()
        }

        binding.imageFirst.layoutParams.width = screenWidthPx() / 2

        // The wheel height is the screen width minus 20dp on each side. For example, 1080px at 3x
        // density gives 1080 − 60 × 2 = 960. The prizes observer sets the same height again before
        // binding the list.
        binding.lotteryView.layoutParams.height = screenWidthPx().minus(dip(20) * 2)

        binding.lotteryView.onLotteryViewEvent(object : LotteryXView.LotteryXViewListener {
            override fun onLotteryStarted() {
            }

            override fun onLotteryFinished() {
            }

            // The banner is filled with the revealed prize and then scaled up from nothing on both
            // axes. Only when that animation ends does the win dialog open.
            override fun onPrizeRevealed(prize: LotteryPrize) = with(binding) {
                linearLayout.isVisible = true
                textFirst.text = prize.name
                imageThird.setImageResource(prize.prizeIconLargeRes)

                val objectAnimatorX = ObjectAnimator.ofFloat(linearLayout, "scaleX", 0.0f, 1.0f)
                val objectAnimatorY = ObjectAnimator.ofFloat(linearLayout, "scaleY", 0.0f, 1.0f)
                val animatorSet = AnimatorSet().apply {
                    val animators = arrayOf(objectAnimatorX, objectAnimatorY)
                    val overshootInterpolator = OvershootInterpolator()
                    animators.forEach {
                        it.interpolator = overshootInterpolator
                    }
                    play(objectAnimatorX).with(objectAnimatorY)
                    // The set's duration applies to both child animators, so X and Y scale in step
                    // over 300 ms with a slight overshoot.
                    duration = 300

                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            showPrizeDialog()
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                        }

                    })
                }
                animatorSet.start()
            }
        })

        val factory = LotteryViewModelFactory(application, sessionManager)
        lotteryViewModel = ViewModelProvider(this, factory).get(LotteryViewModel::class.java)
        lotteryViewModel.prizes.observe(this, Observer { prizes ->
            binding.lotteryView.layoutParams.height = screenWidthPx() - dip(20) * 2
            binding.lotteryView.setBonusList(prizes)
        })

        binding.textSecond.setOnClickListener {
            startLottery()
        }

        lotteryViewModel.result.observe(this, Observer { data ->
            if (data != null) {
                lotteryResult = data
                // The prize list is searched for the last entry whose id equals the result's
                // itemId. For example, with ids [a, b, c] and itemId b, the index is 1. A missing
                // id (−1) or a null prize list both fall back to index 0.
                binding.lotteryView.lotteryStartWithOK(lotteryViewModel.prizes.value?.indexOfLast { it.id == data.itemId }?.takeIf { it >= 0 } ?: 0)
            } else {
                // Let the user try again
                binding.lotteryView.binding.lPan.rotateAnimator?.cancel()
                binding.textSecond.isEnabled = true
                // The button's idle bobbing resumes, because startLottery cancelled it.
                startViewAnimator.start()
            }
        })

        // The keyframes 0, −2dp, +2dp, 0 make the start button nudge up and down once every 600
        // ms, repeating without end until a spin cancels it.
        startViewAnimator = ObjectAnimator.ofFloat(
            binding.textSecond,
            "translationY",
            0f,
            -dip(2).toFloat(),
            dip(2).toFloat(),
            0f
        )
        startViewAnimator.interpolator = AccelerateDecelerateInterpolator()
        startViewAnimator.duration = 600
        startViewAnimator.repeatCount = ValueAnimator.INFINITE
        startViewAnimator.start()
    }

    private fun showPrizeDialog() {
        if (lotteryResult == null) {
            return
        }
        LotteryDialog.show(
            supportFragmentManager,
            title = binding.textFirst.text.toString(),
            content = getString(R.string.lottery_win_tip),
        ) {
            finish()
        }
    }

    fun startLottery() {
        if (sessionManager.isLoggedIn()) {
            with(binding) {
                textSecond.isEnabled = false
                startViewAnimator.cancel()
                lotteryView.eventListener!!.onLotteryStarted()

                // Keep the wheel spinning until the result arrives
                val pan = lotteryView.binding.lPan
                // The spin animator is created once per wheel and reused on later spins. It turns
                // a full 360° every 400 ms at constant speed and repeats until it is cancelled.
                if (pan.rotateAnimator == null) {
                    pan.rotateAnimator = ObjectAnimator.ofFloat(pan, "rotation", 0f, 360f)
                    pan.rotateAnimator!!.interpolator = LinearInterpolator()
                    pan.rotateAnimator!!.duration = 400
                    pan.rotateAnimator!!.repeatCount = ValueAnimator.INFINITE
                }
                pan.rotateAnimator!!.start()
            }
            // The outcome arrives through the result observer above, which either stops on a prize
            // or resets the button.
            lotteryViewModel.fetchSpin()
        } else {
            LotteryDialog.show(
                supportFragmentManager,
                title = getString(R.string.lottery_please_login),
                content = getString(R.string.login),
            ) {
                // Login is opened with the LOTTERY source; this screen stays underneath it.
                startActivity(Intent(this, LoginActivity::class.java).apply {
                    putExtra("source", LoginSource.LOTTERY)
                })
            }
        }
    }

    private companion object {

        const val INITIAL_STATE = 0
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This is written under the same key that onCreate reads back on restore.
        outState.putString("source", source)
    }
}
