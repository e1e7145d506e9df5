/*
 * Observer whose kind decides how target is used: kinds 0 and 1 call it as a lambda with the
 * value, and any other kind treats it as a VoiceMusicDialog to dismiss.
 */
package com.caldetia.android.ui.dashboard

import androidx.lifecycle.Observer
import com.caldetia.android.ui.voiceRoom.dialog.VoiceMusicDialog

class SwitchObserver(private val target: Any?, private val kind: Int) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                val function = target as Function1<Any?, Unit>
                function.invoke(t)
            }
            1 -> {
                val function = target as Function1<Any?, Unit>
                function.invoke(t)
            }
            else -> {
                val voiceMusicDialog = target as VoiceMusicDialog
                // The cast fails unless t is a non-null Boolean, and false leaves the dialog open.
                val destroyed = t as Boolean
                if (destroyed) {
                    voiceMusicDialog.dismiss()
                }
            }
        }
    }
}
