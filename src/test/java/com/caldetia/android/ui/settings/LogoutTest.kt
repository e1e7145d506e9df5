/*
 * Drives sign-out through the UI: an SMS login, the Me tab's settings row, the sign-out row, then
 * the confirm button of the CommonDialog it shows. It finally checks that the settings screen
 * finishes and that the current user, token and stored user are gone.
 */
package com.caldetia.android.ui.settings

import android.os.Looper
import android.view.View
import com.caldetia.android.R
import com.caldetia.android.ShownControls.assertAllSeen
import com.caldetia.android.ShownControls.tap
import com.caldetia.android.ui.login.SmsLogin
import com.caldetia.android.ui.login.meTab
import com.caldetia.android.ui.login.open
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.utils.DataStoreUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A logged-in user signs out in the settings that the Me tab opens and confirms, by finger; the app forgets the user. */
@RunWith(RobolectricTestRunner::class)
class LogoutTest {
    @Test
    fun signingOutInSettingsForgetsTheUser() {
        val user = SmsLogin.logIn("81230023")
        assertEquals(user.id, CurrentUserHelper.getCurrentUser()?.id)
        val settings = open(meTab().second.binding.linearLayout6, SettingsActivity::class.java)

        tap(settings.mViewBinding.signOutItem)
        idle()
        // single fails the test when the tap shows no dialog or more than one.
        val dialog = settings.supportFragmentManager.fragments.filterIsInstance<CommonDialog>().single()
        assertAllSeen("logout question", dialog.requireView())
        // The question's title stands above its button.
        assertTrue(dialog.requireView().findViewById<View>(R.id.titleTv).bottom <= dialog.requireView().findViewById<View>(R.id.positiveTv).top)
        // The dialog shows its confirm button under one of two ids; the visible one is tapped, and
        // first throws if neither is visible.
        listOf(R.id.positiveTv, R.id.positiveHorizontalTv).map { dialog.requireView().findViewById<View>(it) }
            .first { it.visibility == View.VISIBLE }.let(::tap)
        idle()

        assertTrue(settings.isFinishing)
        assertNull(CurrentUserHelper.getCurrentUser())
        assertNull(DataStoreUtils.getString("user_token"))
        assertNull(DataStoreUtils.getString("current_user"))
    }

    /**
     * Runs the main looper's tasks due in the next 100 ms of Robolectric time, so posted UI work
     * such as showing the dialog takes place.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
}
