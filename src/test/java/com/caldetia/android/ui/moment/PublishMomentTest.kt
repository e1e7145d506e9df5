package com.caldetia.android.ui.moment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.MomentRoutes
import backend.StorageStandIn
import com.caldetia.android.MainActivity
import com.caldetia.android.R
import com.caldetia.android.TestMyApplication
import com.caldetia.android.ui.moment.activity.NewMomentActivity
import com.caldetia.android.ui.moment.fragment.MomentFragment
import com.caldetia.android.ui.session.LoggedInUser
import com.caldetia.android.ui.utils.CommonItemDialog
import com.caldetia.android.ui.view.album.AlbumActivity
import com.caldetia.android.ui.view.album.entity.AlbumPhoto
import com.caldetia.android.utils.DataStoreUtils
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * J17: from the Moment tab, new moment -> album -> a photo: the picked photo is re-encoded, uploaded to the
 * storage and published with the text (api/moment/publish); the new moment is listed on the tab after.
 */
@RunWith(RobolectricTestRunner::class)
class PublishMomentTest {
    @Test
    fun aPhotoPickedOnTheMomentTabIsUploadedPublishedAndListed() {
        TestMyApplication.backend
        LoggedInUser.logIn(17031, "Joko")
        DataStoreUtils.putBoolean("SP_ISHSOW_ONBOARDING", false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(main.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        waitFor { main.findViewById<View>(R.id.navigation_moment) != null }
        main.findViewById<View>(R.id.navigation_moment).performClick()
        var tab: MomentFragment? = null
        waitFor { tab = main.supportFragmentManager.fragments.filterIsInstance<MomentFragment>().firstOrNull(); tab?.view != null }
        while (shadowOf(main).nextStartedActivity != null) Unit // what the start opened (e.g. the gender question)

        // The tab's new moment button, then "choose from the album" in its dialog.
        val root = tab!!.requireView() as ViewGroup
        (0 until root.childCount).map { root.getChildAt(it) }.first { it.id == R.id.newMomentIv }.performClick()
        var dialog: CommonItemDialog? = null
        waitFor { dialog = tab!!.childFragmentManager.fragments.filterIsInstance<CommonItemDialog>().firstOrNull(); dialog?.view != null }
        dialog!!.requireView().findViewById<View>(R.id.contentText).performClick()
        idle()
        val album = shadowOf(main).nextStartedActivityForResult
        assertEquals(AlbumActivity::class.java.name, album.intent.component?.className)
        assertEquals(album.intent, shadowOf(main).nextStartedActivity)
        // What the album hands back: the photo tapped, as the media store lists it.
        val file = File(main.cacheDir, "picked.jpg")
        file.outputStream().use { Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, it) }
        val picked = AlbumPhoto(Uri.fromFile(file), width = 300, height = 200, type = "image/jpeg")
        shadowOf(main).receiveResult(album.intent, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("result_photos", arrayListOf(picked)))

        var started: Intent? = null
        waitFor { started = shadowOf(main).nextStartedActivity; started != null }
        assertEquals(NewMomentActivity::class.java.name, started!!.component?.className)
        val screen = Robolectric.buildActivity(NewMomentActivity::class.java, started).setup().get()
        idle()
        screen.mViewBinding.etMoment.setText("Sunset scrim")
        screen.mViewBinding.publishText.performClick()

        waitFor { screen.isFinishing }
        assertTrue("the new moment screen closes once published", screen.isFinishing)
        val moment = MomentRoutes.served.moments.first { it.get("authorId").asLong == 17031L }
        assertEquals("Sunset scrim", moment.getAsJsonObject("content").getAsJsonObject("text").get("text").asString)
        val pic = moment.getAsJsonObject("content").getAsJsonObject("images").getAsJsonArray("pics")[0].asJsonObject
        assertEquals(300, pic.get("width").asInt)
        assertEquals(200, pic.get("height").asInt)
        assertTrue(StorageStandIn.served.objects.containsKey("moments/" + pic.get("path").asString))
        // The Moment tab lists it.
        waitFor { texts(main.window.decorView).contains("Sunset scrim") }
        assertTrue(texts(main.window.decorView).contains("Sunset scrim"))
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 200) {
            idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
}
