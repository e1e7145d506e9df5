/*
 * Runs a form for applying as a player. The form is filled from ApplyPlayerViewModel's
 * playerApplyInfo, which is requested again on every onResume. The observer redraws the mobile and
 * invitation rows on every delivery, but writes the nick, birthday, intro and gender only on the
 * first one, along with the lock styling that the profile limits call for. Gender choice and the
 * observer call updateSubmitButton, which sets C's alpha to 1.0f or 0.5f, and onSubmitClick treats
 * that alpha as the enable flag. On submit, only the fields that differ from the cached
 * CurrentUser are sent through saveApplyProfile on the IO dispatcher; with no difference the
 * request is skipped and ChooseServiceActivity opens directly.
 */
package com.caldetia.android.ui.userCenter.apply

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.caldetia.android.R
import com.caldetia.android.data.model.CurrentUser
import com.caldetia.android.data.model.InvitationInfo
import com.caldetia.android.data.model.PlayerApplyInfo
import com.caldetia.android.data.model.UpdateProfileBody
import com.caldetia.android.data.remote.LimitBean
import com.caldetia.android.databinding.ActivityApplyPlayerBinding
import com.caldetia.android.event.UpdateBasicInfoEvent
import com.caldetia.android.event.UpdateUserInfoEvent
import com.caldetia.android.ui.applyService.activity.ChooseServiceActivity
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.TimeUtil
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.isVisible
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.BaseActivity
import com.caldetia.android.utils.StatisticUtils
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.ErrorLogger
import app.wallet.datepicker.DatePickerConfig
import tracking.ClickTracker

class ApplyPlayerActivity : BaseActivity() {

    /**
     * start stores the Boolean "data" extra, which onCreate reads into launchedWithData.
     */
    companion object Launcher {
        fun start(context: Context, withData: Boolean? = false) {
            val intent = Intent(context, ApplyPlayerActivity::class.java)
            // A null withData becomes false, so the extra is always a Boolean that getBooleanExtra
            // can read back.
            intent.putExtra("data", withData ?: false)
            context.startActivity(intent)
        }

        /** The submit button's click, for listeners that hold the activity. */
        fun onSubmitClick(activity: ApplyPlayerActivity, view: View) = activity.onSubmitClick(view)
    }

    /**
     * Assigned in onCreate; initImmersionBar, the gender methods and updateSubmitButton all read
     * it, so none of them may run before that assignment.
     */
    lateinit var mViewBinding: ActivityApplyPlayerBinding
    private lateinit var mViewModel: ApplyPlayerViewModel

    var progressDialog: DatePickerConfig? = null

    /**
     * Snapshot taken once in onCreate; onSubmitClick diffs the form against it to choose which
     * fields go into UpdateProfileBody.
     */
    var currentUser: CurrentUser? = null
    /**
     * Set to true once the soft keyboard reports a positive height; nothing in this class sets it
     * back to false.
     */
    var isLoaded = false
    /**
     * Replaced on every apply-info delivery, even though their tips and lock styling are applied
     * only on the first delivery.
     */
    private var nickLimit: LimitBean? = null
    var genderLimit: LimitBean? = null

    /**
     * When true, the reject-reason dialog is never shown.
     */
    private var launchedWithData = false

    /**
     * Stays "" until a gender method runs, then holds "1" (male methods) or "2" (female methods);
     * while it is empty, submit is blocked and the button stays dimmed.
     */
    private var gender = ""

    // The profile fields are only filled from the first apply info that arrives
    private var isFirstLoad = true

    /**
     * Sets o's height to the status bar height, then makes the bar transparent with dark font;
     * called only after the currentUser check in onCreate.
     */
    override fun initImmersionBar() {
        mViewBinding.o.layoutParams.height =
            ImmersionBar.getStatusBarHeight(this)
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .autoDarkModeEnable(true)
            .init()
    }

