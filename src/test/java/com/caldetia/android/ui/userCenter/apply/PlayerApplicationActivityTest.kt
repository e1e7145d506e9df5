/*
 * Covers two paths through PlayerApplicationActivity, each reached from the Me tab through
 * JoinUs.open. Both log a user in, edit the cached current user and put the token in
 * firstApplyFlow first. The first test gives a complete profile, a photo and a skill. It expects
 * the verification row hidden, the profile marked complete, Apply fully opaque and leading to
 * ChooseServiceActivity. The second flags the token for an identity check and follows the
 * verification row into IdentityVerificationActivity.
 */
package com.caldetia.android.ui.userCenter.apply

import android.view.View
import backend.PlayerApplyRoutes
import com.caldetia.android.ShownControls
import com.caldetia.android.ui.applyService.activity.ChooseServiceActivity
import com.caldetia.android.ui.editProfile.ProfileEditor
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.wallet.LoggedInUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlayerApplicationActivityTest {
    @Test
    fun aCompleteProfileAppliesAndGoesOnToChooseTheService() {
        val token = LoggedInUser.login(7006)
        // Mobile, gender, birthday and intro are set on the cached user. PlayerApplyRulesTest sets
        // the same fields but gives no photo, and gets an unfinished profile.
        CurrentUserHelper.getCurrentUser()!!.apply {
            setMobile("+15550007006"); setGender("female"); setBirthday("2000-01-01"); setIntro("hi")
        }
        PlayerApplyRoutes.current.addPhoto(token, "http://127.0.0.1/photo.jpg")
        PlayerApplyRoutes.current.addSkill(token, 3)
        // Both tests put the token in firstApplyFlow before the screen opens.
        PlayerApplyRoutes.current.firstApplyFlow.add(token)
        val activity = JoinUs.open(PlayerApplicationActivity::class.java)
        val binding = activity.mViewBinding
        // The verification row's GONE is awaited first; the views checked after it are read
        // without waiting.
        assertTrue(LoggedInUser.waitFor { binding.llVerificationView.visibility == View.GONE })
        assertEquals(View.VISIBLE, binding.tvCompleteProfileCompletedView.visibility)
        // Exactly 1 is expected here; PlayerApplyRulesTest expects 0.5 when the profile lacks a
        // photo.
        assertEquals(1f, binding.tvApply.alpha, 0f)
        ShownControls.assertAllSeen("becoming a player", activity.window.decorView)
        // Apply must lead to ChooseServiceActivity, through the same helper JoinUs uses to reach
        // this screen.
        ProfileEditor.started(binding.tvApply, ChooseServiceActivity::class.java)
    }

    /** A user whom the back end asks to verify their identity opens the verification from the application; it shows the first method offered and what goes in each field. */
    @Test
    fun theIdentityVerificationOpensFromTheApplication() {
        val token = LoggedInUser.login(7007)
        CurrentUserHelper.getCurrentUser()!!.setMobile("+15550007007")
        // identityCheck makes the back end ask this token for verification, so the row below shows
        // and is not marked done.
        PlayerApplyRoutes.current.identityCheck.add(token)
        PlayerApplyRoutes.current.firstApplyFlow.add(token)
        val binding = JoinUs.open(PlayerApplicationActivity::class.java).mViewBinding
        // once the application's status has come, the verification row is shown as not yet done
        assertTrue(LoggedInUser.waitFor { binding.llVerificationView.isShown && binding.tvVerificationCompletedView.visibility == View.GONE })
        val verify = ProfileEditor.started(binding.llVerificationView, IdentityVerificationActivity::class.java)
        val v = verify.mViewBinding
        // The method name is awaited, then the back-image slot must show for the ID card.
        assertTrue(LoggedInUser.waitFor { v.methodTv.text.toString() == "National ID card" })
        assertTrue("the ID card asks for its back too", v.backImageLayout.isShown)
        ShownControls.assertAllSeen("identity verification", verify.window.decorView)
        ShownControls.tap(v.inputEt)
        // The field is tapped before typing, as a user would, so focus is on it.
        v.inputEt.setText("A1234567")
        // the clear button shows beside the typed number
        assertTrue(LoggedInUser.waitFor { v.clearIv.isShown && v.clearIv.width > 0 })
        ShownControls.tap(v.clearIv)
        assertEquals("", v.inputEt.text.toString())
        // Once cleared, the empty number leaves submit disabled.
        assertFalse(v.submitTv.isEnabled)
    }
}
