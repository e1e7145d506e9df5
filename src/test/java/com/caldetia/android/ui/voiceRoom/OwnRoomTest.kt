package com.caldetia.android.ui.voiceRoom

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.GiftRoutes
import backend.RoomRoutes
import backend.WalletRoutes
import com.caldetia.android.MainActivity
import com.caldetia.android.R
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.roomDashboard.RoomDashboardActivity
import com.caldetia.android.ui.roomDashboard.RoomInComeDetailActivity
import com.caldetia.android.ui.userCenter.GuildManagerCenterActivity
import com.caldetia.android.ui.userCenter.GuildMemberFragment
import com.caldetia.android.ui.wallet.dialog.DatePickerDialog
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.caldetia.android.ui.userCenter.GuildRoomFragment
import com.caldetia.android.ui.userCenter.UserCenterFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J12: the owner finds the own room from the Me tab's room entry, enters it and sets its announcement from the room's settings. */
@RunWith(RobolectricTestRunner::class)
class OwnRoomTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = RoomTestUser.logOut()

    @Test
    fun theOwnerFindsTheRoomFromTheMeTabAndSetsItsAnnouncement() {
        RoomTestUser.logIn(541, "Ada")
        val room = RoomRoutes.instance.addRoom(7041, 541, "Ada's Attic", "orders", "chat", null)
        val intent = Intent(app, MainActivity::class.java).putExtra("param_navigation_id", R.id.navigation_user_center)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        var entry: View? = null
        waitFor {
            entry = main.supportFragmentManager.fragments.filterIsInstance<UserCenterFragment>().firstOrNull()?.binding?.constraintLayout13
            entry?.isShown == true
        }
        entry!!.performClick()

        val myRooms = next(MyVoiceRoomsActivity::class.java)
        var enter: View? = null
        waitFor {
            enter = myRooms.mViewBinding.recyclerView.findViewHolderForAdapterPosition(0)?.itemView?.findViewById(R.id.roomAction)
            enter != null
        }
        enter!!.performClick()
        val screen = next(VoiceRoomActivity::class.java)
        screen.binding.settingsView.performClick()
        val settings = next(RoomSettingActivity::class.java)
        settings.binding.tvRoomNotice.performClick()
        val editor = next(EditAnnouncementActivity::class.java)

        editor.binding.contentEditText.setText("Quiet after ten, please.")
        editor.binding.titleText.performClick()
        waitFor { editor.isFinishing }
        assertEquals("Quiet after ten, please.", room.roomNotice)
        assertTrue("the announcement editor stays open after the back end took it", editor.isFinishing)
    }

    /** J12: a guild's manager opens the guild centre from the Me tab, then a guild room's dashboard: the round's coins gifted in the room. */
    @Test
    fun theGuildManagerSeesTheRoundsIncomeOfAGuildRoom() {
        val centre = openGuildCentreOfAGiftedRoom(61)
        var open: View? = null
        waitFor {
            val rooms = centre.supportFragmentManager.fragments.filterIsInstance<GuildRoomFragment>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.recyclerView)
            open = rooms?.findViewHolderForAdapterPosition(0)?.itemView?.findViewById(R.id.tvJoin)
            open != null
        }
        open!!.performClick()
        val dashboard = next(RoomDashboardActivity::class.java)
        waitFor { dashboard.binding.roomCoinsView.text.isNotEmpty() }
        assertEquals("30", dashboard.binding.roomCoinsView.text.toString())
    }

    /** J12: from the guild centre's members the manager opens the income detail and picks today: the members' coins. */
    @Test
    fun theGuildManagerSeesTheMembersIncomeOfADay() {
        val centre = openGuildCentreOfAGiftedRoom(62)
        centre.findViewById<View>(R.id.textViewOne).performClick()
        var members: View? = null
        waitFor {
            members = centre.supportFragmentManager.fragments.filterIsInstance<GuildMemberFragment>().firstOrNull()?.view
            members != null
        }
        members!!.findViewById<View>(R.id.imageView2).performClick()
        val detail = next(RoomInComeDetailActivity::class.java)
        // The screen's first load, with no day picked yet, shows it empty; then the user picks.
        waitFor { detail.binding.groupEmpty.isShown && detail.binding.refreshLayout.state == RefreshState.None }
        detail.binding.datePicker.performClick()
        var picker: DatePickerDialog? = null
        waitFor {
            picker = detail.supportFragmentManager.fragments.filterIsInstance<DatePickerDialog>().firstOrNull()
            picker?.view != null
        }
        picker!!.requireView().findViewById<View>(R.id.btnSave).performClick()
        waitFor { detail.binding.tvTotalCoin.text.isNotEmpty() }
        assertEquals("30", detail.binding.tvTotalCoin.text.toString())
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
        entry!!.performClick()
        return next(GuildManagerCenterActivity::class.java)
    }

    /** Builds the screen that the last action started, once it has been started. */
    private fun <T : Activity> next(screen: Class<T>): T {
        var started: Intent? = null
        waitFor {
            while (started?.component?.className != screen.name) started = shadowOf(app).nextStartedActivity ?: return@waitFor false
            true
        }
        return Robolectric.buildActivity(screen, started).setup().get()
    }

    private fun waitFor(condition: () -> Boolean) {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            Thread.sleep(50)
        }
    }
}
