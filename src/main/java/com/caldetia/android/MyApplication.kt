/*
 * Sets up the app process. onCreate records the creation time, publishes the instance and context
 * in the companion, and starts user tracking and the data warehouse with a fresh session id. It
 * then stops unless the process name equals the package name. Only the main process goes on to
 * register lifecycle callbacks, notifications, push token updates, two startup threads, the
 * Facebook SDK, Fresco, a network-state receiver and the finalizer-timeout filter. Other classes
 * reach the app through the nullable instance, or through MyApplicationHolder.requireInstance.
 */
package com.caldetia.android

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.IntentFilter
import android.os.AsyncTask
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.util.Log
import clock.ServerClock
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.AppUtils
import com.facebook.FacebookSdk
import com.facebook.applinks.AppLinkData
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.h_2
import com.caldetia.android.billing.BillingRepository
import com.caldetia.android.data.model.AppFlyOneLink
import com.caldetia.android.ui.chat.UnreadMessageTracker
import com.caldetia.android.ui.common.AppForegroundTracker
import com.caldetia.android.ui.common.DataStorePreferences
import com.caldetia.android.ui.common.PushTokenUpdater
import com.caldetia.android.ui.globalNotification.GlobalNotificationManager
import com.caldetia.android.ui.session.SessionManager
import com.caldetia.android.ui.utils.DeviceUtils
import com.caldetia.android.ui.utils.LitaLogger
import com.caldetia.android.ui.vipLevel.VipLevelHelper
import com.caldetia.android.utils.NetWorkStateManager
import com.caldetia.android.utils.UserTrackingHelper
import com.caldetia.android.utils.VoiceRoomStatistics
import com.google.firebase.analytics.FirebaseAnalytics
import com.lanrario.datawarehouse.DwhConfig
import com.knightboot.spwaitkiller.SpWaitKiller
import logging.ErrorLogger
import app.startup.StartupTask
import app.threading.NamedThread
import java.io.File
import java.util.UUID
import java.util.concurrent.ThreadPoolExecutor
import javax.inject.Inject

open class MyApplication : Hilt_MyApplication() {

    val key = "YOUR_DEV_KEY"

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var unreadMessageTracker: UnreadMessageTracker

    /**
     * Bound to the main looper, so runnables posted to it from any thread run on the UI thread.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    val startFloatingChatRunnable = StartFloatingChatRunnable()
    val startCallFloatingChatRunnable = StartCallFloatingChatRunnable()
    lateinit var firebaseAnalytics: FirebaseAnalytics
    var appState = 0
    var appFlyOneLink: AppFlyOneLink? = null
    var sessionId: String? = null

    var startTime: Long = 0
    /**
     * Wall-clock time taken at the start of onCreate; AppsFlyerAttributionListener subtracts it
     * from the current time to report how long attribution took.
     */
    var createTime: Long = 0

    /**
     * Elapsed seconds since startTime as text: "-1" when AppUtils.isAppForeground() holds, "0" while startTime is
     * unset. For example, a start 90500 ms ago gives "90", since integer division truncates.
     */
    val runningSeconds: String
        get() {
            if (AppUtils.isAppForeground()) {
                return "-1"
            }

            return if (startTime == 0L) {
                "0"
            } else ((ServerClock.getInstance().currentTimeMillis() - startTime) / 1000).toString()
        }

    val billingRepository: BillingRepository
        get() = BillingRepository.getInstance(this)

    /** The app's stored settings, whose changes the push token updater follows. */
    fun preferences(): SharedPreferences = DataStorePreferences.getInstance()

    /** The session that the push token requests go out with. */
    fun apiConfig(): SessionManager = sessionManager

    /** This device's id, as the app reports it with its statistics. */
    val deviceId: String
        get() = DeviceUtils.getDeviceId()

    /// =========== App Functions ===========

