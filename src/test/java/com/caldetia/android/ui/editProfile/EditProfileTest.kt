package com.caldetia.android.ui.editProfile

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import backend.LoginRoutes
import backend.PlayerApplyRoutes
import com.caldetia.android.R
import com.caldetia.android.TestMyApplication
import com.caldetia.android.databinding.ActivityEditProfileBindingImpl
import com.caldetia.android.ui.login.SmsLogin
import com.caldetia.android.ui.editProfile.view.AlbumAddView
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.ui.utils.CommonItemDialog
import com.caldetia.android.ui.view.album.AlbumActivity
import com.caldetia.android.ui.view.album.entity.AlbumPhoto
import com.yalantis.ucrop.UCropActivity
import com.caldetia.android.ui.utils.CurrentUserHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** J18: the profile editor shows the user's own profile; the intro, the gender, the birthday and an album photo are saved from it. */
@RunWith(RobolectricTestRunner::class)
class EditProfileTest {
    @Test
    fun editorShowsTheProfileAndSavesTheIntroTheGenderAndTheBirthday() {
        val user = SmsLogin.logIn("81230041")
        val editor = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
        val fields = editor.binding as ActivityEditProfileBindingImpl
        waitFor { editor.editProfileViewModel.userProfile.value }
        assertEquals(user.id, editor.editProfileViewModel.userProfile.value!!.id)
        assertEquals(user.nick, fields.nickText.text.toString())

        val intro = Robolectric.buildActivity(EditIntroActivity::class.java, opened(editor) { editor.binding.bioText.performClick() }).setup().get()
        intro.binding.editIntroField.setText("I sing on Fridays")
        intro.binding.secondaryText.performClick()
        waitFor { intro.isFinishing }

        val gender = Robolectric.buildActivity(EditGenderActivity::class.java, opened(editor) { editor.binding.genderContainer.performClick() }).setup().get()
        gender.binding.secondContainer.performClick()
        gender.binding.titleText.performClick()
        confirm(waitFor { gender.supportFragmentManager.fragments.filterIsInstance<CommonDialog>().firstOrNull() })
        waitFor { gender.isFinishing }

        editor.binding.birthdayContainer.performClick()
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        views(picker.window!!.decorView).filterIsInstance<DatePicker>().single().updateDate(2000, 0, 15)
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { fields.birthdayText.text.toString().takeIf { it == "2000-01-15" } }

        val account = LoginRoutes.account(TestMyApplication.backend, user.accessToken)!!
        assertEquals("I sing on Fridays", account.get("intro").asString)
        assertEquals("1", account.get("gender").asString)
        assertEquals("2000-01-15", account.get("birthdayString").asString)
        // Back in the editor, it shows the saved intro, and the gender, once chosen, can't be changed.
        val again = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
        assertEquals("I sing on Fridays", (again.binding as ActivityEditProfileBindingImpl).introText.text.toString())
        assertFalse(again.binding.genderContainer.isEnabled)
        assertEquals("1", CurrentUserHelper.getCurrentUser()!!.gender)
    }

    @Test
    @Config(qualifiers = "h1200dp") // a screen tall enough for every row of the editor, down to the album
    fun aPhotoPickedForTheAlbumIsCroppedUploadedAndShown() {
        val user = SmsLogin.logIn("81230043")
        val editor = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
        waitFor { editor.editProfileViewModel.userProfile.value }
        shadowOf(editor.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)

        // The add tile under the album, then "choose photo" in the dialog opens the app's album picker.
        views(editor.binding.albumRecyclerView).filterIsInstance<AlbumAddView>().single().performClick()
        idle()
        waitFor { editor.supportFragmentManager.fragments.filterIsInstance<CommonItemDialog>().firstOrNull() }
            .requireView().findViewById<View>(R.id.contentText).performClick()
        val album = shadowOf(editor).nextStartedActivityForResult
        assertEquals(AlbumActivity::class.java.name, album.intent.component?.className)
        // What the picker hands back: the one photo chosen.
        val file = File(editor.cacheDir, "beach.jpg")
        file.outputStream().use { Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, it) }
        val picked = Intent().putParcelableArrayListExtra("result_photos", arrayListOf(AlbumPhoto(Uri.fromFile(file), 400, 300, "image/jpeg", path = file.absolutePath)))
        shadowOf(editor).receiveResult(album.intent, Activity.RESULT_OK, picked)

        val crop = shadowOf(editor).nextStartedActivityForResult
        val cropper = Robolectric.buildActivity(UCropActivity::class.java, crop.intent).setup().get()
        waitFor { cropper.isFinishing }
        shadowOf(editor).receiveResult(crop.intent, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)

        waitFor { editor.binding.subtitleText.text.toString().takeIf { it.contains("1") } }
        val photos = PlayerApplyRoutes.current.photos(user.accessToken)
        assertEquals(1, photos.size)
        // The stand-in kept the cropped photo (square, as the editor asks) and the editor shows it from the profile.
        val again = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
        assertEquals(photos[0], waitFor { again.editProfileViewModel.userProfile.value }.album.single().url)
    }

    @Test
    fun anEmptyIntroIsNotSent() {
        val user = SmsLogin.logIn("81230042")
        val intro = Robolectric.buildActivity(EditIntroActivity::class.java).setup().get()
        intro.binding.editIntroField.setText("")
        intro.binding.secondaryText.performClick()
        idle()

        assertFalse(intro.isFinishing)
        assertFalse(LoginRoutes.account(TestMyApplication.backend, user.accessToken)!!.has("intro"))
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun confirm(dialog: CommonDialog) {
        idle()
        listOf(R.id.positiveTv, R.id.positiveHorizontalTv).map { dialog.requireView().findViewById<View>(it) }
            .first { it.visibility == View.VISIBLE }.performClick()
    }

    private fun opened(from: Activity, click: () -> Unit): Intent {
        click()
        idle()
        return shadowOf(from).nextStartedActivity
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun <T : Any> waitFor(value: () -> T?): T {
        for (i in 0 until 200) {
            idle()
            value()?.takeIf { it != false }?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("gave up waiting")
    }
}
