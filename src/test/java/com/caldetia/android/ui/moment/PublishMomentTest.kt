package com.caldetia.android.ui.moment

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import backend.MomentRoutes
import backend.StorageStandIn
import com.caldetia.android.TestMyApplication
import com.caldetia.android.ui.moment.activity.NewMomentActivity
import com.caldetia.android.ui.session.LoggedInUser
import com.caldetia.android.ui.view.album.entity.AlbumPhoto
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

/** J17: a moment with a picked photo is published: the photo goes to the storage, the moment to api/moment/publish. */
@RunWith(RobolectricTestRunner::class)
class PublishMomentTest {
    @Test
    fun aPhotoMomentIsUploadedAndPublished() {
        TestMyApplication.backend
        LoggedInUser.logIn(17031, "Joko")
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        val file = File(caller.cacheDir, "picked.jpg")
        file.outputStream().use { Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, it) }
        // What the app's picker hands on (PickImage's OnUpdateImageListener in the following page).
        val photo = AlbumPhoto(Uri.fromFile(file), 300, 200, "image/jpeg", path = file.absolutePath)
        NewMomentActivity.IntentLauncher.start(caller, arrayListOf(photo), null, "feed")
        val screen = Robolectric.buildActivity(NewMomentActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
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
        assertArrayEquals(file.readBytes(), StorageStandIn.served.objects["moments/" + pic.get("path").asString])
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
