/*
 * Lets the user pick a gender during onboarding and saves it to the server. Tapping either choice
 * opens one shared confirmation dialog with the chosen code (1 male, 2 female). Confirming in that
 * dialog runs ChooseGenderCallback, which sends the gender, updates the locally cached user,
 * broadcasts a profile change and closes this screen. When the launching intent asks for it, the
 * callback first opens the interest screen and passes the login flags on. Each resume also sends a
 * guided request tagged "gender" to the server and logs that the screen was shown.
 */
package com.caldetia.android.ui.preference

import android.content.Intent
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.caldetia.android.data.body.UpdateGenderBody
import com.caldetia.android.data.model.GuidedBody
import com.caldetia.android.databinding.ActivityChooseGenderBinding
import com.caldetia.android.event.UserProfileChangedEvent
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.view.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.await

class ChooseGenderActivity : BaseActivity() {
    /**
     * Copied from the launching intent in onCreate. After a successful update, the callback reads
     * these flags to decide whether to open the interest screen and what to pass to it.
     */
    var showSkillGuide: Boolean = false
    var fromLogin: Boolean = false
    var showLotteryGuide: Boolean = false

    lateinit var mBindView: ActivityChooseGenderBinding
    /**
     * Created on the first tap and reused after that, so both choices share one dialog instance
     * whose selectType and listener are overwritten on each tap.
     */
    private var genderDialog: ChooseGenderDialog? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBindView = ActivityChooseGenderBinding.inflate(layoutInflater)
        setContentViewCustom(mBindView.root)

        // Missing extras default to false, so the interest screen is skipped unless the caller
        // sets this extra.
        showSkillGuide = intent.getBooleanExtra("showSkillGuided", false)
        fromLogin = intent.getBooleanExtra("fromLogin", false)
        showLotteryGuide = intent.getBooleanExtra("showLotteryGuide", false)

        // Sizes the divider to the status bar height so the content starts below the transparent
        // status bar set up next.
        mBindView.divider.layoutParams.height = ImmersionBar.getStatusBarHeight(this)
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .autoDarkModeEnable(true)
            .init()

        mBindView.titleText.setOnClickListener {

        }

        // The codes 1 and 2 are sent to the server as the gender and are used by the dialog to
        // pick its icon and log label.
        mBindView.maleContainer.setOnClickListener {
            showChooseGenderDialog(1)
        }

        mBindView.femaleContainer.setOnClickListener {
            showChooseGenderDialog(2)
        }
    }

    // Back navigation is disabled on this screen.
    override fun onBackPressed() {

    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so coming back to this screen reports it again; the response is
        // never read.
        lifecycleScope.launch(Dispatchers.Main) {
            try {  //忽略所有异常
                val response =
                    ApiClient.apiServiceV2.guided(
                        GuidedBody(
                            "gender"
                        )
                    ).await()
            } catch (e: Throwable) {
            }
        }

        // isNewUser picks the "new" or "old" label for the show log.
        LoggerUtils.logInfoGenderShow(if (CurrentUserHelper.isNewUser) "new" else "old")
    }

    fun showChooseGenderDialog(genderType: Int) {
        if (genderDialog == null) {
            genderDialog = ChooseGenderDialog()
        }

        val dialog = genderDialog
        // The type is set before showing so the dialog's onResume draws the matching check icon.
        dialog?.selectType = genderType
        dialog?.tryShow(supportFragmentManager)
        // Replacing the listener on every call ties it to the gender just tapped. The dialog reads
        // it only when submit is pressed, so setting it after tryShow is soon enough.
        genderDialog?.selectListener = ChooseGenderCallback(this, genderType)
    }

    /**
     * Runs when the pulse on the male choice ends: the male choice opens the gender dialog.
     */
    class ManChoiceAnimationListener(private val activity: ChooseGenderActivity) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            activity.showChooseGenderDialog(1)
        }
    }

    /**
     * Runs when the pulse on the female choice ends: the female choice opens the gender dialog.
     */
    class WomanChoiceAnimationListener(private val activity: ChooseGenderActivity) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            activity.showChooseGenderDialog(2)
        }
    }

    /**
     * Holds the activity and the gender code captured at tap time; the dialog calls onSelect from
     * its submit button.
     */
    class ChooseGenderCallback(
        private val activity: ChooseGenderActivity,
        private val gender: Int) : ChooseGenderDialog.GenderSelectListener {

        override fun onSelect() {
            activity.lifecycleScope.launch(Dispatchers.Main) {
                try {
                    activity.showProgress()

                    val response =
                        ApiClient.apiService.updateUserGender(UpdateGenderBody(gender)).await()

                    activity.hideProgress()

                    // Only status 0 counts as success. Any other status just hides the progress
                    // indicator and leaves the user on this screen to choose again.
                    if (response.status == 0) {
                        // The cached gender is stored as a string, so code 2 becomes "2".
                        CurrentUserHelper.updateCurrentUserGender(gender.toString())
                        EventBus.getDefault().post(UserProfileChangedEvent())

                        if (activity.showSkillGuide) {
                            val intent = Intent(activity, ChooseInterestActivity::class.java)
                            intent.putExtra("fromLogin", activity.fromLogin)
                            intent.putExtra("showLotteryGuide", activity.showLotteryGuide)
                            activity.startActivity(intent)
                        }
                        // Reached on every success, whether or not the interest screen was started
                        // just before.
                        activity.finish()
                    }
                } catch (e: Exception) {
                    activity.hideProgress()
                } catch (e: Throwable) {
                    activity.hideProgress()
                }
            }
        }
    }
}
