/*
 * Sets up a logged-in player and switches the fake back end's task centre to version 2. It also
 * marks one video watched and adds a Home banner with the target new_player_benefits. A tap on
 * that banner in MainActivity must start NewPlayerBCenterActivity, which the test builds from the
 * captured intent. In the stage-one fragment it waits for three one-time rows and an end time.
 * Then it claims the first row's award and checks both the back end's record and the row's new
 * status.
 */
package com.caldetia.android.ui.userCenter.apply

import android.content.Intent
import android.view.View
import android.widget.TextView
import backend.HomeRoutes
import backend.NptRoutes
import backend.PlayerApplyRoutes
import com.caldetia.android.MainActivity
import com.caldetia.android.R
import com.caldetia.android.ShownControls
import com.caldetia.android.ui.userCenter.fragment.NewPlayerCenterStage1Fragment
import com.caldetia.android.ui.wallet.LoggedInUser
import com.caldetia.android.utils.DataStoreUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The new-player task centre in its second look (the back end's task centre version 2), from a Home banner. */
@RunWith(RobolectricTestRunner::class)
class NewPlayerBCenterTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aBannerOpensTheSecondTaskCentreWhereAPlayerTakesAnAward() {
        // The returned token is the key the fake routes use for per-user data; videosWatched and
        // awards below are read and written by it.
        val token = LoggedInUser.login(7041, isPlayer = true)
        NptRoutes.current.taskVersion = "2"
        // This watched entry for the token is what lets the first task row offer an award, per the
        // comment further down.
        PlayerApplyRoutes.current.videosWatched[token] = mutableSetOf("1-2")
        HomeRoutes.served.addBanner("http://127.0.0.1/benefits.png", "new_player_benefits", null)
        DataStoreUtils.putBoolean("SP_ISHSOW_ONBOARDING", false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var banner: View? = null
        // homeBanner yields null until the Home feed shows the banner, so it is polled and kept in
        // a var for the tap.
        assertTrue(LoggedInUser.waitFor { banner = LoggedInUser.homeBanner(main); banner != null })
        // Drains intents queued during startup, so the one read after the tap is the banner's.
        while (shadowOf(app).nextStartedActivity != null) Unit
        ShownControls.tap(banner!!)
        var intent: Intent? = null
        assertTrue(LoggedInUser.waitFor { intent = shadowOf(app).nextStartedActivity; intent != null })
        assertEquals(NewPlayerBCenterActivity::class.java.name, intent!!.component?.className)
        val centre = Robolectric.buildActivity(NewPlayerBCenterActivity::class.java, intent).setup().get()
        // single() fails the test unless exactly one stage-one fragment is attached.
        val stage = centre.supportFragmentManager.fragments.filterIsInstance<NewPlayerCenterStage1Fragment>().single()
        val rows = stage.mViewBinding.rvOnceTime
        // Waits for exactly three rows and a filled end time before anything is compared.
        assertTrue(LoggedInUser.waitFor { rows.childCount == 3 && stage.mViewBinding.tvEndTime.text.isNotEmpty() })
        ShownControls.assertAllSeen("the new-player centre's second look", centre.window.decorView)

        // The watched lesson's task is completed: its award is taken, shown, and the row no longer offers it
        val lesson = rows.getChildAt(0).findViewById<TextView>(R.id.status_tv)
        // Before the tap, the first row's status shows the np_received text.
        assertEquals(app.getString(R.string.np_received), lesson.text.toString())
        ShownControls.tap(lesson)
        assertTrue(LoggedInUser.waitFor { stage.childFragmentManager.fragments.any { it is GetRewardGemsDialog && it.isAdded } })
        // The awards recorded for the token must list only task 1, so the tap made exactly one
        // claim.
        assertEquals(listOf("1"), NptRoutes.current.awards[token]!!.map { it.get("taskId").asString })
        // The row is looked up again after the claim, then its status must turn to the np_lock
        // text.
        assertTrue(LoggedInUser.waitFor { rows.getChildAt(0).findViewById<TextView>(R.id.status_tv).text.toString() == app.getString(R.string.np_lock) })
    }
}
