package com.caldetia.android.ui.settings

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import backend.HomeRoutes
import backend.LoginRoutes
import com.caldetia.android.R
import com.caldetia.android.TestMyApplication
import com.caldetia.android.data.body.ImChatBlockBody
import com.caldetia.android.data.model.LoginByPwdBody
import com.caldetia.android.data.model.SetPwdBody
import com.caldetia.android.ui.blocked.BlockedAccountsActivity
import com.caldetia.android.ui.blocked.BlockedAccountsAdapter
import com.caldetia.android.ui.deleteAccount.DeleteAccountActivity
import com.caldetia.android.ui.deleteAccount.ResumeAccountActivity
import com.caldetia.android.ui.deleteAccount.fragment.DeleteAccountConfirmFragment
import com.caldetia.android.ui.deleteAccount.fragment.DeleteAccountReasonFragment
import com.caldetia.android.ui.deleteAccount.fragment.DeleteAccountStatementFragment
import com.caldetia.android.ui.login.ChangePasswordActivity
import com.caldetia.android.ui.login.ChangePhoneNumberActivity
import com.caldetia.android.ui.login.LoginActivity
import com.caldetia.android.ui.login.SmsLogin
import com.caldetia.android.ui.login.toCodeScreen
import com.caldetia.android.ui.login.fragment.CaptchaCodeFragment
import com.caldetia.android.ui.login.fragment.SelectPwdOrPhoneFragment
import com.caldetia.android.ui.login.fragment.SetNewPasswordFragment
import com.caldetia.android.ui.login.view.CaptchaInputView
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.ui.utils.CurrentUserHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J23: settings and account management, from the settings screen that the Me tab opens. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @Test
    fun eachRowOpensItsScreen() {
        val user = SmsLogin.logIn("81230031")
        runBlocking(Dispatchers.IO) { ApiClient.apiService.setLoginPwd(SetPwdBody("62", "81230031", "secret12", user.checking?.spt)).await() }
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // The language row shows once the back end says the user may change the password.
        waitFor { settings.mViewBinding.languageItem.visibility == View.VISIBLE }

        val rows = with(settings.mViewBinding) {
            listOf(notificationItem to PermissionSettingsActivity::class.java, profileItem to ProfileSettingsActivity::class.java,
                passwordItem to ChangePasswordActivity::class.java, changePhoneNumberLayout to ChangePhoneNumberActivity::class.java,
                languageItem to SelectLanguageActivity::class.java, blockedItem to BlockedAccountsActivity::class.java,
                aboutItem to AboutActivity::class.java)
        }
        for ((row, screen) in rows) {
            assertEquals(View.VISIBLE, row.visibility)
            assertEquals(screen.name, opened(settings) { row.performClick() }.component?.className)
        }
        // Account deletion starts from the about screen.
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        assertEquals(DeleteAccountActivity::class.java.name, opened(about) { about.findViewById<View>(R.id.squareLayout).performClick() }.component?.className)
    }

    @Test
    fun blockedUserIsUnblocked() {
        TestMyApplication.backend
        HomeRoutes.served.addPlayer(3301, "Dodo Sings", "Singing", 5.0, "ID")
        SmsLogin.logIn("81230033")
        runBlocking(Dispatchers.IO) { ApiClient.apiService.imchatBlock(ImChatBlockBody().apply { receiverId = 3301 }).await() }
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val intent = opened(settings) { settings.mViewBinding.blockedItem.performClick() }
        val blocked = Robolectric.buildActivity(BlockedAccountsActivity::class.java, intent).setup().get()
        val adapter = blocked.mViewBinding.recyclerView.adapter as BlockedAccountsAdapter

        waitFor { adapter.items.isNotEmpty() }
        assertEquals(listOf("Dodo Sings"), adapter.items.map { it.nick })
        val row = blocked.mViewBinding.recyclerView.findViewHolderForAdapterPosition(0) as BlockedAccountsAdapter.ItemViewHolder
        row.binding.descriptionText.performClick()

        waitFor { adapter.items.isEmpty() }
        val left = runBlocking(Dispatchers.IO) { ApiClient.apiService.fetchImchatBlockingList(1, 20).await() }
        assertEquals(emptyList<Any>(), left.data)
    }

    @Test
    fun passwordIsChangedAfterTheSmsCheck() {
        val user = SmsLogin.logIn("81230034")
        val (change, screen) = toNewPassword("81230034")
        screen.binding.etNewPwdFirst.setText("newpass1")
        screen.binding.etNewPwdSecond.setText("newpass1")
        screen.binding.submitText.performClick()
        confirm(waitFor { screen.childFragmentManager.fragments.filterIsInstance<CommonDialog>().firstOrNull() })

        // The user is logged out and asked to log in again, which the new password does.
        waitFor { CurrentUserHelper.getCurrentUser() == null }
        val started = generateSequence { shadowOf(change).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(started.toString(), LoginActivity::class.java.name in started)
        val again = runBlocking(Dispatchers.IO) { ApiClient.apiService.loginByPwd(LoginByPwdBody("62", "81230034", "newpass1", null, null, null, null)).await() }
        assertEquals(user.id, again.data?.id)
    }

    @Test
    fun differentNewPasswordsChangeNothing() {
        SmsLogin.logIn("81230035")
        val screen = toNewPassword("81230035").second
        screen.binding.etNewPwdFirst.setText("newpass1")
        screen.binding.etNewPwdSecond.setText("newpass2")
        screen.binding.submitText.performClick()
        idle()

        assertTrue(screen.childFragmentManager.fragments.none { it is CommonDialog })
        assertTrue(CurrentUserHelper.getCurrentUser() != null)
    }

    @Test
    fun deletionIsAppliedAndTheNextLoginOffersToResumeTheAccount() {
        val user = SmsLogin.logIn("81230036")
        val deletion = Robolectric.buildActivity(DeleteAccountActivity::class.java).setup().get()
        deletion.supportFragmentManager.fragments.filterIsInstance<DeleteAccountStatementFragment>().single().binding.nextButton.performClick()
        val reasons = waitFor { deletion.shown<DeleteAccountReasonFragment>() }
        idle()
        reasons.binding.reasonList.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        reasons.binding.submitButton.performClick()
        waitFor { deletion.shown<DeleteAccountConfirmFragment>() }.binding.confirmButton.performClick()

        waitFor { CurrentUserHelper.getCurrentUser() == null }
        val account = LoginRoutes.accountById(TestMyApplication.backend, user.id!!)!!
        assertEquals("freeze", account.getAsJsonObject("deletion").get("status").asString)

        // The next login finds the account frozen and offers to resume it; resuming logs the user in.
        while (shadowOf(deletion).nextStartedActivity != null) Unit
        val (login, captcha, countryCode) = toCodeScreen("81230036")
        captcha.requireView().findViewById<CaptchaInputView>(R.id.codeInput).editText
            .setText(LoginRoutes.codeSentTo(TestMyApplication.backend, countryCode, "81230036"))
        val resumeIntent = waitFor { shadowOf(login).nextStartedActivity }
        assertEquals(ResumeAccountActivity::class.java.name, resumeIntent.component?.className)
        val resume = Robolectric.buildActivity(ResumeAccountActivity::class.java, resumeIntent).setup().get()
        resume.mViewBinding.actionText.performClick()
        waitFor { login.isFinishing }
        assertFalse(account.has("deletion"))
        assertEquals(user.id, CurrentUserHelper.getCurrentUser()?.id)
    }

    /** From the settings' password row, through the code sent to the user's own number, to the new password. */
    private fun toNewPassword(mobile: String): Pair<ChangePasswordActivity, SetNewPasswordFragment> {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val intent = opened(settings) { settings.mViewBinding.passwordItem.performClick() }
        val change = Robolectric.buildActivity(ChangePasswordActivity::class.java, intent).setup().get()
        waitFor { change.shown<SelectPwdOrPhoneFragment>() }.binding.descriptionText.performClick()
        val captcha = waitFor { change.shown<CaptchaCodeFragment>() }
        val code = LoginRoutes.codeSentTo(TestMyApplication.backend, "62", mobile)
        captcha.requireView().findViewById<CaptchaInputView>(R.id.codeInput).editText.setText(code)
        return change to waitFor { change.shown<SetNewPasswordFragment>() }
    }

    private inline fun <reified T> FragmentActivity.shown(): T? =
        supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { (it as androidx.fragment.app.Fragment).isVisible }

    private fun confirm(dialog: CommonDialog) {
        idle()
        listOf(R.id.positiveTv, R.id.positiveHorizontalTv).map { dialog.requireView().findViewById<View>(it) }
            .first { it.visibility == View.VISIBLE }.performClick()
    }

    private fun opened(from: Activity, click: () -> Unit): Intent {
        click()
        idle()
        return shadowOf(from).nextStartedActivity
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun <T : Any> waitFor(value: () -> T?): T {
        for (i in 0 until 200) {
            idle()
            value()?.takeIf { it != false }?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("gave up waiting")
    }
}
