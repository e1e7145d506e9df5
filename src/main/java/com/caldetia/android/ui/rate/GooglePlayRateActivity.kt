/*
 * Shows a rating prompt that logs its display, locks portrait orientation except on API 26, and
 * sizes its image from the screen width. The "bad" choice closes the prompt and opens the detail
 * activity. The "good" choice closes it and requests the Play in-app review flow, and any failure
 * is ignored.
 */
package com.caldetia.android.ui.rate

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.caldetia.android.databinding.ActivityGooglePlayRateBinding
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.utils.screenWidthPx
import com.google.android.play.core.review.ReviewManagerFactory
import density.DensityUtils

class GooglePlayRateActivity : AppCompatActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private lateinit var mViewBinding: ActivityGooglePlayRateBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LoggerUtils.sendRatePopupShow()
        // Android 8.0 上不锁定竖屏
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        mViewBinding = ActivityGooglePlayRateBinding.inflate(layoutInflater)
        setContentView(mViewBinding.root)

        // Example: on a 1080 px wide screen where 100 dp is 300 px, the width is 780, the height
        // is 780 × 0.42692307 truncated to 332, and the view height is 132.
        val width = screenWidthPx() - DensityUtils.dp2px(this, 100)
        val height = (width * 0.42692307f).toInt()

        mViewBinding.imageView.layoutParams.height = height
        mViewBinding.view.layoutParams.height = (height * 0.4f).toInt()

        mViewBinding.textViewTwo.setOnClickListener {
            LoggerUtils.sendRatePopupClick("bad")
            finish()
            GoogleRateDetailActivity.Launcher.start(this, "bad")
        }
        mViewBinding.textViewOne.setOnClickListener {
            LoggerUtils.sendRatePopupClick("good")
            finish()
            // The outer try covers creating the manager and requesting the flow. The inner try
            // covers it.result, which throws if the request task failed, and the launch itself, so
            // neither can crash the tap.
            try {
                val reviewManager = ReviewManagerFactory.create(applicationContext ?: this)
                val reviewInfoTask = reviewManager.requestReviewFlow()
                reviewInfoTask.addOnCompleteListener {
                    try {
                        reviewManager.launchReviewFlow(this, it.result)
                    } catch (e: Throwable) {
                    }
                }
            } catch (e: Throwable) {
            }
        }
    }
}
