/*
 * Runs the screen for applying as a player. It shows rows for binding a mobile number, skills,
 * identity verification and an inviter, and it starts the apply request. onCreate inflates the
 * binding, attaches a listener object to each row, registers for EventBus and loads inviter info.
 * onResume re-reads the user and, on the IO dispatcher, collects the apply status, avatar and
 * ID-card state before posting ApplyStatusResultTask to the UI thread. Events from other screens
 * remove entries from mApplyStatus.errorStatus, and an emptied list triggers a resubmission.
 * PlayerApplyLauncher picks the screen to open from a fetched ApplyPlayerStatus.
 */
package com.caldetia.android.ui.userCenter.apply

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.caldetia.android.R
import com.caldetia.android.data.model.ApplyPlayerStatus
import com.caldetia.android.data.model.ApplySkills
import com.caldetia.android.data.model.ApplyStatus
import com.caldetia.android.data.model.CurrentUser
import com.caldetia.android.data.model.ExistApplyIdentity
import com.caldetia.android.data.model.GlobalConfigs
import com.caldetia.android.data.model.InvitationInfo
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.data.remote.UserProfileInfoResponse
import com.caldetia.android.databinding.ActivityPlayerApplicationBinding
import com.caldetia.android.event.AddSkillSucceedEvent
import com.caldetia.android.event.UpdateAvatarSuccessEvent
import com.caldetia.android.event.UpdateBasicInfoEvent
import com.caldetia.android.event.UpdateIDCardEvent
import com.caldetia.android.ui.applyService.activity.ChooseServiceActivity
import com.caldetia.android.ui.chat.adapter.ChatActionClickListener5
import com.caldetia.android.ui.chat.adapter.DispatchClickListener
import com.caldetia.android.ui.chat.adapter.DispatchClickListener2
import com.caldetia.android.ui.categorizedSkill.SkillClickListener
import com.caldetia.android.ui.applyService.activity.MultiActionClickListener
import com.caldetia.android.ui.applyService.activity.ApplyServiceClickListener
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.network.javaCompat.ApiRequestCompatHelper
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.CaldetiaLog
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.utils.isVisible
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.view.BaseActivity
import com.caldetia.android.ui.view.web.WebActivity
import com.caldetia.android.base.ResultCallback2
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import loading.LoadingController
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import tracking.ClickTracker

/**
 * 小二申请页 首页
 */
class PlayerApplicationActivity : BaseActivity() {
    /**
     * Assigned in onCreate before any view work; every method here reaches views through it, so
     * calling them before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var mViewBinding: ActivityPlayerApplicationBinding

    /**
     * Re-read on every onResume; a null value makes the screen finish at once.
     */
    var mCurrentUser: CurrentUser? = null   //当前用户

    /**
     * Set from the profile fetch in onResume, true only when the album list exists and is
     * non-empty.
     */
    var mHasUploadAvatar = false            //是否上传过形象照

    /**
     * Refreshed only while mIdentityEnable is true; otherwise it keeps its previous value, false
     * at first.
     */
    var mHasUploadIDCard = false            //是否上传过身份证照

    /**
     * Copied from the first apply-status fetch, defaulting to false when the status or its flag is
     * null.
     */
    var mIdentityEnable = false             //审核功能开关

    /**
     * Fetched at most once per instance, because onResume skips the request while this is
     * non-null; the event handlers edit its errorStatus list in place and do nothing while it is
     * null.
     */
    var mApplyStatus: ApplyStatus? = null   //申请的状态

    var mIdentityRequired = false           //是否一定得审核

    val logger = CaldetiaLog("PlayerApplicationActivity")

