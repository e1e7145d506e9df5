/*
 * Checks sending gifts in an "orders" room against the test back end. The back end is seeded with
 * a balance of 100 for token-531 and three gifts priced 10, 30 and 900, and host 930 is placed on
 * seat 0. The room is entered by calling the API directly, and the screen is built from an intent
 * that carries the answer as its "data" extra. The gift panel is then driven by taps. Two sends
 * bring the panel's shown balance from 100.0 to 90.0 and then to 60.0. The third gift costs 900,
 * more than the 60 left, so it must start TopUpActivity, with the back end's sent list and balance
 * left as they were.
 */
package com.caldetia.android.ui.voiceRoom

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import backend.GiftRoutes
import backend.RoomRoutes
import backend.WalletRoutes
import com.caldetia.android.ShownControls.tap
import com.caldetia.android.ui.gift.VoiceRoomGiftDialog
import com.caldetia.android.ui.gift.view.GiftNestedRecyclerView
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.voiceRoom.view.VoiceRoomBottomView1
import com.caldetia.android.ui.wallet.TopUpActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * In an "orders" room the user opens the gift panel and sends the host on the host seat two different gifts,
 * each the one picked, paid from the balance; a third that the balance can't pay is not sent and leads to the top-up.
 */
@RunWith(RobolectricTestRunner::class)
class VoiceRoomGiftTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = RoomTestUser.logOut()

    @Test
    fun theGiftsPickedAreSentAndOneTheBalanceCannotPayLeadsToTheTopUp() {
        RoomTestUser.logIn(531, "Gia")
        WalletRoutes.current.addCoins("token-531", 100.0)
        GiftRoutes.current.addGift(931, "Rose", 10)
        GiftRoutes.current.addGift(932, "Crown", 30)
        GiftRoutes.current.addGift(933, "Yacht", 900)
        RoomRoutes.instance.addAccount("token-930", 930, "Hugo")
        val room = RoomRoutes.instance.addRoom(7031, 930, "Gift Hall", "orders", "chat", null)
        // Seat 0 holds account 930, so each sent gift's receiverIds is expected to read "930".
        room.seats[0] = 930L
        // The entering answer is fetched here, and its data becomes the intent extra that
        // RoomTestUser.open reads the starting seats from.
        val entered = runBlocking { ApiClient.apiService.loginVoiceRoom(7031, null, null).await() }
        val intent = Intent(app, VoiceRoomActivity::class.java).putExtra("data", entered.data).putExtra("type", "room_list")
        val screen = RoomTestUser.open(VoiceRoomActivity::class.java, intent)
        waitFor { screen.binding.tvHostName.text.toString() == "Hugo" }
        // The newbie guide that lies over a first room is tapped away, as a user does.
        val content = screen.findViewById<ViewGroup>(android.R.id.content)
        if (content.childCount > 1) tap(content.getChildAt(content.childCount - 1))

        tap((screen.bottomView as VoiceRoomBottomView1).binding.ivGift)
        var panel: VoiceRoomGiftDialog? = null
        var gifts: RecyclerView? = null
        waitFor {
            panel = screen.supportFragmentManager.fragments.filterIsInstance<VoiceRoomGiftDialog>().firstOrNull()
            gifts = panel?.view?.let { find(it) }
            // The panel is ready once the row at position 2 is bound, so positions 0 to 2 can be
            // tapped, and the price text shows the seeded balance, 100.0.
            gifts?.findViewHolderForAdapterPosition(2) != null && panel!!.binding.sendGiftPriceTv.text.toString() == "100.0"
        }
        // Each pair is a gift's position and the balance expected after sending it: 100 − 10 =
        // 90.0, then 90 − 30 = 60.0.
        for ((position, left) in listOf(0 to "90.0", 1 to "60.0")) {
            tap(gifts!!.findViewHolderForAdapterPosition(position)!!.itemView)
            tap(panel!!.binding.sendGiftSubmitTv)
            // Waiting for the new balance before the next pick keeps the two sends in order; if it
            // never comes, the asserts below fail.
            waitFor { panel!!.binding.sendGiftPriceTv.text.toString() == left }
        }
        assertEquals(listOf(931L, 932L), GiftRoutes.current.sent.map { it.get("giftId").asLong })
        assertEquals(listOf("930", "930"), GiftRoutes.current.sent.map { it.get("receiverIds").asString })

        // The gift at position 2 costs 900, against 60 left, so the submit opens the top-up
        // instead of sending.
        tap(gifts!!.findViewHolderForAdapterPosition(2)!!.itemView)
        tap(panel!!.binding.sendGiftSubmitTv)
        assertEquals(TopUpActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        assertEquals(2, GiftRoutes.current.sent.size)
        assertEquals(60.0, WalletRoutes.current.balance("token-531"), 0.0)
    }

    /**
     * Depth-first search that returns the first GiftNestedRecyclerView found in child order, or
     * null if there is none.
     */
    private fun find(view: View): RecyclerView? = when (view) {
        is GiftNestedRecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Like RoomTestUser.waitFor, but with 100 tries and no result. Each try advances the main
     * looper's clock by 100 ms and sleeps 50 ms of real time.
     */
    private fun waitFor(condition: () -> Boolean) {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            Thread.sleep(50)
        }
    }
}
