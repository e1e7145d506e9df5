package com.caldetia.android.ui.userCenter.apply

import android.view.View
import backend.PlayerApplyRoutes
import com.caldetia.android.ShownControls
import com.caldetia.android.ui.applyService.activity.ChooseServiceActivity
import com.caldetia.android.ui.editProfile.ProfileEditor
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.wallet.LoggedInUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
        PlayerApplyRoutes.current.firstApplyFlow.add(token)
        val activity = JoinUs.open(PlayerApplicationActivity::class.java)
        val binding = activity.mViewBinding
        assertTrue(LoggedInUser.waitFor { binding.llVerificationView.visibility == View.GONE })
        assertEquals(View.VISIBLE, binding.tvCompleteProfileCompletedView.visibility)
        assertEquals(1f, binding.tvApply.alpha, 0f)
        ShownControls.assertAllSeen("becoming a player", activity.window.decorView)
        ProfileEditor.started(binding.tvApply, ChooseServiceActivity::class.java)
    }
}
