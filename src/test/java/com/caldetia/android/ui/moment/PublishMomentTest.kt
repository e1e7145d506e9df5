/*
 * Checks the whole publish path of a photo moment: from the Moment tab through the album to
 * NewMomentActivity, then back to the tab's list and the full-screen view. DevicePhotos stands in
 * as the media store's content provider. Its companion list holds the photo rows and their JPEG
 * files, which add() fills before the album queries them. Started activities are read from the
 * shadow of MainActivity and built by hand with their intents. Album results are handed back with
 * receiveResult. The back end's moment routes and storage are then checked for the published text,
 * the photo's size and the uploaded object.
 */
package com.caldetia.android.ui.moment

import android.Manifest
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import backend.MomentRoutes
import backend.StorageStandIn
import com.caldetia.android.MainActivity
import com.caldetia.android.R
import com.caldetia.android.ShownControls
import com.caldetia.android.TestMyApplication
import com.caldetia.android.ui.moment.activity.MomentFullScreenActivity
import com.caldetia.android.ui.moment.activity.NewMomentActivity
import com.caldetia.android.ui.moment.fragment.MomentFragment
import com.caldetia.android.ui.moment.view.MomentItemView
import com.caldetia.android.ui.session.LoggedInUser
import com.caldetia.android.ui.utils.CommonItemDialog
import com.caldetia.android.ui.view.album.AlbumActivity
import com.caldetia.android.utils.DataStoreUtils
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * From the Moment tab, new moment -> album (listing the device's photos) -> a photo tapped: the picked photo
 * is re-encoded, uploaded to the storage and published with the text (api/moment/publish); the new moment is
 * listed on the tab after with its photo, which a tap opens full screen.
 */
@RunWith(RobolectricTestRunner::class)
class PublishMomentTest {
    @Test
    fun aPhotoPickedOnTheMomentTabIsUploadedPublishedAndListed() {
        TestMyApplication.backend
        LoggedInUser.logIn(17031, "Joko")
        DataStoreUtils.putBoolean("SP_ISHSOW_ONBOARDING", false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The album reads the media store only with these read permissions granted.
        shadowOf(main.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        // The device's photos: two in the media store, the newest (300x200) first.
        Robolectric.setupContentProvider(DevicePhotos::class.java, MediaStore.AUTHORITY)
        DevicePhotos.add(main, 640, 480, 1_700_000_000L)
        // Added second with the later DATE_ADDED value; its 300x200 size is what the published
        // picture must carry.
        DevicePhotos.add(main, 300, 200, 1_700_000_500L)
        waitFor { main.findViewById<View>(R.id.navigation_moment) != null }
        ShownControls.tap(main.findViewById(R.id.navigation_moment))
        var tab: MomentFragment? = null
        // The fragment is looked up again on each round until its view exists.
        waitFor { tab = main.supportFragmentManager.fragments.filterIsInstance<MomentFragment>().firstOrNull(); tab?.view != null }
        while (shadowOf(main).nextStartedActivity != null) Unit // what the start opened (e.g. the gender question)

        // The tab's new moment button, then "choose from the album" in its dialog.
        val root = tab!!.requireView() as ViewGroup
        // The button is looked for among the root's direct children only, by id.
        ShownControls.tap((0 until root.childCount).map { root.getChildAt(it) }.first { it.id == R.id.newMomentIv })
        var dialog: CommonItemDialog? = null
        waitFor { dialog = tab!!.childFragmentManager.fragments.filterIsInstance<CommonItemDialog>().firstOrNull(); dialog?.view != null }
        ShownControls.tap(dialog!!.requireView().findViewById(R.id.contentText))
        idle()
        // The album is started for a result. Robolectric records the same intent in the queue of
        // plain starts too, and the next line reads it from there as well, so the later wait for
        // NewMomentActivity does not pick it up.
        val album = shadowOf(main).nextStartedActivityForResult
        assertEquals(AlbumActivity::class.java.name, album.intent.component?.className)
        assertEquals(album.intent, shadowOf(main).nextStartedActivity)
        // The album lists the device's photos (it crashed on any): the photo tapped goes back to the tab.
        val albumScreen = Robolectric.buildActivity(AlbumActivity::class.java, album.intent).setup().get()
        // Waits until the first cell has a thumbnail drawable, which means a photo file has been
        // opened and decoded.
        waitFor { albumScreen.photosList.childCount > 0 && albumScreen.photosList.getChildAt(0).findViewById<ImageView>(R.id.thumbnail).drawable != null }
        // "Camera" is the bucket name that add() gives every photo.
        assertEquals("Camera", albumScreen.titleView.text.toString())
        ShownControls.tap(albumScreen.photosList.getChildAt(0).findViewById(R.id.thumbnail))
        assertTrue("the album closes with the photo", albumScreen.isFinishing)
        // Hands the album's result code and data back to MainActivity as a reply to the album
        // intent.
        shadowOf(main).receiveResult(album.intent, shadowOf(albumScreen).resultCode, shadowOf(albumScreen).resultIntent)

        var started: Intent? = null
        waitFor { started = shadowOf(main).nextStartedActivity; started != null }
        assertEquals(NewMomentActivity::class.java.name, started!!.component?.className)
        // Built from the queued intent, which carries the picked photo.
        val screen = Robolectric.buildActivity(NewMomentActivity::class.java, started).setup().get()
        idle()
        screen.mViewBinding.etMoment.setText("Sunset scrim")
        ShownControls.tap(screen.mViewBinding.publishText)

        waitFor { screen.isFinishing }
        assertTrue("the new moment screen closes once published", screen.isFinishing)
        // The stored moment is found by author id 17031, the logged-in user.
        val moment = MomentRoutes.served.moments.first { it.get("authorId").asLong == 17031L }
        assertEquals("Sunset scrim", moment.getAsJsonObject("content").getAsJsonObject("text").get("text").asString)
        val pic = moment.getAsJsonObject("content").getAsJsonObject("images").getAsJsonArray("pics")[0].asJsonObject
        // 300x200 is the size of the second photo added, the one listed first and tapped.
        assertEquals(300, pic.get("width").asInt)
        assertEquals(200, pic.get("height").asInt)
        // Storage keys are the picture's path with "moments/" in front, so this proves the
        // re-encoded photo was uploaded.
        assertTrue(StorageStandIn.served.objects.containsKey("moments/" + pic.get("path").asString))
        // The Moment tab lists it, with its photo (fetched from the storage, cut to the row's image).
        fun row() = find(main.window.decorView) { it is MomentItemView && it.isShown && texts(it).contains("Sunset scrim") } as MomentItemView?
        fun shows(image: ImageView) = image.isShown && image.width > 0 && (image.drawable as? BitmapDrawable)?.bitmap?.let { it.width == image.width && it.height == image.height } == true
        waitFor { row()?.binding?.leftImage?.let { shows(it) } == true }
        assertTrue("the row shows the photo", shows(row()!!.binding.leftImage))
        // A one-photo moment leaves the right image hidden.
        assertFalse(row()!!.binding.rightImage.isShown)
        // A tap on the photo opens it full screen.
        val author = row()!!.binding.nameText.text.toString()
        ShownControls.tap(row()!!.binding.leftImage)
        var full: Intent? = null
        waitFor { full = shadowOf(main).nextStartedActivity; full != null }
        assertEquals(MomentFullScreenActivity::class.java.name, full!!.component?.className)
        val fullScreen = Robolectric.buildActivity(MomentFullScreenActivity::class.java, full).setup().get()
        waitFor { fullScreen.mViewBinding.imageView.drawable is BitmapDrawable }
        assertEquals("@$author", fullScreen.mViewBinding.tvNickname.text.toString())
        ShownControls.assertAllSeen("full-screen moment", fullScreen.window.decorView)
        ShownControls.tap(fullScreen.mViewBinding.imgBack)
        assertTrue(fullScreen.isFinishing)
    }

    /**
     * Depth-first, parent before children; returns the first match or null.
     */
    private fun find(view: View, test: (View) -> Boolean): View? =
        if (test(view)) view else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), test) } }

    /** The media store of a device with photos, as the album's own query reads it: images, each a JPEG file. */
    class DevicePhotos : ContentProvider() {
        companion object {
            /**
             * Each row holds the id, bucket name, height, width, MIME type, date added and size,
             * in the order of the query's columns, followed by the JPEG File that openFile reads.
             */
            val photos = mutableListOf<Array<Any>>()

            fun add(context: Context, width: Int, height: Int, added: Long) {
                val file = File(context.cacheDir, "IMG_$added.jpg")
                file.outputStream().use { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, it) }
                // The ids run 1, 2, … in the order added, and the size is the file's length in
                // bytes.
                photos += arrayOf(photos.size + 1L, "Camera", height, width, "image/jpeg", added, file.length(), file)
            }
        }

        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?): Cursor {
            val columns = listOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, MediaStore.MediaColumns.HEIGHT,
                MediaStore.MediaColumns.WIDTH, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.DATE_ADDED, MediaStore.MediaColumns.SIZE)
            // A null projection yields every column; any asked-for column outside the list gets
            // null, since indexOf returns -1 and getOrNull(-1) is null.
            val cursor = MatrixCursor(projection ?: columns.toTypedArray())
            // The size filter applies only when the selection is exactly the size column followed
            // by " >= ?"; any other selection is ignored, and so is sortOrder.
            val minSize = if (selection == MediaStore.MediaColumns.SIZE + " >= ?") args!![0].toLong() else 0L
            // Only URIs whose path starts with external/images get rows, in the order they were
            // added; any other URI returns an empty cursor with the same columns.
            if (uri.pathSegments.take(2) == listOf("external", "images")) {
                for (row in photos) if (row[6] as Long >= minSize) cursor.addRow(cursor.columnNames.map { row.getOrNull(columns.indexOf(it)) })
            }
            return cursor
        }

        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(photos.first { it[0] == ContentUris.parseId(uri) }[7] as File, ParcelFileDescriptor.MODE_READ_ONLY)

        override fun onCreate() = true
        override fun getType(uri: Uri) = "image/jpeg"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /**
     * Text of every TextView in depth-first order; other views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Up to 200 rounds of 100 ms of main-looper time plus 50 ms of real sleep; it returns quietly
     * on a timeout, so callers assert afterwards.
     */
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 200) {
            idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
}
