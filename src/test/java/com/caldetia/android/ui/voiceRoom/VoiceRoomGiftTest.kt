package com.caldetia.android.ui.voiceRoom

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import backend.GiftRoutes
import backend.RoomRoutes
import backend.WalletRoutes
import com.caldetia.android.ui.gift.VoiceRoomGiftDialog
import com.caldetia.android.ui.gift.view.GiftNestedRecyclerView
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.voiceRoom.view.VoiceRoomBottomView1
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J11: in an "orders" room the user opens the gift panel and sends a gift to the host on the host seat, paid from the balance. */
@RunWith(RobolectricTestRunner::class)
class VoiceRoomGiftTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = RoomTestUser.logOut()

    @Test
    fun aGiftSentToTheSeatedHostIsPaidFromTheBalance() {
        RoomTestUser.logIn(531, "Gia")
        WalletRoutes.current.addCoins("token-531", 100.0)
        GiftRoutes.current.addGift(931, "Rose", 10)
        GiftRoutes.current.addGift(932, "Crown", 30)
        RoomRoutes.instance.addAccount("token-930", 930, "Hugo")
        val room = RoomRoutes.instance.addRoom(7031, 930, "Gift Hall", "orders", "chat", null)
        room.seats[0] = 930L
        val entered = runBlocking { ApiClient.apiService.loginVoiceRoom(7031, null, null).await() }
        val intent = Intent(app, VoiceRoomActivity::class.java).putExtra("data", entered.data).putExtra("type", "room_list")
        val screen = RoomTestUser.open(VoiceRoomActivity::class.java, intent)
        waitFor { screen.binding.tvHostName.text.toString() == "Hugo" }

        (screen.bottomView as VoiceRoomBottomView1).binding.ivGift.performClick()
        var panel: VoiceRoomGiftDialog? = null
        var gifts: RecyclerView? = null
        waitFor {
            panel = screen.supportFragmentManager.fragments.filterIsInstance<VoiceRoomGiftDialog>().firstOrNull()
            gifts = panel?.view?.let { find(it) }
            gifts?.adapter?.itemCount == 2
        }
        gifts!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        panel!!.binding.sendGiftSubmitTv.performClick()

        waitFor { GiftRoutes.current.sent.isNotEmpty() && panel!!.binding.sendGiftPriceTv.text.toString() == "70.0" }
        val sent = GiftRoutes.current.sent.last()
        assertEquals(932L, sent.get("giftId").asLong)
        assertEquals("930", sent.get("receiverIds").asString)
        assertEquals(70.0, WalletRoutes.current.balance("token-531"), 0.0)
        assertEquals("70.0", panel!!.binding.sendGiftPriceTv.text.toString())
    }

    private fun find(view: View): RecyclerView? = when (view) {
        is GiftNestedRecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }

    private fun waitFor(condition: () -> Boolean) {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            Thread.sleep(50)
        }
    }
}
