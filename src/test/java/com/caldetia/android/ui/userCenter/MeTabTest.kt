/*
 * Drives one Robolectric walk from the Me tab to the profile editor. A fake back end and an SMS
 * login set up a user who follows one player, then MainActivity opens on the Me tab. Each screen
 * change is read from the shadow's next started intent, and the test builds the next activity
 * itself from that intent. Every load in between is awaited through waitFor, which idles the main
 * looper between polls.
 */
package com.caldetia.android.ui.userCenter

import android.os.Looper
import android.view.View
import backend.HomeRoutes
import com.caldetia.android.MainActivity
import com.caldetia.android.R
import com.caldetia.android.ShownControls.tap
import com.caldetia.android.TestMyApplication
import com.caldetia.android.ui.editProfile.EditProfileActivity
import com.caldetia.android.ui.login.SmsLogin
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.user.UserDetailActivity
import com.caldetia.android.utils.DataStoreUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The Me tab shows the user and how many it follows; its header opens the user's own profile, whose edit button opens the editor. */
@RunWith(RobolectricTestRunner::class)
class MeTabTest {
    @Test
    fun meTabLeadsThroughTheOwnProfileToTheEditor() {
        TestMyApplication.backend
        HomeRoutes.served.addPlayer(3201, "Cici Draws", "Drawing", 5.0, "ID")
        val user = SmsLogin.logIn("81230061")
        // The follow goes straight to the API on the IO dispatcher, and runBlocking waits for it.
        // So the back end already counts one followed player before MainActivity loads the Me tab.
        runBlocking(Dispatchers.IO) { ApiClient.apiService.postAttentionFollow(3201).await() }
        // With the onboarding flag off, the bottom navigation can be found and tapped.
        DataStoreUtils.putBoolean("SP_ISHSOW_ONBOARDING", false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tap(waitFor { main.findViewById<View>(R.id.navigation_user_center) })

        // The fragment is taken only once its view exists, because its binding is read right
        // after; until then the lambda yields null and the loop keeps polling.
        val me = waitFor { main.supportFragmentManager.fragments.filterIsInstance<UserCenterFragment>().firstOrNull()?.takeIf { it.view != null } }
        // Waits for textView4 to read "1", matching the single follow made above.
        waitFor { me.binding.textView4.text.toString() == "1" }
        assertEquals(user.nick, me.binding.textView13.text.toString())

        tap(me.binding.relativeLayout3)
        // nextStartedActivity returns the intent the tap asked for, and the profile is built from
        // it, so it gets whatever extras the Me tab put in.
        val profileIntent = shadowOf(main).nextStartedActivity
        assertEquals(UserDetailActivity::class.java.name, profileIntent.component?.className)
        val profile = Robolectric.buildActivity(UserDetailActivity::class.java, profileIntent).setup().get()
        val detail = waitFor { profile.viewModel.detailLiveData.value }
        assertEquals(user.id, detail.user.id)
        // The own-profile bottom bar is awaited before its edit button is tapped.
        waitFor { profile.mViewBinding.oneselfBottomView.visibility == View.VISIBLE }

        tap(profile.mViewBinding.oneselfBottomView.binding.btEdit)
        assertEquals(EditProfileActivity::class.java.name, shadowOf(profile).nextStartedActivity.component?.className)
    }

    /**
     * Polls up to 200 rounds, each idling the main looper 100 ms and then sleeping 50 ms. Any
     * non-null value other than false ends the wait, so the lambda may return an object or a
     * Boolean. Running out of rounds fails with an AssertionError.
     */
    private fun <T : Any> waitFor(value: () -> T?): T {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            value()?.takeIf { it != false }?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("gave up waiting")
    }
}
