package com.caldetia.android.ui.flashOrder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import backend.FlashOrderRoutes
import backend.WalletRoutes
import com.caldetia.android.R
import com.caldetia.android.ShownControls
import com.caldetia.android.ShownControls.tap
import com.caldetia.android.TestMyApplication
import com.caldetia.android.data.model.FlashOrderMatchType
import com.caldetia.android.ui.flashOrder.dialog.FlashOrderTopUpDialog
import com.caldetia.android.ui.home.fragment.HomeFragment
import com.caldetia.android.ui.home.fragment.RecommendPlayerFragment
import com.caldetia.android.ui.home.view.HomeFunctionEntryView
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.utils.DataStoreUtils
import com.caldetia.android.ui.wallet.LoggedInUser
import com.caldetia.android.ui.wallet.LoggedInUser.waitFor
import com.caldetia.android.ui.wallet.TopUpActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A quick match started from the Home tab's flash order entry, past its first-use guide. */
@RunWith(RobolectricTestRunner::class)
class FlashOrderActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun userStartsAQuickMatch() {
        val token = LoggedInUser.login(7004)
        WalletRoutes.current.addCoins(token, 50.0)
        val flash = FlashOrderRoutes.current
        flash.addSkill(11, "Mobile Legends", 20.0)
        val activity = fromHome(app)
        passGuide(activity)

        // The match's request, from the edit of the match's item: boys, with a remark.
        val request = LoggedInUser.opens(activity.findViewById(R.id.flashOrderEditLayout), OrderRequestActivity::class.java)
        ShownControls.assertAllSeen("order request", request.window.decorView)
        tap(request.binding.boysTv)
        assertTrue(request.binding.boysTv.isSelected && !request.binding.anyTv.isSelected)
        tap(request.binding.remarkEt)
        request.binding.remarkEt.setText("Carry me")
        tap(request.binding.confirmTv)
        assertTrue(request.isFinishing)
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, shadowOf(request).resultCode, shadowOf(request).resultIntent)

        tap(activity.binding.actionView)
        assertTrue(waitFor { activity.viewModel.currentMatchType == FlashOrderMatchType.MATCHING })
        val match = flash.matches[token]
        assertNotNull(match)
        assertEquals(11, match!!.get("skillId").asInt)
        assertEquals("Carry me", match.get("remark").asString)

        // A minute on, no player has taken it: the screen, opened again, tells that the match timed out and offers its cancel.
        match.addProperty("createTime", System.currentTimeMillis() - 61_000)
        val again = fromHome(app)
        passGuide(again)
        val cancel = again.binding.loadingView.binding.loadingCancelTv
        assertTrue(waitFor { cancel.isShown })
        tap(cancel)
        var confirm: CommonDialog? = null
        assertTrue(waitFor { confirm = again.supportFragmentManager.fragments.filterIsInstance<CommonDialog>().firstOrNull(); confirm?.view?.isShown == true })
        tap(confirm!!.requireView().findViewById(R.id.positiveTv))
        assertTrue(waitFor { flash.matches[token] == null })
        // The cancels left read one fewer.
        assertTrue(waitFor { again.binding.timeView.text.toString() == "2" })
    }

    @Test
    fun withTooFewCoinsNoMatchStartsAndTheTopUpOpens() {
        val token = LoggedInUser.login(7007)
        WalletRoutes.current.addCoins(token, 5.0)
        FlashOrderRoutes.current.addSkill(12, "PUBG", 20.0)
        val activity = fromHome(app)
        passGuide(activity)

        // The screen asks for a top-up instead of matching: put aside, then taken.
        tap(activity.binding.actionView)
        assertTrue(waitFor { topUp(activity)?.view?.isShown == true })
        tap(topUp(activity)!!.requireView().findViewById(R.id.secondOptionLayout))
        assertTrue(waitFor { topUp(activity) == null })
        tap(activity.binding.actionView)
        assertTrue(waitFor { topUp(activity)?.view?.isShown == true })
        assertEquals(FlashOrderMatchType.NOT_START, activity.viewModel.currentMatchType)
        assertNull(FlashOrderRoutes.current.matches[token])
        LoggedInUser.opens(topUp(activity)!!.requireView().findViewById(R.id.firstOptionText), TopUpActivity::class.java)
    }

    /** A remark typed before the players' gender is picked stays in its field. */
    @Test
    fun aRemarkTypedStaysWhenTheGenderIsPicked() {
        LoggedInUser.login(7014)
        FlashOrderRoutes.current.addSkill(13, "Valorant", 20.0)
        val activity = fromHome(app)
        passGuide(activity)
        val request = LoggedInUser.opens(activity.findViewById(R.id.flashOrderEditLayout), OrderRequestActivity::class.java)
        tap(request.binding.remarkEt)
        request.binding.remarkEt.setText("Carry me")
        tap(request.binding.boysTv)
        assertEquals("Carry me", request.binding.remarkEt.text.toString())
    }

    private fun topUp(activity: FlashOrderActivity) = activity.supportFragmentManager.fragments.filterIsInstance<FlashOrderTopUpDialog>().firstOrNull()


    companion object {
        /** The first-use guide's two steps, by finger: it hides. */
        fun passGuide(activity: FlashOrderActivity) {
            tap(activity.binding.guideView.binding.flashOrderGuideNextTv)
            tap(activity.binding.guideView.binding.flashOrderGuideSubmitTv)
            assertTrue(!activity.binding.guideView.isShown)
        }

        /**
         * The flash order screen of a first use (its guide shows), from the Home tab's flash order entry once it reads open,
         * with the match's item loaded. The back end offers the entry, and the app has read it, as it does at its start.
         */
        fun fromHome(app: android.app.Application): FlashOrderActivity {
            TestMyApplication.backend.setOption("new_flash_order_host_order_enter", true)
            GlobalConfigsHelper.instance.fetchGlobalConfigs(true)
            assertTrue(waitFor { GlobalConfigsHelper.instance.globalConfigs?.new_flash_order_host_order_enter == true })
            DataStoreUtils.putBoolean("sp_is_show_flash_order_guide", true)
            val main = LoggedInUser.main()
            var entry: HomeFunctionEntryView? = null
            assertTrue(waitFor {
                val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()
                entry = home?.childFragmentManager?.fragments?.filterIsInstance<RecommendPlayerFragment>()?.firstOrNull()?.takeIf { it.view != null }?.adapter?.headerView?.functionEntryView
                entry?.findViewById<TextView>(R.id.homeFlashOrderEntryStateTv)?.text?.toString() == app.getString(R.string.text_home_entry_open)
            })
            val activity = LoggedInUser.opens(entry!!.findViewById(R.id.firstLayout), FlashOrderActivity::class.java)
            assertTrue(waitFor { activity.viewModel.currentFlashOrderItem != null })
            return activity
        }
    }
}
