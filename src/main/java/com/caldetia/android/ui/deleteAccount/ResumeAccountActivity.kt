/*
 * Shows a resume screen for a user whose account has a pending deletion, sends a reactivation
 * request and reports the outcome. The LoginUser comes from the Launcher intent extra or from
 * saved instance state, and its deletion time fills the description text. Tapping the action text
 * calls postDeleteAccount. Its LiveData result is observed twice: once to clear the pending flag,
 * and once by ResumeAccountResultHandler, which hides the progress and finishes on success. Back
 * navigation, by toolbar or by key, goes through returnToLogin.
 */
package com.caldetia.android.ui.deleteAccount

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.caldetia.android.R
import com.caldetia.android.data.body.ReactivateAccountBody
import com.caldetia.android.data.model.LoginUser
import com.caldetia.android.databinding.ActivityResumeAccountBinding
import com.caldetia.android.event.FinishLoginActivityEvent
import com.caldetia.android.ui.login.LoginActivity
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.view.BaseActivity
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class ResumeAccountActivity : BaseActivity() {

    lateinit var mViewBinding: ActivityResumeAccountBinding

    var loginUser: LoginUser? = null

    private var reactivating = false

    companion object {

        const val DEFAULT_VALUE = 0

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state is checked before the intent, so a recreated activity keeps the user written
        // in onSaveInstanceState.
        if (savedInstanceState != null) {
            loginUser = savedInstanceState.getParcelable(ResumeAccountActivity.Launcher.PARAM_LOGIN_USER)
        } else {
            loginUser = intent.extras?.getParcelable(ResumeAccountActivity.Launcher.PARAM_LOGIN_USER)
        }
        mViewBinding = ActivityResumeAccountBinding.inflate(layoutInflater)
        setContentViewCustom(mViewBinding.root)

        // deleteOn is read as milliseconds since the epoch and formatted in the device's default
        // locale and time zone; if it or deletion is null, the description keeps its layout text.
        loginUser?.deletion?.deleteOn?.let {
            val calendar = Date(it.toLong())
            val dateFormat: DateFormat = SimpleDateFormat("yyyy.MM.dd HH:mm")
            val iso8601Str: String = dateFormat.format(calendar)
            mViewBinding.descriptionText.text = getLitaString(R.string.resume_account_description, iso8601Str)
        }

        mViewBinding.toolbar.setNavigationOnClickListener {
            returnToLogin()
        }
        mViewBinding.titleText.setOnClickListener {

        }
        mViewBinding.actionText.setOnClickListener {
            //Call Resume Account API
            if (reactivating) return@setOnClickListener
            reactivating = true
            showProgress()
            // Taps are ignored while a request is pending; the result clears the pending state.
            val resultData = postDeleteAccount()
            // This observer runs for false as well as true, so a failed request lets the user tap
            // again.
            resultData.observe(this@ResumeAccountActivity, Observer<Boolean> { reactivating = false })
            resultData.observe(this@ResumeAccountActivity, Function1Observer(ResumeAccountResultHandler(this@ResumeAccountActivity)))
        }
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            returnToLogin()
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        loginUser?.let {
            outState.putParcelable(ResumeAccountActivity.Launcher.PARAM_LOGIN_USER, it)
        }
    }
    /**
     * Builds a ReactivateAccountBody from the user's id and reactivate token and sends it on the
     * IO dispatcher. Returns at once with a LiveData that later receives true for status 0 and
     * false otherwise.
     */
    fun postDeleteAccount(): MutableLiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val body = ReactivateAccountBody(
                        loginUser?.id,
                        loginUser?.deletion?.reactivateToken
                )
                val deleteAccountCall = ApiClient.apiService.postReactivateAccount(body)
                val response = deleteAccountCall.await()
                // A nonzero status posts false first, then shows the server message as a toast on
                // the main thread.
                if (response.status != 0) {
                    result.postValue(false)
                    withContext(Dispatchers.Main) {
                        AppToast.showToastMessge(response.msg)
                    }
                } else {
                    result.postValue(true)
                }
            } catch (ex: Exception) {
                result.postValue(false)
            } catch (ex: Throwable) {
                result.postValue(false)
            }
        }
        return result
    }

    /**
     * Clears the stored deletion info, posts FinishLoginActivityEvent, then opens a new
     * LoginActivity and closes this one.
     */
    fun returnToLogin() {
        CurrentUserHelper.updateDeleteAccountInfo(null)
        EventBus.getDefault().post(FinishLoginActivityEvent())
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }

    object Launcher {
        const val PARAM_LOGIN_USER = "PARAM_LOGIN_USER"

        /**
         * Stores the user as a Parcelable extra under the same key that onCreate reads back; a
         * null user leaves loginUser null.
         */
        @JvmStatic
        fun start(context: Context, loginUser: LoginUser?) {
            val intent = Intent(context, ResumeAccountActivity::class.java)
            intent.putExtra(PARAM_LOGIN_USER, loginUser)
            context.startActivity(intent)
        }
    }

}
