/*
 * Walks the app from a fresh onboarding through the home, moment, chat, party and me tabs, and a
 * screen each opens, checking at every stop that each shown control can be seen and tapped. Before
 * MainActivity starts, it seeds the in-process back end with a logged-in player, a friend, a
 * moment, a conversation and a live room, and switches on three config options that the @After
 * method switches off again. Screens are reached by tapping. Each activity the app starts is taken
 * from the shadow application's started-activity queue and built with that intent. Main-looper
 * time is advanced by hand in idle and waitFor, so loads finish before each check.
 */
package com.caldetia.android

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import backend.ChatRoutes
import backend.FriendRoutes
import backend.HomeRoutes
import backend.LiveRoutes
import backend.LoginRoutes
import backend.MomentRoutes
import com.caldetia.android.ShownControls.assertAllSeen
import com.caldetia.android.ShownControls.tap
import com.caldetia.android.data.local.AppDatabase
import com.caldetia.android.data.model.LoginUser
import com.caldetia.android.data.model.TencentMessage
import com.caldetia.android.data.model.User
import com.caldetia.android.data.model.VoiceRoomMessage
import com.caldetia.android.ui.chat.ChatActivity
import com.caldetia.android.ui.home.FriendsPage
import com.caldetia.android.ui.home.fragment.HomeFragment
import com.caldetia.android.ui.moment.activity.NewMomentActivity
import com.caldetia.android.ui.moment.view.MomentItemView
import com.caldetia.android.ui.onboarding.OnboardingNewActivity
import com.caldetia.android.ui.referral.ReferralActivity
import com.caldetia.android.ui.session.SessionManager
import com.caldetia.android.ui.utils.CommonItemDialog
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.utils.GsonConverter
import com.caldetia.android.ui.videoRoom.VideoRoomActivity
import com.caldetia.android.ui.view.album.entity.AlbumPhoto
import com.caldetia.android.ui.voiceRoom.view.LiveRoomListItemView
import com.caldetia.android.utils.DataStoreUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.tencent.imsdk.v2.V2TIMManager
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import java.util.UUID
import kotlin.concurrent.thread

/**
 * What the code makes tappable on the main tabs and the screens that
 * they open can be seen and tapped, for a logged-in player who has a friend, a moment, a chat and a live room to watch.
 */
@RunWith(RobolectricTestRunner::class)
class ShownControlsTest {
    /**
     * The shadow of this application grants permissions and holds the queue of started activities
     * that started() and drain() read.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** The screen as a user sees it once its pending work has run: every shown control can be seen and tapped. */
    private fun check(screen: String, root: View) {
        // Runs posted work first, advancing the main looper 100 ms, so late layout and listener
        // setup is in place before the assertion.
        idle()
        assertAllSeen(screen, root)
    }

