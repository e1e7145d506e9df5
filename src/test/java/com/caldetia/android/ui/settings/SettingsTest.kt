/*
 * Tests the settings screen and the account flows behind it by tapping real views: each settings
 * row and the screen it starts, the password row shown only to users with a password, unblocking,
 * changing the password after an SMS code, and deleting then resuming an account. Setup that needs
 * no UI, such as setting a password or blocking a user, goes straight through ApiClient with
 * runBlocking on the IO dispatcher. After each tap the tests let the main looper run with idle and
 * poll with waitFor until the screen or the back end shows the expected state.
 */
package com.caldetia.android.ui.settings

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import backend.HomeRoutes
import backend.LoginRoutes
import com.caldetia.android.R
import com.caldetia.android.ShownControls
import com.caldetia.android.ShownControls.tap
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
import com.caldetia.android.ui.deleteAccount.view.DeleteAccountReasonItemView
import com.caldetia.android.ui.login.ChangePasswordActivity
import com.caldetia.android.ui.login.ChangePhoneNumberActivity
import com.caldetia.android.ui.login.LoginActivity
import com.caldetia.android.ui.login.SmsLogin
import com.caldetia.android.ui.login.meTab
import com.caldetia.android.ui.login.open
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
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Settings and account management, from the settings screen that the Me tab's row opens, by finger. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @Test
    fun eachRowOpensItsScreen() {
        val user = SmsLogin.logIn("81230031")
        // Setting a password through the API with the login's spt value is what makes the back end
        // report the password row as available.
        runBlocking(Dispatchers.IO) { ApiClient.apiService.setLoginPwd(SetPwdBody("62", "81230031", "secret12", user.checking?.spt)).await() }
        val settings = settings()
        // The password row shows once the back end says the user may change the password.
        waitFor { settings.mViewBinding.passwordItem.visibility == View.VISIBLE }

        // Each row is paired with the activity class its tap must start; a hidden row fails the
        // visibility check before it is tapped.
        val rows = with(settings.mViewBinding) {
            listOf(notificationItem to PermissionSettingsActivity::class.java, profileItem to ProfileSettingsActivity::class.java,
                passwordItem to ChangePasswordActivity::class.java, changePhoneNumberLayout to ChangePhoneNumberActivity::class.java,
                languageItem to SelectLanguageActivity::class.java, blockedItem to BlockedAccountsActivity::class.java,
                aboutItem to AboutActivity::class.java)
        }
        for ((row, screen) in rows) {
            assertEquals(View.VISIBLE, row.visibility)
            // opened returns the next started intent; if the tap starts nothing, the component is
            // null and the names differ.
            assertEquals(screen.name, opened(settings) { tap(row) }.component?.className)
        }
        // Account deletion starts from the about screen.
        val about = open(settings.mViewBinding.aboutItem, AboutActivity::class.java)
        open(about.findViewById(R.id.squareLayout), DeleteAccountActivity::class.java)
    }

    @Test
    fun aUserWithoutAPasswordGetsTheLanguageRowAndNoPasswordRow() {
        SmsLogin.logIn("81230037")
        val settings = settings()
        // Without setLoginPwd the same screen hides the password row once its data arrives, while
        // the language row still opens its screen.
        waitFor { settings.mViewBinding.passwordItem.visibility == View.GONE }
        assertEquals(SelectLanguageActivity::class.java.name, opened(settings) { tap(settings.mViewBinding.languageItem) }.component?.className)
    }

    @Test
    fun blockedUserIsUnblocked() {
        // Reading the backend property first runs whatever its getter sets up before players are
        // added to HomeRoutes.
        TestMyApplication.backend
        HomeRoutes.served.addPlayer(3301, "Dodo Sings", "Singing", 5.0, "ID")
        SmsLogin.logIn("81230033")
        // The block is made through the API, so the list below shows what the back end returns
        // rather than what a tap made.
        runBlocking(Dispatchers.IO) { ApiClient.apiService.imchatBlock(ImChatBlockBody().apply { receiverId = 3301 }).await() }
        val blocked = open(settings().mViewBinding.blockedItem, BlockedAccountsActivity::class.java)
        val adapter = blocked.mViewBinding.recyclerView.adapter as BlockedAccountsAdapter

        waitFor { adapter.items.isNotEmpty() }
        assertEquals(listOf("Dodo Sings"), adapter.items.map { it.nick })
        // The holder at position 0 exists only once the list has laid out the item that the wait
        // above found.
        val row = blocked.mViewBinding.recyclerView.findViewHolderForAdapterPosition(0) as BlockedAccountsAdapter.ItemViewHolder
        tap(row.binding.descriptionText)

        waitFor { adapter.items.isEmpty() }
        // After the tap, the back end's own blocking list, page 1 of up to 20, must be empty too,
        // not only the adapter.
        val left = runBlocking(Dispatchers.IO) { ApiClient.apiService.fetchImchatBlockingList(1, 20).await() }
        assertEquals(emptyList<Any>(), left.data)
    }

    @Test
    fun passwordIsChangedAfterTheSmsCheck() {
        val user = withPassword("81230034")
        // toNewPassword walks the password row and the SMS code step and returns both the change
        // screen and the new-password fragment.
        val (change, screen) = toNewPassword("81230034")
        screen.binding.etNewPwdFirst.setText("newpass1")
        screen.binding.etNewPwdSecond.setText("newpass1")
        tap(screen.binding.submitText)
        // The confirmation dialog lives in the fragment's child fragment manager, so it is looked
        // up there; confirm taps its visible positive button.
        confirm(waitFor { screen.childFragmentManager.fragments.filterIsInstance<CommonDialog>().firstOrNull() })

        // The user is logged out and asked to log in again, which the new password does.
        waitFor { CurrentUserHelper.getCurrentUser() == null }
        // generateSequence drains every activity the change screen started until
        // nextStartedActivity returns null, so LoginActivity is found wherever it falls in that
        // order.
        val started = generateSequence { shadowOf(change).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(started.toString(), LoginActivity::class.java.name in started)
        // A password login with the new value shows that the change reached the back end: the
        // answer's id must be the same user's.
        val again = runBlocking(Dispatchers.IO) { ApiClient.apiService.loginByPwd(LoginByPwdBody("62", "81230034", "newpass1", null, null, null, null)).await() }
        assertEquals(user.id, again.data?.id)
    }

    @Test
    fun differentNewPasswordsChangeNothing() {
        withPassword("81230035")
        val screen = toNewPassword("81230035").second
        screen.binding.etNewPwdFirst.setText("newpass1")
        screen.binding.etNewPwdSecond.setText("newpass2")
        tap(screen.binding.submitText)
        // With unequal entries no confirmation dialog appears, and the user stays logged in.
        idle()

        assertTrue(screen.childFragmentManager.fragments.none { it is CommonDialog })
        assertTrue(CurrentUserHelper.getCurrentUser() != null)
    }

    @Test
    fun deletionIsAppliedAndTheNextLoginOffersToResumeTheAccount() {
        val user = SmsLogin.logIn("81230036")
        val about = open(settings().mViewBinding.aboutItem, AboutActivity::class.java)
        val deletion = open(about.findViewById(R.id.squareLayout), DeleteAccountActivity::class.java)
        tap(deletion.supportFragmentManager.fragments.filterIsInstance<DeleteAccountStatementFragment>().single().binding.nextButton)
        // shown returns null until the reason fragment is visible, so waitFor keeps polling.
        val reasons = waitFor { deletion.shown<DeleteAccountReasonFragment>() }
        // "Other" asks for the user's own words; the first reason, picked after it, shows picked and "other" not.
        tap(waitFor { reasons.binding.reasonList.findViewHolderForAdapterPosition(6)?.itemView })
        assertTrue(reasons.reasonInputView.isShown)
        ShownControls.assertAllSeen("deletion reasons", reasons.requireView())
        tap(waitFor { reasons.binding.reasonList.findViewHolderForAdapterPosition(1)?.itemView })
        // Local helper for the icon of the reason row at a position; it throws if that row is not
        // laid out.
        fun picked(position: Int) = (reasons.binding.reasonList.findViewHolderForAdapterPosition(position)!!.itemView as DeleteAccountReasonItemView).binding.iconImage
        assertTrue(picked(1).isSelected)
        // Comparing the drawables' constant states checks that the picked row and the other row
        // show different icons, not merely a selected flag.
        assertNotEquals(picked(6).drawable.current.constantState, picked(1).drawable.current.constantState)
        tap(reasons.binding.submitButton)
        tap(waitFor { deletion.shown<DeleteAccountConfirmFragment>() }.binding.confirmButton)

        // Confirming deletion logs the user out; the account read from the back end then carries a
        // deletion object with status freeze.
        waitFor { CurrentUserHelper.getCurrentUser() == null }
        val account = LoginRoutes.accountById(TestMyApplication.backend, user.id!!)!!
        assertEquals("freeze", account.getAsJsonObject("deletion").get("status").asString)
        // The reason picked reaches the back end: its key and its words.
        assertEquals("delete_account_Item1", account.getAsJsonObject("deletion").get("cause").asString)
        // The reason text must equal the app's string for the same key, so the key and its words
        // are sent together.
        assertEquals(deletion.getString(R.string.delete_account_Item1), account.getAsJsonObject("deletion").get("reason").asString)

        // The next login finds the account frozen and offers to resume it; resuming logs the user in.
        while (shadowOf(deletion).nextStartedActivity != null) Unit
        val (login, captcha, countryCode) = toCodeScreen("81230036")
        captcha.requireView().findViewById<CaptchaInputView>(R.id.codeInput).editText
            .setText(LoginRoutes.codeSentTo(TestMyApplication.backend, countryCode, "81230036"))
        // A frozen account makes the login start ResumeAccountActivity rather than finish
        // directly.
        val resumeIntent = waitFor { shadowOf(login).nextStartedActivity }
        assertEquals(ResumeAccountActivity::class.java.name, resumeIntent.component?.className)
        val resume = Robolectric.buildActivity(ResumeAccountActivity::class.java, resumeIntent).setup().get()
        tap(resume.mViewBinding.actionText)
        waitFor { login.isFinishing }
        // After resuming, the deletion key is gone from the account and the same user is current
        // again.
        assertFalse(account.has("deletion"))
        assertEquals(user.id, CurrentUserHelper.getCurrentUser()?.id)
    }

    /** An SMS user who has set a login password: the back end shows them the password row. */
    private fun withPassword(mobile: String) = SmsLogin.logIn(mobile).also { user ->
        runBlocking(Dispatchers.IO) { ApiClient.apiService.setLoginPwd(SetPwdBody("62", mobile, "secret12", user.checking?.spt)).await() }
    }

    /** From the settings' password row, through the code sent to the user's own number, to the new password. */
    private fun toNewPassword(mobile: String): Pair<ChangePasswordActivity, SetNewPasswordFragment> {
        val change = open(settings().mViewBinding.passwordItem, ChangePasswordActivity::class.java)
        // Tapping the choice fragment's descriptionText leads to the SMS code step, as the wait
        // for CaptchaCodeFragment shows.
        tap(waitFor { change.shown<SelectPwdOrPhoneFragment>() }.binding.descriptionText)
        val captcha = waitFor { change.shown<CaptchaCodeFragment>() }
        // Country code 62 matches the one used when the password was set in withPassword.
        val code = LoginRoutes.codeSentTo(TestMyApplication.backend, "62", mobile)
        captcha.requireView().findViewById<CaptchaInputView>(R.id.codeInput).editText.setText(code)
        return change to waitFor { change.shown<SetNewPasswordFragment>() }
    }

    /** The settings, from MainActivity's Me tab and its settings row. */
    private fun settings(): SettingsActivity = open(meTab().second.binding.linearLayout6, SettingsActivity::class.java)

    /**
     * Returns the first fragment of type T that is currently visible, or null; a fragment not yet
     * shown is skipped, and the cast is needed because T has no bound.
     */
    private inline fun <reified T> FragmentActivity.shown(): T? =
        supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { (it as androidx.fragment.app.Fragment).isVisible }

    /**
     * Idles first so the dialog's view is laid out, then taps whichever of the two confirm buttons
     * is visible; first throws if none is.
     */
    private fun confirm(dialog: CommonDialog) {
        idle()
        listOf(R.id.positiveTv, R.id.positiveHorizontalTv).map { dialog.requireView().findViewById<View>(it) }
            .first { it.visibility == View.VISIBLE }.let(::tap)
    }

    /**
     * Runs the click, lets the main looper run, then returns the next activity the given screen
     * started, which is null if it started none.
     */
    private fun opened(from: Activity, click: () -> Unit): Intent {
        click()
        idle()
        return shadowOf(from).nextStartedActivity
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /**
     * Polls up to 200 rounds: each runs 100 ms of looper time, returns the value if it is neither
     * null nor false, then sleeps 50 ms of real time for background threads. A Boolean check thus
     * returns true, and any other value is returned as is; after about 10 seconds of sleep it
     * throws AssertionError. Example: waitFor { adapter.items.isEmpty() } returns true in the
     * first round the list is empty.
     */
    private fun <T : Any> waitFor(value: () -> T?): T {
        for (i in 0 until 200) {
            idle()
            value()?.takeIf { it != false }?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("gave up waiting")
    }
}
