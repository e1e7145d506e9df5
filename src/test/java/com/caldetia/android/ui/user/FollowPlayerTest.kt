package com.caldetia.android.ui.user

import android.app.Activity
import android.os.Looper
import androidx.core.view.isVisible
import backend.FollowRoutes
import backend.HomeRoutes
import com.caldetia.android.TestMyApplication
import com.caldetia.android.data.model.UserDetail
import com.caldetia.android.ui.session.LoggedInUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J4: a player's profile opens from player/detail/g2; follow is recorded by the back end and hides the follow button. */
@RunWith(RobolectricTestRunner::class)
class FollowPlayerTest {
    @Test
    fun followOnAPlayersProfileIsRecordedByTheBackEnd() {
        TestMyApplication.backend
        HomeRoutes.served.addPlayer(4002, "Citra", "Valorant", 15.0, "ID")
        val me = LoggedInUser.logIn(4001)
        val profile = openProfile(4002)
        assertEquals("Citra", (profile.viewModel.detailLiveData.value as UserDetail.Detail).user.nick)
        profile.mViewBinding.userDetailBottomView.binding.followIv.performClick()

        waitFor { FollowRoutes.served.follows[me.accessToken]?.contains(4002L) == true }
        assertEquals(setOf(4002L), FollowRoutes.served.follows[me.accessToken])
    }

    @Test
    fun followHidesTheFollowButtonAndAReopenedProfileStaysFollowed() {
        TestMyApplication.backend
        HomeRoutes.served.addPlayer(4012, "Dewi", "Valorant", 15.0, "ID")
        LoggedInUser.logIn(4011)
        val first = openProfile(4012)
        assertTrue(first.mViewBinding.userDetailBottomView.binding.followIv.isVisible)
        first.mViewBinding.userDetailBottomView.binding.followIv.performClick()
        waitFor { !first.mViewBinding.userDetailBottomView.binding.followIv.isVisible }
        assertFalse(first.mViewBinding.userDetailBottomView.binding.followIv.isVisible)

        val again = openProfile(4012)
        assertEquals(true, (again.viewModel.detailLiveData.value as UserDetail.Detail).following)
        assertFalse(again.mViewBinding.userDetailBottomView.binding.followIv.isVisible)
    }

    private fun openProfile(id: Long): UserDetailActivity {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        UserDetailActivity.start(caller, id, 0, "home")
        val profile = Robolectric.buildActivity(UserDetailActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        waitFor { profile.viewModel.detailLiveData.value != null }
        return profile
    }

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 200) {
            idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
}