    @Test
    fun theTabsAndTheirScreensShowWhatTheyMakeTappable() {
        // A shared object, so options set on it outlive this test unless options() resets them.
        val backend = TestMyApplication.backend
        // Onboarding, as a new install starts it.
        DataStoreUtils.removeValue("SP_ISHSOW_ONBOARDING")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Class.forName yields Class<*>, hence the unchecked cast. Only the activity the launcher
        // starts is used; the launcher activity itself is dropped.
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildActivity(Class.forName(launcher.component!!.className) as Class<out Activity>, launcher).setup().get()
        // started() waits until an OnboardingNewActivity intent is in the queue and returns it.
        val onboarding = Robolectric.buildActivity(OnboardingNewActivity::class.java, started(OnboardingNewActivity::class.java)).setup().get()
        check("Onboarding", onboarding.window.decorView)
        // Advances to the next page, which is then checked on its own.
        tap(onboarding.binding.nextText)
        check("Onboarding, page 2", onboarding.window.decorView)

        // A player with a friend, a moment to read, a conversation and a live room.
        val id = 4101L
        // Logs in before seeding: id+1 is the friend who posts the moment and sends the message,
        // and id+2 hosts room 941.
        logIn(id)
        FriendRoutes.current.addMember(id, "friendUser")
        FriendRoutes.current.addMember(id + 1, "friendPlayer")
        HomeRoutes.served.addPlayer(id + 1, "Putri", "Chess", 5.0, "ID")
        MomentRoutes.served.addMoment(id + 1, "Putri", "Ranked tonight?", "token${id + 1}")
        LiveRoutes.current.addRoom(941, id + 2, "Host", "Evening games")
        HomeRoutes.served.addPlayer(id + 2, "Host", "Chess", 10.0, "ID")
        backend.setOption("show_hot_moment", 1)
        backend.setOption("room_list", 2)
        backend.setOption("show_referral_report", 1)
        // true forces a fresh fetch, and the wait below holds until room_list reads 2, so the
        // three new options are loaded before MainActivity reads the configs.
        GlobalConfigsHelper.instance.fetchGlobalConfigs(true)
        waitFor { GlobalConfigsHelper.instance.globalConfigs?.room_list == 2 }
        DataStoreUtils.putBoolean("SP_ISHSOW_ONBOARDING", false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Granted after MainActivity is set up and before the album is opened.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val decor = main.window.decorView
        // The home navigation item being shown means the bottom navigation is laid out.
        waitFor { decor.findViewById<View>(R.id.navigation_home)?.isShown == true }
        // Sent only after MainActivity is running.
        receive(id + 1, id, "Are you free tonight?")

        // Home, then its friends page from the title's second entry.
        check("Home", decor)
        // single() throws unless exactly one HomeFragment is attached.
        val title = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().binding.homeRoomTitle.subtitleText
        waitFor { title.isShown }
        tap(title)
        FriendsPage.open(main)
        check("Home, friends page", decor)

        // Moment tab, then a new moment from a photo of the album.
        tap(decor.findViewById(R.id.navigation_moment))
        // Waits for the card carrying the seeded moment's nick "Putri".
        waitFor { find(decor) { it is MomentItemView && it.isShown && texts(it).contains("Putri") } != null }
        check("Moment", decor)
        // Empties the queue so that started() later sees only what the following taps start.
        drain()
        tap(decor.findViewById(R.id.newMomentIv))
        var dialog: CommonItemDialog? = null
        // The dialog may sit in a child fragment manager, hence the recursive fragments(); it is
        // ready once its view exists.
        waitFor { dialog = fragments(main.supportFragmentManager).filterIsInstance<CommonItemDialog>().firstOrNull(); dialog?.view != null }
        tap(dialog!!.requireView().findViewById(R.id.contentText))
        idle()
        // Taken as a for-result start so that receiveResult can answer with its intent and request
        // code.
        val album = shadowOf(main).nextStartedActivityForResult
        val file = File(main.cacheDir, "picked.jpg")
        // A real 300x200 JPEG on disk, so loading the picked photo can produce a drawable.
        file.outputStream().use { Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, it) }
        val picked = AlbumPhoto(Uri.fromFile(file), width = 300, height = 200, type = "image/jpeg")
        // The result carries a one-item list of AlbumPhoto under "result_photos".
        shadowOf(main).receiveResult(album.intent, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("result_photos", arrayListOf(picked)))
        val newMoment = Robolectric.buildActivity(NewMomentActivity::class.java, started(NewMomentActivity::class.java)).setup().get()
        // The picked photo shows once loaded.
        waitFor { newMoment.mViewBinding.imgPhoto.drawable != null }
        check("New moment", newMoment.window.decorView)

        // Chat tab, then the conversation.
        tap(decor.findViewById(R.id.navigation_message_center))
        // The text sent by receive() shows in the chat list once the conversation has loaded.
        waitFor { texts(decor).contains("Are you free tonight?") }
        check("Chat list", decor)
        drain()
        // Taps the first shown view with id background, in depth-first order. The !! fails the
        // test if there is none.
        tap(find(decor) { it.id == R.id.background && it.isShown }!!)
        val chat = Robolectric.buildActivity(ChatActivity::class.java, started(ChatActivity::class.java)).setup().get()
        val bar = chat.chatHomeFragment!!.binding.memberList
        // Waits for the member bar to be visible with exactly one child, and for the received text
        // to be shown.
        waitFor { bar.visibility == View.VISIBLE && bar.childCount == 1 && texts(chat.window.decorView).contains("Are you free tonight?") }
        check("Chat", chat.window.decorView)
        // Checked again with a non-empty input, so the controls shown for a typed line are covered
        // too.
        chat.chatHomeFragment!!.binding.messageInput.setText("See you")
        check("Chat, a line typed", chat.window.decorView)

        // Party tab's live page, then a live room.
        tap(decor.findViewById(R.id.navigation_voice_room))
        waitFor { decor.findViewById<View>(R.id.liveTitleAllView)?.isShown == true }
        check("Party", decor)
        tap(decor.findViewById(R.id.liveTitleAllView))
        var card: View? = null
        // The card is kept so it can be tapped after the queue is drained.
        waitFor { card = find(decor) { it is LiveRoomListItemView && it.isShown && texts(it).contains("Host") }; card != null }
        check("Party, live page", decor)
        drain()
        tap(card!!)
        val live = Robolectric.buildActivity(VideoRoomActivity::class.java, started(VideoRoomActivity::class.java)).setup().get()
        // The seeded room's title shows once the room has loaded.
        waitFor { texts(live.window.decorView).contains("Evening games") }
        check("Live room", live.window.decorView)

        // Me tab, then the referral page.
        tap(decor.findViewById(R.id.navigation_user_center))
        // The rows that the configs show and the coupon count have come.
        waitFor { decor.findViewById<View>(R.id.inviteNewUserLayout)?.let { it.isShown && it.hasOnClickListeners() } == true }
        waitFor { decor.findViewById<TextView>(R.id.decorateTabLay).text.isNotEmpty() }
        check("Me", decor)
        drain()
        // Opened only after the wait above saw a click listener on this row.
        tap(decor.findViewById(R.id.inviteNewUserLayout))
        val referral = Robolectric.buildActivity(ReferralActivity::class.java, started(ReferralActivity::class.java)).setup().get()
        waitFor { referral.findViewById<View>(R.id.actionView)?.isShown == true }
        check("Referral", referral.window.decorView)
    }

