package com.caldetia.android.ui.order

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.FlashOrderRoutes
import backend.WalletRoutes
import com.caldetia.android.MainActivity
import com.caldetia.android.R
import com.caldetia.android.data.model.FlashOrderMatchType
import com.caldetia.android.ui.flashOrder.FlashOrderActivity
import com.caldetia.android.ui.flashOrder.PickPlayersFragment
import com.caldetia.android.ui.flashOrder.TextInputDialog
import com.caldetia.android.ui.messageCenter.ChatListFragment
import com.caldetia.android.ui.order.fragment.DispatchOrderEntryFragment
import com.caldetia.android.ui.order.grabbing.FlashOrderNotificationSettingActivity
import com.caldetia.android.ui.order.grabbing.FlashOrderSettingActivity
import com.caldetia.android.ui.order.grabbing.OrderGrabFragment
import com.caldetia.android.ui.order.grabbing.OrderGrabItemView
import com.caldetia.android.ui.order.grabbing.OrderGrabbingHallActivity
import com.caldetia.android.ui.wallet.LoggedInUser
import com.caldetia.android.utils.DataStoreUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J6: a buyer's flash order reaches a player's order hall, the player grabs it and the buyer's match shows that player. */
@RunWith(RobolectricTestRunner::class)
class OrderGrabbingHallTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun playerGrabsAFlashOrderFromTheHall() {
        val buyer = LoggedInUser.login(7012)
        WalletRoutes.current.addCoins(buyer, 50.0)
        val flash = FlashOrderRoutes.current
        flash.addSkill(21, "PUBG", 20.0)
        val order = Robolectric.buildActivity(FlashOrderActivity::class.java, Intent(app, FlashOrderActivity::class.java).putExtra("source", "home")).setup().get()
        assertTrue(LoggedInUser.waitFor { order.viewModel.currentFlashOrderItem != null })
        order.binding.actionView.performClick()
        assertTrue(LoggedInUser.waitFor { flash.matches[buyer] != null })

        // A player on the white list opens the hall from the Chat tab's entry and answers the match in text.
        LoggedInUser.login(8201, isPlayer = true)
        flash.whiteList.add(8201)
        DataStoreUtils.putBoolean("SP_ISHSOW_ONBOARDING", false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.navigation_message_center).performClick()
        var entry: DispatchOrderEntryFragment? = null
        assertTrue(LoggedInUser.waitFor {
            val chats = main.supportFragmentManager.fragments.filterIsInstance<ChatListFragment>().firstOrNull()
            entry = chats?.childFragmentManager?.fragments?.filterIsInstance<DispatchOrderEntryFragment>()?.firstOrNull()
            entry?.view?.isShown == true
        })
        while (shadowOf(main).nextStartedActivity != null) Unit // what the start opened
        entry!!.requireView().findViewById<View>(R.id.entryIcon).performClick()
        val hall = Robolectric.buildActivity(OrderGrabbingHallActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        var row: OrderGrabItemView? = null
        assertTrue(LoggedInUser.waitFor {
            val list = hall.supportFragmentManager.fragments.filterIsInstance<OrderGrabFragment>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.listRecycler)
            list?.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list?.layout(0, 0, 1080, 1920)
            row = list?.takeIf { it.childCount > 0 }?.getChildAt(0) as? OrderGrabItemView
            row != null
        })
        row!!.findViewById<View>(R.id.respondByTextTv).performClick()
        val grab = hall.supportFragmentManager.fragments.filterIsInstance<OrderGrabFragment>().first()
        assertTrue(LoggedInUser.waitFor { grab.childFragmentManager.fragments.any { it is TextInputDialog } })
        val input = grab.childFragmentManager.fragments.first { it is TextInputDialog }.requireView().findViewById<EditText>(R.id.message_edit_text)
        input.setText("I can carry you")
        input.onEditorAction(EditorInfo.IME_ACTION_SEND)
        assertTrue(LoggedInUser.waitFor { flash.matches[buyer]!!.getAsJsonArray("grabs").size() == 1 })

        // The buyer's match now offers that player.
        LoggedInUser.login(7012)
        val result = Robolectric.buildActivity(FlashOrderActivity::class.java, Intent(app, FlashOrderActivity::class.java).putExtra("source", "home")).setup().get()
        assertTrue(LoggedInUser.waitFor {
            val pick = result.supportFragmentManager.findFragmentByTag(PickPlayersFragment.TAG) as PickPlayersFragment?
            pick?.mPickPlayersAdapter?.data?.any { it.userInfo?.userId == 8201L } == true
        })
        assertEquals(FlashOrderMatchType.RESULT, result.viewModel.currentMatchType)
        assertEquals("I can carry you", flash.matches[buyer]!!.getAsJsonArray("grabs")[0].asJsonObject.get("grabText").asString)
    }

    /** J6: a player turns the new-match notifications off from the hall's settings. */
    @Test
    fun playerTurnsTheHallsNotificationsOff() {
        LoggedInUser.login(8202, isPlayer = true)
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        OrderGrabbingHallActivity.Starter.start(host, "bot")
        val hall = Robolectric.buildActivity(OrderGrabbingHallActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        hall.mViewBinding.filterImage.performClick()
        val settings = Robolectric.buildActivity(FlashOrderSettingActivity::class.java, shadowOf(hall).nextStartedActivity).setup().get()
        val status = settings.findViewById<TextView>(R.id.tvNotificationStatus)
        assertTrue(LoggedInUser.waitFor { status.text.toString() == "Turn on" })
        settings.findViewById<View>(R.id.firstDivider).performClick()
        val options = Robolectric.buildActivity(FlashOrderNotificationSettingActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        val list = options.binding.settingList
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.titleText).text.toString() == "Turn off" }.performClick()
        assertTrue(LoggedInUser.waitFor { FlashOrderRoutes.current.notifyChoice[8202L] == 2 && status.text.toString() == "Turn off" })
    }
}
