/*
 * Drives the player-application screens against the back end on this machine. The next helper
 * takes the started activity of a given type from the application's queue and builds it with the
 * intent that started it. The first test fills in the skill form: level from the picker, a
 * position, an intro, and a voice sample that is recorded, cancelled, recorded again and played.
 * It then submits the form and checks what the back end received. The second test shows that an
 * empty recording is never submitted. The third test replaces a rejected avatar through gallery
 * and crop, adds an inviter by code, and saves the profile step.
 */
package com.caldetia.android.ui.applyService

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import backend.LoginRoutes
import backend.PlayerApplyRoutes
import com.caldetia.android.R
import com.caldetia.android.ShownControls
import com.caldetia.android.ShownControls.tap
import com.caldetia.android.TestMyApplication
import com.caldetia.android.ui.applyService.activity.ApplyPlayerServiceActivity
import com.caldetia.android.ui.applyService.activity.ChooseServiceActivity
import com.caldetia.android.ui.applyService.dialog.GameLevelPickerDialog
import com.caldetia.android.ui.applyService.fragment.UploadSkillAudioFragment.AudioState
import com.caldetia.android.ui.login.SmsLogin
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.userCenter.apply.ApplyPlayerActivity
import com.caldetia.android.ui.userCenter.apply.ApplyPlayerFailedDesDialog
import com.caldetia.android.ui.userCenter.apply.AvatarAuthenticationActivity
import com.caldetia.android.ui.userCenter.apply.InviteCodeDialog
import com.caldetia.android.ui.userCenter.apply.JoinUs
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.voiceRoom.dialog.SelectPicTypeDialog
import com.yalantis.ucrop.UCropActivity
import com.caldetia.android.ui.view.web.WebActivity
import com.caldetia.android.ui.wallet.LoggedInUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/** A skill application, from choosing the game through its level, positions, intro and voice sample, is submitted; a turned-down avatar is replaced and the inviting player added by code. */
@RunWith(RobolectricTestRunner::class)
class ApplySkillTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Each poll consumes one intent, so starts of other types queued before the wanted one are
     * dropped. The found intent is passed to buildActivity, so the new activity sees its extras.
     */
    private fun <T : android.app.Activity> next(type: Class<T>): T {
        var intent: Intent? = null
        assertTrue("${type.simpleName} not started", LoggedInUser.waitFor { intent = shadowOf(app).nextStartedActivity; intent?.component?.className == type.name })
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun aSkillApplicationIsSubmittedAndUnderReview() {
        // The URL that the success page is checked against further down.
        TestMyApplication.backend.setOption("skill_apply_success", "http://127.0.0.1/apply-success")
        val token = LoggedInUser.login(7019)
        CurrentUserHelper.getCurrentUser()!!.apply {
            setMobile("+15550007019"); setGender("female"); setBirthday("2000-01-01"); setIntro("hi")
        }
        PlayerApplyRoutes.current.addPhoto(token, "http://127.0.0.1/photo.jpg")
        PlayerApplyRoutes.current.addSkill(token, 3)
        val choose = JoinUs.open(ChooseServiceActivity::class.java)
        val list = choose.mViewBinding.recyclerView
        assertTrue(LoggedInUser.waitFor { list.childCount > 0 })
        tap(list.getChildAt(0).findViewById(R.id.contentLayout))

        val form = next(ApplyPlayerServiceActivity::class.java)
        val b = form.mViewBinding
        assertEquals("Mobile Legends", b.tvApplySkillTitle.text.toString())
        ShownControls.assertAllSeen("the skill form", form.window.decorView)
        tap(b.levelLayout)
        var picker: GameLevelPickerDialog? = null
        // The dialog is assigned inside the lambda and counts as found only once its view exists,
        // so the binding reads below have views to use.
        assertTrue(LoggedInUser.waitFor { picker = (form as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<GameLevelPickerDialog>().firstOrNull(); picker?.view != null })
        // the level wheel reads the level names: the current one and the next
        val wheel = picker!!.binding.wheelView
        // The wheel is drawn onto a bitmap-backed canvas. Robolectric's shadow canvas records each
        // text drawn, which the next line reads back.
        val drawn = shadowOf(Canvas(Bitmap.createBitmap(wheel.width, wheel.height, Bitmap.Config.ARGB_8888)).also { wheel.draw(it) })
        assertTrue((0 until drawn.textHistoryCount).map { drawn.getDrawnTextEvent(it).text }.containsAll(listOf("Epic", "Legend")))
        tap(picker!!.binding.firstTextView)
        assertEquals("Epic", b.tvSkillLevel.text.toString())
        tap((b.tfSelectField as android.view.ViewGroup).getChildAt(1))
        b.skillInfoEt.setText("Mage main, calm voice")
        val audio = form.audioFragment!!
        // The finish button stays disabled until a voice sample exists.
        assertFalse("no voice sample yet", b.tvFinish.isEnabled)
        // a recording cancelled by a second tap stops, and its countdown doesn't later keep it
        tap(audio.binding.container)
        tap(audio.binding.container)
        // Sixteen seconds of simulated time run past the recording's countdown. The state must
        // still be STAY, so the cancelled recording was not kept.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))
        assertEquals(AudioState.STAY, audio.state)
        assertFalse(b.tvFinish.isEnabled)
        tap(audio.binding.container)
        // Writes 64 bytes into the file audioUri names, so this recording is not empty, unlike the
        // one in anEmptyVoiceSampleIsNotSent.
        File(audio.audioUri.removePrefix("file:")).writeBytes(ByteArray(64) { 1 })
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))
        assertEquals(AudioState.SUSPEND, audio.state)
        // the sample played to its end stays, paused, and is still sent
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio.audioUri), ShadowMediaPlayer.MediaInfo(2_000, 0))
        tap(audio.binding.container)
        assertEquals(AudioState.PLAYING, audio.state)
        // Three seconds is longer than the 2,000 ms sample, so playback has completed here, and
        // the state is back to SUSPEND.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(AudioState.SUSPEND, audio.state)
        assertTrue(b.tvFinish.isEnabled)
        tap(b.tvFinish)

        val done = next(WebActivity::class.java)
        // The success page opens the configured URL with a query string appended after "?".
        assertTrue(done.intent.getStringExtra(WebActivity.PARAM_URl)!!.startsWith("http://127.0.0.1/apply-success?"))
        // Submitting closes both the form and the choose-service screen.
        assertTrue(form.isFinishing && choose.isFinishing)
        val sent = PlayerApplyRoutes.current.applications[token]!![1]!!
        assertEquals("Mage main, calm voice", sent.get("intro").asString)
        assertEquals("102", sent.get("positionIds").asString)
        assertEquals(101, sent.get("levelId").asInt)
        // Exactly one submission was recorded for this token.
        assertEquals(1, PlayerApplyRoutes.current.submitted[token])
    }

    @Test
    fun anEmptyVoiceSampleIsNotSent() {
        val token = LoggedInUser.login(7027)
        CurrentUserHelper.getCurrentUser()!!.apply {
            setMobile("+15550007027"); setGender("female"); setBirthday("2000-01-01"); setIntro("hi")
        }
        PlayerApplyRoutes.current.addPhoto(token, "http://127.0.0.1/photo.jpg")
        PlayerApplyRoutes.current.addSkill(token, 3)
        val list = JoinUs.open(ChooseServiceActivity::class.java).mViewBinding.recyclerView
        assertTrue(LoggedInUser.waitFor { list.childCount > 0 })
        tap(list.getChildAt(0).findViewById(R.id.contentLayout))
        val form = next(ApplyPlayerServiceActivity::class.java)
        val b = form.mViewBinding
        tap(b.levelLayout)
        var picker: GameLevelPickerDialog? = null
        assertTrue(LoggedInUser.waitFor { picker = (form as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<GameLevelPickerDialog>().firstOrNull(); picker?.view != null })
        tap(picker!!.binding.firstTextView)
        tap((b.tfSelectField as android.view.ViewGroup).getChildAt(1))
        b.skillInfoEt.setText("Mage main, calm voice")
        // the recording captured nothing: its file stays empty
        tap(form.audioFragment!!.binding.container)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))
        tap(b.tvFinish)
        // Twenty rounds of 100 ms idling with real 50 ms sleeps give any request time to reach the
        // back end before the absence of a submission is asserted.
        repeat(20) { shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) }
        assertEquals(null, PlayerApplyRoutes.current.submitted[token])
        assertFalse(form.isFinishing)
    }

    /** Picks a photo of one colour from the gallery and lets the crop screen crop it, as the avatar screen asks. */
    private fun pickAvatar(auth: AvatarAuthenticationActivity, color: Int) {
        // A 240 by 320 JPEG of one solid colour, saved at quality 90 in the activity's cache
        // directory.
        val photo = File(auth.cacheDir, "pick$color.jpg")
        photo.outputStream().use { Bitmap.createBitmap(240, 320, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        tap(auth.mViewBinding.bottomContainer)
        var sheet: SelectPicTypeDialog? = null
        assertTrue(LoggedInUser.waitFor { sheet = (auth as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<SelectPicTypeDialog>().firstOrNull(); sheet?.view != null })
        tap(sheet!!.actionTwoText)
        val gallery = shadowOf(auth).nextStartedActivityForResult
        // The gallery is started for a result with request code 105.
        assertEquals(105, gallery.requestCode)
        shadowOf(auth).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // Handing the picked photo back makes the avatar screen start the crop screen for a
        // result. Here that crop screen is built from the same intent.
        val cropping = shadowOf(auth).nextStartedActivityForResult
        val crop = Robolectric.buildActivity(UCropActivity::class.java, cropping.intent).setup().get()
        // The crop screen finishes on its own. Its result code and intent are then returned to the
        // avatar screen.
        assertTrue(LoggedInUser.waitFor { crop.isFinishing })
        shadowOf(auth).receiveResult(cropping.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
    }

    @Test
    fun aTurnedDownAvatarIsReplacedAndTheInviterAddedByCode() {
        val token = SmsLogin.logIn("81007026").accessToken!!
        PlayerApplyRoutes.current.addPhoto(token, "http://127.0.0.1/dark.jpg")
        // The avatar is rejected with this reason, which the failure dialog is expected to show.
        PlayerApplyRoutes.current.rejectAvatar(token, "Show your face clearly")
        // the birthday that the account was given before (the profile step shows it, 2000-01-01 at noon)
        LoginRoutes.account(TestMyApplication.backend, token)!!.addProperty("birthday", "946728000000")
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        // FileProvider keeps the folders it read in a static; each test's app has new ones, as a new process has
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        val auth = JoinUs.open(AvatarAuthenticationActivity::class.java)
        var failed: ApplyPlayerFailedDesDialog? = null
        assertTrue(LoggedInUser.waitFor { failed = (auth as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<ApplyPlayerFailedDesDialog>().firstOrNull(); failed?.view != null })
        // The dialog shows the reason the back end gave for rejecting the avatar.
        assertEquals("Show your face clearly", failed!!.descText.text.toString())
        tap(failed!!.reapplyButton)

        pickAvatar(auth, Color.BLACK)
        tap(auth.mViewBinding.titleText)
        // The screen stays open, so the black photo did not pass the avatar check.
        assertFalse("a black photo is not sent", auth.isFinishing)

        pickAvatar(auth, Color.rgb(200, 150, 120))
        tap(auth.mViewBinding.titleText)
        val profile = next(ApplyPlayerActivity::class.java)
        assertTrue(auth.isFinishing)
        val album = PlayerApplyRoutes.current.photos(token)
        // The album still holds one photo, and it ends with the cropped file's name. The upload
        // replaced the rejected photo instead of adding to it.
        assertEquals(1, album.size)
        assertTrue(album[0].endsWith(auth.cropOutputFile!!.name))

        val code = PlayerApplyRoutes.current.issueInviteCode(8026, "Inviting Rani")
        assertTrue(LoggedInUser.waitFor { profile.mViewBinding.e.isShown })
        tap(profile.mViewBinding.f)
        var dialog: InviteCodeDialog? = null
        assertTrue(LoggedInUser.waitFor { dialog = (profile as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<InviteCodeDialog>().firstOrNull(); dialog?.view != null })
        val input = dialog!!.requireView().findViewById<com.caldetia.android.ui.voiceRoom.view.RoomPasswordView>(R.id.codeInput).inputField
        val apply = dialog!!.requireView().findViewById<View>(R.id.codeTitleText)
        input.setText("ZZZZ")
        tap(apply)
        // ZZZZ was never issued, and the input is cleared when it is refused.
        assertTrue("an unknown code is refused", LoggedInUser.waitFor { input.text.isEmpty() })
        input.setText(code)
        tap(apply)
        assertTrue(LoggedInUser.waitFor { profile.mViewBinding.v.text.toString() == "Inviting Rani" })
        assertFalse(profile.mViewBinding.e.isShown)
        // The back end records user 8026, the issuer of the accepted code, as this account's
        // inviter.
        assertEquals(8026L, PlayerApplyRoutes.current.inviters[token]!!.get("userId").asLong)

        // the profile step: the gender tapped, the intro typed, then sent; the back end keeps it and the skills come next
        val step = profile.mViewBinding
        // The account's birthday, noon on 2000-01-01, is shown as the date alone.
        assertEquals("2000/01/01", step.r.text.toString())
        ShownControls.assertAllSeen("the profile step", profile.window.decorView)
        tap(step.k)
        tap(step.b)
        step.b.setText("I sing and play Mage")
        tap(step.C)
        next(ChooseServiceActivity::class.java)
        assertTrue(profile.isFinishing)
        // Reads back the stored application through the same API client. runBlocking on the IO
        // dispatcher keeps the network call off the main thread.
        val saved = runBlocking(Dispatchers.IO) { ApiClient.apiServiceV2.getPlayerApplyInfo().await().data!! }
        assertEquals("2", saved.profile!!.gender)
        assertEquals("I sing and play Mage", saved.profile!!.intro)
        // The saved birthday is 946684800000, midnight of that date. That is 43,200,000 ms (12
        // hours) before the noon value the account was given.
        assertEquals("946684800000", saved.profile!!.birthday)
        // Once the profile is saved, the gender limit reports modify as false.
        assertEquals(false, saved.profileLimit!!.genderLimit!!.modify)
    }
}
