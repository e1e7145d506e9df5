package com.caldetia.android.ui.user

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.telemetry.AnalyticsTracker
import backend.HomeRoutes
import backend.LotteryRoutes
import backend.OrderRoutes
import backend.StorageStandIn
import com.caldetia.android.R
import com.caldetia.android.ShownControls
import com.caldetia.android.TestMyApplication
import com.caldetia.android.ui.discount.PriceView
import com.caldetia.android.ui.login.SmsLogin
import com.caldetia.android.ui.order.OrderFromFeed
import com.caldetia.android.ui.user.fragment.UserDetailVoiceFragment
import com.caldetia.android.ui.user.view.UserServiceHeaderView2
import com.caldetia.android.ui.wallet.LoggedInUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * For a user logged in by SMS who won 10% off on the lucky wheel, a finger on a player of the home feed opens
 * their service page at the discounted price; a finger on its avatar opens their profile.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerServicePageTest {
    @Test
    fun homeFeedPlayerOpensServicePageAndItsAvatarTheProfile() {
        TestMyApplication.backend
        HomeRoutes.served.addPlayer(3201, "Eka Coach", "Chess", 20.0, "ID")
        val me = SmsLogin.logIn("81200003201")
        LotteryRoutes.current.draws[me.id!!] = 0 // the wheel's first prize, 10% off

        val service = OrderFromFeed.servicePage(3201)
        assertEquals("Eka Coach", service.detailViewMode.detailLiveData.value!!.user.nick)
        val price = find(service.window.decorView) { it is PriceView } as PriceView
        assertEquals(listOf("18", "20/round"), listOf(price.binding.offPriceTv, price.binding.originalPriceTv).map { it.text.toString() })

        val profile = LoggedInUser.opens(service.mViewBinding.avatarView, UserDetailActivity::class.java)
        assertEquals(3201L, profile.intent.getLongExtra("param_player_id", 0))

        // the discount in force: the Chat tab shows the lottery banner
        val main = LoggedInUser.main()
        ShownControls.tap(main.findViewById(R.id.navigation_message_center))
        assertTrue(LoggedInUser.waitFor { main.findViewById<View>(R.id.lotteryEntryLayout)?.isShown == true })
        ShownControls.assertAllSeen("Chat tab with the lottery banner", main.window.decorView)
    }

    /** The back button of the service page's top bar closes the page. */
    @Test
    fun theTopBarsBackButtonClosesTheServicePage() {
        TestMyApplication.backend
        HomeRoutes.served.addPlayer(3204, "Dewi Coach", "Chess", 20.0, "ID")
        SmsLogin.logIn("81200003204")
        val service = OrderFromFeed.servicePage(3204)
        ShownControls.tap(service.mViewBinding.toolBar.binding.backButton)
        assertTrue(service.isFinishing)
    }

    /**
     * With the A/B value collapse_comments at 1 (the remote config's), a skill that more than three ratings speak of
     * offers All reviews on the player's service page; a finger on it opens the reviews screen, the newest first, under
     * the mean rating and the count. Neither screen shows the follow control, which only the profile binds.
     */
    @Test
    fun allReviewsOpenFromTheServicePage() {
        TestMyApplication.backend
        val skill = HomeRoutes.served.addPlayer(3202, "Nia Tarot", "Tarot", 15.0, "ID").get("skillId").asInt
        for (buyer in 1..4) OrderRoutes.current.addRated(7300L + buyer, 3202, skill, 5, "Fun round $buyer")
        AnalyticsTracker.store.setAbConfig("collapse_comments", 1)
        try {
            LoggedInUser.login(7300)
            val service = OrderFromFeed.servicePage(3202)
            val allReviews = service.findViewById<View>(R.id.commentAllReviewLayout)
            assertTrue(LoggedInUser.waitFor { allReviews.isShown })
            assertFalse(service.findViewById<View>(R.id.followIv).isShown)
            val reviews = LoggedInUser.opens(allReviews, NewAllServiceCommentsActivity::class.java)
            val list = reviews.findViewById<View>(R.id.recyclerView)
            assertTrue(LoggedInUser.waitFor { texts(list).filter { it.startsWith("Fun round") }.take(2) == listOf("Fun round 4", "Fun round 3") })
            assertTrue(texts(list).contains(reviews.getString(R.string.service_review_rating, "5.0 · 4")))
            ShownControls.assertAllSeen("all reviews", reviews.window.decorView)
            assertFalse(reviews.findViewById<View>(R.id.followIv).isShown)
        } finally {
            AnalyticsTracker.store.setAbConfig("collapse_comments", null)
        }
    }

    /**
     * A player's service page shows the first two lines of a four-line skill intro over Expand, which shows the rest;
     * its voice row, whose voice loads as the page opens, stops it on a finger and hands the player's voice to the
     * player again on another.
     */
    @Test
    fun servicePageFoldsTheIntroAndPlaysTheVoice() {
        TestMyApplication.backend
        val player = HomeRoutes.served.addPlayer(3203, "Raka Duo", "Valorant", 12.0, "ID")
        player.addProperty("skillIntro", "Ranked duo\nCalm calls\nNight rounds\nAll maps")
        val voiceUrl = StorageStandIn.served.url() + "/voices/3203.m4a"
        player.addProperty("skillAudioUrl", voiceUrl)
        player.addProperty("skillAudioSeconds", 15)
        LoggedInUser.login(7310)
        val service = OrderFromFeed.servicePage(3203)
        val header = (find(service.window.decorView) { it is UserServiceHeaderView2 } as UserServiceHeaderView2).binding
        val fold = header.descriptionText.binding
        assertTrue(LoggedInUser.waitFor { fold.expandText.isShown && header.voiceProgressBar.isShown })
        // a user swipes the page up to the intro
        header.descriptionText.requestRectangleOnScreen(android.graphics.Rect(0, 0, header.descriptionText.width, header.descriptionText.height), true)
        ShownControls.assertAllSeen("service page with an intro and a voice", service.window.decorView)
        val folded = fold.foldContentTv.height
        ShownControls.tap(fold.expandText)
        assertTrue(LoggedInUser.waitFor { !fold.expandText.isShown && fold.foldContentTv.height > folded })

        val voice = service.supportFragmentManager.findFragmentById(R.id.fragment) as UserDetailVoiceFragment
        assertEquals("15''", header.audioSecondsTv.text.toString())
        ShownControls.tap(header.voiceLayout)
        assertTrue(header.voicePlayIv.isShown && !header.voiceProgressBar.isShown)
        ShownControls.tap(header.voiceLayout)
        assertTrue(header.voiceProgressBar.isShown && !header.voicePlayIv.isShown)
        assertEquals(voiceUrl, voice.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
    }

    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else listOfNotNull((view as? TextView)?.takeIf { it.isShown }?.text?.toString())

    private fun find(view: View, wanted: (View) -> Boolean): View? = when {
        wanted(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), wanted) }
        else -> null
    }
}
