package com.caldetia.android.ui.order

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.FlashOrderRoutes
import backend.HomeRoutes
import backend.OrderRoutes
import backend.WalletRoutes
import com.caldetia.android.R
import com.caldetia.android.ShownControls
import com.caldetia.android.ShownControls.tap
import com.caldetia.android.data.model.FlashOrderMatchType
import com.caldetia.android.ui.flashOrder.FlashOrderActivity
import com.caldetia.android.ui.flashOrder.FlashOrderActivityTest
import com.caldetia.android.ui.flashOrder.PickPlayersFragment
import com.caldetia.android.ui.flashOrder.TextInputDialog
import com.caldetia.android.ui.flashOrder.dialog.FlashOrderPlayerInfoDialog
import com.caldetia.android.ui.flashOrder.view.FlashOrderPlayerInfoHeaderView
import com.caldetia.android.ui.messageCenter.ChatListFragment
import com.caldetia.android.ui.order.fragment.DispatchOrderEntryFragment
import com.caldetia.android.ui.order.grabbing.FlashOrderNotificationSettingActivity
import com.caldetia.android.ui.order.grabbing.FlashOrderSettingActivity
import com.caldetia.android.ui.order.grabbing.OrderGrabFragment
import com.caldetia.android.ui.order.grabbing.OrderGrabItemView
import com.caldetia.android.ui.order.fragment.MakeOrderFragment
import com.caldetia.android.ui.order.grabbing.OrderGrabbingHallActivity
import com.caldetia.android.ui.wallet.LoggedInUser
import com.caldetia.android.ui.wallet.LoggedInUser.opens
import com.caldetia.android.ui.wallet.LoggedInUser.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A buyer's flash order reaches a player's order hall, the player grabs it, the buyer's match shows that player and the buyer picks and pays them. */
@RunWith(RobolectricTestRunner::class)
class OrderGrabbingHallTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun playerGrabsAFlashOrderFromTheHall() {
        val buyer = LoggedInUser.login(7012)
        WalletRoutes.current.addCoins(buyer, 50.0)
        val flash = FlashOrderRoutes.current
        flash.addSkill(21, "PUBG", 20.0)
        val order = FlashOrderActivityTest.fromHome(app)
        FlashOrderActivityTest.passGuide(order)
        tap(order.binding.actionView)
        assertTrue(waitFor { flash.matches[buyer] != null })
        // A second buyer's match of the same skill.
        val second = LoggedInUser.login(7013)
        WalletRoutes.current.addCoins(second, 50.0)
        tap(FlashOrderActivityTest.fromHome(app).binding.actionView)
        assertTrue(waitFor { flash.matches[second] != null })

