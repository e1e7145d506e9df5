/*
 * Builds the settings screen from a view binding and wires each row to a screen, a confirmation
 * dialog or an action. Two view-model LiveData streams drive the incognito toggle. One loads the
 * current switch state into avatarImage's selected flag, and the other delivers the result of a
 * toggle request to onPrivilegeUpdated. A background coroutine measures the image disk cache
 * folder and writes its size into versionText, which the clear-cache dialog later reads to decide
 * whether clearing is needed. The binding is inflated first in onCreate, because every listener
 * and observer after it reads mViewBinding.
 */
package com.caldetia.android.ui.settings

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.caldetia.android.R
import com.caldetia.android.databinding.ActivitySettingsBinding
import com.caldetia.android.ui.applyService.activity.ViewClickHandler
import com.caldetia.android.ui.chat.adapter.DispatchClickListener2
import com.caldetia.android.ui.gift.DispatchingClickListener
import com.caldetia.android.test.developer.DeveloperActivity
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.login.ChangePasswordActivity
import com.caldetia.android.ui.login.ChangePhoneNumberActivity
import com.caldetia.android.ui.noble.NobleCenterActivity
import com.caldetia.android.ui.session.SessionManager
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.FirebaseRemoteConfigHelper
import com.caldetia.android.data.remote.UpdatePrivilegeResponse
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.utils.DataStoreUtils
import com.caldetia.android.utils.ImageCacheUtils
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class SettingsActivity : Hilt_SettingsActivity() {

    /**
     * Scoped to this activity by viewModels(), so it outlives configuration changes, while the
     * observers registered in onCreate follow this activity's lifecycle.
     */
    val settingViewModel: SettingViewModel by viewModels()

    @Inject
    lateinit var sessionManager: SessionManager

    /**
     * Assigned in onCreate before any listener or observer uses it; onPrivilegeUpdated also reads
     * it through the activity receiver.
     */
    lateinit var mViewBinding: ActivitySettingsBinding

    /**
     * Pairs a light status bar with dark font and dark navigation icons, and fitsSystemWindows
     * keeps content clear of both system bars; onCreate calls it after setContentView.
     */
    override fun initImmersionBar() {
        // 初始化沉浸式状态栏
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_f6f6f6)
            // 设置底部导航栏颜色
            .navigationBarColor(R.color.color_ffffff)
            // 设置底部导航栏按钮为暗色（黑色）
            .navigationBarDarkIcon(true)
            // 设置状态栏字体颜色，true表示深色字体
            .statusBarDarkFont(true)
            // 让页面内容避开状态栏和导航栏
            .fitsSystemWindows(true)
            .init()
    }


    /**
     * The suppression covers the literal "MB" and "0MB" texts assigned to versionText further
     * down.
     */
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(mViewBinding.root)
        // 初始化沉浸式状态栏
        initImmersionBar()
        mViewBinding.toolbar.setNavigationOnClickListener { finish() }
        mViewBinding.notificationItem.setOnClickListener {
            startActivity(Intent(this, PermissionSettingsActivity::class.java))
        }
        mViewBinding.signOutItem.setOnClickListener {
            // Only the confirm button has a callback. Logout runs before finish, so the session is
            // cleared before the screen goes away.
            CommonDialog.show(
                supportFragmentManager,
                ResourceUtil.getString(R.string.logout_dialog_title),
                ResourceUtil.getString(R.string.logout_dialog_content),
                null, null,
                ResourceUtil.getString(R.string.ok),
                null,
                {
                    // 清除登录用户信息
                    CurrentUserHelper.logout(sessionManager, "click logout")
                    // The screen closes right after the user is logged out.
                    finish()
                },
                null
            )
        }

        // The developer row is made visible and clickable only when this stored flag is true;
        // otherwise it is left as the layout defines it.
        val isDeveloper: Boolean = DataStoreUtils.getBoolean(
            "sp_developer_entry_visible",
            false
        )

        if (isDeveloper) {
            mViewBinding.developerLayout.setVisible(true)
            mViewBinding.developerLayout.setOnClickListener {
                startActivity(Intent(this, DeveloperActivity::class.java))
            }
        }
        mViewBinding.passwordItem.setOnClickListener {
            startActivity(Intent(this, ChangePasswordActivity::class.java))
        }
        // The same remote-config number feeds the row title and, as a Long, the click listener, so
        // the label matches the count that listener receives.
        val surplusCount = FirebaseRemoteConfigHelper.getInstance().clearConversationSurplusCount()
        mViewBinding.valueText.text = ResourceUtil.getString(R.string.clear_conversation_item_title, surplusCount)
        mViewBinding.feedbackItem.setOnClickListener(ClearConversationClickListener(this, surplusCount.toLong()))

        mViewBinding.changePhoneNumberLayout.setOnClickListener {
            startActivity(Intent(this, ChangePhoneNumberActivity::class.java))
        }
        // The incognito row shows only when global configs exist and enable it, and a null config
        // hides it. The phone-number row is hidden when there is no current user or the mobile is
        // null or empty.
        mViewBinding.incognitoHomepageLayout.setVisible(GlobalConfigsHelper.getInstance().globalConfigs?.isNobleGlobalOpen ?: false)
        mViewBinding.changePhoneNumberLayout.setVisible(!CurrentUserHelper.currentUser?.mobile.isNullOrEmpty())
        mViewBinding.profileItem.setOnClickListener {
            startActivity(Intent(this, ProfileSettingsActivity::class.java))
        }
        mViewBinding.blockedItem.setOnClickListener(DispatchClickListener2(this, 6))
        findViewById<View>(R.id.archiveItem).setOnClickListener(DispatchingClickListener(this, 6))
        mViewBinding.aboutItem.setOnClickListener(ViewClickHandler(this, 8))


        //进入页面访问隐身权限
        settingViewModel.privilegeSwitchesLiveData.observe(this, Observer {
            // A null response or a missing visitorStealth leaves the toggle unselected.
            mViewBinding.avatarImage.isSelected =
                it?.visitorStealth?.enable == true
        })
        settingViewModel.getPrivilegeSwitches()

        // The toggle's selected state changes only when a result arrives here, not when the click
        // sends the request.
        settingViewModel.updatePrivilegeLiveData.observe(this, Observer { response -> onPrivilegeUpdated(this, response) })

        mViewBinding.avatarImage.setOnClickListener {

            // Turning stealth off sends the request at once; turning it on first asks for
            // confirmation in a dialog.
            if (mViewBinding.avatarImage.isSelected) { //关闭隐身
                settingViewModel.setPrivilegeSwitches("visitorStealth", false)
            } else {//开启隐身
                CommonDialog.show(
                    supportFragmentManager,
                    ResourceUtil.getString(R.string.talent_notice),
                    null, null, null,
                    ResourceUtil.getString(R.string.apply_now), null,
                    {
                        settingViewModel.setPrivilegeSwitches("visitorStealth", true)
                    }, null
                )
            }
        }

        this.lifecycleScope.launch(Dispatchers.IO) {
            //image_manager_disk_cache is the constant string defined in Glide disk cache path
            val file: File = File(cacheDir.toString() + "/image_manager_disk_cache")
            val size: String = try {
                val folderSize: Long = ImageCacheUtils.getInstance()
                    .getFolderSize(file)
                // Example: a folder of 5,767,168 bytes is 5.5 MiB, which HALF_UP rounds to "6MB".
                // Anything under 0.5 MiB shows "0MB".
                val cacheSize: Double = folderSize / 1024.0 / 1024.0
                BigDecimal(cacheSize.toString()).setScale(0, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "MB"
            } catch (e: Exception) {
                // Any failure while measuring shows an empty label instead of a size.
                e.printStackTrace()
                ""
            }
            // The label is written on the main thread, because views may only be changed there.
            withContext(Dispatchers.Main) {
                mViewBinding.versionText.text = size
            }
        }
        mViewBinding.cacheItem.setOnClickListener {
            CommonDialog.show(
                supportFragmentManager,
                getLitaString(R.string.be_carefull),
                getLitaString(R.string.clear_cache_tips),
                null, null,
                getLitaString(R.string.sure),
                null,
                {
                    // The "0MB" label set below also marks the cache as empty, so a later confirm
                    // skips clearing, while an empty label from a failed measurement still clears.
                    // The label resets at once, before the background clear finishes, and the
                    // toast appears in every case.
                    if (mViewBinding.versionText.text.toString() != "0MB") {
                        lifecycleScope.launch(Dispatchers.IO) {
                            ImageCacheUtils.getInstance().clearImageCache(this@SettingsActivity)
                        }
                        mViewBinding.versionText.text = "0MB"
                    }
                    AppToast.showOnAnyThread(getLitaString(R.string.cleared_cache_tips))
                },
                null
            )
        }

        mViewBinding.languageItem.setOnClickListener {
            startActivity(Intent(this, SelectLanguageActivity::class.java))
        }

        // 忘记密码入口
        settingViewModel.getModifyPwdEnterInfo()
        settingViewModel.modifyPwdEnterLiveData.observe(this) {
            // show 为 1 时展示修改密码入口
            val show = it?.show == 1
            // Only show == 1 keeps the password row. Any other value or a null response hides it,
            // even though its click listener is already set.
            if (show) {
                mViewBinding.passwordItem.visibility = View.VISIBLE
            } else {
                mViewBinding.passwordItem.visibility = View.GONE
            }
        }
    }

    companion object {
        const val defaultFlag = 0

        @JvmStatic
        fun onPrivilegeUpdated(activity: SettingsActivity, response: UpdatePrivilegeResponse?): Unit = with(activity) {
            if (response != null) {
                //设置成功
                if (response.status == 0) {
                    if (response.isOpen == true) {
                        AppToast.showOnAnyThread(com.caldetia.android.ui.utils.ResourceUtil.getString(R.string.talentshow_open_access))
                        mViewBinding.avatarImage.isSelected = true
                        LoggerUtils.logEvent("CHAT_ROOM_NOBLE_INCOGNITO_ACCESS_CLICK", "source", "open")
                    } else {
                        AppToast.showOnAnyThread(com.caldetia.android.ui.utils.ResourceUtil.getString(R.string.talentshow_close_access))
                        mViewBinding.avatarImage.isSelected = false
                        LoggerUtils.logEvent("CHAT_ROOM_NOBLE_INCOGNITO_ACCESS_CLICK", "source", "close")
                    }
                } else if (response.status == 400019) {//权限不够
                    CommonDialog.show(
                        supportFragmentManager,
                        ResourceUtil.getString(R.string.this_activation_not_ok),
                        null, null, null,
                        ResourceUtil.getString(R.string.upgrade_level), null,
                        {
                            NobleCenterActivity.Launcher.start(
                                activity,
                                source = "permission_popup"
                            )
                        }, null
                    )
                }
            }
        }
    }

}
