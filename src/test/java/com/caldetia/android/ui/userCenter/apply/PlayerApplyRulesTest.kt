/*
 * Logs in a user whose cached profile has mobile, gender, birthday and intro, and whose back end
 * holds a skill but no photo. It opens the application screen through JoinUs. It checks that the
 * unfinished-profile row shows, Apply sits at half alpha and a tap on Apply starts nothing. The
 * profile row then opens CompleteProfileActivity with the intro already filled.
 */
package com.caldetia.android.ui.userCenter.apply

import android.view.View
import backend.PlayerApplyRoutes
import com.caldetia.android.ShownControls
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.wallet.LoggedInUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the application asks before Apply goes on: a bound mobile and a complete profile with a photo. */
@RunWith(RobolectricTestRunner::class)
class PlayerApplyRulesTest {
    @Test
    fun withoutAPhotoTheProfileIsUnfinishedAndApplyDoesNothing() {
        val token = LoggedInUser.login(7016)
        CurrentUserHelper.getCurrentUser()!!.apply {
            setMobile("+15550007016"); setGender("male"); setBirthday("2000-01-01"); setIntro("hi")
        }
        PlayerApplyRoutes.current.addSkill(token, 3)
        PlayerApplyRoutes.current.firstApplyFlow.add(token)
        // The application's shadow is where started activities are read, before and after the
        // Apply tap.
        val app = RuntimeEnvironment.getApplication()
        val activity = JoinUs.open(PlayerApplicationActivity::class.java)
        val binding = activity.mViewBinding
        assertTrue(LoggedInUser.waitFor { binding.llVerificationView.visibility == View.GONE })
        assertEquals(View.VISIBLE, binding.llCompleteProfileToFinishView.visibility)
        assertEquals(View.GONE, binding.tvCompleteProfileCompletedView.visibility)
        assertEquals(0.5f, binding.tvApply.alpha, 0f)
        // Drains intents queued before the tap, so the null check below sees only what Apply might
        // start.
        while (shadowOf(app).nextStartedActivity != null) Unit
        ShownControls.tap(binding.tvApply)
        // Twenty rounds of 100 ms looper idling and a 50 ms sleep give any late start about 2 s of
        // looper time. A fixed wait is used because the expected outcome is that nothing appears.
        repeat(20) { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); Thread.sleep(50) }
        assertNull(shadowOf(app).nextStartedActivity)

        // the unfinished profile's row opens its completion, which shows what goes in each of its rows
        ShownControls.tap(binding.llSkillView)
        // Read at once, without waiting, since the row's tap must start the activity directly.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(CompleteProfileActivity::class.java.name, intent.component?.className)
        val complete = Robolectric.buildActivity(CompleteProfileActivity::class.java, intent).setup().get()
        // The intro field shows "hi", the intro set on the cached user above.
        assertEquals("hi", complete.binding.etIntro.text.toString())
        ShownControls.assertAllSeen("completing the profile", complete.window.decorView)
    }
}
