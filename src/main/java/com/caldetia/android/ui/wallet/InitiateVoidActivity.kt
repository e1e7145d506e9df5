/*
 * Shows a screen for one withdrawal record, taken from the "data" Parcelable extra and kept across
 * recreation through saved state under the same key. Tapping the text view sends a void request on
 * the IO dispatcher and handles the reply on the main thread. A nonzero status hides progress and
 * toasts the server message. Status 0 leaves progress showing and queues a completion runnable
 * five seconds later on a main-looper handler, which onDestroy clears.
 */
package com.caldetia.android.ui.wallet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import com.caldetia.android.R
import com.caldetia.android.data.body.WithdrawVoidedBody
import com.caldetia.android.data.model.WithdrawHistoryItem
import com.caldetia.android.databinding.ActivityInitiateVoidBinding
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.view.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tracking.ClickTracker

class InitiateVoidActivity : BaseActivity() {
    private var withdrawItem: WithdrawHistoryItem? = null
    private lateinit var viewBinding: ActivityInitiateVoidBinding
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state is checked before the intent, so a recreated activity keeps the item it had;
        // if neither holds it, withdrawItem stays null.
        if (savedInstanceState != null) {
            withdrawItem = savedInstanceState.getParcelable("data")
        } else {
            intent.extras?.let {
                withdrawItem = it.getParcelable("data")
            }
        }
        viewBinding = ActivityInitiateVoidBinding.inflate(layoutInflater)
        setContentViewCustom(viewBinding.root)
        viewBinding.toolbar.setNavigationOnClickListener {
            finish()
        }
        viewBinding.textView.setOnClickListener {
            ClickTracker.trackViewClick(it)
            showProgress()
            // The network call and await run off the main thread, and each branch switches back to
            // Main before touching progress or toasts.
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    // If withdrawItem, its id or its orderNo is null, the !! throws
                    // NullPointerException before any request is sent, and the first catch turns
                    // it into the unknown-error toast.
                    val data = ApiClient.apiServiceV2.postWithdrawVoided(
                        WithdrawVoidedBody(
                            withdrawItem!!.id!!,
                            withdrawItem!!.orderNo!!,
                        )
                    ).await()
                    withContext(Dispatchers.Main) {
                        // For example, status 1 hides progress and toasts msg, while status 0
                        // keeps progress visible and posts the runnable for 5000 ms later.
                        if (data.status != NO_RESULT) {
                            hideProgress()
                            AppToast.showOnAnyThread(data.msg)
                        } else {
                            handler.postDelayed(InitiateVoidCompletionRunnable(this@InitiateVoidActivity), 5000)
                        }
                    }
                } catch (e: Exception) {
                    // Any exception from building the body, the request or await lands here, and
                    // progress is hidden so the screen is not left blocked.
                    withContext(Dispatchers.Main) {
                        hideProgress()
                        AppToast.show(getLitaString(R.string.common_unknowError))
                    }
                } catch (t: Throwable) {
                    withContext(Dispatchers.Main) {
                        hideProgress()
                        AppToast.show(getLitaString(R.string.common_unknowError))
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // A null token removes every pending post, so the delayed runnable holding this activity
        // cannot run after destroy.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // When the item is null nothing is written, so after recreation getParcelable yields null
        // again.
        withdrawItem?.let {
            outState.putParcelable("data", it)
        }
    }

    companion object {
        private const val NO_RESULT = 0
    }

    object Launcher {
        /** Opens the void request of a withdrawal; the caller hears of it under requestCode. */
        fun startForResult(activity: Activity, data: WithdrawHistoryItem, requestCode: Int) {
            val intent = Intent(activity, InitiateVoidActivity::class.java)
            intent.putExtra("data", data)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
