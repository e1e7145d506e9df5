package com.caldetia.android.ui.gift

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.ChatRoutes
import backend.GiftRoutes
import backend.WalletRoutes
import com.caldetia.android.MainActivity
import com.caldetia.android.R
import com.caldetia.android.ShownControls
import com.caldetia.android.ShownControls.tap
import com.caldetia.android.TestMyApplication
import com.caldetia.android.data.model.TencentMessage
import com.caldetia.android.data.model.VoiceRoomMessage
import com.caldetia.android.ui.chat.ChatActivity
import com.caldetia.android.ui.chat.fragment.ChatHomeFragment
import com.caldetia.android.ui.gift.fragment.BackpackGroupFragment
import com.caldetia.android.ui.gift.fragment.GiftGroupFragment
import com.caldetia.android.ui.gift.view.GiftNestedRecyclerView
import com.caldetia.android.ui.messageCenter.ChatListFragment
import com.caldetia.android.ui.session.LoggedInUser
import com.caldetia.android.ui.utils.GsonConverter
import com.caldetia.android.ui.wallet.TopUpActivity
import com.caldetia.android.utils.DataStoreUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.tencent.imsdk.v2.V2TIMManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.UUID

/**
 * In a private chat, opened from the Chat tab, the user opens the gift panel, picks a gift of the shelf and ten of
 * it in the count picker, and sends them; ten times its price leaves the balance. A gift the balance can't pay leads to
 * the top-up. A gift of the backpack is sent with no coins; when the send ends its gift message shows in the chat.
 */
@RunWith(RobolectricTestRunner::class)
class ChatGiftSendTest {
    /**
     * The three fields below are set only by openGiftPanel. Reading them before it has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dialog: ChatGiftDialog
    private lateinit var gifts: RecyclerView
    private lateinit var chat: ChatHomeFragment

    @Test
    fun aGiftPickedFromTheShelfIsSentAndPaidFromTheBalance() {
        // 400.0 coins less ten Crowns at 30 each leaves 100.0, the figure both waits and asserts
        // below expect.
        val token = openGiftPanel(7101, 400.0)
        ShownControls.assertAllSeen("gift panel", dialog.requireView())

        // Position 1 of the shelf is the gift with id 902, as the sent record's giftId confirms
        // below.
        tap(gifts.findViewHolderForAdapterPosition(1)!!.itemView)
        // The count picker's "x 10": the panel reads it, and ten of the gift go at ten times its price.
        tap(dialog.binding.sendGiftCountLayout)
        val counts = dialog.binding.sendGiftCountView.findViewById<RecyclerView>(R.id.recyclerView)
        var ten: View? = null
        // Looks only at rows that are laid out and shown, and picks the first one with a TextView
        // reading "x 10".
        waitFor { ten = (0 until counts.childCount).map { counts.getChildAt(it) }.firstOrNull { it.isShown && "x 10" in texts(it) }; ten != null }
        tap(ten!!)
        // Once a count is picked, balanceText holds that count, not the balance.
        assertEquals("x 10", dialog.binding.balanceText.text.toString())
        tap(dialog.binding.sendGiftSubmitTv)

        // Waits both for the back end to record the send and for the panel to show the new
        // balance.
        waitFor { GiftRoutes.current.sent.isNotEmpty() && dialog.binding.sendGiftPriceTv.text.toString() == "100.0" }
        val sent = GiftRoutes.current.sent.last()
        assertEquals(902L, sent.get("giftId").asLong)
        // The receiver is the chat's other user, sent as a string.
        assertEquals("7102", sent.get("receiverIds").asString)
        assertEquals(10, sent.get("count").asInt)
        assertEquals(100.0, WalletRoutes.current.balance(token), 0.0)
        assertEquals("100.0", dialog.binding.sendGiftPriceTv.text.toString())
    }

    @Test
    fun aGiftTheBalanceCannotPayIsNotSentAndTheTopUpOpens() {
        // 20.0 coins can't pay for one Crown priced 30, so the send must stop before it reaches
        // the back end.
        val token = openGiftPanel(7103, 20.0)
        val before = GiftRoutes.current.sent.size

        tap(gifts.findViewHolderForAdapterPosition(1)!!.itemView)
        tap(dialog.binding.sendGiftSubmitTv)
        // A single idle of 100 ms, with no polling, before the checks.
        idle()

        // Reads the first activity started since the chat was built, because building the chat
        // took the earlier intent off the queue.
        assertEquals(TopUpActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className)
        assertEquals(before, GiftRoutes.current.sent.size)
        assertEquals(20.0, WalletRoutes.current.balance(token), 0.0)
    }

    @Test
    fun aBackpackGiftIsSentWithoutCoinsAndItsMessageShowsInTheChat() {
        // Evaluates the shared back end before GiftRoutes.current is used.
        TestMyApplication.backend
        // Stocks three of gift 902. The later check reads the backpack with the token that the
        // login returns, so the two token strings have to match.
        GiftRoutes.current.addToBackpack("token7105", 902, 3)
        // A balance of 5.0 is below the Crown's 30, so the send can only go through from the
        // backpack, and the balance must stay 5.0.
        val token = openGiftPanel(7105, 5.0)

        val shelf = dialog.childFragmentManager.findFragmentByTag("SendGiftGroupFragment") as GiftGroupFragment
        // The red dot on the shelf shows once the backpack holds a gift.
        waitFor { shelf.binding.giftBackpackRedDotView.visibility == View.VISIBLE }
        tap(shelf.binding.backIcon)
        var backpack: BackpackGroupFragment? = null
        waitFor {
            // The nullable cast lets the poll retry while the backpack fragment hasn't been added
            // yet.
            backpack = dialog.childFragmentManager.findFragmentByTag("BackpackGroupFragment") as BackpackGroupFragment?
            backpack?.giftFragment?.binding?.giftRecyclerView?.findViewHolderForAdapterPosition(0) != null
        }
        tap(backpack!!.giftFragment.binding.giftRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView)
        tap(dialog.binding.sendGiftSubmitTv)

        // 3 stocked, minus the one sent, leaves 2.
        waitFor { GiftRoutes.current.inBackpack(token, 902) == 2 }
        assertEquals(true, GiftRoutes.current.sent.last().get("fromBackpack").asBoolean)
        assertEquals(5.0, WalletRoutes.current.balance(token), 0.0)
        // The chat's list stays where it was when a new message comes (the gift's row reaches below the list's bottom):
        // the user scrolls down to it
        waitFor { GiftRoutes.current.finished.isNotEmpty() && chat.chatAdapter.messages.size == 2 }
        chat.binding.messageList.scrollToPosition(chat.chatAdapter.itemCount - 1)
        // "Crown" shows only in rows that are laid out, which is why the list is scrolled first.
        waitFor { texts(chat.binding.messageList).contains("Crown") }
        assertEquals("7102", GiftRoutes.current.finished.last().get("receiverIds").asString)
    }

    /**
     * Depth-first, in child order: collects the text of every TextView (EditTexts and Buttons
     * count too) and skips other leaf views.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Logs in with the balance; user 7102 writes to the user, who opens the chat from the Chat tab's row and taps its
     * gift button; returns the access token.
     */
    private fun openGiftPanel(id: Long, balance: Double): String {
        TestMyApplication.backend
        val token = LoggedInUser.logIn(id).accessToken!!
        WalletRoutes.current.addCoins(token, balance)
        GiftRoutes.current.addGift(901, "Rose", 10)
        GiftRoutes.current.addGift(902, "Crown", 30)
        DataStoreUtils.putBoolean("SP_ISHSOW_ONBOARDING", false)
        // Builds MainActivity only after the stored flag is set to false.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { main.findViewById<View>(R.id.navigation_message_center)?.isShown == true }
        // Stores the message before the Chat tab is opened, so the list can find its row by its
        // text.
        receive(7102, id, "Hello there")
        tap(main.findViewById(R.id.navigation_message_center))
        var row: View? = null
        waitFor {
            val list = main.supportFragmentManager.fragments.filterIsInstance<ChatListFragment>().firstOrNull()?.binding?.recyclerView
            // Scans only the rows that are currently laid out and shown.
            row = list?.let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { it.isShown && texts(it).contains("Hello there") } }
            row != null
        }
        while (shadowOf(main).nextStartedActivity != null) Unit // what the start opened (e.g. the gender question)
        tap(row!!.findViewById(R.id.background))
        // Builds ChatActivity from the intent that the row tap started, which is next on the queue
        // after the drain above.
        val chat = Robolectric.buildActivity(ChatActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        val fragment = chat.get().chatHomeFragment!!
        // Kept for the backpack test, which reads the chat's messages and list.
        this.chat = fragment
        waitFor { fragment.binding.giftButton.isShown }

        tap(fragment.binding.giftButton)
        // Each round stores the dialog and its list once both are found. The wait ends when the
        // list has a row at position 1 and the balance text reads the Double as written, for
        // example 400.0 gives "400.0".
        waitFor {
            val shown = fragment.childFragmentManager.findFragmentByTag("ChatGiftDialog") as ChatGiftDialog?
            val list = shown?.view?.let { find(it) }
            if (shown != null && list != null) { dialog = shown; gifts = list }
            list?.findViewHolderForAdapterPosition(1) != null && shown?.binding?.sendGiftPriceTv?.text?.toString() == "$balance"
        }
        return token
    }

