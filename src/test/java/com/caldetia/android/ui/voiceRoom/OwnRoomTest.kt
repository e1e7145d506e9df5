package com.caldetia.android.ui.voiceRoom

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.GiftRoutes
import backend.RoomRoutes
import backend.WalletRoutes
import com.blankj.utilcode.util.ActivityUtils
import com.caldetia.android.MainActivity
import com.caldetia.android.R
import com.caldetia.android.ShownControls.assertAllSeen
import com.caldetia.android.ShownControls.tap
import com.caldetia.android.data.model.VoiceRoomRoleType
import com.caldetia.android.ui.gift.VoiceRoomGiftDialog
import com.caldetia.android.ui.gift.view.GiftNestedRecyclerView
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.roomDashboard.RoomDashboardActivity
import com.caldetia.android.ui.roomDashboard.RoomInComeDetailActivity
import com.caldetia.android.ui.roomDashboard.RoomWithdrawHistoryActivity
import com.caldetia.android.ui.roomDashboard.fragment.RoomDailyDataGroupFragment
import com.caldetia.android.ui.roomDashboard.fragment.DashboardRoomListFragment
import com.caldetia.android.ui.roomDashboard.view.DashboardRoomListItemView
import com.caldetia.android.ui.roomDashboard.view.RoomDailyDataView
import com.caldetia.android.ui.userCenter.GuildManagerCenterActivity
import com.caldetia.android.ui.userCenter.GuildMemberFragment
import com.caldetia.android.ui.wallet.dialog.DatePickerDialog
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.caldetia.android.ui.userCenter.GuildRoomFragment
import com.caldetia.android.ui.userCenter.UserCenterFragment
import com.caldetia.android.ui.voiceRoom.dialog.FunVoiceRoomMergeDialog
import com.caldetia.android.ui.voiceRoom.dialog.SelectSeatDialog
import com.caldetia.android.ui.voiceRoom.fragment.FragmentFunVoiceRoomOnline
import com.caldetia.android.ui.voiceRoom.view.VoiceRoomBottomView1
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar

