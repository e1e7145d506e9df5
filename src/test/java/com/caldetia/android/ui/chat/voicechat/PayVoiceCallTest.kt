package com.caldetia.android.ui.chat.voicechat

import android.Manifest
import android.os.Looper
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import backend.CallRoutes
import backend.FriendRoutes
import backend.HomeRoutes
import backend.OrderRoutes
import backend.WalletRoutes
import com.caldetia.android.MainActivity
import com.caldetia.android.R
import com.caldetia.android.ShownControls
import com.caldetia.android.ShownControls.tap
import com.caldetia.android.TestMyApplication
import com.caldetia.android.databinding.ItemOrderListPlayerBinding
import com.caldetia.android.event.ReceiverAcceptVoiceCallEvent
import com.caldetia.android.ui.chat.ChatActivity
import com.caldetia.android.ui.chat.fragment.ChatHomeFragment
import com.caldetia.android.ui.friends.FriendUserDetailActivity
import com.caldetia.android.ui.home.FriendsPage
import com.caldetia.android.ui.order.OrderFromFeed
import com.caldetia.android.ui.session.LoggedInUser
import com.caldetia.android.ui.wallet.TopUpActivity
import com.caldetia.android.utils.DataStoreUtils
import com.tencent.imsdk.v2.V2TIMMessageManager
import io.agora.rtc2.RtcEngine
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

