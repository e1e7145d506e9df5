/*
 * Forwards push SDK log lines to PushUtils.log with a prefix; logError writes only the message and
 * drops the throwable.
 */
package com.caldetia.android

import com.caldetia.android.ui.common.PushUtils
import push.PushLogListener

class PushLogger : PushLogListener {
    override fun log(content: String) {
        PushUtils.log("MiPush content $content")
    }

    override fun logError(content: String, t: Throwable) {
        PushUtils.log("MiPush log $content")
    }
}
