package com.caldetia.android.ui.lottery

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import backend.LotteryRoutes
import com.caldetia.android.R
import com.caldetia.android.TestMyApplication
import com.caldetia.android.ui.lottery.dialog.LotteryResultDialog
import com.caldetia.android.ui.lottery.view.LotteryNewView
import com.caldetia.android.ui.session.LoggedInUser
import com.caldetia.android.ui.utils.ActivityUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J22: the lucky wheel (opened as the lottery_wheel action opens it) lists its prizes; a tap on the pointer draws one and its prize shows. */
@RunWith(RobolectricTestRunner::class)
class LuckyWheelTest {
    private lateinit var screen: LotteryNewActivity

    @Test
    fun theWheelIsDrawnAndItsPrizeShown() {
        val token = openWheel(8201)
        assertEquals(listOf("10% off", "20 coins", "Rose", "30% off", "50 coins", "Thanks"), wheel().bonusList.map { it.name })

        wheel().binding.iconImage.performClick()

        waitFor { resultDialog()?.view != null }
        val won = LotteryRoutes.current.draws[token]!!
        assertEquals("You won " + wheel().bonusList[won].name,
            resultDialog()!!.requireView().findViewById<TextView>(R.id.lotteryResultContentTv).text.toString())
    }

    @Test
    fun aSecondDrawIsRefusedAndNoPrizeShows() {
        val token = openWheel(8202)
        LotteryRoutes.current.draws[token] = 0

        wheel().binding.iconImage.performClick()

        for (i in 0 until 40) { idle(); Thread.sleep(50) }
        assertNull(resultDialog())
        assertEquals(0, LotteryRoutes.current.draws[token])
    }

    private fun wheel() = screen.findViewById<LotteryNewView>(R.id.lotteryView)

    private fun resultDialog() = screen.supportFragmentManager.fragments.filterIsInstance<LotteryResultDialog>().firstOrNull()

    /** Logs in and opens the lucky wheel as the lottery_wheel action does; returns the access token. */
    private fun openWheel(id: Long): String {
        TestMyApplication.backend
        val token = LoggedInUser.logIn(id).accessToken!!
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        ActivityUtil.startLotteryActivity(caller, LotterySource.BANNER.toString())
        screen = Robolectric.buildActivity(LotteryNewActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        waitFor { wheel().bonusList.isNotEmpty() }
        return token
    }

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 200) {
            idle()
            if (done()) return
            Thread.sleep(50)
        }
        assertTrue("timed out", done())
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
}