    override fun onCreate() {
        super.onCreate()

        //Create this time
        createTime = System.currentTimeMillis()

        // Set before the process check, so instance and appContext are non-null in every process,
        // not only the main one.
        instance = this
        appContext = applicationContext
        val app_killer = SpWaitKiller.builder(this)
        val spWaitKiller = app_killer.build()
        try {
            // work() runs at most once on the spWaitKiller object. A failure is only logged, so
            // startup continues.
            spWaitKiller.work()
        } catch (e: Exception) {
            Log.e("SpWaitKillerException", "catch Exception \n" + Log.getStackTraceString(e))
        }

        ErrorLogger.log("NIUBI => Application $this")
        // A new random id for each process start; it is handed to DwhConfig.updateProperty after
        // DwhConfig.init has run.
        sessionId = UUID.randomUUID().toString()
        UserTrackingHelper.getInstance()

        DwhConfig.init(this)

        UserTrackingHelper.getInstance()
        DwhConfig.updateProperty(sessionId)

        //Packagename process name
        var processName: String? = null
        // If the lookup fails, the name is read from the platform instead; if that also fails,
        // processName stays null and the check below treats this process as not the main one.
        try {
            val currentProcessId = Process.myPid()
            val activityManager = getSystemService(
                Context.ACTIVITY_SERVICE
            )
            if (activityManager is ActivityManager) {
                // Only an exception triggers the fallback in the catch block; a list that lacks
                // this pid leaves processName null. A null list makes the loop throw and so also
                // reaches the fallback.
                for (process in activityManager.runningAppProcesses) {
                    if (process.pid == currentProcessId) {
                        processName = process.processName
                        break
                    }
                }
            }
        } catch (e: Exception) {
            // From API 28 the platform returns the name directly. Older versions read
            // /proc/self/cmdline and keep the text before the first NUL, which holds the process
            // name.
            processName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Application.getProcessName()
            } else {
                try {
                    File("/proc/self/cmdline").readText().substringBefore('\u0000').trim()
                } catch (ignored: Exception) {
                    null
                }
            }
        }

        // only the main process goes on
        if (packageName != processName) {
            return
        }

        // initialize logger
        if (BuildConfig.ENABLE_LOG) {
            LitaLogger.initLogger()
        }

        // app listen
        registerActivityLifecycleCallbacks(AppLifecycleCallbacks(this))
        // The manager is created with the foreground tracker, unread tracker and session; the
        // returned object is not kept here.
        GlobalNotificationManager.getInstance(appForegroundTracker, unreadMessageTracker, sessionManager)
        // Sends the stored push tokens to the server, and again whenever a token or the login changes.
        PushTokenUpdater.instance = PushTokenUpdater(this)
        Utils.init(this)

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            VoiceRoomStatistics.getInstance().init(this)
        }

        // Both threads start at once and run alongside the rest of onCreate, so nothing below can
        // count on their work having finished.
        NamedThread(StartupTask(this, 1), "\u200bcom.caldetia.android.MyApplication").also {
            NamedThread.setThreadName(it, "\u200bcom.caldetia.android.MyApplication")
        }.start()

        NamedThread(com.appsflyer.internal.a_2(this, 1), "\u200bcom.caldetia.android.MyApplication").also {
            NamedThread.setThreadName(it,"\u200bcom.caldetia.android.MyApplication")
        }.start()

        // Auto-init is turned off, and the SDK is then initialised explicitly before the deferred
        // app-link fetch runs.
        FacebookSdk.setAutoInitEnabled(false)
        FacebookSdk.fullyInitialize()
        AppLinkData.fetchDeferredAppLinkData(
            this, h_2()
        )
        Fresco.initialize(this)

        // register the network state receiver once
        synchronized(NetWorkStateManager::class.java) {
            if (NetWorkStateManager.instance == null) {
                NetWorkStateManager.instance = NetWorkStateManager()
                val filter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
                filter.addAction("android.net.wifi.WIFI_STATE_CHANGED")
                filter.addAction("android.net.wifi.STATE_CHANGE")
                registerReceiver(NetWorkStateManager.instance, filter)
            }
        }

        // Wraps whatever handler was installed before this point, so other crashes still reach it.
        // Any handler set after this line would replace the filter.
        val myHandler = FinalizerTimeoutFilterHandler(
            Thread.getDefaultUncaughtExceptionHandler()
        )
        Thread.setDefaultUncaughtExceptionHandler(myHandler)

        VipLevelHelper.instance.fetchConfigs()
    }

    /**
     * The platform does not call onTerminate on real devices, so this log appears only in emulated
     * runs.
     */
    override fun onTerminate() {
        super.onTerminate()
        ErrorLogger.log("NIUBI => onTerminate $this")
    }

    companion object {
        @JvmField
        var instance: MyApplication? = null

        @JvmStatic
        fun getInstance(): MyApplication? = instance

        @JvmField
        var appContext: Context? = null

        @JvmStatic
        val appForegroundTracker: AppForegroundTracker
            get() = AppForegroundTracker.getInstance()

        /**
         * Runs once when the companion is first loaded and lets idle core threads of AsyncTask's
         * pool time out. A failed cast or call is only logged.
         */
        init {
            try {
                (AsyncTask.THREAD_POOL_EXECUTOR as ThreadPoolExecutor).allowCoreThreadTimeOut(true)
                Log.i("booster", "Optimize AsyncTask executor success！")
            } catch (throwable: Throwable) {
                Log.e("booster", "Optimize AsyncTask executor error: allowCoreThreadTimeOut = true", throwable)
            }
        }
    }

    object MyApplicationHolder {
        val instance: MyApplication?
            get() = MyApplication.instance
        /**
         * Throws NullPointerException if read before onCreate has set instance.
         */
        val requireInstance: MyApplication
            get() = MyApplication.instance!!
    }
}