    /**
     * 初始化状态栏
     */
    override fun initImmersionBar() {
        // Gives both bars the same light color with dark icons, and fitsSystemWindows keeps
        // content clear of the status bar.
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_F1F1F3)
            .navigationBarColor(R.color.color_F1F1F3) // 导航栏颜色，
            .navigationBarDarkIcon(true) //导航栏深色
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()
    }


    /**
     * 显示邀请人信息
     */
    fun showInvitationInfo(
        invitationInfo: InvitationInfo?,
        showInvitationModule: Boolean
    ) {
        // Three outcomes: no nick with the module on shows a tappable add-inviter row, no nick
        // with the module off hides the row, and a nick shows a non-clickable invited-by row.
        mViewBinding.apply {
            // Longest nick shown whole; a 15-character nick shows its first 12 characters plus
            // "...", while one of exactly 12 stays unchanged.
            val textSize = 12
            if (invitationInfo?.userInfo?.nick.isNullOrEmpty()) {
                if (showInvitationModule) {
                    layoutInvite.visibility = View.VISIBLE
                    tvInviteTitle.setText(R.string.add_inviter)
                    tvInviteNick.visibility = View.GONE
                    ivInviteArrow.visibility = View.VISIBLE
                    // Gives the row a listener built with this activity and the code 8, so the
                    // user can add an inviter while none is set.
                    layoutInvite.setOnClickListener(
                        DispatchClickListener2(
                            this@PlayerApplicationActivity,
                            8
                        )
                    )
                } else {
                    layoutInvite.visibility = View.GONE
                }
            } else {
                layoutInvite.visibility = View.VISIBLE
                tvInviteTitle.setText(R.string.invite_by)
                var nick = invitationInfo?.userInfo?.nick
                // The outer check has already ruled out a null or empty nick, so these non-null
                // assertions hold in this branch.
                if (invitationInfo!!.userInfo!!.nick!!.length > textSize) {
                    nick = invitationInfo.userInfo!!.nick!!.substring(0, textSize) + "..."
                }
                tvInviteNick.text = nick
                tvInviteNick.visibility = View.VISIBLE

                ivInviteArrow.visibility = View.GONE
                // Clearing the listener makes the row inert once an inviter is shown.
                layoutInvite.setOnClickListener(null)
            }
            //【可选】文本的显示/隐藏
            updateOptionalTextVisibility()
        }
    }

    /**
     * 根据条件修改【可选】文本的显示/隐藏
     */
    fun updateOptionalTextVisibility() {
        mViewBinding.apply {
            // The optional label shows when the invite row is visible.
            var constraint =
                (layoutInvite.visibility == View.VISIBLE)
            if (!constraint) {
                // Otherwise, the label shows only if the verification row is visible and
                // constrained directly below the label in the layout; in every other case it is
                // gone.
                constraint = llVerificationView.visibility == View.VISIBLE &&
                        (llVerificationView.layoutParams as ConstraintLayout.LayoutParams).topToBottom == tvOptional.id
            }
            tvOptional.visibility = if (constraint) View.VISIBLE else View.GONE

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = ActivityPlayerApplicationBinding.inflate(layoutInflater)
        val view: View = mViewBinding.root
        // The root view goes through setContentViewCustom from BaseActivity rather than plain
        // setContentView.
        setContentViewCustom(view)
        initImmersionBar()

        // Each clickable row gets its own listener object holding this activity and an integer
        // code.
        mViewBinding.llBindMobileView.setOnClickListener(
            DispatchClickListener(
                this@PlayerApplicationActivity,
                9
            )
        )

        mViewBinding.llSkillView.setOnClickListener(
            SkillClickListener(
                this@PlayerApplicationActivity,
                10
            )
        )

        mViewBinding.llVerificationView.setOnClickListener(
            ChatActionClickListener5(
                this@PlayerApplicationActivity,
                9
            )
        )

        mViewBinding.ivBack.setOnClickListener(
            MultiActionClickListener(
                this@PlayerApplicationActivity,
                13
            )
        )

        mViewBinding.tvApply.setOnClickListener(
            ApplyServiceClickListener(
                this@PlayerApplicationActivity,
                6
            )
        )

        // The check avoids registering twice, which EventBus rejects by throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // Hides the invite row right away (null info, module off), so it stays hidden unless the
        // request below succeeds.
        showInvitationInfo(null, false)
        // Only a response with status 0 updates the view, and only on the main dispatcher; any
        // thrown error is swallowed and the row stays hidden.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val getInvitationInfoResp =
                    ApiClient.apiServiceV2.getInvitationInfo().await()
                if (getInvitationInfoResp.status == 0) {
                    withContext(Dispatchers.Main) {
                        val invitationInfo: InvitationInfo? =
                            getInvitationInfoResp.data?.invitationInfo
                        val showInvitationModule =
                            getInvitationInfoResp.data?.showInvitationModule == 1
                        showInvitationInfo(
                            invitationInfo,
                            showInvitationModule
                        )
                    }

                }
            } catch (ignored: Throwable) {
            }
        }

    }


    override fun onDestroy() {
        // Unregisters before super.onDestroy so no event reaches a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }


    override fun onResume() {
        super.onResume()
        // Re-read on each resume so that a mobile number bound on another screen shows here on
        // return.
        mCurrentUser = CurrentUserHelper.getCurrentUser()
        if (mCurrentUser == null) {
            finish()
            return
        }
        // A null or empty mobile shows the row still to finish; otherwise the completed label
        // replaces it.
        if (TextUtils.isEmpty(mCurrentUser?.mobile)) {
            mViewBinding.tvBindMobileCompletedView.setVisible(false)
            mViewBinding.llBindMobileToFinishView.setVisible(true)
        } else {
            mViewBinding.tvBindMobileCompletedView.setVisible(true)
            mViewBinding.llBindMobileToFinishView.setVisible(false)
        }

        lifecycleScope.launch(Dispatchers.IO) {
            try {

                // The status request runs only while no status is held; a null response leaves it
                // null, so the next resume tries again.
                if (mApplyStatus == null) {
                    val getApplyStatusResponse: HttpResponse<ApplyStatus>? =
                        ApiClient.apiServiceV2.getApplyStatus().await()
                    if (getApplyStatusResponse != null) {
                        mApplyStatus = getApplyStatusResponse.data
                        mIdentityEnable = mApplyStatus?.identityEnable ?: false
                        mIdentityRequired = mApplyStatus?.identityRequired ?: false
                    }
                }

                val getUserProfileInfoResponse: UserProfileInfoResponse? =
                    ApiClient.apiService.getUserProfileInfo(false).await()
                if (getUserProfileInfoResponse != null) {
                    // The safe call plus `== true` makes a missing profile or album count as no
                    // avatar.
                    mHasUploadAvatar = (getUserProfileInfoResponse.userProfileInfo?.album?.isNotEmpty() == true)
                }

                //是否需要审核
                if (mIdentityEnable) {
                    //是否上传过身份证正反照
                    val existApplyIdentityResponse: HttpResponse<ExistApplyIdentity>? = ApiClient.apiServiceV2.existApplyIdentity().await()
                    // A null response or null data counts as no ID card uploaded.
                    mHasUploadIDCard = existApplyIdentityResponse?.data?.has ?: false
                }

                logger.d("onResume() mIdentityEnable : "+ mIdentityEnable + "  mHasUploadAvatar : "+ mHasUploadAvatar +" mHasUploadIDCard : " + mHasUploadIDCard +" mApplyStatus : " + mApplyStatus)
                // Runs only after all fields are set; any error thrown above skips it, and the
                // views keep their previous state.
                runOnUiThread(ApplyStatusResultTask(this@PlayerApplicationActivity))
            } catch (ignored: Throwable) {
            }

        }
    }


    //region event handler methods

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateBasicInfoEvent(event: UpdateBasicInfoEvent) {
        logger.d("onUpdateBasicInfoEvent()")
        // Events are ignored until a status is loaded or while it is "start"; a null status string
        // becomes "" and so passes the check.
        if (mApplyStatus != null && (mApplyStatus?.status ?: "") != "start") {
            refreshErrorStatus(null, "user_info_base_error")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateAvatarSuccessEvent(event: UpdateAvatarSuccessEvent) {
        logger.d("onUpdateAvatarSuccessEvent()")
        if (mApplyStatus != null && (mApplyStatus?.status ?: "") != "start") {
            refreshErrorStatus(null, "user_info_photo_error")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddSkillSucceedEvent(event: AddSkillSucceedEvent) {
        logger.d("onAddSkillSucceedEvent()")
        if (mApplyStatus != null && (mApplyStatus?.status ?: "") != "start") {
            // Only the skill event passes an id, and it goes on to submitApply.
            refreshErrorStatus(event.skillId, "skill_error")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateIDCardEvent(event: UpdateIDCardEvent) {
        logger.d("onUpdateIDCardEvent()")
        if (mApplyStatus != null && (mApplyStatus?.status ?: "") != "start") {
            refreshErrorStatus(null, "identity_error")
        }
    }

    //endregion event handler methods


    //region public methods

    fun refreshErrorStatus(skillId: Int?, errorString: String) {
        logger.d("onRefreshErrorStatus() errorString : " + errorString + " skillId : " + skillId)
        // Does nothing when the list is null or empty, and submits only when removing this key
        // empties it. For example, ["skill_error"] with a skill event of id 5 leads to
        // submitApply(5), while ["skill_error","identity_error"] keeps one entry and submits
        // nothing.
        mApplyStatus?.errorStatus?.takeIf { it.isNotEmpty() }?.let { errorStatus ->
            if ( errorStatus.contains(errorString)) {
                errorStatus.remove(errorString)
            }
            if (errorStatus.isEmpty()) {
                lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        ApiClient.apiServiceV2.submitApply(skillId).await()
                    } catch (ignored: Throwable) {
                        // Only a thrown error puts the key back, on the main thread, so a later
                        // matching event can empty the list and submit again; a returned response
                        // of any status leaves the list empty.
                        withContext(Dispatchers.Main) {
                            if (!errorStatus.contains(errorString)) {
                                errorStatus.add(errorString)
                            }
                        }
                    }
                }
            }
        }
    }

    //endregion public methods

    companion object {
        /**
         * 发起申请
         */
        @JvmStatic
        fun onApplyClick(activity: PlayerApplicationActivity, v: View) {
            // The click is tracked even when the button turns out to be inactive.
            ClickTracker.trackViewClick(v)
            // Any alpha other than fully opaque makes the click do nothing further.
            if (activity.mViewBinding.tvApply.getAlpha() != 1.0f) {
                return
            }
            // The progress is hidden on every path below except when the activity is already
            // finishing.
            activity.showProgress()
            activity.lifecycleScope.launch(Dispatchers.IO) {
                try {
                    val resp: HttpResponse<ApplySkills> =
                        ApiClient.apiServiceV2.fetchSkillAvailable().await()
                    withContext(Dispatchers.Main) {
                        // Skips all UI work once the activity is finishing.
                        if (activity.isFinishing) {
                            return@withContext
                        }
                        activity.hideProgress()
                        if (resp.status == 0 && resp.data != null) {
                            androidx.media3.common.g_2.report("APPLY_PLAYMETE_SKILLAPPLY_CLICK")
                            val skillNum = resp.data?.ownedSkillCount ?: 0
                            // With no owned skills, opens the skill-apply protocol page from the
                            // global configs, or nothing if configs are null; with one or more,
                            // opens ChooseServiceActivity.
                            if (skillNum == 0) {
                                GlobalConfigsHelper.getInstance().fetchGlobalConfigs { configs: GlobalConfigs? ->
                                    if (configs != null) {
                                        WebActivity.startWithTitleDefaults(
                                            activity,
                                            configs.skill_apply_protocol
                                        )
                                    }
                                }
                            } else {
                                ChooseServiceActivity.Starter.start(activity)
                            }
                        } else {
                            // A non-zero status or missing data is handed to AppToast together
                            // with the server message.
                            AppToast.showIfCodeOutOfRange(resp.status, resp.msg)
                        }
                    }
                } catch (ignored: Exception) {
                    // Both catch branches do the same thing: they only hide the progress and show
                    // no message.
                    withContext(Dispatchers.Main) {
                        activity.hideProgress()
                    }
                } catch (e: Throwable) {
                    withContext(Dispatchers.Main) {
                        activity.hideProgress()
                    }
                }
            }
        }

        /**
         * 萌新邀请
         */
        @JvmStatic
        fun onInviteCodeClick(activity: PlayerApplicationActivity, v: View) {
            ClickTracker.trackViewClick(v)
            val fm: FragmentManager = activity.supportFragmentManager
            androidx.media3.common.g_2.report("APPLY_PLAYMETE_CODE_CLICK")
            val dialog = InviteCodeDialog()
            // When the dialog applies an invitation, the row is redrawn with the module forced on,
            // so it stays visible.
            dialog.onInvitationApplied = { invitationInfo ->
                activity.showInvitationInfo(invitationInfo, true)
            }
            dialog.tryShow(fm)
        }

        /**
         * 身份认证
         */
        @JvmStatic
        fun onIdentityVerificationClick(activity: PlayerApplicationActivity, v: View) {
            ClickTracker.trackViewClick(v)

            // Once the completed label is visible, the verification screen is not opened again.
            if (activity.mViewBinding.tvVerificationCompletedView.isVisible()) {
                return
            }

            // Opens verification with the string "apply" as its second argument.
            IdentityVerificationActivity.start(activity, "apply")
        }
    }

    object PlayerApplyLauncher {
        /**
         * Shows loading, then sends the status request through ApiRequestCompatHelper; the
         * callback, given the PlayerApplyState singleton, hides loading on both result and error
         * before choosing where to go.
         */
        fun launchByStatus(context: Context, loadingListener: LoadingController) {
            loadingListener.showDialogLoading()
            ApiRequestCompatHelper.instance.sendHttpRequest(
                PlayerApplyStatusFetcher(),
                PlayerApplyStatusCallback(PlayerApplyState.getInstance(), object : ResultCallback2<Any?> {
                    override fun onResult(data: Any?) {
                        loadingListener.hideDialogLoading()
                        // The cast accepts null, and every check below uses safe calls.
                        val applyPlayerStatus = data as ApplyPlayerStatus?
                        if (applyPlayerStatus?.newPlayerApplyAbtestV2 == false) {
                            context.startActivity(Intent(context, PlayerApplicationActivity::class.java))
                        } else {
                            if (applyPlayerStatus?.profileFinished == true) {
                                //进入选择技能页面
                                ChooseServiceActivity.Starter.start(context)
                            } else {
                                if (applyPlayerStatus?.isStatusError == true) {
                                    // Avatar completion and avatarId are read from the
                                    // PlayerApplyState singleton, not from the returned status.
                                    if (PlayerApplyState.getInstance().playerStatus?.isFinishAvatar == true) {
                                        ApplyPlayerActivity.start(context, false)
                                    } else {
                                        //进入指导上传形象照页面
                                        AvatarAuthenticationActivity.start(context, PlayerApplyState.getInstance().playerStatus?.avatarId ?: "", true, applyPlayerStatus.rejectReason)
                                    }
                                } else {
                                    //进入指导申请页面
                                    WebActivity.startWithTitleDefaults(context, applyPlayerStatus?.applyNoticeUrl)
                                }
                            }
                        }
                    }

                    override fun onError(throwable: Throwable) {
                        // An error only closes the loading dialog and opens no screen.
                        loadingListener.hideDialogLoading()
                    }
                })
            )
        }
    }
}
