package com.caldetia.android

import android.app.Activity
import android.content.ComponentName
import android.content.IntentFilter
import android.os.Bundle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import backend.BackendStandIn
import com.android.vending.billing.BillingServiceStandIn
import com.caldetia.android.ui.orderlyTask.DialogOrderlyTask
import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The application that Robolectric builds in tests (it takes the Test-named class beside the
 * manifest's): MyApplication, after what Android does first and Robolectric leaves out, the start of
 * the manifest's FirebaseInitProvider and FacebookInitProvider, and with the app's services pointed at the back-end stand-in
 * on this machine; the Play Store's billing service is its stand-in, bound where Play Billing looks for it.
 */
class TestMyApplication : MyApplication() {
    private val opened = mutableListOf<Activity>()

    override fun onCreate() {
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, state: Bundle?) { opened += activity }
            override fun onActivityDestroyed(activity: Activity) { opened -= activity }
            override fun onActivityStarted(activity: Activity) = Unit
            override fun onActivityResumed(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivityStopped(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) = Unit
        })
        backend.pointAppHere()
        FirebaseApp.initializeApp(this)
        val store = ComponentName("com.android.vending", BillingServiceStandIn::class.java.name)
        shadowOf(packageManager).addServiceIfNotPresent(store)
        shadowOf(packageManager).addIntentFilterForService(store, IntentFilter("com.android.vending.billing.InAppBillingService.BIND"))
        shadowOf(this).setComponentNameAndServiceForBindService(store, billingService)
        @Suppress("DEPRECATION")
        FacebookSdk.sdkInitialize(this)
        // androidx.startup's provider, which the manifest declares and Robolectric does not start; AppInitializer and
        // ProcessLifecycleOwner are one a JVM, and each test is a new process of the app, so they start afresh
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        for ((field, value) in listOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true)) {
            ProcessLifecycleOwner::class.java.getDeclaredField(field).apply { isAccessible = true }.set(ProcessLifecycleOwner.get(), value)
        }
        // and so is the queue of the start-up pop-ups: a new process's holds none of the last test's
        (DialogOrderlyTask.instance.tasks as MutableList).clear()
        DialogOrderlyTask.instance.paused = false
        Robolectric.setupContentProvider(InitializationProvider::class.java, "$packageName.androidx-startup")
        super.onCreate()
    }

    /**
     * At a test's end, the windows of the screens it left open go with its process, so that no frame that a late answer asks of
     * them runs in the next test's start, before its application exists.
     */
    override fun onTerminate() {
        for (activity in opened) activity.window?.decorView?.takeIf { it.isAttachedToWindow }?.let { runCatching { activity.windowManager.removeViewImmediate(it) } }
        opened.clear()
        super.onTerminate()
    }

    companion object {
        /** One back end for the tests of a run, as the app's services build their clients once. */
        val backend: BackendStandIn by lazy { BackendStandIn.start(0) }

        /** The Play Store's billing service of the run; tests fill its catalogue. */
        val billingService = BillingServiceStandIn()
    }
}
