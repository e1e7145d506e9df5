/*
 * Lets a user set a new password, either by entering the old password (changeType 1) or after a
 * phone check whose token arrives in the fragment arguments. Three text watchers feed one shared
 * callback. It strips spaces, shows or hides each field's clear icon, and enables submit only when
 * every required field reaches minPasswordLength. Submit checks that the two new entries match,
 * asks for confirmation, then modifyPwd sends the request on the IO dispatcher. On success the
 * user is logged out, the main screen restarts with the login screen on top, and a toast follows.
 */
package com.caldetia.android.ui.login.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.caldetia.android.MainActivity
import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.data.model.VerifyAccountResult
import com.caldetia.android.data.remote.ModifyPwdBody
import com.caldetia.android.databinding.FragmentSetNewPasswordBinding
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.login.BindPhoneViewModel
import com.caldetia.android.ui.login.LoginActivity
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.ThreadExecutor
import com.caldetia.android.ui.utils.disableCopyAndPaste
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.view.BaseFragment
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SetNewPasswordFragment : BaseFragment() {
    lateinit var binding: FragmentSetNewPasswordBinding

    /**
     * Shared with the host activity; its userMobile value supplies limitDay for the title text.
     */
    private val viewModel: BindPhoneViewModel by activityViewModels()

    // 1: verify with the old password, 2: verify by phone
    var changeType: Int = 1

    /**
     * Token from an earlier verification step, sent as resultToken; stays null when the arguments
     * carry no "data" entry.
     */
    var verifyResult: VerifyAccountResult? = null

    /**
     * Only gates the submit button in the text callback; onConfirmClick does not check length
     * again.
     */
    val minPasswordLength = 6

    /**
     * The three watcher classes differ only in which EditText and close icon they pass to the
     * shared callback, so one lambda serves every field.
     */
    private class NewPwdFirstWatcher(
        private val function: (EditText, ImageView, CharSequence?) -> Unit,
        private val binding: FragmentSetNewPasswordBinding
    ) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            function(binding.etNewPwdFirst, binding.imgNewFirstClose, s)
        }
    }

    private class NewPwdSecondWatcher(
        private val function: (EditText, ImageView, CharSequence?) -> Unit,
        private val binding: FragmentSetNewPasswordBinding
    ) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            function(binding.etNewPwdSecond, binding.imgNewSecondClose, s)
        }
    }

    private class OldPwdWatcher(
        private val function: (EditText, ImageView, CharSequence?) -> Unit,
        private val binding: FragmentSetNewPasswordBinding
    ) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            function(binding.etOldPwd, binding.imgOldClose, s)
        }
    }

    /**
     * Does nothing when the fragment has no activity.
     */
    fun hideKeyboard() {
        val activity: Activity? = activity
        if (activity != null) {
            WindowInsetsControllerCompat(activity.window, activity.window.decorView)
                .hide(WindowInsetsCompat.Type.ime())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSetNewPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Calls hideKeyboard on detach, which does nothing if the activity is already gone.
     */
    override fun onDetach() {
        super.onDetach()

        hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing "id" falls back to 1, and missing arguments leave both fields at their initial
        // values.
        arguments?.let {
            changeType = it.getInt("id", 1)
            verifyResult = it.getParcelable<VerifyAccountResult>("data")
        }

        binding.apply {
            root.setOnClickListener { hideKeyboard() }
            backIcon.setOnClickListener { activity?.finish() }
            val statusBarHeight = ImmersionBar.getStatusBarHeight(this@SetNewPasswordFragment)
            secondDivider.layoutParams.height = statusBarHeight
            // The old password row appears only in old-password mode; in any other mode the field
            // is hidden and not required.
            groupOldPwd.isVisible = changeType == 1
            imgOldClose.setOnClickListener {
                etOldPwd.text.clear()
            }
            imgNewFirstClose.setOnClickListener {
                etNewPwdFirst.text.clear()
            }
            imgNewSecondClose.setOnClickListener {
                etNewPwdSecond.text.clear()
            }

            // Matches only the plain space character; tabs and other whitespace are kept.
            val spaceRegex = Regex(" ")
            val pwdTextChanged: (EditText, ImageView, CharSequence?) -> Unit = fun (
                etPwd: EditText,
                imgClose: ImageView,
                s: CharSequence?,
            ) {
                // 不允许输入空格
                if (s != null && s.contains(" ")) {
                    // setText fires onTextChanged again on the same field, and that second pass
                    // has no spaces, so it reaches the else branch. For example, "ab c" becomes
                    // "abc" with the cursor at the end.
                    etPwd.setText(spaceRegex.replace(StringBuilder(s), ""))
                    etPwd.setSelection(etPwd.text.length)
                } else {
                    val isFirstPasswordAvailable = binding.etNewPwdFirst.length() >= minPasswordLength
                    val isSecondPasswordAvailable = binding.etNewPwdSecond.length() >= minPasswordLength
                    // Despite its name, this flag covers the old password field, which counts only
                    // in mode 1. In mode 2 with new entries "abcdef" and "abcdeg", submit is
                    // enabled; the mismatch is caught later in onConfirmClick.
                    val isPhoneAvailable = changeType != 1 || binding.etOldPwd.length() >= minPasswordLength

                    if (isFirstPasswordAvailable && isSecondPasswordAvailable && isPhoneAvailable) {
                        binding.submitText.isEnabled = true
                        binding.submitText.alpha = 1.0F
                    } else {
                        binding.submitText.isEnabled = false
                        binding.submitText.alpha = 0.5F
                    }
                    // Updates only the icon of the field that changed.
                    imgClose.isVisible = s?.isNotEmpty() == true
                }
            }
            etOldPwd.addTextChangedListener(
                OldPwdWatcher(pwdTextChanged, binding)
            )
            etNewPwdFirst.addTextChangedListener(
                NewPwdFirstWatcher(pwdTextChanged, binding)
            )
            etNewPwdSecond.addTextChangedListener(
                NewPwdSecondWatcher(pwdTextChanged, binding)
            )

            etOldPwd.disableCopyAndPaste()
            etNewPwdFirst.disableCopyAndPaste()
            etNewPwdSecond.disableCopyAndPaste()

            // Focus goes to the first required field: the new password in phone mode, otherwise
            // the old password.
            KeyboardUtils.showSoftInput(if (changeType != 1) etNewPwdFirst else etOldPwd)

            // The static handler receives the fragment and binding explicitly, so it runs in the
            // fragment's scope.
            submitText.setOnClickListener { onConfirmClick(this@SetNewPasswordFragment, this, it) }

            viewModel.userMobile.observe(viewLifecycleOwner) {
                // If the observed value is null, the limit argument passed to the format string is
                // null.
                titleText.text = getLitaString(R.string.set_password_description) + "\n" + getLitaString(R.string.login_password_limit, it?.limitDay)
            }
        }
    }

    private fun modifyPwd(oldPwd: String, newPwd: String) {
        showDialogLoading()

        // Runs in lifecycleScope, so the request is tied to the fragment's lifecycle. The network
        // call runs on IO, and all UI work switches back to Main.
        lifecycleScope.launch(Dispatchers.IO) {
            // Every failure path only dismisses the loading dialog; the user sees no message.
            val errorFun: suspend () -> Unit = {
                withContext(Dispatchers.Main) {
                    hideDialogLoading()
                }
            }
            try {
                // The mode string is "pwd" or "sms", chosen by changeType, and oldPwd is sent as
                // read from the field in both modes.
                val response = ApiClient.apiService.modifyPwd(
                    ModifyPwdBody(
                        if (changeType == 1) "pwd" else "sms",
                        verifyResult?.resultToken,
                        oldPwd,
                        newPwd,
                    )
                ).await()
                // Only status 0 counts as success; any other status goes to errorFun.
                if (response.status == 0) {
                    // 修改密码成功
                    withContext(Dispatchers.Main) {
                        // A changeType other than 1 or 2 logs a null type.
                        LoggerUtils.logEvent("CHANGE_PWD_SUCCESS",
                            "type", (when (changeType) {
                            1 -> "old_pwd"
                            2 -> "phone"
                            else -> null
                        }))
                        // The session is cleared before the main and login activities start.
                        CurrentUserHelper.logout(MyApplication.instance!!.sessionManager, "change password")
                        hideKeyboard()
                        hideDialogLoading()

                        // Restart at the main screen, then open the login screen on top
                        val context = context
                        if (context != null) {
                            val intent = Intent(context, MainActivity::class.java)
                            intent.putExtra("param_navigation_id", R.id.navigation_home)
                            // CLEAR_TOP removes activities above an existing MainActivity in its
                            // task. Login starts second, so it ends up on top of the main screen.
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                            context.startActivity(intent)
                            val loginIntent = Intent(context, LoginActivity::class.java)
                            loginIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                            context.startActivity(loginIntent)
                        }
                        activity?.finish()

                        // Uses the application instance because this activity is finishing. The
                        // toast is posted to the UI thread 500 ms later and skipped if the string
                        // is empty.
                        val string = MyApplication.instance!!.getString(R.string.password_set_success)
                        if (!TextUtils.isEmpty(string)) {
                            ThreadExecutor.runOnUIDelay({ AppToast.showText(string) }, 500L)
                        }
                    }
                } else {
                    errorFun()
                }
            } catch (exception: Exception) {
                exception.printStackTrace()

                errorFun()
            } catch (throwable: Throwable) {
                throwable.printStackTrace()

                errorFun()
            }
        }
    }

    /**
     * Hides the keyboard before the base class shows the loading dialog.
     */
    override fun showDialogLoading() {
        hideKeyboard()

        super.showDialogLoading()
    }

    companion object {
        @JvmStatic
        fun onConfirmClick(fragment: SetNewPasswordFragment, binding: FragmentSetNewPasswordBinding, view: View): Unit = with(fragment) {
            binding.run {
                LoggerUtils.logEvent("CHANGE_PWD_VERIFY_CLICK",
                    "type", (when (changeType) {
                    1 -> "old_pwd"
                    2 -> "phone"
                    else -> null
                }))
                val oldPwd = etOldPwd.text.toString()
                val newPwd1 = etNewPwdFirst.text.toString()
                val confirmPassword = etNewPwdSecond.text.toString()

                // A mismatch shows a toast and sends no request; equal strings go on to
                // confirmation.
                if (newPwd1 != confirmPassword) {
                    AppToast.showRes(R.string.password_not_same)
                } else {
                    hideKeyboard()
                    // The request is sent only from the positive button. The three texts are
                    // captured when submit is tapped, so edits made while the dialog is open are
                    // ignored.
                    CommonDialog.show(
                        childFragmentManager,
                        getLitaString(R.string.modify_password_confirm_message),
                        null,
                        true,
                        true,
                        onClickPositiveButton = {
                            modifyPwd(oldPwd, newPwd1)
                        },
                        onClickNegativeButton = null
                    )
                }
            }
        }
    }
}