/** A paid 1:1 voice call to a friend of the Home tab's friends page: placed, answered, connected on the caller's screen, hung up, paid and recorded in both chats; a call within an order. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner::class)
class PayVoiceCallTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun ringtones() {
        // The host's part: Robolectric's media player plays only the media it is told of.
        for (sound in listOf(R.raw.voice_in_voice, R.raw.dialtone)) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://${app.packageName}/$sound"), ShadowMediaPlayer.MediaInfo(600_000, 0))
        }
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // As in a new process of the app: LocalBroadcastManager's instance would keep the first test's application.
        LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
        TestMyApplication.backend
    }

    /** A friend of the friends page, chatted with from their profile, is called; the call connects on our screen, is ours to pay, and its record shows in both chats. */
    @Test
    fun aCallToAFriendFromTheFriendsPageIsAnsweredConnectedHungUpPaidAndRecordedInBothChats() {
        val chat = openFriendChat(8103, 100.0)
        tap(chat.binding.voiceButton)
        val screen = startedCallScreen()
        val call = CallRoutes.current.calls.values.single { it.get("callerId").asLong == 8103L }
        val id = call.get("id").asString
        assertEquals(app.getString(R.string.waiting_for_acceptance), screen.binding.statusText.text.toString())
        assertEquals(call.get("streamChannel").asString, RtcEngine.current()!!.channel)

        // The friend answers: the back end pushes it to us through the IM, and their app joins the call's channel; their
        // audio reaches us after the push, which our app takes (it opens the window) on a thread of its own first.
        CallRoutes.current.answer(8104, id)
        val answer = AnswerTaken().also { EventBus.getDefault().register(it) }
        V2TIMMessageManager.sendAsServer("8104", "8103", CallRoutes.current.pushesTo(8103).last())
        waitFor { answer.taken }
        EventBus.getDefault().unregister(answer)
        RtcEngine.remoteUserJoins(call.get("streamChannel").asString, 8104)
        waitFor { screen.binding.callTimer.isShown && !screen.binding.statusText.isShown }
        // Connected, the call outlasts the window (8 s) that the answer opened.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); Thread.sleep(50) }
        assertTrue(FloatChatPresenter.inCall && !screen.isFinishing)

        tap(screen.binding.hangupButton)
        waitFor { CallRoutes.current.calls[id]!!.get("state").asString == "ENDED" && screen.isFinishing }
        assertEquals("VOICE_CALL_CALLER_CLOSE", functionOf(CallRoutes.current.pushesTo(8104).last()))
        assertEquals(70.0, WalletRoutes.current.balance("token8103"), 0.0)
        // The call's record (litamsg/improxy/sendDuration) shows in our chat with the friend ...
        val record = app.getString(R.string.text_voice_call_duration, "")
        waitFor { newest(chat).any { it.startsWith(record) } }
        waitFor { !FloatChatPresenter.inCall }
        // ... and in the friend's chat with us, opened from the friend's Chat tab.
        LoggedInUser.logIn(8104, "Friend")
        val theirs = chatFromTheChatTab(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        waitFor { newest(theirs).any { it.startsWith(record) } }
    }

    /** A friend call that the balance can't pay a minute of is not placed; the top-up opens instead. */
    @Test
    fun aFriendCallTheBalanceCannotPayIsNotPlacedAndTheTopUpOpens() {
        val chat = openFriendChat(8105, 20.0)

        tap(chat.binding.voiceButton)
        started(TopUpActivity::class.java)
        assertTrue(CallRoutes.current.calls.values.none { it.get("callerId").asLong == 8105L })
        assertEquals(20.0, WalletRoutes.current.balance("token8105"), 0.0)
    }

    /**
     * A buyer with an ongoing order calls its player from their chat and cancels while it rings, which records no
     * length; calls again, the player answers, the buyer orders the player from the call's Order now, and hangs up after
     * 65 s: both chats hold "Call duration 01:05".
     */
    @Test
    fun anOrderCallFromTheBuyerIsAnsweredAndTheBuyerHangsUp() {
        val chat = ongoingOrderChat(7301, 8301)
        val skill = HomeRoutes.served.player(8301).get("skillId").asInt
        for ((buyer, star) in listOf(7311L to 4, 7312L to 5)) OrderRoutes.current.addRated(buyer, 8301, skill, star, "")
        tap(chat.binding.voiceButton)
        val ringing = orderCallScreen()
        val cancelled = CallRoutes.current.calls.values.single { it.get("callerId").asLong == 7301L }.get("id").asString
        assertEquals(app.getString(R.string.waiting_for_acceptance), ringing.statusText.text.toString())
        assertEquals("RECEIVED", functionOf(CallRoutes.current.pushesTo(8301).last()))
        ShownControls.assertAllSeen("a ringing call's screen", ringing.window.decorView)
        tap(ringing.hangupButton)
        waitFor { CallRoutes.current.calls[cancelled]!!.get("state").asString == "ENDED" && ringing.isFinishing && !FloatChatPresenter.inCall }
        assertEquals("VOICE_CALL_CALLER_CANCEL", functionOf(CallRoutes.current.pushesTo(8301).last()))
        assertTrue(newest(chat).none { it.startsWith(app.getString(R.string.call_duration, "")) } && !CallRoutes.current.calls[cancelled]!!.has("record"))

        tap(chat.binding.voiceButton)
        val screen = orderCallScreen()
        val call = CallRoutes.current.calls.values.single { it.get("callerId").asLong == 7301L && it.get("id").asString != cancelled }
        val id = call.get("id").asString
        // The player answers: the back end pushes it to us, and their app joins the call's channel.
        CallRoutes.current.phoneAnswer(8301, id)
        V2TIMMessageManager.sendAsServer("8301", "7301", CallRoutes.current.pushesTo(7301).last())
        RtcEngine.remoteUserJoins(call.get("streamChannel").asString, 8301)
        val length = talk(screen)
        // During the call the buyer orders the player again: Order now lists the player's skills, each with its Order now.
        tap(screen.orderEntryLayout)
        var dialog: com.caldetia.android.ui.chat.fragment.VoiceCallOrderDialog? = null
        waitFor { dialog = screen.supportFragmentManager.findFragmentByTag("ChooseCouponDialog") as? com.caldetia.android.ui.chat.fragment.VoiceCallOrderDialog; dialog?.view?.isShown == true }
        ShownControls.assertAllSeen("the call's order dialog", dialog!!.requireView())
        // The player's skill, one row: its name, its mean rating (of the two earlier buyers' 4 and 5 stars), its orders, its price.
        val order = find(dialog!!.view!!) { it.id == R.id.tv_order }!!
        val words = mutableListOf<String>()
        find(order.parent as View) { if (it is android.widget.TextView && it.isShown) words += it.text.toString(); false }
        assertEquals(listOf("Order now", "Mobile Legends", "4.5", "(0)", "25", "/round"), words)
        tap(order)
        started(com.caldetia.android.ui.order.MakeOrderActivity::class.java)
        tap(screen.hangupButton)
        waitFor { CallRoutes.current.calls[id]!!.get("state").asString == "ENDED" && screen.isFinishing }
        assertEquals("VOICE_CALL_CALLER_CLOSE", functionOf(CallRoutes.current.pushesTo(8301).last()))
        waitFor { !FloatChatPresenter.inCall && newest(chat).contains(length) }
        assertEquals(length, CallRoutes.current.calls[id]!!.getAsJsonObject("record").get("content").asString)
        LoggedInUser.logIn(8301)
        val theirs = chatFromTheChatTab(com.caldetia.android.ui.wallet.LoggedInUser.main())
        waitFor { newest(theirs).contains(length) }
    }

    /** A double tap on hang-up while the buyer's order call rings cancels it once: the chat holds one notice of it. */
    @Test
    fun aDoubleTapOnHangUpWhileAnOrderCallRingsCancelsItOnce() {
        val chat = ongoingOrderChat(7303, 8303)
        tap(chat.binding.voiceButton)
        val ringing = orderCallScreen()
        tap(ringing.hangupButton)
        tap(ringing.hangupButton)
        val notice = app.getString(R.string.the_other_party_chose_to_reject_it)
        waitFor { ringing.isFinishing && !FloatChatPresenter.inCall && notice in newest(chat) }
        assertEquals(1, newest(chat).count { it == notice })
    }

    /** The player of an ongoing order is called by its buyer, answers in the call screen and hangs up. */
    @Test
    fun anOrderCallToThePlayerIsAnsweredAndThePlayerHangsUp() {
        ongoingOrderChat(7302, 8302)
        // The buyer's app calls (as the test above does by finger); the player, on this device, is pushed the call.
        val id = CallRoutes.current.phoneCall(7302, 8302).get("id").asString
        LoggedInUser.logIn(8302, "Order Player")
        com.caldetia.android.ui.wallet.LoggedInUser.main()
        V2TIMMessageManager.sendAsServer("7302", "8302", CallRoutes.current.pushesTo(8302).last())
        val screen = orderCallScreen()
        waitFor { screen.acceptButton.isShown }
        ShownControls.assertAllSeen("an incoming call's screen", screen.window.decorView)
        tap(screen.acceptButton)
        waitFor { CallRoutes.current.calls[id]!!.get("state").asString == "ANSWERED" }
        assertEquals("RECEIVE_ACCEPT_VOICE_CALL", functionOf(CallRoutes.current.pushesTo(7302).last()))
        RtcEngine.remoteUserJoins(CallRoutes.current.calls[id]!!.get("streamChannel").asString, 7302)
        val length = talk(screen)
        tap(screen.hangupButton)
        waitFor { CallRoutes.current.calls[id]!!.get("state").asString == "ENDED" && screen.isFinishing }
        assertEquals("VOICE_CALL_RECEIVER_CLOSE", functionOf(CallRoutes.current.pushesTo(7302).last()))
        waitFor { !FloatChatPresenter.inCall }
        // The player's chat with the buyer, opened from their Chat tab, holds the call's length.
        val chat = chatFromTheChatTab(com.caldetia.android.ui.wallet.LoggedInUser.main())
        waitFor { newest(chat).contains(length) }
    }

    /** The call within an order, as it connects: its timer shown, its controls seen; it runs 65 s, the record that its hang-up writes. */
    private fun talk(screen: VoiceChatActivity): String {
        waitFor { screen.callTimer!!.isShown && !screen.statusText.isShown }
        ShownControls.assertAllSeen("a connected call's screen", screen.window.decorView)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(65))
        return app.getString(R.string.call_duration, "01:05")
    }

    private fun orderCallScreen() = Robolectric.buildActivity(VoiceChatActivity::class.java, started(VoiceChatActivity::class.java)).setup().get()

    /** The chat with the first row of the Chat tab, opened by a finger from the main screen. */
    private fun chatFromTheChatTab(main: MainActivity): ChatHomeFragment {
        waitFor { main.findViewById<View>(R.id.navigation_message_center)?.isShown == true }
        tap(main.findViewById(R.id.navigation_message_center))
        var row: View? = null
        waitFor { row = find(main.window.decorView) { it.id == R.id.background && it.isShown }; row != null }
        tap(row!!)
        val chat = Robolectric.buildActivity(ChatActivity::class.java, started(ChatActivity::class.java)).setup().get()
        waitFor { chat.chatHomeFragment?.view != null }
        return chat.chatHomeFragment!!
    }

    /**
     * The buyer orders the player from the Home feed and the player, on this device, accepts it from My orders; the
     * buyer then opens the player's chat from their service page, which knows of the ongoing order.
     */
    private fun ongoingOrderChat(buyer: Long, player: Long): ChatHomeFragment {
        val token = LoggedInUser.logIn(buyer).accessToken!!
        WalletRoutes.current.addCoins(token, 100.0)
        HomeRoutes.served.addPlayer(player, "Order Player", "Mobile Legends", 25.0, "ID")
        val form = OrderFromFeed.open(player)
        waitFor { form.viewBinding.commitOrder.text == form.getString(R.string.btn_confirm_order) }
        tap(form.viewBinding.commitOrder)
        waitFor { OrderRoutes.current.orders.any { it.get("receiveUserId").asLong == player } }
        com.caldetia.android.ui.wallet.LoggedInUser.login(player, isPlayer = true)
        tap((OrderFromFeed.row(OrderFromFeed.myOrders()) { it.receiveUserId == player }.binding as ItemOrderListPlayerBinding).timeText)
        waitFor { OrderRoutes.current.orders.last { it.get("receiveUserId").asLong == player }.get("mainStatus").asInt == 2 }

        LoggedInUser.logIn(buyer)
        val service = OrderFromFeed.servicePage(player)
        tap(service.mViewBinding.userDetailBottomView.binding.chatButton)
        val chat = Robolectric.buildActivity(ChatActivity::class.java, started(ChatActivity::class.java)).setup().get().chatHomeFragment!!
        waitFor { chat.view != null && chat.inChatOrderVM.hasOngoingOrder }
        return chat
    }

    /**
     * Logs in with the coins as one whom the back end has in friend mode (nothing that the app sends makes a friend),
     * with a player (me + 1) as friend; from the Home tab's friends page opens the friend's profile and its chat.
     */
    private fun openFriendChat(me: Long, coins: Double): ChatHomeFragment {
        val token = LoggedInUser.logIn(me).accessToken!!
        CallRoutes.current.addAccount(token, me, "Me", 30.0)
        CallRoutes.current.addAccount("token${me + 1}", me + 1, "Friend", 30.0)
        HomeRoutes.served.addPlayer(me + 1, "Friend", "Chatting", 30.0, "US")
        FriendRoutes.current.addMember(me, "friendUser")
        FriendRoutes.current.addMember(me + 1, "friendPlayer")
        WalletRoutes.current.addCoins(token, coins)
        DataStoreUtils.putBoolean("SP_ISHSOW_ONBOARDING", false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        tap(FriendsPage.open(main).findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.imgChat))
        val profile = Robolectric.buildActivity(FriendUserDetailActivity::class.java, started(FriendUserDetailActivity::class.java)).setup().get()
        waitFor { profile.binding.layoutBottom.isShown }
        tap(profile.binding.btnChat)
        val chat = Robolectric.buildActivity(ChatActivity::class.java, started(ChatActivity::class.java)).setup().get().chatHomeFragment!!
        waitFor { chat.view != null && chat.chatUser.isFriendRelation() }
        return chat
    }

    /** Whether the app has taken the callee's answer that the IM pushed: the caller's screen shows nothing of it until the audio comes. */
    class AnswerTaken {
        var taken = false

        @Subscribe
        fun onAnswer(event: ReceiverAcceptVoiceCallEvent) {
            taken = true
        }
    }

    private fun startedCallScreen(): PayVoiceChatActivity = Robolectric.buildActivity(PayVoiceChatActivity::class.java, started(PayVoiceChatActivity::class.java)).setup().get()

    /** The activity of that class that the app started last, waited for. */
    private fun started(activity: Class<*>): android.content.Intent {
        var found: android.content.Intent? = null
        waitFor {
            generateSequence { shadowOf(app).nextStartedActivity }.forEach { if (it.component?.className == activity.name) found = it }
            found != null
        }
        return found!!
    }

    private fun find(view: View, test: (View) -> Boolean): View? {
        if (test(view)) return view
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
        return null
    }

    /** The texts of a chat's rows at its newest message, where a user scrolls to. */
    private fun newest(chat: ChatHomeFragment): List<String> {
        val list = chat.binding.messageList
        list.adapter?.itemCount?.takeIf { it > 0 }?.let { list.scrollToPosition(it - 1) }
        idle()
        return texts(list)
    }

    private fun texts(view: View): List<String> = when (view) {
        is android.widget.TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun functionOf(push: String) = com.google.gson.JsonParser.parseString(push).asJsonObject.get("functionType").asString

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 600) {
            idle()
            if (done()) return
            Thread.sleep(50)
        }
        assertTrue("timed out", done())
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
}
