package com.caldetia.android

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.caldetia.android.ShownControls.tap
import com.caldetia.android.ui.onboarding.OnboardingNewActivity
import com.caldetia.android.ui.orderlyTask.DialogOrderlyTask
import com.caldetia.android.ui.orderlyTask.OrderlyTaskType
import com.caldetia.android.ui.splash.LocationConfigActivity
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.utils.DataStoreUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * The app starts as Android starts it: the launcher activity that the manifest names, then the
 * screens that the app's own flow starts, each printed with its visible views, to MainActivity.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun firstRunGoesThroughOnboardingAndTheRegionChoiceToMainActivityWithItsTabs() {
        // A new install: the store keeps no onboarding flag (the app's store outlives a test).
        DataStoreUtils.removeValue("SP_ISHSOW_ONBOARDING")
        TestMyApplication.backend.addQuestion("q1", "Where are you?", arrayOf(arrayOf("o1", "Asia", "ID"), arrayOf("o2", "Europe", "GB")))
        val splash = launch()
        val onboarding = next(splash, OnboardingNewActivity::class.java)
        repeat(onboarding.get().pageCount) { tap(onboarding.get().binding.nextText); idle() }
        val region = next(onboarding, LocationConfigActivity::class.java)
        // Confirm takes no tap before an option is picked
        assertEquals(false, region.get().mViewBinding.d.isEnabled)
        tap(region.get().mViewBinding.c.getChildAt(0))
        assertEquals(true, region.get().mViewBinding.d.isEnabled)
        tap(region.get().mViewBinding.d)
        val main = next(region, MainActivity::class.java)
        assertTabs(main)
        // AppsFlyer's start-up thread got through init and subscribeForDeepLink (the app's deep-link handler) to start,
        // which marks the install's first launch (once a process: the run's first test)
        assertTrue(app.getSharedPreferences("appsflyer-data", 0).contains("first_launch"))
    }

    @Test
    fun laterRunGoesStraightToMainActivity() {
        DataStoreUtils.putBoolean("SP_ISHSOW_ONBOARDING", false)
        assertTabs(next(launch(), MainActivity::class.java))
        // The Home tab's filters load with no error toast.
        idle(); assertFalse(shadowOf(app).shownToasts.any { it.view?.findViewById<TextView>(R.id.tvToast)?.text.toString() == "no such skill" })
    }

    /** A maintenance that the back end announces shows its notice at the start; closing it lets the start's next pop-ups come. */
    @Test
    fun aMaintenanceNoticeShowsAtTheStartAndClosingItLetsTheStartGoOn() {
        DataStoreUtils.putBoolean("SP_ISHSOW_ONBOARDING", false)
        DataStoreUtils.removeValue("APP_MAINTAIN_SHOW_TIME")
        val now = System.currentTimeMillis()
        TestMyApplication.backend.setMaintenance(now - 60_000, now + 3_600_000)
        try {
            val main = next(launch(), MainActivity::class.java).get()
            var notice: CommonDialog? = null
            for (i in 0 until 200) {
                idle()
                notice = main.supportFragmentManager.fragments.filterIsInstance<CommonDialog>().firstOrNull()
                if (notice?.dialog?.isShowing == true) break
                Thread.sleep(50)
            }
            tap(notice!!.requireView().findViewById(R.id.positiveTv))
            idle()
            assertTrue(DialogOrderlyTask.instance.tasks.none { it.getType() == OrderlyTaskType.APP_MAINTAIN })
        } finally {
            TestMyApplication.backend.setMaintenance(0, 0)
        }
    }

    private fun launch(): ActivityController<out Activity> {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        return show(Robolectric.buildActivity(type, intent).setup())
    }

    /** Waits, as the screen's own timers and requests run, until it starts the next screen. */
    private fun <T : Activity> next(from: ActivityController<out Activity>, type: Class<T>): ActivityController<T> {
        var intent: Intent? = null
        for (i in 0 until 200) {
            idle()
            intent = shadowOf(app).nextStartedActivity ?: shadowOf(from.get()).nextStartedActivity
            if (intent != null) break
            Thread.sleep(50)
        }
        assertNotNull("${from.get().javaClass.simpleName} started no screen", intent)
        assertEquals(type.name, intent!!.component?.className ?: intent.toString())
        // Android takes a screen that finished through the rest of its life.
        if (from.get().isFinishing) from.pause().stop().destroy()
        return show(Robolectric.buildActivity(type, intent).setup())
    }

    private fun assertTabs(main: ActivityController<MainActivity>) {
        val tabs = main.get().mViewBinding.tabView
        for (i in 0 until 200) {
            idle()
            if ((tabs as ViewGroup).childCount > 0) break
            Thread.sleep(50)
        }
        assertEquals(true, main.get().lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED))
        val names = (0 until (tabs as ViewGroup).childCount).map { app.resources.getResourceEntryName(tabs.getChildAt(it).id) }
        println("== ${main.get().javaClass.name}, resumed, its tabs: $names")
        assertEquals(listOf("navigation_home", "navigation_moment", "navigation_message_center", "navigation_user_center"), names)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun <T : ActivityController<out Activity>> show(controller: T): T {
        println("== ${controller.get().javaClass.name}")
        print(controller.get().window.decorView, 1)
        return controller
    }

    private fun print(view: View, depth: Int) {
        if (view.visibility != View.VISIBLE) return
        val id = if (view.id ushr 24 != 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }
        if (id != null || text != null) println("  ".repeat(depth) + view.javaClass.simpleName + (id?.let { " #$it" } ?: "") + (text?.let { " \"$it\"" } ?: ""))
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), depth + 1)
    }
}
