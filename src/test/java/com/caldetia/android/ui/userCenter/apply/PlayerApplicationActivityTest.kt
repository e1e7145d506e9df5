package com.caldetia.android.ui.userCenter.apply

import android.content.Intent
import android.view.View
import backend.PlayerApplyRoutes
import com.caldetia.android.ui.applyService.activity.ChooseServiceActivity
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.wallet.LoggedInUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlayerApplicationActivityTest {
    @Test
    fun aCompleteProfileAppliesAndGoesOnToChooseTheService() {
        val token = LoggedInUser.login(7006)
        CurrentUserHelper.getCurrentUser()!!.apply {
            setMobile("+15550007006"); setGender("female"); setBirthday("2000-01-01"); setIntro("hi")
        }
        PlayerApplyRoutes.current.addPhoto(token, "http://127.0.0.1/photo.jpg")
        PlayerApplyRoutes.current.addSkill(token, 3)
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(PlayerApplicationActivity::class.java, Intent(app, PlayerApplicationActivity::class.java)).setup().get()
        val binding = activity.mViewBinding
        assertTrue(LoggedInUser.waitFor { binding.llVerificationView.visibility == View.GONE })
        assertEquals(View.VISIBLE, binding.tvCompleteProfileCompletedView.visibility)
        assertEquals(1f, binding.tvApply.alpha, 0f)
        while (shadowOf(app).nextStartedActivity != null) Unit
        binding.tvApply.performClick()
        var next: Intent? = null
        assertTrue(LoggedInUser.waitFor { next = shadowOf(app).nextStartedActivity; next != null })
        assertEquals(ChooseServiceActivity::class.java.name, next!!.component!!.className)
    }
}
