/*
 * Drives the profile editor through Robolectric as a logged-in user and checks each change against
 * the back end's account record and the cached current user. Each test logs in with its own
 * number, opens the editor and starts child screens from the editor's controls, tapping through
 * them and polling the main looper until each screen finishes. The album test serves one generated
 * JPEG through a fake media-store provider, then hands the picker's and the cropper's results back
 * to the editor by hand, in the order the editor started them.
 */
package com.caldetia.android.ui.editProfile

import android.Manifest
import android.app.AlertDialog
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.widget.ImageView
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import backend.LoginRoutes
import backend.PlayerApplyRoutes
import com.caldetia.android.R
import com.caldetia.android.ShownControls.tap
import com.caldetia.android.TestMyApplication
import com.caldetia.android.databinding.ActivityEditProfileBindingImpl
import com.caldetia.android.ui.login.SmsLogin
import com.caldetia.android.ui.editProfile.view.AlbumAddView
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.ui.utils.CommonItemDialog
import com.caldetia.android.ui.view.album.AlbumActivity
import com.yalantis.ucrop.UCropActivity
import com.caldetia.android.ui.utils.CurrentUserHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** The profile editor shows the user's own profile; the intro, the gender, the birthday and an album photo are saved from it. */
@RunWith(RobolectricTestRunner::class)
class EditProfileTest {
    @Test
    fun editorShowsTheProfileAndSavesTheIntroTheGenderAndTheBirthday() {
        val user = SmsLogin.logIn("81230041")
        val editor = ProfileEditor.open()
        // The binding is cast to its generated implementation so the test can read fields such as
        // nickText and birthdayText directly.
        val fields = editor.binding as ActivityEditProfileBindingImpl
        assertEquals(user.id, editor.editProfileViewModel.userProfile.value!!.id)
        assertEquals(user.nick, fields.nickText.text.toString())

        val intro = ProfileEditor.started(editor.binding.bioText, EditIntroActivity::class.java)
        intro.binding.editIntroField.setText("I sing on Fridays")
        tap(intro.binding.secondaryText)
        waitFor { intro.isFinishing }

        val gender = ProfileEditor.started(editor.binding.genderContainer, EditGenderActivity::class.java)
        tap(gender.binding.secondContainer)
        tap(gender.binding.titleText)
        // Saving the gender asks for confirmation first; the dialog is polled for among the
        // attached fragments, then its visible positive button is tapped.
        confirm(waitFor { gender.supportFragmentManager.fragments.filterIsInstance<CommonDialog>().firstOrNull() })
        waitFor { gender.isFinishing }

        tap(editor.binding.birthdayContainer)
        // Tapping the birthday row shows a platform AlertDialog, so the shadow's latest dialog is
        // the date picker; its DatePicker is found by walking the window's views.
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        // Months are zero-based in updateDate, so 0 is January and the expected text is
        // 2000-01-15.
        views(picker.window!!.decorView).filterIsInstance<DatePicker>().single().updateDate(2000, 0, 15)
        tap(picker.getButton(AlertDialog.BUTTON_POSITIVE))
        // The takeIf yields null until the text matches, so waitFor keeps polling until the save
        // returns and the field is refreshed.
        waitFor { fields.birthdayText.text.toString().takeIf { it == "2000-01-15" } }

        val account = LoginRoutes.account(TestMyApplication.backend, user.accessToken)!!
        assertEquals("I sing on Fridays", account.get("intro").asString)
        assertEquals("1", account.get("gender").asString)
        assertEquals("2000-01-15", account.get("birthdayString").asString)
        // Back in the editor, it shows the saved intro, and the gender, once chosen, can't be changed.
        val again = ProfileEditor.open()
        assertEquals("I sing on Fridays", (again.binding as ActivityEditProfileBindingImpl).introText.text.toString())
        assertFalse(again.binding.genderContainer.isEnabled)
        assertEquals("1", CurrentUserHelper.getCurrentUser()!!.gender)
    }

