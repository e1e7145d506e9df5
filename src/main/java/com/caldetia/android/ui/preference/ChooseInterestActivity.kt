/*
 * Shows skill options fetched from the server, lets the user pick some and sends the picked ids to
 * the server as one comma-joined string. onCreate loads the options on an IO coroutine and then
 * builds the adapter on the UI thread, so the adapter stays null until that request succeeds.
 * Confirm and skip both read selection flags from the adapter's data: confirm finishes only after
 * a successful update, while skip always finishes. Each resume reports the "skill" guide to the
 * server and logs a show event.
 */
package com.caldetia.android.ui.preference

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.caldetia.android.data.model.GuidedBody
import com.caldetia.android.data.model.SkillStatus
import com.caldetia.android.data.model.UpdateSkillBody
import com.caldetia.android.databinding.ActivityChooseInterestBinding
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.view.BaseActivity
import com.caldetia.android.utils.StatisticUtils
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.await
import tracking.ClickTracker

class ChooseInterestActivity : BaseActivity() {
    /**
     * Assigned at the start of onCreate; any access before that throws.
     */
    lateinit var mBindView: ActivityChooseInterestBinding
    /**
     * Null until the options request returns, so taps before then find no data: confirm does
     * nothing and skip just finishes.
     */
    var adapter: ChooseInterestAdapter? = null

    // Back navigation is disabled on this screen.
    @Suppress("DEPRECATION")
    override fun onBackPressed() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBindView = ActivityChooseInterestBinding.inflate(layoutInflater)
        setContentViewCustom(mBindView.root)
        val fromLogin = intent.getBooleanExtra("fromLogin", false)
        val showLotteryGuide = intent.getBooleanExtra("showLotteryGuide", false)
        // The status bar is made transparent below, so this spacer view is sized to the real
        // status bar height to keep content from sliding under it.
        mBindView.statusBarView.layoutParams.height = ImmersionBar.getStatusBarHeight(this)
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .autoDarkModeEnable(true)
            .init()
        // Any failure here is swallowed, leaving the list empty and the adapter null.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClient.apiService.getSkillStatus().await()
                if (response != null) {
                    val options = response.data?.options
                    // The adapter and RecyclerView must be changed on the main thread, not the IO
                    // thread.
                    this@ChooseInterestActivity.runOnUiThread {
                        // Show the loaded skill options in the list.
                        adapter = ChooseInterestAdapter(this@ChooseInterestActivity).apply {
                            itemFilter = ChooseInterestGuard(this@ChooseInterestActivity)
                            setOnItemClickListener(ChooseInterestClickListener(this@ChooseInterestActivity))
                            setData(options)
                        }
                        mBindView.recyclerView.adapter = adapter
                    }
                }
            } catch (e: Throwable) {
            }
        }
        mBindView.tvConfirm.setOnClickListener {
            ClickTracker.trackClick(it)
            // Alpha acts as the enabled flag: the tap is ignored unless alpha is exactly 1f, which
            // this file never sets.
            if (mBindView.tvConfirm.alpha == 1f) {
                val datum = adapter?.data as List<SkillStatus>?
                if (datum != null && datum.isNotEmpty()) {
                    // Selected ids are joined in list order, e.g. items with ids "3" and "7"
                    // selected give "3,7".
                    var sid = ""
                    for (status in datum) {
                        if (status.isSelected) {
                            sid = if (TextUtils.isEmpty(sid)) {
                                status.id ?: ""
                            } else {
                                "$sid,${status.id}"
                            }
                        }
                    }
                    // Nothing is sent when no item is selected.
                    if (!TextUtils.isEmpty(sid)) {
                        this.lifecycleScope.launch(Dispatchers.IO) {
                            try {
                                val response = ApiClient.apiService.updateSkill(UpdateSkillBody(sid)).await()
                                // The screen closes only on status 0; on any other status or an
                                // error it stays open so the user can retry.
                                if (response != null && response.status == 0) {
                                    this@ChooseInterestActivity.finish()
                                }
                            } catch (e: Throwable) {
                            }
                        }
                        // Logged as soon as the request is launched, whatever its outcome.
                        val statisticUtils = StatisticUtils("INFO_SKILL_CONFIRM_CLICK")
                        statisticUtils.putString("is_new_user", if (CurrentUserHelper.isNewUser()) "new" else "old")
                        statisticUtils.putString("skill_result", sid)
                        statisticUtils.trackAll()
                    }
                }
            }
        }

        mBindView.tvSkip.setOnClickListener {
            ClickTracker.trackClick(it)
            val datum = adapter?.data as List<SkillStatus>?
            var sid = ""
            // Same joining as in confirm, so skip still saves any picks already made.
            if (datum != null && datum.size > 0) {
                for (status in datum) {
                    if (status.isSelected) {
                        sid = if (TextUtils.isEmpty(sid)) {
                            status.id ?: ""
                        } else {
                            "$sid,${status.id}"
                        }

                    }
                }
            }
            val statisticUtils = StatisticUtils("INFO_SKILL_CLICK")
            statisticUtils.putString("is_new_user", if (CurrentUserHelper.isNewUser()) "new" else "old")
            statisticUtils.putString("action", "skip")
            statisticUtils.trackAll()
            // With nothing selected the screen closes at once; otherwise it closes after the
            // update call, even if that call failed.
            if (TextUtils.isEmpty(sid)) {
                this@ChooseInterestActivity.finish()
            } else {
                this.lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        ApiClient.apiService.updateSkill(UpdateSkillBody(sid)).await()
                    } catch (e: Throwable) {
                    }
                    this@ChooseInterestActivity.finish()
                }
            }

        }
    }

    /**
     * True once four or more items are selected; e.g. with five selected the loop returns at the
     * fourth without scanning further.
     */
    fun hasEnoughSelected(): Boolean {
        val sets = adapter?.data as List<SkillStatus>?
        if (sets != null && sets.isNotEmpty()) {
            var count = 0
            for (status in sets) {
                if (status.isSelected) {
                    count++
                }
                if (count >= 4) {
                    return true
                }
            }
            return count >= 4
        }
        return false
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun onResume() {
        super.onResume()
        // The response is not used, and errors are ignored.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClient.apiService.guided(GuidedBody("skill")).await()
            } catch (e: Throwable) {
            }
        }
        // Logged on every resume, so returning to this screen counts again.
        val statisticUtils = StatisticUtils("INFO_SKILL_SHOW")
        statisticUtils.putString("is_new_user", if (CurrentUserHelper.isNewUser()) "new" else "old")
        statisticUtils.trackAll()
    }


}