    /**
     * Also called by the InviteCodeDialog callback with showInvitation true. A false flag hides f
     * and leaves e, v and w as they were.
     */
    private fun showInvitation(invitationBean: InvitationInfo?, showInvitation: Boolean) {

        // A null anywhere along invitationBean.userInfo.nick collapses to "", which takes the
        // not-added branch and shows e.
        val invitationCode = invitationBean?.userInfo?.nick ?: ""
        if (showInvitation) {
            if (TextUtils.isEmpty(invitationCode)) {
                mViewBinding.e.setVisible(true)
                mViewBinding.v.setText(R.string.not_add)
                mViewBinding.v.setTextColor(ResourceUtil.getColor(R.color.f_FF7B30))
                mViewBinding.w.text = getLitaString(R.string.invitation_switch_tip1)
            } else {
                mViewBinding.e.setVisible(false)
                mViewBinding.v.text = invitationCode
                mViewBinding.v.setTextColor(ResourceUtil.getColor(R.color.f_222222))
                mViewBinding.w.text = getLitaString(R.string.invitation_switch_tip2)
            }
            mViewBinding.f.setVisible(true)
        } else {
            mViewBinding.f.setVisible(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val viewBinding = ActivityApplyPlayerBinding.inflate(layoutInflater)
        mViewBinding = viewBinding

        setContentViewCustom(viewBinding.root)
        // Read before anything else uses it; only the reject-dialog check below depends on it.
        launchedWithData = intent.getBooleanExtra("data", false)

        mViewModel = ViewModelProvider(this).get(ApplyPlayerViewModel::class.java)

        currentUser = CurrentUserHelper.getCurrentUser()

        // Returning here skips registering every listener and the observer, so a missing user
        // never reaches the diffing in onSubmitClick.
        if (currentUser == null) {
            finish()
            return
        }

        initImmersionBar()

        // f's click opens InviteCodeDialog only while e is visible, as onInviteCodeClick checks.
        viewBinding.f.setOnClickListener {
            onInviteCodeClick(it)
        }
        viewBinding.g.setOnClickListener {
            onSubmitClick(it)
        }

        // LiveData delivers only while the activity is at least started, so every delivery comes
        // after the click listeners below are registered, and the null listeners set here replace
        // them.
        mViewModel.playerApplyInfo.observe(this, Observer<PlayerApplyInfo?> { info ->
            with(viewBinding) {
                try {
                    val invitation = info?.invitation
                    // A missing invitation or flag hides the invitation block.
                    val showInvitation = invitation?.isShowInvitation() ?: false
                    val profileLimit = info?.profileLimit
                    nickLimit = profileLimit?.nickLimit
                    genderLimit = profileLimit?.genderLimit

                    showInvitation(invitation?.invitationInfo, showInvitation)

                    val profile = info?.profile

                    val avatarId = profile?.avatarId

                    val mobile = info?.user?.mobile
                    // An empty mobile makes d visible, and a visible d keeps updateSubmitButton at
                    // 0.5f, so a bound mobile is needed before submitting.
                    if (TextUtils.isEmpty(mobile)) {
                        p.text = getLitaString(R.string.tobind)
                        p.setTextColor(ResourceUtil.getColor(R.color.f_FF7B30))
                        d.setVisible(true)
                    } else {
                        p.text = mobile
                        p.setTextColor(ResourceUtil.getColor(R.color.f_222222))
                        d.setVisible(false)
                    }
                    // Refreshes from onResume skip this block, so they do not overwrite text the
                    // user has already typed.
                    if (isFirstLoad) {
                        val nick = profile?.nick ?: ""
                        z.setText(nick)

                        val birthday = profile?.birthday
                        if (TextUtils.isEmpty(birthday)) {
                            r.text = getLitaString(R.string.empty_value)
                            r.setTextColor(ResourceUtil.getColor(R.color.f_FF7B30))
                        } else {
                            // A blank birthday shows the orange placeholder; a non-positive or
                            // non-numeric stamp leaves r untouched.
                            val birthdayValue = birthday?.toLongOrNull() ?: -1
                            if (birthdayValue > 0L) {
                                r.text = TimeUtil.stampToDateDay2(birthdayValue)
                                r.setTextColor(ResourceUtil.getColor(R.color.f_222222))
                            }
                        }


                        val intro = profile?.intro ?: ""
                        b.setText(intro)
                        A.text = nickLimit?.tip
                        u.text = genderLimit?.tip
                        // Only an explicit modify == false locks the nick; a null limit or a null
                        // modify takes the editable branch.
                        if (nickLimit?.modify == false) {
                            i.setOnClickListener(null)
                            z.isFocusable = false
                            z.isFocusableInTouchMode = false
                            A.setTextColor(ResourceUtil.getColor(R.color.f_AAC8CD))
                            i.setBackgroundResource(R.drawable.shape_two_rect_aac8cd)
                            z.setTextColor(ResourceUtil.getColor(R.color.f_666666))
                        } else {
                            A.setTextColor(ResourceUtil.getColor(R.color.color_99987e))
                            i.setBackgroundResource(R.drawable.shape_two_rect_f_ffffff)
                            z.setTextColor(ResourceUtil.getColor(R.color.f_222222))
                        }
                        // When locked, l and k lose their click listeners but the deselect methods
                        // still set gender, so the fixed value is submitted. If neither isMale nor
                        // isFemale holds, gender stays "".
                        if (genderLimit?.modify == false) {
                            l.setOnClickListener(null)
                            k.setOnClickListener(null)
                            u.setTextColor(ResourceUtil.getColor(R.color.f_AAC8CD))
                            if (genderLimit?.isMale == true) {
                                deselectMale()
                            } else if (genderLimit?.isFemale() == true) {
                                deselectFemale()
                            }
                        } else {
                            u.setTextColor(ResourceUtil.getColor(R.color.color_99987e))
                            if (genderLimit?.isMale == true) {
                                selectMale()
                            } else if (genderLimit?.isFemale() == true) {
                                selectFemale()
                            }
                        }
                        val rejectReason = info?.rejectReason ?: ""


                        // All three conditions must hold. The dialog's listener finishes this
                        // activity, so dismissing it through that listener leaves the form.
                        if (!TextUtils.isEmpty(rejectReason) && info?.isPlayerApplyInfoError() == true && !launchedWithData) {
                            ApplyPlayerFailedDesDialog.newInstance(
                                rejectReason,
                            ).apply {
                                listener = ApplyPlayerFailedDesDialog.ApplyPlayerFailedListener { this@ApplyPlayerActivity.finish() }
                            }.tryShow(supportFragmentManager)
                        }
                    }
                    // If any step above throws, this line is skipped and the next delivery fills
                    // the profile fields again.
                    isFirstLoad = false
                    // Runs after the fields change because the fields' contents and d's visibility
                    // decide the button's alpha.
                    updateSubmitButton()
                } catch (ex: Exception) {
                    // Errors while binding the apply info are ignored
                }
            }
        })

        viewBinding.l.setOnClickListener {
            selectMale()
        }

        viewBinding.k.setOnClickListener {
            selectFemale()
        }


        with(viewBinding) {
            z.addTextChangedListener(ApplyPlayerLimit15Watcher(this@ApplyPlayerActivity))
            b.addTextChangedListener(ApplyPlayerLimit200Watcher(this@ApplyPlayerActivity))

            // j, m and h all open the same ApplyPlayerSchemeActivity.
            j.setOnClickListener {
                ApplyPlayerSchemeActivity.open()
            }

            m.setOnClickListener {
                ApplyPlayerSchemeActivity.open()
            }

            h.setOnClickListener {
                ApplyPlayerSchemeActivity.open()
            }

            c.setOnClickListener {
                ApplyPlayerQuickEntryActivity.open()
            }

            KeyboardUtils.registerSoftInputChangedListener(this@ApplyPlayerActivity) { height ->
                if (height > 0) {
                    isLoaded = true
                }
            }
        }

        // g and C both route to onSubmitClick, so both paths share the alpha and emptiness checks.
        viewBinding.b.onFocusChangeListener = ApplyPlayerFocusListener(this)

        viewBinding.C.setOnClickListener {
            onSubmitClick(it)
        }
    }


    /**
     * Styles l and x as chosen and k and s as unchosen, sets "1", then recomputes the button.
     */
    private fun selectMale() {
        with(mViewBinding) {
            l.setBackgroundResource(R.drawable.bg_rect_e5f9ff_stock_02afe5_4dp)
            x.setTextColor(ResourceUtil.getColor(R.color.f_1596fa))
            k.setBackgroundResource(R.drawable.shape_two_rect_f_ffffff)
            s.setTextColor(ResourceUtil.getColor(R.color.f_FF7B30))
            gender = "1"
            updateSubmitButton()
        }
    }

    /**
     * Differs from selectMale only in k's background (shape_two_rect_aac8cd) and s's colour
     * (f_666666), which give the other option its locked look.
     */
    private fun deselectMale() {
        with(mViewBinding) {
            l.setBackgroundResource(R.drawable.bg_rect_e5f9ff_stock_02afe5_4dp)
            x.setTextColor(ResourceUtil.getColor(R.color.f_1596fa))
            k.setBackgroundResource(R.drawable.shape_two_rect_aac8cd)
            s.setTextColor(ResourceUtil.getColor(R.color.f_666666))
            gender = "1"
            updateSubmitButton()
        }
    }

    fun selectFemale() {
        with(mViewBinding) {
            l.setBackgroundResource(R.drawable.shape_two_rect_f_ffffff)
            x.setTextColor(ResourceUtil.getColor(R.color.f_FF7B30))
            k.setBackgroundResource(R.drawable.bg_rect_fff7f0_stock_ff7b30_4dp)
            s.setTextColor(ResourceUtil.getColor(R.color.f_1596fa))
            gender = "2"
            updateSubmitButton()
        }
    }

    /**
     * The locked counterpart of selectFemale, with l and x taking the locked resources instead.
     */
    private fun deselectFemale() {
        with(mViewBinding) {
            l.setBackgroundResource(R.drawable.shape_two_rect_aac8cd)
            x.setTextColor(ResourceUtil.getColor(R.color.f_666666))
            k.setBackgroundResource(R.drawable.bg_rect_fff7f0_stock_ff7b30_4dp)
            s.setTextColor(ResourceUtil.getColor(R.color.f_1596fa))
            gender = "2"
            updateSubmitButton()
        }
    }

    fun onSubmitClick(view: View) {
        ClickTracker.trackClick(view)
        with(mViewBinding) {
            // The alpha set by updateSubmitButton is the only enable state; any value other than
            // exactly 1.0f, such as 0.5f, ignores the click.
            if (C.alpha != 1.0f) {
                return
            }
            val nickname = z.text.toString()
            val birthday = r.text.toString()
            val intro = b.text.toString()

            val gender = gender

            // Repeats the emptiness checks of updateSubmitButton; d's visibility is not checked
            // again here.
            if (TextUtils.isEmpty(gender) || TextUtils.isEmpty(nickname) || TextUtils.isEmpty(
                    birthday
                ) || TextUtils.isEmpty(intro)
            ) {
                return
            }

            // Only changed fields are set. For example, if only the intro differs from
            // currentUser.intro, the body carries just intro and isModify becomes true.
            val updateProfileBody = UpdateProfileBody()

            var isModify = false

            if (nickname != currentUser?.nick) {
                isModify = true
                updateProfileBody.nick = nickname
            }

            if (birthday != currentUser?.birthday) {
                isModify = true
                updateProfileBody.birthday = birthday
            }

            if (intro != currentUser?.intro) {
                isModify = true
                updateProfileBody.intro = intro
            }
            // The local copy and the field hold the same value; both compare against
            // currentUser.gender.
            if (gender != currentUser?.gender) {
                isModify = true
                updateProfileBody.gender = this@ApplyPlayerActivity.gender
            }

            if (isModify) {
                // The request runs on the IO dispatcher. Only status 0 posts both update events,
                // opens ChooseServiceActivity and finishes; any other status leaves this activity
                // open.
                lifecycleScope.launch(context = Dispatchers.IO) {
                    try {
                        with(ApiClient.getApiServiceV2().saveApplyProfile(updateProfileBody)) {
                            await()
                        }.let {
                            if (it.status == 0) {
                                StatisticUtils("APPLY_PLAYMETE_SKILLAPPLY_CLICK").trackAll()
                                EventBus.getDefault().post(UpdateUserInfoEvent())
                                EventBus.getDefault().post(UpdateBasicInfoEvent())

                                ChooseServiceActivity.Starter.start(this@ApplyPlayerActivity)

                                finish()
                            }
                        }
                    } catch (ex: Throwable) {
                        // Any Throwable from the request or the success steps is logged and
                        // swallowed, leaving the form as it was.
                        ErrorLogger.log("fetch profile limit failed: ${ex.message}")
                    }
                }
            } else {
                // With no changed field, no request is made and the flow moves on straight away.
                ChooseServiceActivity.Starter.start(this@ApplyPlayerActivity)
                finish()
            }
        }
    }

    /**
     * Enabled needs a non-empty gender, non-empty z, r and b text, and a hidden d. For example,
     * gender "2" with every text filled but d visible gives 0.5f.
     */
    fun updateSubmitButton() {
        with(mViewBinding) {
            val nickname = z.text.toString()
            val birthday = r.text.toString()
            val intro = b.text.toString()
            val isSelected = d.isVisible()
            if (!TextUtils.isEmpty(gender) && !TextUtils.isEmpty(nickname) && !TextUtils.isEmpty(
                    birthday
                ) && !TextUtils.isEmpty(intro) && !isSelected
            ) {
                C.alpha = 1.0f
            } else {
                C.alpha = 0.5f
            }
        }
    }

    private fun onInviteCodeClick(view: View) {
        ClickTracker.trackClick(view)
        // The dialog opens only while e is visible, which showInvitation sets when no inviter nick
        // is known; its result is drawn through showInvitation(it, true).
        val isInvitationVisible = mViewBinding.e.isVisible()
        if (isInvitationVisible) {
            InviteCodeDialog().apply {
                onInvitationApplied = {
                    showInvitation(it, true)
                }
            }.tryShow(supportFragmentManager)
        }
    }

    override fun onResume() {
        super.onResume()
        // Every return to the activity requests fresh apply info; the observer then redraws mobile
        // and invitation, but not profile fields after the first load.
        mViewModel.getPlayerApplyInfo()
    }
}