        // A player on the white list opens the hall from the Chat tab's entry and answers each match in text.
        HomeRoutes.served.addPlayer(8201, "Carry Queen", "PUBG", 20.0, "ID")
        LoggedInUser.login(8201, isPlayer = true)
        flash.whiteList.add(8201)
        val hall = hall()
        for (i in 0..1) {
            var row: OrderGrabItemView? = null
            assertTrue(waitFor {
                val list = hall.supportFragmentManager.fragments.filterIsInstance<OrderGrabFragment>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.listRecycler)
                if ((list?.adapter?.itemCount ?: 0) > i) list!!.scrollToPosition(i)
                row = list?.findViewHolderForAdapterPosition(i)?.itemView as? OrderGrabItemView
                row?.isShown == true && list!!.translationY == 0f // the refresh has ended
            })
            tap(row!!.findViewById(R.id.respondByTextTv))
            val grab = hall.supportFragmentManager.fragments.filterIsInstance<OrderGrabFragment>().first()
            var dialog: TextInputDialog? = null
            assertTrue(waitFor { dialog = grab.childFragmentManager.fragments.filterIsInstance<TextInputDialog>().firstOrNull(); dialog?.view?.isShown == true })
            ShownControls.assertAllSeen("the grab's text", dialog!!.requireView())
            val input = dialog!!.requireView().findViewById<EditText>(R.id.message_edit_text)
            tap(input)
            input.setText("I can carry you")
            input.onEditorAction(EditorInfo.IME_ACTION_SEND)
            assertTrue(waitFor { flash.matches.values.sumOf { it.getAsJsonArray("grabs").size() } == i + 1 })
        }

        // Each buyer's match, from the Home entry again, now offers that player, with the player's avatar in the strip.
        LoggedInUser.login(7013)
        val other = FlashOrderActivityTest.fromHome(app)
        pickCardOf(8201, other)
        // The player has no voice clip: their info shows no voice, nor its seconds.
        assertFalse(playerInfo(other).requireView().findViewById<View>(R.id.audioSecondsTv).isShown)
        // The player's PUBG carries a voice clip of 15 seconds.
        HomeRoutes.served.player(8201)!!.apply { addProperty("skillId", 21); addProperty("skillAudioUrl", "http://127.0.0.1/voice.mp3"); addProperty("skillAudioSeconds", 15) }
        LoggedInUser.login(7012)
        val result = FlashOrderActivityTest.fromHome(app)
        pickCardOf(8201, result)
        assertEquals(FlashOrderMatchType.RESULT, result.viewModel.currentMatchType)
        assertEquals("I can carry you", flash.matches[buyer]!!.getAsJsonArray("grabs")[0].asJsonObject.get("grabText").asString)

        // The buyer picks that player by the card's pick-me, which reads the player's orders and stars, and pays the order.
        val pick = result.supportFragmentManager.findFragmentByTag(PickPlayersFragment.TAG) as PickPlayersFragment
        var card: View? = null
        assertTrue(waitFor { card = pick.view?.let { shownCard(it) }; card != null })
        assertEquals("(0)", card!!.findViewById<TextView>(R.id.d).text.toString())
        assertEquals("0.0", card!!.findViewById<TextView>(R.id.e).text.toString())
        ShownControls.assertAllSeen("the picked players", result.window.decorView)
        // The card's player info: the player's skill and voice, and its order, of that player by name at the match's price.
        val info = playerInfo(result)
        assertEquals("PUBG", info.requireView().findViewById<TextView>(R.id.skillNameTv).text.toString())
        assertEquals("15''", info.requireView().findViewById<TextView>(R.id.audioSecondsTv).text.toString())
        assertTrue(info.requireView().findViewById<View>(R.id.voicePlayIv).isShown)
        // The header's rows (skill, price, intro) stand the list's full width.
        val list = info.requireView().findViewById<RecyclerView>(R.id.playerList)
        val header = list.getChildAt(0) as FlashOrderPlayerInfoHeaderView
        val rows = listOf(R.id.skillNameTv, R.id.priceView, R.id.introTv).map { header.findViewById<View>(it).width }
        assertEquals(List(3) { list.width }, rows)
        ShownControls.assertAllSeen("the player info's header", header)
        ShownControls.assertAllSeen("the player info", info.requireView())
        val fromInfo = opens(info.requireView().findViewById(R.id.nameText), MakeOrderActivity::class.java)
        val ordered = (fromInfo.supportFragmentManager.findFragmentById(R.id.make_order_fragment) as MakeOrderFragment).viewModel.order
        assertEquals("Carry Queen" to 20.0, ordered.playerNick to ordered.currentSkillUnitPrice)
        val make = opens(card!!.findViewById(R.id.i), MakeOrderActivity::class.java)
        val form = (make.supportFragmentManager.findFragmentById(R.id.make_order_fragment) as MakeOrderFragment).viewBinding
        assertTrue(waitFor { form.commitOrder.text == make.getString(R.string.btn_confirm_order) })
        tap(form.commitOrder)
        assertTrue(waitFor { OrderRoutes.current.orders.any { it.get("receiveUserId").asLong == 8201L && it.get("skillId").asInt == 21 } })
        assertEquals(30.0, WalletRoutes.current.balance(buyer), 0.0)
    }

    /** The player info that the shown card's name opens, once its panel is up and shows the player's skill. */
    private fun playerInfo(result: FlashOrderActivity): FlashOrderPlayerInfoDialog {
        val pick = result.supportFragmentManager.findFragmentByTag(PickPlayersFragment.TAG) as PickPlayersFragment
        var card: View? = null
        assertTrue(waitFor { card = pick.view?.let { shownCard(it) }; card != null })
        tap(card!!.findViewById(R.id.n))
        var info: FlashOrderPlayerInfoDialog? = null
        // The panel slides up as the device draws its frames.
        val frame = Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888))
        assertTrue(waitFor {
            info = pick.childFragmentManager.fragments.filterIsInstance<FlashOrderPlayerInfoDialog>().firstOrNull()
            info?.dialog?.window?.decorView?.draw(frame)
            info?.view?.findViewById<TextView>(R.id.skillNameTv)?.let { it.isShown && it.text.isNotEmpty() } == true
        })
        return info!!
    }

    /** Waits for the buyer's pick list to offer the player, and for the player's avatar to show in its strip. */
    private fun pickCardOf(player: Long, result: FlashOrderActivity) {
        assertTrue(waitFor {
            val pick = result.supportFragmentManager.findFragmentByTag(PickPlayersFragment.TAG) as PickPlayersFragment?
            val strip = pick?.view?.findViewById<RecyclerView>(R.id.listRecycler)
            pick?.mPickPlayersAdapter?.data?.any { it.userInfo?.userId == player } == true && strip?.getChildAt(0)?.findViewById<View>(R.id.ivAvatar)?.let { it.isShown && it.height > 0 } == true
        })
    }

    /** The card of the pick list that shows (a row of its pager), by its pick-me. */
    private fun shownCard(view: View): View? {
        if (view.id == R.id.i && view.isShown) return generateSequence(view) { it.parent as? View }.first { it.parent is RecyclerView }
        if (view is ViewGroup) for (i in 0 until view.childCount) shownCard(view.getChildAt(i))?.let { return it }
        return null
    }

    /** A player turns the new-match notifications off from the hall's settings. */
    @Test
    fun playerTurnsTheHallsNotificationsOff() {
        LoggedInUser.login(8202, isPlayer = true)
        FlashOrderRoutes.current.whiteList.add(8202)
        val settings = opens(hall().mViewBinding.filterImage, FlashOrderSettingActivity::class.java)
        val status = settings.findViewById<TextView>(R.id.tvNotificationStatus)
        assertTrue(waitFor { status.text.toString() == "Turn on" })
        val options = opens(settings.findViewById(R.id.firstDivider), FlashOrderNotificationSettingActivity::class.java)
        val list = options.binding.settingList
        var off: View? = null
        assertTrue(waitFor { off = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.titleText).text.toString() == "Turn off" }; off != null })
        tap(off!!)
        assertTrue(waitFor { FlashOrderRoutes.current.notifyChoice[8202L] == 2 && status.text.toString() == "Turn off" })
    }

    /** The order hall, from the entry that the Chat tab shows a player on the white list. */
    private fun hall(): OrderGrabbingHallActivity {
        val main = LoggedInUser.main()
        tap(main.findViewById(R.id.navigation_message_center))
        var entry: DispatchOrderEntryFragment? = null
        assertTrue(waitFor {
            val chats = main.supportFragmentManager.fragments.filterIsInstance<ChatListFragment>().firstOrNull()
            entry = chats?.childFragmentManager?.fragments?.filterIsInstance<DispatchOrderEntryFragment>()?.firstOrNull()
            entry?.view?.isShown == true
        })
        return opens(entry!!.requireView().findViewById(R.id.entryIcon), OrderGrabbingHallActivity::class.java)
    }
}