    @After
    fun options() {
        // Runs even when the test fails, setting all three options back to 0 on the shared back
        // end.
        listOf("show_hot_moment", "room_list", "show_referral_report").forEach { TestMyApplication.backend.setOption(it, 0) }
    }

    /** Signs a player in as the phone login's success path does with a login response (as ui.session.LoggedInUser, a player). */
    private fun logIn(id: Long) {
        // The account is serialised and handed to LoginRoutes.logIn. Its answer is parsed back, so
        // the token, proxy header and nick come from the back end's reply.
        val account = LoginUser(id = id, no = "$id", nick = "Me$id", imUid = "$id", accessToken = "token$id",
            isNewUser = false, isPlayer = true, isFromReferral = false, autoGreetEnabled = false, allowChat = true, sleepStatus = false)
        // The back end's login answer for the account, with its IM user sig.
        val user = GsonConverter.fromJson(LoginRoutes.logIn(TestMyApplication.backend, JsonParser.parseString(GsonConverter.toJson(account)).asJsonObject).toString(), LoginUser::class.java)!!
        val sessionManager = SessionManager.getInstance(app)
        // The session holds token, proxy header and id before CurrentUserHelper.login runs.
        sessionManager.saveUserToken(user.accessToken)
        sessionManager.saveProxyHeader(user.proxyHeader)
        sessionManager.saveUserId(id)
        // Runs on a separate thread and is joined, so the user row exists before login goes on.
        thread { AppDatabase.getInstance(app).getUserDao().insert(User(id, "", user.nick!!, true, "$id", "")) }.join()
        CurrentUserHelper.login("phone_sms", user, sessionManager, null)
    }

    /** A private text as the other user's app sends it: the back end's IM proxy keeps it, then it goes through the IM. */
    private fun receive(from: Long, to: Long, text: String) {
        // Stored in ChatRoutes as well, so the back end holds the same message that arrives
        // through the IM.
        ChatRoutes.served.messages.add(JsonObject().apply {
            addProperty("senderId", from); add("receiverIds", JsonArray().apply { add(to) }); addProperty("content", text)
        })
        // The payload is a VoiceRoomMessage JSON of type PRIVATE_CHAT/CHAT with a random
        // messageId, and its receiverIds hold only the receiver.
        V2TIMManager.sendFrom("$from", "$to", GsonConverter.toJson(VoiceRoomMessage<Any?>().apply {
            currentTime = System.currentTimeMillis(); functionType = "PRIVATE_CHAT"; messageType = "CHAT"
            senderId = from; receiverId = to; content = text; messageId = UUID.randomUUID().toString()
            message = TencentMessage().apply { content = text; chatMessageType = 0 }; receiverIds = hashSetOf(to)
        }))
    }

    /**
     * Depth-first: each fragment comes before its children, at any nesting depth.
     */
    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** Forgets the screens that the app started on its own (e.g. the gender question). */
    private fun drain() { while (shadowOf(app).nextStartedActivity != null) Unit }

    /** The activity of that class that the app started, waited for. */
    private fun started(activity: Class<*>): Intent {
        var found: Intent? = null
        waitFor {
            // Each pass empties the whole queue and keeps the last intent whose class matches; all
            // other intents are dropped.
            generateSequence { shadowOf(app).nextStartedActivity }.forEach { if (it.component?.className == activity.name) found = it }
            found != null
        }
        // Never null here, because waitFor only returns once found is set and otherwise fails.
        return found!!
    }

    /**
     * Pre-order search that tests the root itself and returns the first match, or null.
     */
    private fun find(view: View, test: (View) -> Boolean): View? {
        if (test(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
        return null
    }

    /**
     * Collects the text of every TextView, subclasses included, in depth-first order; views that
     * are neither yield nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Up to 300 rounds, each advancing the looper 100 ms and sleeping 50 ms of real time for
     * background threads. That makes about 15 s of real waiting before a last try fails with
     * "timed out".
     */
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 300) {
            idle()
            if (done()) return
            Thread.sleep(50)
        }
        assertTrue("timed out", done())
    }

    /**
     * Runs every main-looper task due within the next 100 ms of simulated time, moving the clock
     * forward.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
}
