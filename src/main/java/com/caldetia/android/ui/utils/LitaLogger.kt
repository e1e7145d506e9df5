/*
 * Sends the app's log calls to the Logger library: the untagged methods call Logger directly, and
 * the tagged ones go through tagLog with an Android priority. initLogger replaces any registered
 * adapters with one pretty-printing adapter whose output is switched by BuildConfig.ENABLE_LOG.
 */
package com.caldetia.android.ui.utils

import android.util.Log
import com.caldetia.android.BuildConfig
import com.caldetia.android.MyApplication
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import com.caldetia.android.R

object LitaLogger {

    fun d(msg: String?) {
        Logger.d(msg)
    }

    fun d(tag: String, msg: String) {
        tagLog(Log.DEBUG, tag, msg, null)
    }

    fun e(tag: String, msg: String) {
        tagLog(Log.ERROR, tag, msg, null)
    }

    /**
     * msg!! throws NullPointerException on null, while d(msg) passes null through.
     */
    fun i(msg: String?) {
        Logger.i(msg!!)
    }

    fun i(tag: String, msg: String) {
        tagLog(Log.INFO, tag, msg, null)
    }

    fun v(tag: String, msg: String) {
        tagLog(Log.VERBOSE, tag, msg, null)
    }

    fun w(tag: String, msg: String) {
        tagLog(Log.WARN, tag, msg, null)
    }

    fun initLogger() {
        Logger.clearLogAdapters()
        // The tag is the app name, or null when no context is set yet; a method count of 0 and no
        // thread info keep each entry to the message.
        val formatStrategy = PrettyFormatStrategy.newBuilder()
            .showThreadInfo(false)
            .methodCount(0)
            .methodOffset(2)
            .tag(MyApplication.appContext?.getString(R.string.app_name))
            .build()
        Logger.addLogAdapter(object : AndroidLogAdapter(formatStrategy) {
            // This is checked on each log call, so every priority and tag is printed or dropped
            // together by the build flag.
            override fun isLoggable(priority: Int, tag: String?): Boolean {
                return BuildConfig.ENABLE_LOG
            }
        })
    }

    /**
     * Logs msg at debug level under tag.
     */
    fun debugWithTag(tag: String, msg: String) {
        tagLog(Log.DEBUG, tag, msg, null)
    }

    fun json(msg: String) {
        Logger.json(msg)
    }

    fun tagLog(priority: Int, tag: String?, msg: String?, tr: Throwable?) {
        Logger.log(priority, tag, msg, tr)
    }

    fun v(msg: String?) {
        Logger.v(msg!!)
    }

    fun w(msg: String?) {
        Logger.w(msg!!)
    }

    fun xml(msg: String) {
        Logger.xml(msg)
    }

    fun e(msg: String?) {
        Logger.e(msg!!)
    }

}