    @Test
    fun aPhotoPickedForTheAlbumIsCroppedUploadedAndShown() {
        val user = SmsLogin.logIn("81230043")
        val editor = ProfileEditor.open()
        // The album picker reads the media store, so these permissions are granted before it
        // queries.
        shadowOf(editor.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        // A 400 by 300 bitmap is written as JPEG into the cache so the provider has real bytes to
        // serve, and the file's length fills the cursor row.
        OnePhotoMediaStore.photo = File(editor.cacheDir, "beach.jpg").apply {
            outputStream().use { Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, it) }
        }
        // Registering under the media-store authority routes the picker's queries and file opens
        // to OnePhotoMediaStore.
        Robolectric.setupContentProvider(OnePhotoMediaStore::class.java, MediaStore.AUTHORITY)

        // The add tile under the album, then "choose photo" in the dialog opens the app's album picker, where the photo is tapped.
        tap(views(editor.binding.albumRecyclerView).filterIsInstance<AlbumAddView>().single())
        tap(waitFor { editor.supportFragmentManager.fragments.filterIsInstance<CommonItemDialog>().firstOrNull()?.view }.findViewById(R.id.contentText))
        // Robolectric doesn't run started activities, so the picker's intent is taken from the
        // editor's shadow and built by hand; its result goes back through receiveResult with the
        // same intent so the editor can match the request.
        val picking = shadowOf(editor).nextStartedActivityForResult
        val album = Robolectric.buildActivity(AlbumActivity::class.java, picking.intent).setup().get()
        // A drawable on the first thumbnail shows the row was bound and the image loaded, so the
        // tap reaches a real photo.
        tap(waitFor { album.photosList.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<ImageView>(R.id.thumbnail)?.takeIf { it.drawable != null } })
        waitFor { album.isFinishing }
        shadowOf(editor).receiveResult(picking.intent, shadowOf(album).resultCode, shadowOf(album).resultIntent)

        // The editor starts the cropper only after the picker's result, so this next started
        // activity is the crop request.
        val crop = shadowOf(editor).nextStartedActivityForResult
        val cropper = Robolectric.buildActivity(UCropActivity::class.java, crop.intent).setup().get()
        waitFor { cropper.isFinishing }
        shadowOf(editor).receiveResult(crop.intent, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)

        // A "1" in the subtitle shows the upload finished and the photo count was refreshed.
        waitFor { editor.binding.subtitleText.text.toString().takeIf { it.contains("1") } }
        val photos = PlayerApplyRoutes.current.photos(user.accessToken)
        assertEquals(1, photos.size)
        // The stand-in kept the cropped photo (square, as the editor asks) and the editor shows it from the profile.
        val again = ProfileEditor.open()
        assertEquals(photos[0], again.editProfileViewModel.userProfile.value!!.album.single().url)
    }

    @Test
    fun anEmptyIntroIsNotSent() {
        val user = SmsLogin.logIn("81230042")
        val intro = ProfileEditor.started(ProfileEditor.open().binding.bioText, EditIntroActivity::class.java)
        intro.binding.editIntroField.setText("")
        // An empty field disables the save control, so nothing is sent and the account never gets
        // an intro key.
        assertFalse("an empty intro can't be saved", intro.binding.secondaryText.isEnabled)
        assertFalse(LoginRoutes.account(TestMyApplication.backend, user.accessToken)!!.has("intro"))
    }

    /** The device's media store as the album picker reads it: one photo. */
    class OnePhotoMediaStore : ContentProvider() {
        /**
         * Kept in the companion so the test can set the file before Robolectric creates the
         * provider instance.
         */
        companion object { var photo: File? = null }
        override fun onCreate() = true
        /**
         * Only the external images URI gets a row; any other query returns an empty cursor. The
         * row's seven values are matched by position, so the picker's projection must name that
         * many columns in that order.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) = MatrixCursor(projection).apply {
            if (uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI) addRow(arrayOf<Any>(1L, "Camera", 300, 400, "image/jpeg", 1L, photo!!.length()))
        }
        /**
         * Every URI opens the same file read-only.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(photo, ParcelFileDescriptor.MODE_READ_ONLY)
        override fun getType(uri: Uri) = "image/jpeg"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /**
     * Returns the view followed by all its descendants, depth first; a view that isn't a group
     * yields just itself.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun confirm(dialog: CommonDialog) {
        idle()
        // The dialog shows its positive button in one of two layouts, and the visible one is
        // tapped; first throws if neither is visible.
        tap(listOf(R.id.positiveTv, R.id.positiveHorizontalTv).map { dialog.requireView().findViewById<View>(it) }
            .first { it.visibility == View.VISIBLE })
    }

    /**
     * Advances the main looper's clock by 100 ms, running tasks and timers that fall due in that
     * window.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /**
     * Polls up to 200 times, each with 100 ms of looper time and 50 ms of real sleep for
     * background threads, so it gives up after roughly 10 seconds of wall time.
     */
    private fun <T : Any> waitFor(value: () -> T?): T {
        for (i in 0 until 200) {
            idle()
            // A Boolean false counts as not done, so predicates such as isFinishing can be polled
            // like lookups that return null; the non-null value is returned to the caller.
            value()?.takeIf { it != false }?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("gave up waiting")
    }
}