    /** A private message from one user to another, as the back end keeps it and the IM delivers it. */
    private fun receive(from: Long, to: Long, text: String) {
        // The back end's copy of the message, with the receiver given as a one-element array.
        ChatRoutes.served.messages.add(JsonObject().apply {
            addProperty("senderId", from); add("receiverIds", JsonArray().apply { add(to) }); addProperty("content", text)
        })
        // The same message is pushed through V2TIMManager.sendFrom as JSON, with the sender and
        // receiver ids as strings.
        V2TIMManager.sendFrom("$from", "$to", GsonConverter.toJson(VoiceRoomMessage<Any?>().apply {
            currentTime = System.currentTimeMillis()
            functionType = "PRIVATE_CHAT"
            messageType = "CHAT"
            senderId = from
            receiverId = to
            content = text
            // A fresh random id on each call keeps every message distinct.
            messageId = UUID.randomUUID().toString()
            message = TencentMessage().apply { content = text; chatMessageType = 0 }
            receiverIds = hashSetOf(to)
        }))
    }

    /**
     * Pre-order search that returns the first GiftNestedRecyclerView. It doesn't look inside the
     * one it finds.
     */
    private fun find(view: View): RecyclerView? = when (view) {
        is GiftNestedRecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Up to 200 rounds, each advancing the looper 100 ms and then sleeping 50 ms for real: 20 s of
     * looper time and about 10 s of wall time. After that, one last check is asserted.
     */
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 200) {
            idle()
            if (done()) return
            Thread.sleep(50)
        }
        assertTrue("timed out", done())
    }

    /**
     * Advances the paused main looper's clock by 100 ms and runs every task that falls due.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
}
