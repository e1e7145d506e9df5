package com.caldetia.android.ui.editProfile

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import backend.LoginRoutes
import com.caldetia.android.R
import com.caldetia.android.TestMyApplication
import com.caldetia.android.databinding.ActivityEditProfileBindingImpl
import com.caldetia.android.ui.login.SmsLogin
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.ui.utils.CurrentUserHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** J18: the profile editor shows the user's own profile; the intro, the gender and the birthday are saved from it. */
@RunWith(RobolectricTestRunner::class)
class EditProfileTest {
    @Test
    fun editorShowsTheProfileAndSavesTheIntroTheGenderAndTheBirthday() {
        val user = SmsLogin.logIn("81230041")
        val editor = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
        val fields = editor.binding as ActivityEditProfileBindingImpl
        waitFor { editor.editProfileViewModel.userProfile.value }
        assertEquals(user.id, editor.editProfileViewModel.userProfile.value!!.id)
        assertEquals(user.nick, fields.nickText.text.toString())

        val intro = Robolectric.buildActivity(EditIntroActivity::class.java, opened(editor) { editor.binding.bioText.performClick() }).setup().get()
        intro.binding.editIntroField.setText("I sing on Fridays")
        intro.binding.secondaryText.performClick()
        waitFor { intro.isFinishing }

        val gender = Robolectric.buildActivity(EditGenderActivity::class.java, opened(editor) { editor.binding.genderContainer.performClick() }).setup().get()
        gender.binding.secondContainer.performClick()
        gender.binding.titleText.performClick()
        confirm(waitFor { gender.supportFragmentManager.fragments.filterIsInstance<CommonDialog>().firstOrNull() })
        waitFor { gender.isFinishing }

        editor.binding.birthdayContainer.performClick()
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        views(picker.window!!.decorView).filterIsInstance<DatePicker>().single().updateDate(2000, 0, 15)
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { fields.birthdayText.text.toString().takeIf { it == "2000-01-15" } }

        val account = LoginRoutes.account(TestMyApplication.backend, user.accessToken)!!
        assertEquals("I sing on Fridays", account.get("intro").asString)
        assertEquals("1", account.get("gender").asString)
        assertEquals("2000-01-15", account.get("birthdayString").asString)
        // Back in the editor, it shows the saved intro, and the gender, once chosen, can't be changed.
        val again = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
        assertEquals("I sing on Fridays", (again.binding as ActivityEditProfileBindingImpl).introText.text.toString())
        assertFalse(again.binding.genderContainer.isEnabled)
        assertEquals("1", CurrentUserHelper.getCurrentUser()!!.gender)
    }

    @Test
    fun anEmptyIntroIsNotSent() {
        val user = SmsLogin.logIn("81230042")
        val intro = Robolectric.buildActivity(EditIntroActivity::class.java).setup().get()
        intro.binding.editIntroField.setText("")
        intro.binding.secondaryText.performClick()
        idle()

        assertFalse(intro.isFinishing)
        assertFalse(LoginRoutes.account(TestMyApplication.backend, user.accessToken)!!.has("intro"))
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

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
