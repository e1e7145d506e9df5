package com.caldetia.android.ui.flashOrder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import backend.FlashOrderRoutes
import backend.WalletRoutes
import com.caldetia.android.data.model.FlashOrderMatchType
import com.caldetia.android.ui.flashOrder.dialog.FlashOrderTopUpDialog
import com.caldetia.android.ui.wallet.LoggedInUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FlashOrderActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun userStartsAQuickMatchAndCancelsIt() {
        val token = LoggedInUser.login(7004)
        WalletRoutes.current.addCoins(token, 50.0)
        val flash = FlashOrderRoutes.current
        flash.addSkill(11, "Mobile Legends", 20.0)
        val home = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        FlashOrderActivity.start(home, null, "home")
        val intent = shadowOf(home).nextStartedActivity
        val activity = Robolectric.buildActivity(FlashOrderActivity::class.java, intent).setup().get()
        assertTrue(LoggedInUser.waitFor { activity.viewModel.currentFlashOrderItem != null })

        activity.binding.actionView.performClick()
        assertTrue(LoggedInUser.waitFor { activity.viewModel.currentMatchType == FlashOrderMatchType.MATCHING })
        val match = flash.matches[token]
        assertNotNull(match)
        assertEquals(11, match!!.get("skillId").asInt)

        activity.binding.loadingView.binding.loadingCancelTv.performClick()
        LoggedInUser.waitFor { activity.supportFragmentManager.fragments.any { it is DialogFragment } }
        val dialog = activity.supportFragmentManager.fragments.first { it is DialogFragment } as DialogFragment
        click(dialog.dialog!!.window!!.decorView, app.getString(2131957035))
        assertTrue(LoggedInUser.waitFor { activity.viewModel.currentMatchType == FlashOrderMatchType.NOT_START })
        assertNull(flash.matches[token])
    }

    @Test
    fun withTooFewCoinsNoMatchStarts() {
        val token = LoggedInUser.login(7007)
        WalletRoutes.current.addCoins(token, 5.0)
        FlashOrderRoutes.current.addSkill(12, "PUBG", 20.0)
        val intent = android.content.Intent(app, FlashOrderActivity::class.java).putExtra("source", "home")
        val activity = Robolectric.buildActivity(FlashOrderActivity::class.java, intent).setup().get()
        assertTrue(LoggedInUser.waitFor { activity.viewModel.currentFlashOrderItem != null })

        activity.binding.actionView.performClick()
        // The screen asks for a top-up instead of matching.
        assertTrue(LoggedInUser.waitFor { activity.supportFragmentManager.fragments.any { it is FlashOrderTopUpDialog } })
        assertEquals(FlashOrderMatchType.NOT_START, activity.viewModel.currentMatchType)
        assertNull(FlashOrderRoutes.current.matches[token])
    }

    private fun click(view: View, text: String): Boolean {
        if (view is TextView && view.isShown && view.text.toString() == text) return view.performClick()
        if (view is ViewGroup) for (i in 0 until view.childCount) if (click(view.getChildAt(i), text)) return true
        return false
    }
}
