package com.caldetia.android.ui.splash

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldetia.android.MainActivity
import com.caldetia.android.data.model.AllocateConfigData
import com.caldetia.android.data.model.AllocateConfigOption
import com.caldetia.android.data.model.AllocateConfigQuestion
import com.caldetia.android.data.model.LocaleAllocateAnswer
import com.caldetia.android.data.model.LocaleAllocateBody
import com.caldetia.android.databinding.ActivityLocationConfigBinding
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.DeviceUtil
import com.caldetia.android.ui.utils.CaldetiaLog
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.view.BaseActivity
import com.caldetia.android.utils.DeepLinkHelper
import com.caldetia.android.utils.StatisticUtils
import com.gyf.immersionbar.ImmersionBar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tracking.ClickTracker

class LocationConfigActivity : BaseActivity() {

    companion object {
        /**
         * Response status that counts as success for the locale submit; any other status leaves
         * the page open with no further action.
         */
        const val DEFAULT_VALUE = 0
    }

    init {
        CaldetiaLog("LocationConfigActivity")
    }

    /**
     * Assigned in onCreate before any view access, so every later use of the binding happens after
     * inflation.
     */
    lateinit var mViewBinding: ActivityLocationConfigBinding
    var action: String? = null
    var question: AllocateConfigQuestion? = null
    var option: AllocateConfigOption? = null
    var source: String? = null
    var data: AllocateConfigData? = null
    /**
     * Set only after the option list passes the empty check, and read later inside the confirm
     * coroutine to choose the endpoint and the tracked events.
     */
    var fromDeepLink: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recorded as soon as the screen is created, before the option list is checked or any
        // choice is made.
        DeepLinkHelper.setChooseRegionSuccess(true)
        LoggerUtils.talentShows
        StatisticUtils("AF_LANGUAGE_POPUP_SHOW").trackAppsFlyer()
        mViewBinding = ActivityLocationConfigBinding.inflate(layoutInflater)
        setContentViewCustom(mViewBinding.root)
        // Sizes this view to the status bar height so content starts below the transparent status
        // bar set up next.
        mViewBinding.b.layoutParams.height = ImmersionBar.getStatusBarHeight(this)
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .autoDarkModeEnable(true)
            .init()
        action = intent.getStringExtra("action")
        source = intent.getStringExtra("source")
        data = intent.getParcelableExtra("data")
        // Only the first question is shown; a missing data extra, a null list or an empty list all
        // yield null here.
        question = data?.questionList?.getOrNull(0)
        val optionList = question?.optionList
        // With no options there is nothing to choose, so the screen leaves at once through the
        // same exit used after a successful submit.
        if (optionList.isNullOrEmpty()) {
            openMainAndFinish()
            return
        }
        fromDeepLink = data?.fromDeepLink == true
        // Safe to assert: a non-empty option list could only come from a non-null question.
        val question = this.question!!
        val localeOptions = optionList
        val listCount: Int = localeOptions.size
        mViewBinding.e.text = question.content
        // More than three options switch to a two-column grid, e.g. 4 options give 2 rows of 2,
        // while 3 options stay in a single vertical list.
        val isGrid = listCount > 3
        val layoutManager = when {
            isGrid -> GridLayoutManager(this, 2)
            else -> LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        }
        mViewBinding.c.layoutManager = layoutManager
        val rvAdapter = when {
            isGrid -> LocationConfigGridAdapter(this)
            else -> LocationConfigVerticalAdapter(this)
        }
        rvAdapter.setDataSilently(localeOptions)
        rvAdapter.setOnItemClickListener(
                LocationConfigItemClickListener(localeOptions, rvAdapter, this))
        mViewBinding.c.adapter = rvAdapter
        if (fromDeepLink) {
            StatisticUtils("LOGIN_EN_CHINESE_POP_SHOW").trackAll()
        } else {
            StatisticUtils("LOCALE_SELECTION_PAGE_SHOW")
                    .putString("question_id", question.questionId ?: "")
                    .trackAll()
        }
        mViewBinding.d.setOnClickListener(View.OnClickListener { view ->
            ClickTracker.trackClick(view)
            val question = this.question!!
            // The confirm click relies on option already being assigned when it fires; the !!
            // throws on the main thread otherwise.
            val option = this.option!!
            // A null option id is sent and compared as an empty string.
            val optionId = option.optionId ?: ""
            lifecycleScope.launch(Dispatchers.IO) {
                // Network or parsing failures are only printed, so the user stays on this page and
                // can tap confirm again.
                runCatching {
                    val body =
                        LocaleAllocateBody(
                            DeviceUtil.getDeviceLanguage(),
                            mutableListOf(
                                LocaleAllocateAnswer(mutableListOf(optionId), question.questionId)
                            )
                        )
                    val response =
                        if (fromDeepLink) {
                            // Deep-link submissions are tagged with their source and go to the
                            // separate endpoint.
                            body.allocateSource = "deeplink"
                            ApiClient.apiService.localeAllocateSubmitEx(body).await()
                        } else {
                            ApiClient.apiService.localeAllocateSubmit(body).await()
                        }
                    // Tracking and navigation switch back to the main thread because the request
                    // ran on the IO dispatcher.
                    withContext(Dispatchers.Main) {
                        if (response.status == DEFAULT_VALUE) {
                            if (fromDeepLink) {
                                LoggerUtils.talentShows
                                val choiceLocale = response.data?.allocateLocale
                                StatisticUtils("LOGIN_EN_CHINESE_POP_CLICK")
                                    .putString("choice_locale", choiceLocale)
                                    .trackAll()
                                if (!choiceLocale.isNullOrEmpty()) {
                                    // Locale.ROOT keeps the casing independent of the device
                                    // language, e.g. "my" becomes "MY" and the event is
                                    // AF_LANGUAGE_REGION_MY_CHINESE.
                                    val locale = choiceLocale.uppercase(Locale.ROOT)
                                    StatisticUtils("AF_LANGUAGE_REGION_${locale}_CHINESE")
                                        .trackAppsFlyer()
                                }
                            } else {
                                // Ids other than "1" and "2", including the empty fallback, go to
                                // the other-language event.
                                when (optionId) {
                                    "1" -> {
                                        LoggerUtils.talentShows
                                        StatisticUtils("AF_LANGUAGE_MELAYU_CLICK").trackAppsFlyer()
                                    }
                                    "2" -> {
                                        LoggerUtils.talentShows
                                        StatisticUtils("AF_LANGUAGE_CHINESE_CLICK").trackAppsFlyer()
                                    }
                                    else -> {
                                        LoggerUtils.talentShows
                                        StatisticUtils("AF_LANGUAGE_OTHER_CLICK").trackAppsFlyer()
                                    }
                                }

                                StatisticUtils("LOCALE_SELECTION_PAGE_OPTION_CONFIRM_CLICK")
                                    .putString("option_id", optionId)
                                    .trackAll()
                            }

                            // Global configs are fetched with true before leaving, and navigation
                            // waits for that callback.
                            GlobalConfigsHelper.getInstance().fetchGlobalConfigs(true) {
                                // The callback can arrive after the activity is already finishing
                                // or destroyed, and then it must not start another screen.
                                if (!isFinishing && !isDestroyed) {
                                    openMainAndFinish()
                                }
                            }
                        }
                    }
                }.getOrElse(Throwable::printStackTrace)
            }
        })
    }

    fun openMainAndFinish() {
        // For LOGIN_SOURCE and deeplink sources no new screen is started, and finishing returns to
        // whatever activity launched this one; every other source, including null, opens
        // MainActivity.
        if (source != "LOGIN_SOURCE" && source != "deeplink") {
            val intent = Intent(this, MainActivity::class.java)
            // The incoming action is forwarded only when it is non-empty.
            if (!action.isNullOrEmpty()) {
                intent.putExtra("action", action)
            }
            startActivity(intent)
        }
        finish()
    }
}
