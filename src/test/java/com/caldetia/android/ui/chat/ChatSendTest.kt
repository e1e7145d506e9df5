package com.caldetia.android.ui.chat

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.ChatRoutes
import com.caldetia.android.TestMyApplication
import com.caldetia.android.data.model.User
import com.caldetia.android.ui.session.LoggedInUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J7: a text typed in a private chat goes through the app's IM proxy and shows in the chat. */
@RunWith(RobolectricTestRunner::class)
class ChatSendTest {
    @Test
    fun typedTextIsSentThroughTheImProxyAndShownInTheChat() {
        TestMyApplication.backend
        LoggedInUser.logIn(7001)
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        ChatActivity.start(caller, User(7002, nick = "Friend", imUid = "7002"), "test", null, false)
        val chat = Robolectric.buildActivity(ChatActivity::class.java, shadowOf(caller).nextStartedActivity).setup()
        val fragment = chat.get().chatHomeFragment!!
        idle()
        fragment.binding.messageInput.setText("Hello from the test")
        fragment.binding.sendText.performClick()

        waitFor { texts(fragment.binding.messageList).contains("Hello from the test") }
        val sent = ChatRoutes.served.messages.last()
        assertEquals("Hello from the test", sent.get("content").asString)
        assertEquals(7001L, sent.get("senderId").asLong)
        assertEquals(7002L, sent.getAsJsonArray("receiverIds")[0].asLong)
        assertTrue(texts(fragment.binding.messageList).contains("Hello from the test"))
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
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
