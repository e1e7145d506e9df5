package com.caldetia.android.ui.home

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import backend.HomeRoutes
import com.caldetia.android.MainActivity
import com.caldetia.android.ShownControls
import com.caldetia.android.TestMyApplication
import com.caldetia.android.data.model.SearchResultItem
import com.caldetia.android.ui.home.fragment.HomeFragment
import com.caldetia.android.ui.home.fragment.RecommendPlayerFragment
import com.caldetia.android.ui.login.SmsLogin
import com.caldetia.android.ui.rate.NpsRateDialog
import com.caldetia.android.ui.search.SearchActivity
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.utils.DataStoreUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The Home tab lists the players that the back end recommends, page after page, and finds them by name. */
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
        // At most 200 polls. `rows` and `shown` keep their last values so the assertions can
        // report them.
        for (i in 0 until 200) {
            idle()
            val home = main.get().supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()
            val recommend = home?.childFragmentManager?.fragments?.filterIsInstance<RecommendPlayerFragment>()?.firstOrNull()
            // The binding can only be read once the fragment's view exists.
            if (recommend?.view != null) {
                rows = recommend.adapter.items.mapNotNull { it.recommendPlayer?.nick }
                shown = texts(recommend.binding.listRecycler)
            }
            // Stops once both players are in the adapter and the top one is drawn in the list.
            if (rows.containsAll(listOf("Aria Plays", "Bima Sings")) && shown.contains("Bima Sings")) break
            Thread.sleep(50)
        }
        // The newest player comes first; the first row is on screen.
        assertEquals(listOf("Bima Sings", "Aria Plays"), rows.filter { it == "Aria Plays" || it == "Bima Sings" })
        assertTrue("home list shows $shown", shown.contains("Bima Sings"))
    }

    /** Scrolling to the end of the list loads the next page after the first, once each. */
    @Test
    fun scrollingDownAppendsTheNextPageOfPlayers() {
        TestMyApplication.backend
        // A guest (as logout leaves the helper): a logged-in user's later pages also ask for the home ads.
        CurrentUserHelper.updateCurrentUser(null)
        // Twelve ids, 3101 to 3112.
        val ids = (3101L..3112L).toList()
        ids.forEach { HomeRoutes.served.addPlayer(it, "Player $it", "Chess", 5.0, "ID") }
        DataStoreUtils.putBoolean("SP_ISHSOW_ONBOARDING", false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()

        var rows = emptyList<Long>()
        for (i in 0 until 200) {
            idle()
            val home = main.get().supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()
            val recommend = home?.childFragmentManager?.fragments?.filterIsInstance<RecommendPlayerFragment>()?.firstOrNull()
            if (recommend?.view != null) {
                // Keeps only this test's players, in the adapter's order.
                rows = recommend.adapter.items.mapNotNull { it.recommendPlayer?.id }.filter { it in ids }
                // Twelve rows means every added player has loaded.
                if (rows.size == 12) break
                // Scrolls 3000 pixels each round once rows exist, pushing the list to its end so
                // the next page loads.
                if (rows.isNotEmpty()) recommend.binding.listRecycler.scrollBy(0, 3000)
            }
            Thread.sleep(50)
        }
        // The newest players come first; the second page follows the first with no player twice.
        assertEquals(ids.reversed(), rows)
    }

    /** The Home tab's search finds the players whose name holds the text (usersearch/search). */
    @Test
    fun searchFromTheHomeTabFindsPlayersByName() {
        TestMyApplication.backend
        HomeRoutes.served.addPlayer(3301, "Nadia Sings", "Singing", 10.0, "ID")
        HomeRoutes.served.addPlayer(3302, "Omar", "Chess", 5.0, "ID")
        DataStoreUtils.putBoolean("SP_ISHSOW_ONBOARDING", false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var home: HomeFragment? = null
        // This loop doesn't sleep. If the view never appears, home!! throws a
        // NullPointerException.
        for (i in 0 until 100) {
            idle()
            home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()
            if (home?.view != null) break
        }
        // Clears queued intents, so the next one read comes from the search icon tap.
        while (shadowOf(main).nextStartedActivity != null) Unit
        ShownControls.tap(home!!.binding.homeRoomTitle.searchIcon)

        val search = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        ShownControls.assertAllSeen("search", search.window.decorView)
        ShownControls.tap(search.mViewBinding.searchInput)
        search.mViewBinding.searchInput.setText("nadia")
        // Fires the keyboard's search action on the field directly.
        search.mViewBinding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        var found = emptyList<String?>()
        for (i in 0 until 100) {
            idle()
            // Casts each item in the result adapter to SearchResultItem and reads its nickname.
            found = (search.mViewBinding.searchResultRv.adapter as SingleTypeRecyclerAdapter<*>).datas.map { (it as SearchResultItem).nickname }
            if (found.isNotEmpty()) break
            Thread.sleep(50)
        }
        // The lowercase "nadia" must match "Nadia Sings" alone, not "Omar".
        assertEquals(listOf("Nadia Sings"), found)
    }

    /**
     * A rating ask that the back end holds for the user (litabasic/nps/npsEvaluateSwitch, which the start-up queue
     * and the Home feed both ask) pops up once as the app starts; the score and reason given by finger are sent
     * (submitEvaluate), which answers the ask.
     */
    @Test
    fun theRatingAskSendsTheScoreGiven() {
        TestMyApplication.backend
        val user = SmsLogin.logIn("81200003005")
        HomeRoutes.served.askRating(user.accessToken, "Would you recommend us?", "Tell us why")
        DataStoreUtils.putBoolean("SP_ISHSOW_ONBOARDING", false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Re-reads the fragments on each call, so it reflects the current state.
        fun asks() = main.supportFragmentManager.fragments.filterIsInstance<NpsRateDialog>()
        var dialog: NpsRateDialog? = null
        for (i in 0 until 200) {
            idle()
            // Only a resumed dialog counts as shown.
            dialog = asks().firstOrNull { it.isResumed }
            if (dialog != null) break
            Thread.sleep(50)
        }
        assertEquals("Would you recommend us?", dialog!!.binding.titleText.text.toString())
        ShownControls.assertAllSeen("rating ask", dialog.requireView())
        // Taps child index 9 of the options row. The score sent is checked to be 9.
        ShownControls.tap(dialog.binding.optionsLayout.getChildAt(9))
        // The hint carries the reason prompt that the back end served.
        assertEquals("Tell us why", dialog.binding.editFeedback.hint.toString())
        dialog.binding.editFeedback.setText("Quick matches")
        ShownControls.assertAllSeen("rating ask with its score", dialog.requireView())
        ShownControls.tap(dialog.binding.submitButton)

        for (i in 0 until 200) {
            idle()
            // Ends once the back end has stored the rating and no NpsRateDialog is left.
            if (HomeRoutes.served.ratings.containsKey(user.accessToken) && asks().isEmpty()) break
            Thread.sleep(50)
        }
        val rating = HomeRoutes.served.ratings[user.accessToken]!!
        assertEquals(9, rating.get("score").asInt)
        assertEquals("Quick matches", rating.get("message").asString)
        // It has gone, and it comes no second time.
        repeat(20) { idle() }
        assertEquals(emptyList<NpsRateDialog>(), asks())
    }

    /**
     * Same depth-first text collection as in the gift tests: TextViews give their text, other leaf
     * views give nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * One step of 100 ms of looper time.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
}
