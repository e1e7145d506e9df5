/*
 * Lets the user link or unlink Kakao message notifications and choose between two notification
 * modes. On creation the activity registers observers on the view model's setting and mode-change
 * results, then asks the view model to fetch the current setting. The loading dialog shown before
 * each request is hidden in the matching callback. Linking goes through a KakaoTalk login, adding
 * the talk_message scope if the token lacks it, before the tokens and current mode are posted. The
 * allNotifyMode field is the shared state: it is set only from server responses and is read when
 * binding and when deciding whether a mode change is needed.
 */
package com.caldetia.android.ui.dashboard

import android.os.Bundle
import androidx.activity.viewModels
import com.caldetia.android.R
import com.caldetia.android.data.model.BindKakaoNotifyBody
import com.caldetia.android.data.model.KakaoNotifySetting
import com.caldetia.android.data.model.NotifyMode
import com.caldetia.android.databinding.ActivityKakaoNotificationBinding
import com.caldetia.android.ui.categorizedSkill.SkillClickListener
import com.caldetia.android.ui.chat.voicechat.FunctionObserver2
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.view.BaseActivity
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.user.UserApiClient
import extensions.click

class KakaoNotificationActivity : BaseActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * True means the all-messages mode; stays false until the fetched setting or a successful mode
     * change updates it through updateNotifyModeViews.
     */
    private var allNotifyMode = false
    private val viewModel by viewModels<KakaoNotificationViewModel>()

    private lateinit var mViewBinding: ActivityKakaoNotificationBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = ActivityKakaoNotificationBinding.inflate(layoutInflater)
        setContentViewCustom(mViewBinding.root)
        mViewBinding.toolbar.setNavigationOnClickListener(
            SkillClickListener(
                this,
                3
            )
        )



        mViewBinding.kakaoNotificationDetail1.text = getLitaString(R.string.kakao_notification_detail, "1")
        mViewBinding.kakaoNotificationDetail2.text = getLitaString(R.string.kakao_notification_detail, "2")
        mViewBinding.kakaoNotificationDetail3.text = getLitaString(R.string.kakao_notification_detail, "3")
        mViewBinding.kakaoNotificationDetail4.text = getLitaString(R.string.kakao_notification_detail, "4")

        // Hidden by the notifySetting observer once the fetch started at the end of onCreate
        // answers, even when the delivered setting is null.
        showDialogLoading()
        viewModel.notifySetting.observe(
            this, ShareTypeObserver(0) {
                hideDialogLoading()
                (it as KakaoNotifySetting?)?.let { setting ->
                    val enable = setting.enable == true
                    setEnableState(enable)
                    // A disabled binding always shows the "all messages" mode as selected
                    updateNotifyModeViews(if (enable) setting.isAllNotify() else true)
                }
            }
        )

        viewModel.notifyModeResult.observe(
            this, FunctionObserverA(0) { success ->
                hideDialogLoading()
                if (success == true) {
                    // changeNotifyMode posts only when the requested mode differs from
                    // allNotifyMode, so flipping it yields the requested mode: with allNotifyMode
                    // false, tapping all messages posts true and success sets it to true.
                    updateNotifyModeViews(!allNotifyMode)
                }
            }
        )

        mViewBinding.enableSwitchIv.click {
            // A selected switch means notifications are linked, so a tap asks for confirmation and
            // then unlinks; otherwise it starts the Kakao login to link.
            if (mViewBinding.enableSwitchIv.isSelected) {
                CommonDialog.showConfirm(
                    this.supportFragmentManager,
                    getString(R.string.kakao_notification_unbind),
                    onClickPositiveButton = {
                        showDialogLoading()
                        viewModel.postUnBindKakaoNotify().observe(
                            this, FunctionObserverB(0) {
                                hideDialogLoading()
                                if (it == true) {
                                    setEnableState(false)
                                }
                            }
                        )
                    }
                )
            } else {
                // Linking needs the KakaoTalk app; without it only a toast is shown.
                if (UserApiClient.instance.isKakaoTalkLoginAvailable(this)) {
                    showDialogLoading()
                    UserApiClient.instance.loginWithKakaoTalk(this) {token, error ->
                        hideDialogLoading()
                        if (error != null) {
                            AppToast.showOnAnyThread(error.message)
                        } else if (token != null) {
                            // Sending messages requires the talk_message scope; if the granted
                            // token lacks it, the user is asked for that scope and the newly
                            // returned token is used for binding instead.
                            if (token.scopes?.contains("talk_message") == true) {
                                postBindLineNotification(token)
                            } else {
                                UserApiClient.instance.loginWithNewScopes(
                                    this,
                                    mutableListOf("talk_message")
                                ) { token, error ->
                                    if (error != null) {
                                        AppToast.showOnAnyThread(error.message)
                                    } else if (token != null) {
                                        postBindLineNotification(token)
                                    }
                                }
                            }
                        }
                    }
                } else {
                    AppToast.showOnAnyThread(ResourceUtil.getString(R.string.kakao_not_install))
                }
            }
        }
        mViewBinding.allMessagesIv.click {
            changeNotifyMode(true)
        }
        mViewBinding.onlyOnLineIv.click {
            changeNotifyMode(false)
        }

        // Runs after all observers are registered, so its result reaches the notifySetting
        // observer and ends the loading dialog.
        viewModel.fetchKakaoNotifySetting()
    }


    /**
     * Selects the switch and shows the mode options only while linked.
     */
    private fun setEnableState(enabled: Boolean) {
        mViewBinding.enableSwitchIv.isSelected = enabled
        mViewBinding.notificaitonOptionsLayout.setVisible(enabled)
    }


    private fun postBindLineNotification(token: OAuthToken) {
        showDialogLoading()
        // The mode in effect at bind time is sent; before any setting arrives this is OFFLINE
        // because allNotifyMode starts false.
        val notifyMode = if (allNotifyMode) {
            NotifyMode.ALL.value
        } else {
            NotifyMode.OFFLINE.value
        }
        // Expiry times are sent as epoch milliseconds in decimal text, taken from the token's Date
        // values.
        viewModel.postBindKakaoNotify(
            BindKakaoNotifyBody(
                token.accessToken,
                token.refreshToken,
                token.accessTokenExpiresAt.time.toString(),
                token.refreshTokenExpiresAt.time.toString(),
                notifyMode
            )
        ).observe(
            this@KakaoNotificationActivity,
            FunctionObserver2(1) { success ->
                hideDialogLoading()
                if (success == true) {
                    setEnableState(true)
                }
            }
        )
    }


    private fun changeNotifyMode(value: Boolean) {
        // Tapping the already selected mode does nothing; the views change only when
        // notifyModeResult later reports success.
        if (allNotifyMode != value) {
            showDialogLoading()
            viewModel.postChangeKakaoNotifyMode(value)
        }
    }


    /**
     * Keeps allNotifyMode and the two mutually exclusive selections in step, so exactly one mode
     * image is selected.
     */
    private fun updateNotifyModeViews(value: Boolean) {
        allNotifyMode = value
        mViewBinding.allMessagesIv.isSelected = value
        mViewBinding.onlyOnLineIv.isSelected = !value
    }
}
