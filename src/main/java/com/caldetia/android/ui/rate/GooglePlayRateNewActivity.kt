/*
 * Shows a server-configured rating prompt that is started through Launcher with an
 * NpsEvaluateSwitch and a from-chat flag. onCreate reads both back, finishing at once if the
 * switch is missing, and fills the texts from it. The rate button checks that the Play review
 * dialog activity is declared, requests the in-app review, posts a confirmation call on IO and
 * closes. Other taps close the prompt, with or without logging.
 */
package com.caldetia.android.ui.rate

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.caldetia.android.data.model.NpsEvaluateSwitch
import com.caldetia.android.databinding.ActivityGooglePlayRateNewBinding
import com.caldetia.android.ui.common.LoggerUtils
import com.google.android.play.core.review.ReviewManagerFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tracking.ClickTracker
import com.caldetia.android.ui.network.ApiClient

class GooglePlayRateNewActivity : AppCompatActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private lateinit var mViewBinding: ActivityGooglePlayRateNewBinding
    /**
     * Holds false until onCreate stores the flag read from the intent.
     */
    private var isFromChat: Boolean? = false

    private lateinit var npsEvaluateSwitch: NpsEvaluateSwitch

    /**
     * Uses the keys "data" and "param_is_from_chat", which onCreate reads back, and logs the
     * prompt show after the start request.
     */
    object Launcher {
        fun start(
            context: Context,
            npsEvaluateSwitch: NpsEvaluateSwitch,
            isFromChat: Boolean
        ) {
            val intent = Intent(context,GooglePlayRateNewActivity::class.java)
            intent.putExtra("data",npsEvaluateSwitch)
            intent.putExtra("param_is_from_chat",isFromChat)
            context.startActivity(intent)
            LoggerUtils.sendRatePopupShow(isFromChat)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android 8.0 上不锁定竖屏
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        mViewBinding = ActivityGooglePlayRateNewBinding.inflate(layoutInflater)
        setContentView(mViewBinding.root)

        val npsValue = intent.getParcelableExtra<NpsEvaluateSwitch>("data")
        val isFromChat = intent.getBooleanExtra("param_is_from_chat", false)
        // Returning here leaves the lateinit npsEvaluateSwitch unset, but no click listener has
        // been attached yet, so nothing can read it.
        if (npsValue == null) {
            finish()
            return
        }
        this.isFromChat = isFromChat
        npsEvaluateSwitch = npsValue

        mViewBinding.textViewTwo.text = npsEvaluateSwitch.goodTitle
        mViewBinding.textViewOne.text = npsEvaluateSwitch.goodDescribe

        mViewBinding.view.setOnClickListener {
            onRateButtonClick(it)
        }

        mViewBinding.imageView.setOnClickListener {
            // The finally block closes the prompt even if the close logging throws.
            try {
                LoggerUtils.sendRatePopupClose(isFromChat)
            } finally {
                finish()
            }
        }

        // A tap on this layout closes the prompt without sending any close log.
        mViewBinding.frameLayout.setOnClickListener {
            finish()
        }

    }

    fun onRateButtonClick(view: View?) {
        ClickTracker.trackClick(view)
        try {
            LoggerUtils.sendRateRatePopupClick(isFromChat)
            // getActivityInfo throws if this component is not declared in the package. The catch
            // below then skips the review request, but the confirmation call and finish still run.
            packageManager.getActivityInfo(
                ComponentName(packageName, "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"),
                1
            )
            val reviewManager = ReviewManagerFactory.create(this)
            val reviewInfoTask = reviewManager.requestReviewFlow()
            reviewInfoTask.addOnCompleteListener {
                try {
                    reviewManager.launchReviewFlow(this, it.result)
                } catch (e: Throwable) {
                }
            }
        } catch (e: Exception) {
        }
        // The confirmation is posted whether or not the review flow started, and its errors are
        // ignored.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                ApiClient.apiServiceV2.postConfirmGoogleNpsPopup().await()
            } catch (e: Throwable) {
            }
        }
        finish()
    }


}
