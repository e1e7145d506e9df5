package com.caldetia.android.ui.home

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.HomeRoutes
import com.caldetia.android.MainActivity
import com.caldetia.android.TestMyApplication
import com.caldetia.android.ui.home.fragment.HomeFragment
import com.caldetia.android.ui.home.fragment.RecommendPlayerFragment
import com.caldetia.android.utils.DataStoreUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J3: the Home tab lists the players that the back end recommends. */
@RunWith(RobolectricTestRunner::class)
class HomeFeedTest {
    @Test
    fun homeTabListsTheRecommendedPlayers() {
        TestMyApplication.backend
        HomeRoutes.served.addPlayer(3001, "Aria Plays", "Mobile Legends", 20.0, "ID")
        HomeRoutes.served.addPlayer(3002, "Bima Sings", "Singing", 10.0, "ID")
        DataStoreUtils.putBoolean("SP_ISHSOW_ONBOARDING", false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()

        var rows = emptyList<String?>()
        var shown = emptyList<String>()
        for (i in 0 until 200) {
            idle()
            val home = main.get().supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()
            val recommend = home?.childFragmentManager?.fragments?.filterIsInstance<RecommendPlayerFragment>()?.firstOrNull()
            if (recommend?.view != null) {
                rows = recommend.adapter.items.mapNotNull { it.recommendPlayer?.nick }
                shown = texts(recommend.binding.listRecycler)
            }
            if (rows.containsAll(listOf("Aria Plays", "Bima Sings")) && shown.contains("Bima Sings")) break
            Thread.sleep(50)
        }
        // The newest player comes first; the first row is on screen.
        assertEquals(listOf("Bima Sings", "Aria Plays"), rows.filter { it == "Aria Plays" || it == "Bima Sings" })
        assertTrue("home list shows $shown", shown.contains("Bima Sings"))
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
}
