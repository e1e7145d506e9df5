package com.caldetia.android.ui.vipcenter

import android.os.Looper
import android.view.View
import android.widget.TextView
import backend.LoginRoutes
import backend.VipRoutes
import com.caldetia.android.R
import com.caldetia.android.ShownControls
import com.caldetia.android.ShownControls.tap
import com.caldetia.android.TestMyApplication
import com.caldetia.android.data.model.User
import com.caldetia.android.ui.chat.ChatActivity
import com.caldetia.android.ui.login.SmsLogin
import com.caldetia.android.ui.login.meTab
import com.caldetia.android.ui.login.open
import com.caldetia.android.ui.view.web.WebActivity
import com.caldetia.android.ui.vipLevel.VipLevelHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** From the Me tab a user opens the VIP centre by finger: it shows the user's level, the next one and the experience earned towards it; the login fetched the VIP and SVIP levels. */
@RunWith(RobolectricTestRunner::class)
class VipCenterTest {
    @Test
    fun meTabOpensTheVipCentreWithTheLevelAndTheProgressToTheNextOne() {
        val user = SmsLogin.logIn("81230021")
        VipRoutes.current.addExp(user.id!!, 200)
        val screen = open(meTab().second.binding.constraintLayout1, VipCenterActivity::class.java)
        waitFor { screen.mViewBinding.tvVipName.text.isNotEmpty() && VipLevelHelper.instance.getSvipConfig(1) != null }
        assertEquals("VIP1", screen.mViewBinding.tvVipName.text.toString())
        assertTrue(screen.mViewBinding.tvVipNextTip.text.toString(), screen.mViewBinding.tvVipNextTip.text.contains("VIP2"))
        // 200 of VIP1's 100 to VIP2's 300
        assertEquals(50, screen.mViewBinding.vipLeaveProgress.progress)
        assertEquals("VIP2", VipLevelHelper.instance.getVipConfig(2)?.vipName)
        assertEquals("SVIP1", VipLevelHelper.instance.getSvipConfig(1)?.svipName)
    }

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(50)
        }
    }

    /** A VIP1 user's VIP centre (from the Me tab) shows the VIP pack entry with its red point; the entry opens the pack's page. */
    @Test
    fun theVipPackEntryOpensThePackPage() {
        val user = SmsLogin.logIn("81230022")
        VipRoutes.current.addExp(user.id!!, 100)
        val screen = open(meTab().second.binding.constraintLayout1, VipCenterActivity::class.java)
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (screen.mViewBinding.vipPackEntryLayout.visibility == View.VISIBLE) break
            Thread.sleep(50)
        }
        assertEquals(View.VISIBLE, screen.mViewBinding.vipPackEntryRedDotView.visibility)

        tap(screen.mViewBinding.vipPackEntryView)
        val page = shadowOf(screen).nextStartedActivity
        assertEquals(WebActivity::class.java.name, page.component?.className)
        assertTrue(page.getStringExtra(WebActivity.PARAM_URl)!!.startsWith(TestMyApplication.backend.url() + "vip/pack"))
    }

    /** A VIP1 user's Me tab shows the VIP service and welfare entries; the service opens a chat with the customer service, the welfare its page, whose red point goes. */
    @Test
    fun aVipUsersMeTabShowsTheVipServiceAndWelfareEntries() {
        val user = SmsLogin.logIn("81230025")
        VipRoutes.current.addExp(user.id!!, 100)
        val me = meTab().second
        // The entries and the rows that come with the coupon count have come.
        waitFor { me.binding.vipServiceLayout.isShown && me.binding.vipWelfareLayout.isShown && me.requireView().findViewById<TextView>(R.id.decorateTabLay).text.isNotEmpty() }
        assertEquals(View.VISIBLE, me.binding.tvVipWelfareNew.visibility)
        // The welfare entry says what it opens (a VIP needs no "Open vip").
        assertEquals(me.getString(R.string.vip_welfare_center), (me.binding.vipWelfareLayout.getChildAt(0) as TextView).text.toString())
        ShownControls.assertAllSeen("Me tab of a VIP", me.requireView())

        val app = RuntimeEnvironment.getApplication()
        while (shadowOf(app).nextStartedActivity != null) Unit
        tap(me.binding.vipServiceLayout)
        var chat: android.content.Intent? = null
        waitFor { chat = shadowOf(app).nextStartedActivity; chat != null }
        assertTrue("${me.userCenterViewModel.vipServiceEnter.value}", chat != null)
        assertEquals(ChatActivity::class.java.name, chat!!.component?.className)
        assertEquals(LoginRoutes.serviceAccount(TestMyApplication.backend).get("id").asLong, chat!!.getParcelableExtra<User>("CHAT_USER")?.id)

        tap(me.binding.vipWelfareLayout)
        val page = shadowOf(app).nextStartedActivity
        assertEquals(WebActivity::class.java.name, page.component?.className)
        assertTrue(page.getStringExtra(WebActivity.PARAM_URl)!!.startsWith(TestMyApplication.backend.url() + "vip/welfare"))
        waitFor { me.binding.tvVipWelfareNew.visibility != View.VISIBLE }
        assertEquals(View.GONE, me.binding.tvVipWelfareNew.visibility)
    }
}
