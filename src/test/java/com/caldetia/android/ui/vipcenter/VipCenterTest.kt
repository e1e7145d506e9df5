package com.caldetia.android.ui.vipcenter

import android.os.Looper
import android.view.View
import backend.VipRoutes
import com.caldetia.android.TestMyApplication
import com.caldetia.android.ui.login.SmsLogin
import com.caldetia.android.ui.view.web.WebActivity
import com.caldetia.android.ui.vipLevel.VipLevelHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A new user opens the VIP centre: it shows the user's level and the next one; the login fetched the VIP and SVIP levels. */
@RunWith(RobolectricTestRunner::class)
class VipCenterTest {
    @Test
    fun vipCentreShowsTheLevelAndTheNextOne() {
        SmsLogin.logIn("81230021")
        val screen = Robolectric.buildActivity(VipCenterActivity::class.java).setup().get()
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (screen.mViewBinding.tvVipName.text.isNotEmpty() && VipLevelHelper.instance.getSvipConfig(1) != null) break
            Thread.sleep(50)
        }
        assertEquals("VIP0", screen.mViewBinding.tvVipName.text.toString())
        assertTrue(screen.mViewBinding.tvVipNextTip.text.toString(), screen.mViewBinding.tvVipNextTip.text.contains("VIP1"))
        assertEquals(0, screen.mViewBinding.vipLeaveProgress.progress)
        assertEquals("VIP2", VipLevelHelper.instance.getVipConfig(2)?.vipName)
        assertEquals("SVIP1", VipLevelHelper.instance.getSvipConfig(1)?.svipName)
    }

    /** J21: a VIP1 user's VIP centre shows the VIP pack entry with its red point; the entry opens the pack's page. */
    @Test
    fun theVipPackEntryOpensThePackPage() {
        val user = SmsLogin.logIn("81230022")
        VipRoutes.current.addExp(user.id!!, 100)
        val screen = Robolectric.buildActivity(VipCenterActivity::class.java).setup().get()
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (screen.mViewBinding.vipPackEntryLayout.visibility == View.VISIBLE) break
            Thread.sleep(50)
        }
        assertEquals(View.VISIBLE, screen.mViewBinding.vipPackEntryRedDotView.visibility)

        screen.mViewBinding.vipPackEntryView.performClick()
        val page = shadowOf(screen).nextStartedActivity
        assertEquals(WebActivity::class.java.name, page.component?.className)
        assertTrue(page.getStringExtra(WebActivity.PARAM_URl)!!.startsWith(TestMyApplication.backend.url() + "vip/pack"))
    }
}
