/*
 * Shows a phone-binding reminder screen built from a view binding, where tapping the action text
 * closes the screen, and logs PHONE_BINDING_INSTRUC_PAGE_SHOW each time the screen is created. It
 * is started by StartBindRemindTask, whose intent extras it does not read.
 */
package com.caldetia.android.ui.login

import android.os.Bundle
import com.caldetia.android.databinding.ActivityBindPhoneNumberRemindBinding
import com.caldetia.android.ui.common.LoggerUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginBindPhoneRemindActivity : Hilt_LoginBindPhoneRemindActivity() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    private lateinit var mViewBinding: ActivityBindPhoneNumberRemindBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = ActivityBindPhoneNumberRemindBinding.inflate(layoutInflater)
        setContentView(mViewBinding.root)
        mViewBinding.reminderText.setOnClickListener {
        }
        mViewBinding.actionText.setOnClickListener { finish() }

        LoggerUtils.logEvent("PHONE_BINDING_INSTRUC_PAGE_SHOW")
    }
}
