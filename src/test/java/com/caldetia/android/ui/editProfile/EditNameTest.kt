package com.caldetia.android.ui.editProfile

import android.os.Looper
import android.view.View
import backend.LoginRoutes
import com.caldetia.android.ShownControls.tap
import com.caldetia.android.TestMyApplication
import com.caldetia.android.ui.login.SmsLogin
import com.caldetia.android.ui.utils.CurrentUserHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A logged-in user changes the nick name from the profile editor; the back end keeps it and the profile shows it. */
@RunWith(RobolectricTestRunner::class)
class EditNameTest {
    @Test
    fun changedNickNameIsSavedAndShown() {
        val user = SmsLogin.logIn("81230018")
        val editor = ProfileEditor.open()
        val screen = ProfileEditor.started(editor.binding.nicknameContainer, EditNameActivity::class.java)
        assertEquals(user.nick, screen.binding.editNameField.text.toString())
        waitFor { screen.binding.editNameSave.visibility == View.VISIBLE }

        screen.binding.editNameField.setText("Moonlight")
        tap(screen.binding.editNameSave)
        waitFor { screen.isFinishing }

        assertEquals("Moonlight", LoginRoutes.account(TestMyApplication.backend, user.accessToken)!!.get("nick").asString)
        assertEquals("Moonlight", CurrentUserHelper.getCurrentUser()!!.nick)
        // Opened again, the screen shows the new name, and the back end allows no second change this week.
        val again = ProfileEditor.started(editor.binding.nicknameContainer, EditNameActivity::class.java)
        assertEquals("Moonlight", again.binding.editNameField.text.toString())
        waitFor { again.binding.counterView.text.isNotEmpty() }
        assertEquals(View.GONE, again.binding.editNameSave.visibility)
    }

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("gave up waiting")
    }
}
