/*
 * Runs the login flow inside one fragment container, returning the outcome to the caller through
 * setResult. onCreate restores or reads the login source and adds the home fragment once. The home
 * fragment's action opens the mobile-number fragment, and a sent number then opens the
 * captcha-code fragment through showFragment. Every finish path goes through loginFinish, which
 * may first show an optimize dialog or fetch register-purpose info. EventBus is registered in
 * onCreate and removed in onDestroy, so finish and bind-phone events posted elsewhere also reach
 * loginFinish on the main thread.
 */
package com.caldetia.android.ui.login

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.g_2
import com.caldetia.android.R
import com.caldetia.android.data.model.ForbidData
import com.caldetia.android.data.model.LoginUser
import com.caldetia.android.databinding.ActivityLoginBinding
import com.caldetia.android.event.FinishLoginActivityEvent
import com.caldetia.android.event.LoginBindPhoneSuccessEvent
import com.caldetia.android.ui.login.dialog.AccountForbidDialog
import com.caldetia.android.ui.login.dialog.LoginOptimizeDialog
import com.caldetia.android.ui.login.fragment.ActionCallback2
import com.caldetia.android.ui.login.fragment.CaptchaCodeFragment
import com.caldetia.android.ui.login.fragment.LoginMobileFragment
import com.caldetia.android.ui.login.fragment.LoginNewHomeFragment
import com.caldetia.android.ui.login.fragment.NumberSendListener
import com.caldetia.android.ui.login.model.MobileNumber
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.onboarding.OnboardingNewActivity
import com.gyf.immersionbar.ImmersionBar
import app.login.guide.LoginGuideManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoginActivity : Hilt_LoginActivity(), NumberSendListener, FragmentCallback {

    /**
     * Created lazily and reused, so repeated loginFinish calls show the same dialog instance.
     */
    private var optimizeDialog: LoginOptimizeDialog? = null
    /**
     * Read from saved state or the launch intent in onCreate and saved back in
     * onSaveInstanceState; loginFinish compares it with LOGIN_OPTIMIZE_3.
     */
    var source: LoginSource? = null

    override fun showFragment(fragment: Fragment) {
        // Skipped once finishing; the back stack entry lets Back return to the previous step.
        if (isFinishing) return
        supportFragmentManager
                .beginTransaction()
                .setCustomAnimations(
                        R.anim.scale_in_from_bigger,
                        R.anim.scale_out_to_smaller,
                        R.anim.scale_in_from_smaller,
                        R.anim.scale_out_to_bigger)
                .replace(R.id.container_fl, fragment)
                .addToBackStack(null)
                .commitAllowingStateLoss()

    }

    override fun onNumberSent(mobileNumber: MobileNumber, operator: String) {
        // Called by LoginMobileFragment through sendCodeCallback; the operator and 1 are passed
        // unchanged to CaptchaCodeFragment.create.
        val fragment = CaptchaCodeFragment.create(operator, 1, mobileNumber = mobileNumber)
        showFragment(fragment)
    }

    companion object {
        /**
         * Result extra keys read by the activity that started this one for a result.
         */
        const val PARAM_LOGIN_REQUEST = "PARAM_LOGIN_REQUEST"
        const val PARAM_LOGIN_USER = "PARAM_LOGIN_USER"
    }

    /**
     * Shows the dialog only when the intent's source is ACCOUNT_FORBID and ForbidData is present
     * under "data"; a null intent or missing data does nothing. Called from onCreate and
     * onNewIntent, so a forbid sent to an existing instance is shown too.
     */
    private fun showAccountForbidDialog(intent: Intent?) {
        val source = intent?.extras?.getSerializable("source") as LoginSource?
        if (source != LoginSource.ACCOUNT_FORBID) return
        val data = intent?.getParcelableExtra<ForbidData>("data") ?: return
        AccountForbidDialog()
                .apply {
                    forbidData = data
                }
                .tryShow(supportFragmentManager)
    }

    fun loginFinish(isSucceed: Boolean, isProfileFinished: Boolean, loginUser: LoginUser?) {
        // Shared ending that always sets RESULT_OK, even when isSucceed is false, so callers must
        // read PARAM_LOGIN_REQUEST for the real outcome.
        val resultFinish = {
            val i = Intent()
            i.putExtra(PARAM_LOGIN_REQUEST, isSucceed)
            i.putExtra(PARAM_LOGIN_USER, loginUser)
            setResult(RESULT_OK, i)
            finish()
        }
        // A finished profile for a new user shows the optimize dialog instead of finishing; the
        // result is delivered only when the dialog's listener fires.
        if (isProfileFinished && LoginGuideManager.isNewUser()) {
            if (optimizeDialog == null) {
                optimizeDialog = LoginOptimizeDialog()
            }
            optimizeDialog?.tryShow(supportFragmentManager)
            // Reassigned on every call, so the latest resultFinish closure is the one invoked.
            optimizeDialog?.finishListener = object : LoginOptimizeDialog.FinishListener {
                override fun finish() {
                    resultFinish()
                }
            }
            g_2.report("LOGIN_QUIT_POP_SHOW")
            return
        }
        // Only a successful new-user login after onboarding, with source LOGIN_OPTIMIZE_3, fetches
        // purpose info before finishing; every other case finishes at once.
        if (isSucceed && loginUser?.isNewUser == true && OnboardingNewActivity.sOnboardingShown && source == LoginSource.LOGIN_OPTIMIZE_3) {
            showDialogLoading()
            // The request runs on IO, and UI work switches back to Main.
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    val result = ApiClient.apiService.getRegisterPurposeInfo().await()
                    // A non-zero status skips navigation, but finally still finishes.
                    if (result.status == 0) {
                        withContext(Dispatchers.Main) {
                            val data = result.data
                            if (data != null) {
                                // Open the purpose page when the chosen goal has a matching guidance or skill list
                                val enrollGolaChoice = data.enrollGolaChoice?:0
                                // For example, choice 2 with a non-empty guidance list opens the
                                // page; choice 5 needs a non-empty skillList; 0, a null choice or
                                // 6 never opens it.
                                if (enrollGolaChoice > 0
                                        && ((enrollGolaChoice < 4 && !data.preferSkillGuidanceList.isNullOrEmpty())
                                                || (enrollGolaChoice <= 5 && !data.skillList.isNullOrEmpty())
                                        )) {
                                    val i = Intent(this@LoginActivity, RegisterPurposeActivity::class.java)
                                    i.putExtra("data", data)
                                    startActivity(i)
                                }
                            }
                            // Gives the withContext block a Unit result whichever branch ran.
                            Unit
                        }
                    }
                } catch (e: Exception) {
                    // Errors are only printed; finally still hides the loading and finishes, so
                    // the caller gets a result either way.
                    e.printStackTrace()
                } finally {
                   // Runs after success, a non-zero status or an exception; any purpose activity
                   // is started before this one finishes.
                   withContext(Dispatchers.Main) {
                       hideDialogLoading()
                       resultFinish()
                   }
                }
            }
        } else {
            resultFinish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registered before super.onCreate so fragments restored during recreation, including
        // LoginMobileFragment, get the callback again.
        supportFragmentManager.addFragmentOnAttachListener { _, fragment ->
            if (fragment is LoginMobileFragment) fragment.sendCodeCallback = this
        }
        super.onCreate(savedInstanceState)
        // Saved state takes precedence over the intent, so a recreated activity keeps its saved
        // source.
        savedInstanceState?.let { bundle ->
            source = bundle.getSerializable("source") as LoginSource?
        } ?: run {
            source = intent.extras?.getSerializable("source") as LoginSource?
        }
        val binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .init()

        val fm = supportFragmentManager
        // Looking up by tag first avoids adding a second home fragment when a restored one already
        // exists.
        val loginNewHomeFragment = fm.findFragmentByTag(LoginNewHomeFragment::class.java.name) as? LoginNewHomeFragment
                ?: LoginNewHomeFragment().also {
                    val fragmentTransaction = fm.beginTransaction()
                    fragmentTransaction.add(R.id.container_fl, it, LoginNewHomeFragment::class.java.name)
                    fragmentTransaction.commitAllowingStateLoss()
                }

        // Assigned on every onCreate, including to a restored instance; this transaction mirrors
        // showFragment but has no isFinishing check.
        loginNewHomeFragment.loginHelper = object : ActionCallback2 {
            override fun onAction() {
                val fragment = LoginMobileFragment()
                fragment.sendCodeCallback = this@LoginActivity
                supportFragmentManager
                    .beginTransaction()
                    .setCustomAnimations(
                        R.anim.scale_in_from_bigger,
                        R.anim.scale_out_to_smaller,
                        R.anim.scale_in_from_smaller,
                        R.anim.scale_out_to_bigger
                    )
                    .replace(R.id.container_fl, fragment)
                    .addToBackStack(null)
                    .commitAllowingStateLoss()
            }
        }
        showAccountForbidDialog(intent)
        // Guarded so the activity is never registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishLoginActivityEvent(finishLoginActivityEvent: FinishLoginActivityEvent) {
        // Finishes as a failure with no user.
        loginFinish(false, false, null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginBindPhoneSuccessEvent(loginBindPhoneSuccessEvent: LoginBindPhoneSuccessEvent) {
        // Passes false for the profile flag, so the optimize dialog branch is never taken here.
        loginFinish(loginBindPhoneSuccessEvent.isSucceed, false, loginBindPhoneSuccessEvent.loginUser)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        showAccountForbidDialog(intent)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Pairs with the bundle read in onCreate.
        outState.putSerializable("source", source)
    }

}
