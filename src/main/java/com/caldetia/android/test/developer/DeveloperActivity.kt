/*
 * Builds a developer settings screen whose rows read and write values in DataStoreUtils, open web
 * pages or app-scheme links, post a global event, and show device-token details. onCreate wires
 * the rows, and geoIndex, geoLabels and geoCodes share one index so that the dialog choice, the
 * label shown and the code passed to LocationUtil stay aligned. Settings that need a restart end
 * in restartConfirmDialog, which relaunches SplashActivity in a cleared task. Background work runs
 * on lifecycleScope with Dispatchers.IO and switches to Main before touching views. mViewBinding
 * is lateinit, so getStateBarSpaceView and getTargetUrl are only usable after onCreate has
 * inflated it.
 */
package com.caldetia.android.test.developer

import app.telemetry.AnalyticsTracker
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.v_2
import com.caldetia.android.BuildConfig
import com.caldetia.android.databinding.ActivityDeveloperBinding
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.utils.LocationUtil
import com.caldetia.android.ui.utils.UrlUtils
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.splash.SplashActivity
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.view.BaseActivity
import com.caldetia.android.ui.view.web.WebActivity
import com.caldetia.android.utils.DataStoreUtils
import com.caldetia.android.ui.utils.GsonConverter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.device.ShuMeiManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class DeveloperActivity : BaseActivity() {

    companion object {
        /**
         * Read once, when the companion is first initialised, from the same key the translation
         * switch displays; the switch's listener then changes only this in-memory field.
         */
        var translationEnabled = DataStoreUtils.getBoolean("sp_developer_translation", false)
    }

    /**
     * Reading this before onCreate assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var mViewBinding: ActivityDeveloperBinding

    override fun getStateBarSpaceView(): View = mViewBinding.stateBarSpaceView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityDeveloperBinding.inflate(layoutInflater)
        this.mViewBinding = binding
        setContentViewCustom(binding.root)
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.commitText.setText("03d99329a")
        binding.adjustEventText.setText("adjust event")
        binding.uselessDebugLayout.setOnClickListener {
            // The result callback is the invoke function of a new RecommendedStrategyClick built
            // with this activity, so it is created fresh on every click.
            GlobalConfigsHelper.instance.fetchGlobalConfigs(result = RecommendedStrategyClick(this)::invoke)
        }
        // geoIndex is seeded from this stored value, so the dialog opens with the saved entry
        // preselected.
        val geoType = DataStoreUtils.getInt("sp_developer_geo_type")
        geoIndex = geoType
        // The stored index must lie within 0..11, the bounds of geoLabels; any other value throws
        // ArrayIndexOutOfBoundsException here.
        binding.geoText.setText(geoLabels[geoType])
        binding.userLocaleText.text = CurrentUserHelper.getUserLocale()
        binding.geoLayout.setOnClickListener {
            chooseGeoDialog()
        }
        // appendUriEnabled starts false for each new instance, so the check opens unselected
        // regardless of earlier toggles.
        binding.appendUriCheck.isSelected = appendUriEnabled
        binding.appendUriCheck.setOnClickListener {
            appendUriEnabled = !appendUriEnabled
            it.isSelected = appendUriEnabled
        }
        binding.openWebText.setOnClickListener {
            val url = getTargetUrl()
            // A null or blank URL is ignored, so no empty page is opened.
            if (!url.isNullOrBlank()) {
                WebActivity.start(this, url)
            }
        }
        binding.globalEventText.setOnClickListener {
            // Posts GlobalEvent(1) to the default EventBus and then closes this screen.
            EventBus.getDefault().post(GlobalEvent(1))
            finish()
        }
        binding.openSchemeText.setOnClickListener {
            val scheme = "demoapp:main-app/"
            val url = getTargetUrl()
            if (!url.isNullOrBlank()) {
                it.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(scheme + url)))
            }
        }
        binding.httpUrlText.text = BuildConfig.API_DOMAIN
        binding.shumeiDeviceIdText.text = ShuMeiManager.getInstance().getDeviceId()
        binding.flutterInfoLayout.setOnClickListener {
            val openFlutterPageUrl = BuildConfig.API_DOMAIN + "/flutter/flutter-info/v1/page/index"
            // The API domain plus the fixed path goes after the scheme prefix, and buildUpon adds
            // encoded pageName and path parameters, giving for example
            // "...index?pageName=demoapp%2Fdeveloper&path=%2Finfo".
            val flutterPage = Uri.parse("demoapp:main-app/" + openFlutterPageUrl).buildUpon()
                .appendQueryParameter("pageName", "demoapp/developer").appendQueryParameter("path", "/info")
                .build()
            it.context.startActivity(Intent(Intent.ACTION_VIEW, flutterPage))
        }
        binding.recommendProductLayout.setOnClickListener {
        }
        binding.stiText.setOnClickListener {
        }
        binding.testEntrySwitch.setOn(DataStoreUtils.getBoolean("sp_developer_test_entry", false))
        binding.testEntrySwitch.setOnSwitchStateChangeListener {

        }
        binding.trackerText.setOnClickListener {
        }
        // The strategy rows appear and get listeners only for a logged-in user.
        if (CurrentUserHelper.isLogin) {
            binding.recommendedStrategyLayout.setVisible(true)
            binding.phoneLayout.setOnClickListener {
            }
            // The stored JSON is read and parsed off the main thread; if nothing is stored, resp
            // is null and the edit fields keep their current text.
            lifecycleScope.launch(Dispatchers.IO) {
                val resp = DataStoreUtils.getString("sp_developer_recommend_strategy")?.let {
                    GsonConverter.fromJson(it, RecommendStrategyResponse::class.java)
                }
                withContext(Dispatchers.Main) {
                    if (resp != null) {
                        binding.strategyKeyEdit.setText(resp.getStrategyKey())
                        binding.strategyVersionEdit.setText(resp.getVersion())
                    }
                }
            }
            // Every toggle sends the new state through postUselessDebugUpdate.
            binding.recommendedStrategySwitch.setOnSwitchStateChangeListener { isOn ->
                postUselessDebugUpdate(isOn)
            }
        }

        binding.refreshTokenLayout.setOnClickListener {
        }
        binding.translationSwitch.setOn(DataStoreUtils.getBoolean("sp_developer_translation", false))
        binding.translationSwitch.setOnSwitchStateChangeListener { isOn ->
            translationEnabled = isOn
        }
        // The offline check opens selected each time, and tapping it flips its own selected state.
        binding.shumeiOfflineCheck.isSelected = true
        binding.shumeiLayout.setOnClickListener {
            onShumeiLayoutClick(it)
        }
        binding.shumeiOfflineCheck.setOnClickListener {
            it.isSelected = !it.isSelected
        }
        val localIp = DataStoreUtils.getString("sp_developer_local_ip", null)
        // A saved IP is shown only as a hint, so the edit field's text stays empty.
        if (localIp != null) binding.localIpEdit.hint = localIp
        binding.sendIpText.setOnClickListener(MultiClickListener(this, 0))
        binding.exposeLayout.setOnClickListener {
        }
    }

    /** Whether the request URL row shows (the show-URL switch). */
    var showUrl = false

    /** Sets the recommended-strategy switch from the server's current value. */
    fun initRecommendedStrategyView() {
        lifecycleScope.launch(Dispatchers.IO) {
            RecommendedStrategyFetch(this@DeveloperActivity).run()
        }
    }

    /** Logs out and wipes the app's stored data, then relaunches it. */
    fun clearAllAppCache() {
        ClearAllCacheLogout(this)()
    }

    fun getTargetUrl(): String? {
        val input = mViewBinding.urlEdit.text?.toString()
        // Returns the typed text unchanged, which may be null, unless appending is enabled and
        // v_2.e accepts the input; only then is the text rewritten through UrlUtils.getAppendUri.
        if (!appendUriEnabled || !v_2.e(input)) return input
        return UrlUtils.getAppendUri(input)
    }

    /**
     * Tapping an item updates this at once, so after Cancel the next dialog preselects the last
     * tapped entry even though it was never confirmed.
     */
    var geoIndex = 0
    val geoLabels =
        arrayOf("(America)US", "Indonesia(ID)", "Malaysia(MY)", "Arab(SA)", "Vietnam(VN)", "Thailand(TH)", "Taiwan(TW)", "Hong Kong(HK)", "Macao(MO)", "Korea(KR)", "Japan(JP)", "Philippines(PH)")
    /**
     * Same order as geoLabels: index 2 gives the label "Malaysia(MY)" and the code "MY".
     */
    val geoCodes =
        arrayOf("US", "ID", "MY", "SA", "VN", "TH", "TW", "HK", "MO", "KR", "JP", "PH")
    private var appendUriEnabled = false

    private fun chooseGeoDialog() {
        // Confirm calls onGeoChosen; Cancel passes a null listener, so it only closes the dialog.
        val dialog = AlertDialog.Builder(this).setTitle("Select geolocation.")
            .setSingleChoiceItems(geoLabels, geoIndex) { dialog, index ->
                geoIndex = index
            }.setPositiveButton("Confirm", ::onGeoChosen).setNegativeButton("Cancel", null)
            .create()
        dialog.show()
    }

    private fun onGeoChosen(dialogInterface: DialogInterface, which: Int) {
        mViewBinding.geoText.text = geoLabels[geoIndex]
        // A logged-in user's code is sent through LocationUtil.locationFix, and the dialog closes
        // inside its callback; this branch does not write the index to DataStoreUtils.
        if (CurrentUserHelper.isLogin) {
            LocationUtil.locationFix(geoCodes[geoIndex]) {
                dialogInterface.dismiss()
                restartConfirmDialog(
                    "Location changed.\n\nPlease restart for this change to be effective"
                )
            }
        } else {
            lifecycleScope.launch(context = Dispatchers.IO) {
                // Saved under the key onCreate reads, so the next opening of this screen shows and
                // preselects this entry.
                DataStoreUtils.putInt("sp_developer_geo_type", geoIndex)
                withContext(Dispatchers.Main) {
                    dialogInterface.dismiss()
                    restartConfirmDialog(
                        "IP location fixed.\n\nNow please restart"
                    )
                }
            }
        }

    }

    private fun onShumeiLayoutClick(v: View) {
        lifecycleScope.launch(Dispatchers.IO) {
            // The token is fetched on IO and compared with the build-time constant; equality
            // selects the first environment label, a mismatch selects the second and also raises a
            // toast. The dialog lists both tokens.
            val text = ShumeiTask.getToken()
            val fixed = BuildConfig.SHUMEI_VES_TOKEN
            withContext(Dispatchers.Main) {
                val builder = StringBuilder()
                val realOnline = fixed == text
                builder.append("当前环境：").append(if (realOnline) "生产" else "开发").append("\n")
                    .append("fixedToken: ").append(fixed).append("\n").append("dynamicToken: ")
                    .append(text)
                val msg = builder.toString()
                if (!realOnline) {
                    AppToast.showToast("增长埋点或借贷环境可能不匹配")
                }
                MaterialAlertDialogBuilder(this@DeveloperActivity).setTitle("数美信息")
                    .setMessage(msg).setPositiveButton("确定", null).show()
            }

        }
    }

    /**
     * Fetches the global configs, then sends the switch's new state signed with the developer key
     * that they carry.
     */
    fun postUselessDebugUpdate(isChecked: Boolean) {
        GlobalConfigsHelper.instance.fetchGlobalConfigs(result = PostUselessDebugUpdateCallback(this, isChecked))
    }

    fun restartConfirmDialog(
        title: String = "App must restart for this change to take effect",
        content: String? = null
    ) {
        CommonDialog.Companion.show(
            supportFragmentManager,
            title,
            content,
            null,
            null,
            "Now",
            "Later",
            {
                // NEW_TASK together with CLEAR_TASK removes the activities already in the task, so
                // the app restarts from the splash screen.
                startActivity(
                    Intent(this, SplashActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                )
            },
            null
        )
    }

}