/** The owner's own room, entered from the Me tab's room entry; a guild's rooms from the guild centre. */
@RunWith(RobolectricTestRunner::class)
class OwnRoomTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = RoomTestUser.logOut()

    /** The owner finds the own room from the Me tab's room entry, enters it and sets its announcement from the room's settings. */
    @Test
    fun theOwnerFindsTheRoomFromTheMeTabAndSetsItsAnnouncement() {
        RoomTestUser.logIn(541, "Ada")
        val room = RoomRoutes.instance.addRoom(7041, 541, "Ada's Attic", "orders", "chat", null)
        val screen = enterOwnRoom(VoiceRoomActivity::class.java)
        screen.binding.settingsView.performClick() // no shown entry: VoiceRoomActivity hides settingsView and the sidebar's set-up is off
        val settings = next(RoomSettingActivity::class.java)
        waitFor { settings.binding.tvRoomName.text.toString() == "Ada's Attic" } // the room's settings loaded
        tap(settings.binding.tvRoomNotice)
        val editor = next(EditAnnouncementActivity::class.java)
        assertAllSeen("announcement editor", editor.window.decorView)

        tap(editor.binding.contentEditText)
        editor.binding.contentEditText.setText("Quiet after ten, please.")
        tap(editor.binding.titleText)
        waitFor { editor.isFinishing }
        assertEquals("Quiet after ten, please.", room.roomNotice)
        assertTrue("the announcement editor stays open after the back end took it", editor.isFinishing)
    }

    /**
     * The owner enters the own fun room, then the own person room, from the Me tab's rooms, swipes the room's sidebar
     * in from the screen's edge and opens the room's settings from its more row, renames the room and sets its
     * announcement; then closes the room from the sidebar and enters it again: the room reads its new name and its chat
     * the announcement.
     */
    @Test
    fun theOwnerRenamesTheFunAndPersonRoomsAndSetsTheirAnnouncementsFromTheirSidebars() {
        for ((owner, screenType) in listOf(561L to FunVoiceRoomActivity::class.java, 562L to PersonVoiceRoomActivity::class.java)) {
            RoomTestUser.logIn(owner, "Ida")
            val isFun = screenType == FunVoiceRoomActivity::class.java
            val room = RoomRoutes.instance.addRoom(7000 + owner, owner, "Ida's Nook", if (isFun) "fun" else "person", if (isFun) "fun" else "chat", null)
            val screen = enterOwnRoom(screenType)
            swipeInTheSidebar(screen)
            assertAllSeen("sidebar", screen.findViewById(R.id.middleView))
            tap(screen.findViewById(R.id.sideBarMoreLayout))
            val settings = next(RoomSettingActivity::class.java)
            waitFor { settings.binding.tvRoomName.text.toString() == "Ida's Nook" }
            tap(settings.binding.tvRoomName)
            val name = next(EditRoomNameActivity::class.java)
            name.binding.nameInput.setText("Ida's Loft")
            tap(name.binding.labelView)
            waitFor { name.isFinishing }
            tap(settings.binding.tvRoomNotice)
            val notice = next(EditAnnouncementActivity::class.java)
            notice.binding.contentEditText.setText("Tea at five.")
            tap(notice.binding.titleText)
            waitFor { notice.isFinishing }
            assertEquals("Ida's Loft" to "Tea at five.", room.roomName to room.roomNotice)
            tap(settings.binding.ivBack)

            tap(screen.findViewById(R.id.sideBarCloseLayout))
            waitFor { screen.isFinishing }
            assertTrue("the sidebar's close left the room", screen.isFinishing)
            val again = enterOwnRoom(screenType)
            val (title, chat) = if (again is FunVoiceRoomActivity) again.binding.textViewOne to again.binding.recyclerViewOne
                else (again as PersonVoiceRoomActivity).binding.let { it.titleText to it.chatRecyclerView }
            val noticeShown = { find(chat) { it is TextView && it.isShown && it.text.toString() == "Tea at five." } != null }
            waitFor { noticeShown() }
            assertEquals("Ida's Loft", title.text.toString())
            assertTrue("$screenType's chat reads the announcement", noticeShown())
            again.finish()
            RoomTestUser.logOut()
        }
    }

    /** A finger drawn from the window's left edge across it, where the room's drawer lies; the frames drawn let the drawer settle open. */
    private fun swipeInTheSidebar(screen: Activity) {
        val root = screen.window.decorView
        val down = android.os.SystemClock.uptimeMillis()
        for (step in 0..11) {
            val action = when (step) { 0 -> android.view.MotionEvent.ACTION_DOWN; 11 -> android.view.MotionEvent.ACTION_UP; else -> android.view.MotionEvent.ACTION_MOVE }
            val event = android.view.MotionEvent.obtain(down, down + step * 16L, action, 2f + root.width * 0.08f * minOf(step, 10), root.height * 0.75f, 0)
            root.dispatchTouchEvent(event)
            event.recycle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        val frame = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888))
        repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); root.draw(frame) }
    }

    /**
     * In the own fun room the owner opens the cards of the seated users and takes one off the seat, turns one's
     * voice off and mutes that one in the chat, and sends one out of the room, each with its own request: the room shows
     * the two seats empty and the voice off on the third, whose user stays seated.
     */
    @Test
    fun theOwnerRemovesMutesAndSendsOutSeatedUsersFromTheirCards() {
        val room = ownFunRoomWithGuests(571)
        val screen = enterOwnRoom(FunVoiceRoomActivity::class.java)

        tap(openCard(screen, 0).binding.removeFromSeatTv)
        waitFor { screen.mics.getOrNull(2)?.has == false }
        assertEquals(false, screen.mics[2].has)
        tap(openCard(screen, 1).binding.muteMicTv)
        waitFor { screen.mics.getOrNull(3)?.voice == false }
        assertEquals(setOf(573L), room.voiceOff)
        confirm(openCard(screen, 1).apply { tap(binding.noMessageTv) })
        confirm(openCard(screen, 2).apply { tap(binding.kickTv) })
        waitFor { screen.mics.getOrNull(4)?.has == false }
        assertEquals(false, screen.mics[4].has)
        assertEquals(mapOf(3 to 573L), room.seats)
        assertEquals(false, screen.mics[3].voice)
        assertEquals(listOf(571L, 572L, 573L), room.members.sorted())
        assertEquals(setOf(573L), room.mutedUntil.keys)
    }

    /** In the own fun room the owner opens a seated listener's card: it reads the listener's role, with no "Owner" tag. */
    @Test
    fun theOwnerOpensAListenersCardWithTheListenersRole() {
        ownFunRoomWithGuests(591)
        val card = openCard(enterOwnRoom(FunVoiceRoomActivity::class.java), 0)
        assertEquals(VoiceRoomRoleType.USER, card.voiceRoomViewModel.roleType)
        assertNull(find(card.requireView()) { it is TextView && it.isShown && it.text.toString() == app.getString(R.string.owner_label) })
    }

    /** In the own fun room the owner picks a listener who holds no seat from the room's online list and invites the listener to a seat from the card. */
    @Test
    fun theOwnerInvitesASeatlessListenerFromTheOnlineList() {
        val (room, screen) = ownFunRoomWithASeatlessListener(601)
        tap(onlineRow(screen, 605))
        tap(card(screen).binding.inviteTv)
        waitFor { room.invited.isNotEmpty() }
        assertEquals(mapOf(605L to "regular"), room.invited)
    }

    /** The online row's own invite button asks for the seat first; the seat picked opens the listener's card. */
    @Test
    fun theOnlineRowsInviteButtonOpensTheCardThroughTheSeatPicker() {
        val (_, screen) = ownFunRoomWithASeatlessListener(611)
        val row = onlineRow(screen, 615)
        val online = screen.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<FragmentFunVoiceRoomOnline>().first()
        tap(row.findViewById(R.id.inviteTv))
        var picker: SelectSeatDialog? = null
        waitFor { picker = online.childFragmentManager.fragments.filterIsInstance<SelectSeatDialog>().firstOrNull(); picker?.view != null }
        assertAllSeen("seat picker", picker!!.requireView())
        tap(picker!!.primaryButton)
        assertEquals(615L, card(screen).voiceRoomInfo?.userId)
    }

    /** The online list left open while the phone turns (the room made anew): a listener picked there still opens the listener's card. */
    @Test
    fun theOnlineListStillOpensAListenersCardAfterTheRoomIsMadeAnew() {
        val (_, screen) = ownFunRoomWithASeatlessListener(621)
        onlineRow(screen, 625)
        screen.recreate()
        var turned = screen
        var row: View? = null
        waitFor {
            turned = ActivityUtils.getTopActivity() as FunVoiceRoomActivity
            val list = turned.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<FragmentFunVoiceRoomOnline>().firstOrNull { it.isResumed }?.binding?.onlineList
            val position = (list?.adapter as VoiceRoomOnlineAdapter?)?.datas?.indexOfFirst { it.userId == 625L } ?: -1
            if (position >= 0) list!!.scrollToPosition(position)
            row = list?.findViewHolderForAdapterPosition(position)?.itemView
            row != null && turned !== screen
        }
        tap(row!!)
        assertEquals(625L, card(turned).voiceRoomInfo?.userId)
    }

    /** In the own room the owner takes the guest seat and sends the host a gift: paid from the balance, with no failure shown. */
    @Test
    fun theSeatedOwnerSendsTheHostAGift() {
        RoomTestUser.logIn(581, "Ona")
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        RoomRoutes.instance.addAccount("token-582", 582, "Pia")
        val room = RoomRoutes.instance.addRoom(7581, 581, "Ona's Stage", "orders", "chat", null)
        room.members.add(582L)
        room.seats[0] = 582L
        WalletRoutes.current.addCoins("token-581", 50.0)
        GiftRoutes.current.addGift(951, "Rose", 15)
        val screen = enterOwnRoom(VoiceRoomActivity::class.java)
        waitFor { screen.binding.tvHostName.text.toString() == "Pia" }
        tap(screen.binding.switchMicText)
        waitFor { screen.binding.tvGuestName.text.toString() == "Ona" }

        tap((screen.bottomView as VoiceRoomBottomView1).binding.ivGift)
        var panel: VoiceRoomGiftDialog? = null
        var gifts: RecyclerView? = null
        waitFor {
            panel = screen.supportFragmentManager.fragments.filterIsInstance<VoiceRoomGiftDialog>().firstOrNull()
            gifts = panel?.view?.let { find(it) { view -> view is GiftNestedRecyclerView } } as RecyclerView?
            gifts?.findViewHolderForAdapterPosition(0) != null
        }
        tap(gifts!!.findViewHolderForAdapterPosition(0)!!.itemView)
        tap(panel!!.binding.sendGiftSubmitTv)
        waitFor { GiftRoutes.current.finished.isNotEmpty() }
        val sent = GiftRoutes.current.sent.last()
        assertEquals("582", sent.get("receiverIds").asString)
        assertEquals(room.roomId, sent.get("roomId").asLong)
        assertEquals(35.0, WalletRoutes.current.balance("token-581"), 0.0)
        // The last toast is the seat's; no failure ("onFailure") followed it.
        assertEquals("Mic up it", ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tvToast)?.text?.toString())
    }

    /** A guild's manager opens the guild centre from the Me tab, then a guild room's dashboard: the round's coins gifted in the room, and its ranks. */
    @Test
    fun theGuildManagerSeesTheRoundsIncomeOfAGuildRoom() {
        val centre = openGuildCentreOfAGiftedRoom(61)
        var open: View? = null
        waitFor {
            val rooms = centre.supportFragmentManager.fragments.filterIsInstance<GuildRoomFragment>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.recyclerView)
            open = rooms?.findViewHolderForAdapterPosition(0)?.itemView?.findViewById(R.id.tvJoin)
            open != null
        }
        tap(open!!)
        val dashboard = next(RoomDashboardActivity::class.java)
        waitFor { dashboard.binding.roomCoinsView.text.isNotEmpty() }
        assertEquals("30", dashboard.binding.roomCoinsView.text.toString())
        assertAllSeen("guild room's dashboard", dashboard.window.decorView)

        tap(dashboard.binding.tabLayout.getTabAt(1)!!.view)
        val rank = { type: String ->
            dashboard.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<DashboardRoomListFragment>()
                .firstOrNull { it.type == type }?.binding?.roomList?.findViewHolderForAdapterPosition(0)?.itemView as DashboardRoomListItemView?
        }
        waitFor { rank("receiveGifts") != null && rank("giftsGiving") != null }
        assertEquals("Lena" to "30", rank("receiveGifts")!!.binding.let { it.nickNameTv.text.toString() to it.offerValueTv.text.toString() })
        assertEquals("Ivo" to "30", rank("giftsGiving")!!.binding.let { it.nickNameTv.text.toString() to it.offerValueTv.text.toString() })
    }

    /**
     * From the guild centre's members the manager opens the income detail and picks, on the date wheels, the day a year
     * back: the members' coins of that day (a rose gifted then), not of today's 30.
     */
    @Test
    fun theGuildManagerSeesTheMembersIncomeOfAPastDay() {
        val centre = openGuildCentreOfAGiftedRoom(62)
        val yearAgo = Calendar.getInstance().apply { add(Calendar.YEAR, -1); set(Calendar.HOUR_OF_DAY, 12) }
        runBlocking { ApiClient.apiService.sendGifts("${550L + 2 * 62 + 1}", "951", 1, 7062, null, 1, false, null).await() }
        GiftRoutes.current.sent.last().addProperty("time", yearAgo.timeInMillis)
        tap(centre.findViewById<View>(R.id.textViewOne))
        var members: View? = null
        waitFor {
            members = centre.supportFragmentManager.fragments.filterIsInstance<GuildMemberFragment>().firstOrNull()?.view
            members != null
        }
        tap(members!!.findViewById<View>(R.id.imageView2))
        val detail = next(RoomInComeDetailActivity::class.java)
        // The screen's first load, with no day picked yet, shows it empty; then the user picks.
        waitFor { detail.binding.groupEmpty.isShown && detail.binding.refreshLayout.state == RefreshState.None }
        val day = pickTheDayAYearBack(detail, yearAgo)
        waitFor { detail.binding.tvTotalCoin.text.isNotEmpty() }
        assertEquals("15", detail.binding.tvTotalCoin.text.toString())
        assertEquals(day.replace('-', '/').let { "$it-$it" }, detail.binding.tvDate.text.toString())
    }

    /**
     * The owner opens the own room's dashboard from the Me tab's rooms: its day rows read the owner's time on the
     * host seat, its withdraw history the owner's withdrawal, its round list the round's dates, and the income detail
     * lists, for the day a year back picked on the date wheels, the room's coins of that day.
     */
    @Test
    fun theOwnerReadsTheRoundsAndTheIncomeOfAPastDayOfTheOwnRoom() {
        RoomTestUser.logIn(521, "Uma")
        RoomRoutes.instance.addAccount("token-522", 522, "Vic")
        val room = RoomRoutes.instance.addRoom(7521, 521, "Uma's Hall", "orders", "chat", null)
        val full = SimpleDateFormat("yyyy/MM/dd")
        val monday = Calendar.getInstance().apply { firstDayOfWeek = Calendar.MONDAY; set(Calendar.DAY_OF_WEEK, Calendar.MONDAY) }
        if (monday.after(Calendar.getInstance())) monday.add(Calendar.DAY_OF_MONTH, -7)
        val roundShown = full.format(monday.time) + "-" + full.format((monday.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, 6) }.time)
        // The owner held the host seat 1h 30m on the round's Monday and 45m on its Tuesday.
        val mondayAt10 = (monday.clone() as Calendar).apply { set(Calendar.HOUR_OF_DAY, 10); set(Calendar.MINUTE, 0) }.timeInMillis
        room.hosting.add(longArrayOf(521, mondayAt10, mondayAt10 + 90 * 60_000))
        room.hosting.add(longArrayOf(521, mondayAt10 + 24 * 3600_000, mondayAt10 + 24 * 3600_000 + 45 * 60_000))
        WalletRoutes.current.setEarnings("token-521", 80.0, 10.0)
        runBlocking { ApiClient.apiService.postWithdrawal("manual").await() }
        WalletRoutes.current.addCoins("token-521", 100.0)
        GiftRoutes.current.addGift(951, "Rose", 15)
        val yearAgo = Calendar.getInstance().apply { add(Calendar.YEAR, -1); set(Calendar.HOUR_OF_DAY, 12) }
        runBlocking { ApiClient.apiService.sendGifts("522", "951", 1, 7521, null, 1, false, null).await() }
        GiftRoutes.current.sent.last().addProperty("time", yearAgo.timeInMillis)
        runBlocking { ApiClient.apiService.sendGifts("522", "951", 2, 7521, null, 1, false, null).await() }

        val myRooms = myRooms()
        waitFor { myRooms.mViewBinding.coverImage.isShown }
        tap(myRooms.mViewBinding.coverImage)
        val dashboard = next(RoomDashboardActivity::class.java)
        waitFor { dashboard.binding.roomCoinsView.text.isNotEmpty() }
        assertEquals("30", dashboard.binding.roomCoinsView.text.toString())
        assertAllSeen("own room's dashboard", dashboard.window.decorView)
        // The day rows, by their tabs: the round's Monday, then its Tuesday once it has come.
        val days = dashboard.supportFragmentManager.fragments.filterIsInstance<RoomDailyDataGroupFragment>().single()
        waitFor { (days.pagerAdapter?.count ?: 0) > 0 }
        for ((index, hosted) in listOf("1h 30m", "0h 45m").take(days.pagerAdapter!!.count).withIndex()) {
            tap(days.binding.tabLayout.getTabAt(index)!!.view)
            val pager = days.binding.viewPager
            var page: RoomDailyDataView? = null
            waitFor { page = (0 until pager.childCount).map { pager.getChildAt(it) as RoomDailyDataView }.firstOrNull { pager.currentItem == index && it.left == pager.scrollX }; page != null }
            assertEquals(hosted, page!!.binding.selfHostingTv.text.toString())
        }
        // The withdraw history, as it opens, lists the owner's withdrawal, of the round it was made in.
        tap(dashboard.binding.infoView)
        val history = next(RoomWithdrawHistoryActivity::class.java)
        var withdrawal: View? = null
        waitFor { withdrawal = history.mViewBinding.historyList.findViewHolderForAdapterPosition(1)?.itemView; withdrawal?.isShown == true }
        assertEquals(roundShown, withdrawal!!.findViewById<TextView>(R.id.timeTv).text.toString())
        assertAllSeen("own room's withdraw history", history.window.decorView)
        // Its toolbar's back, by finger, returns to the dashboard.
        tap(find(history.mViewBinding.toolbar) { it is ImageButton }!!)
        assertTrue(history.isFinishing)

        tap(dashboard.binding.dateView)
        val rounds = shadowOf(app).latestPopupWindow.contentView
        var round: TextView? = null
        waitFor { round = find(rounds) { it is TextView && it.isShown && it.text.isNotEmpty() } as TextView?; round != null }
        assertEquals(roundShown, round!!.text.toString())
        assertAllSeen("round list", rounds)
        tap(round!!.parent as View)

        tap(dashboard.binding.closeButton)
        val detail = next(RoomInComeDetailActivity::class.java)
        waitFor { detail.binding.groupEmpty.isShown && detail.binding.refreshLayout.state == RefreshState.None }
        assertAllSeen("own room's income detail", detail.window.decorView)
        val day = pickTheDayAYearBack(detail, yearAgo)
        var row: View? = null
        waitFor { row = detail.binding.rvIncome.findViewHolderForAdapterPosition(0)?.itemView; row?.isShown == true }
        assertEquals("15" to day.replace('-', '/'), row!!.findViewById<TextView>(R.id.valueView).text.toString() to row!!.findViewById<TextView>(R.id.changeView).text.toString())
        assertEquals("15", detail.binding.tvTotalCoin.text.toString())
        assertAllSeen("own room's income of a day", detail.window.decorView)
    }

    /** Picks, on the income detail's date wheels, the day a year back (a finger's tap on the year wheel above its current row), and saves it; gives the day picked. */
    private fun pickTheDayAYearBack(detail: RoomInComeDetailActivity, yearAgo: Calendar): String {
        tap(detail.binding.datePicker)
        var picker: DatePickerDialog? = null
        waitFor {
            picker = detail.supportFragmentManager.fragments.filterIsInstance<DatePickerDialog>().firstOrNull()
            picker?.view != null
        }
        assertAllSeen("date picker", picker!!.requireView())
        val wheel = picker!!.wheelTime.wvYear
        val at = IntArray(2).also { wheel.getLocationInWindow(it) }
        val time = android.os.SystemClock.uptimeMillis()
        for (action in intArrayOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))
            wheel.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, action, at[0] + wheel.width / 2f, at[1] + wheel.height / 4f, 0))
        shadowOf(Looper.getMainLooper()).idle()
        val day = SimpleDateFormat("yyyy-MM-dd").format(yearAgo.time)
        assertEquals(day, picker!!.requireView().findViewById<TextView>(R.id.tvStartDate).text.toString())
        tap(picker!!.requireView().findViewById<View>(R.id.btnSave))
        return day
    }

    /** A guild whose manager is the user, with a room where the user gifted 30 coins to its owner; the guild centre opened from the Me tab. */
    private fun openGuildCentreOfAGiftedRoom(guild: Int): GuildManagerCenterActivity {
        val manager = 550L + 2 * guild
        val room = 7000L + guild
        RoomTestUser.logIn(manager, "Ivo")
        RoomRoutes.instance.addAccount("token-${manager + 1}", manager + 1, "Lena")
        RoomRoutes.instance.addRoom(room, manager + 1, "Lena's Lounge", "orders", "chat", null)
        RoomRoutes.instance.addGuild(guild, manager, room)
        WalletRoutes.current.addCoins("token-$manager", 100.0)
        GiftRoutes.current.addGift(951, "Rose", 15)
        runBlocking { ApiClient.apiService.sendGifts("${manager + 1}", "951", 2, room, null, 1, false, null).await() }
        val intent = Intent(app, MainActivity::class.java).putExtra("param_navigation_id", R.id.navigation_user_center)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        var entry: View? = null
        waitFor {
            entry = main.supportFragmentManager.fragments.filterIsInstance<UserCenterFragment>().firstOrNull()?.binding?.layoutGuildManagement
            entry?.isShown == true && entry!!.hasOnClickListeners()
        }
        tap(entry!!)
        return next(GuildManagerCenterActivity::class.java)
    }

    /** The owner's fun room with three users on the first row's seats (2, 3, 4), the owner logged in. */
    private fun ownFunRoomWithGuests(owner: Long): RoomRoutes.Room {
        RoomTestUser.logIn(owner, "Ona")
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val room = RoomRoutes.instance.addRoom(7000 + owner, owner, "Ona's Fair", "fun", "fun", null)
        for ((seat, nick) in listOf("Pia", "Quin", "Rui").withIndex()) {
            RoomRoutes.instance.addAccount("token-${owner + seat + 1}", owner + seat + 1, nick)
            room.members.add(owner + seat + 1)
            room.seats[seat + 2] = owner + seat + 1
        }
        return room
    }

    /** The owner's fun room with its seated guests and one more listener (owner + 4) who holds no seat, entered by the owner. */
    private fun ownFunRoomWithASeatlessListener(owner: Long): Pair<RoomRoutes.Room, FunVoiceRoomActivity> {
        val room = ownFunRoomWithGuests(owner)
        RoomRoutes.instance.addAccount("token-${owner + 4}", owner + 4, "Sol")
        room.members.add(owner + 4)
        val screen = enterOwnRoom(FunVoiceRoomActivity::class.java)
        waitFor { screen.mics.size == 9 }
        return room to screen
    }

    /** Opens the room's online list from the top bar and gives the row of the user, scrolled to. */
    private fun onlineRow(screen: FunVoiceRoomActivity, user: Long): View {
        tap(screen.binding.textViewTwo)
        var online: FragmentFunVoiceRoomOnline? = null
        var position = -1
        waitFor {
            val sheet = screen.supportFragmentManager.findFragmentByTag(FunVoiceRoomMergeDialog::class.java.simpleName)
            online = sheet?.childFragmentManager?.fragments?.filterIsInstance<FragmentFunVoiceRoomOnline>()?.firstOrNull()
            position = (online?.binding?.onlineList?.adapter as VoiceRoomOnlineAdapter?)?.datas?.indexOfFirst { it.userId == user } ?: -1
            position >= 0 && online!!.isResumed
        }
        val list = online!!.binding.onlineList
        list.scrollToPosition(position)
        waitFor { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The user card that the last tap opened, once it offers the invite. */
    private fun card(screen: FunVoiceRoomActivity): PlayerInfoDialog {
        var card: PlayerInfoDialog? = null
        waitFor {
            card = screen.supportFragmentManager.findFragmentByTag("PlayerInfoDialog") as PlayerInfoDialog?
            card?.view != null && card!!.binding.inviteTv.isShown
        }
        return card!!
    }

    /** The owner enters the own room from the Me tab's room entry. */
    private fun <T : Activity> enterOwnRoom(screen: Class<T>): T {
        val myRooms = myRooms()
        var enter: View? = null
        waitFor {
            enter = myRooms.mViewBinding.recyclerView.findViewHolderForAdapterPosition(0)?.itemView?.findViewById(R.id.roomAction)
            enter != null
        }
        tap(enter!!)
        val room = next(screen)
        // The newbie guide that lies over a first room is tapped away, as a user does.
        val content = room.findViewById<ViewGroup>(android.R.id.content)
        if (content.childCount > 1) tap(content.getChildAt(content.childCount - 1))
        return room
    }

    /** The owner's rooms, from the Me tab's room entry. */
    private fun myRooms(): MyVoiceRoomsActivity {
        val intent = Intent(app, MainActivity::class.java).putExtra("param_navigation_id", R.id.navigation_user_center)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        var entry: View? = null
        waitFor {
            // The entry shows once the back end said that the user owns a room (manage/variable).
            val me = main.supportFragmentManager.fragments.filterIsInstance<UserCenterFragment>().firstOrNull()
            entry = me?.binding?.constraintLayout13
            me?.isResumed == true && me.userCenterViewModel.voiceRoomEntryVisible.value == true && entry?.isShown == true
        }
        tap(entry!!)
        return next(MyVoiceRoomsActivity::class.java)
    }

    /**
     * Taps the seat of the fun room's first row (scrolled to it) and waits for the seated user's card, a new one. The
     * seats are tapped once the room has drawn them again after the last action (a tap while the list is rebound is
     * dropped, as on a phone): when the seats' states have stayed the same for five waits.
     */
    private fun openCard(screen: FunVoiceRoomActivity, position: Int): PlayerInfoDialog {
        val seats = screen.binding.recyclerViewTwo
        val shown = { screen.supportFragmentManager.findFragmentByTag("PlayerInfoDialog") as PlayerInfoDialog? }
        val before = shown()
        var drawn = emptyList<Any?>()
        var still = 0
        waitFor {
            val now = screen.mics.toList()
            if (now.size == drawn.size && now.indices.all { now[it] === drawn[it] }) still++ else still = 0
            drawn = now
            now.size == 9 && before?.isAdded != true && still >= 5
        }
        seats.scrollToPosition(position)
        waitFor { seats.findViewHolderForAdapterPosition(position) != null }
        tap(seats.findViewHolderForAdapterPosition(position)!!.itemView)
        waitFor { shown() !== before && shown()?.view != null }
        return shown()!!
    }

    /** Confirms the card's question, and waits until the card has closed. */
    private fun confirm(card: PlayerInfoDialog) {
        var yes: View? = null
        waitFor {
            yes = card.childFragmentManager.fragments.firstNotNullOfOrNull { dialog ->
                dialog.view?.let { find(it) { view -> view.isShown && view.hasOnClickListeners() && view.id in listOf(R.id.positiveTv, R.id.positiveHorizontalTv) } }
            }
            yes != null
        }
        tap(yes!!)
        waitFor { !card.isAdded }
    }

    private fun find(view: View, test: (View) -> Boolean): View? {
        if (test(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
        return null
    }

    /** Builds the screen that the last action started, once it has been started. */
    private fun <T : Activity> next(screen: Class<T>): T {
        var started: Intent? = null
        waitFor {
            while (started?.component?.className != screen.name) started = shadowOf(app).nextStartedActivity ?: return@waitFor false
            true
        }
        return RoomTestUser.open(screen, started!!)
    }

    private fun waitFor(condition: () -> Boolean) {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            Thread.sleep(50)
        }
    }
}
