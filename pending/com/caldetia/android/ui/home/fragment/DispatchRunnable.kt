/*
 * Runs one of three unrelated tasks chosen by kind, casting a and b at run time to the types that
 * branch needs, so a wrong pairing of kind and arguments fails with a ClassCastException only when
 * the runnable runs. Kind 0 refreshes the new home screen's entrances, kind 1 shows a WhatsApp
 * send dialog from the login fragment, and every other kind flushes and releases an AudioTrack.
 */
package com.caldetia.android.ui.home.fragment

import android.media.AudioTrack
import com.caldetia.android.databinding.FragmentNewHomeBinding
import com.caldetia.android.ui.login.WhatsAppSendSMSDialog
import com.caldetia.android.ui.login.fragment.LoginMobileDismissListener
import com.caldetia.android.ui.login.fragment.LoginMobileFragment
import com.caldetia.android.ui.login.fragment.LoginMobileSendOptionListener
import com.google.android.exoplayer2.audio.DefaultAudioSink
import playback.AudioSinkReleaser

class DispatchRunnable(private val kind: Int, private val a: Any, private val b: Any) :
    Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val ui = a as FragmentNewHomeBinding
                val fragment = b as NewHomeFragment

                ui.tipView.hide()
                fragment.refreshEntrances()
                // Removing the listener before adding it keeps a single registration, so running
                // kind 0 repeatedly does not stack duplicate layout callbacks.
                ui.orderEntranceView.removeOnLayoutChangeListener(fragment.entranceLayoutListener)
                ui.orderEntranceView.addOnLayoutChangeListener(fragment.entranceLayoutListener)
            }

            1 -> {
                val phoneNumber = a as String
                val fragment = b as LoginMobileFragment
                val dialog = WhatsAppSendSMSDialog().apply {
                    this.phoneNumber = phoneNumber
                }
                // An exception from tryShow is dropped, and the option and dismiss listeners below
                // are still attached to the dialog.
                try {
                    dialog.tryShow(fragment.childFragmentManager)
                } catch (e: Exception) {
                }
                dialog.listener = LoginMobileSendOptionListener(fragment)
                dialog.setOnDismissListener(LoginMobileDismissListener(fragment))
            }

            else -> {
                val track = a as AudioTrack
                val audioTrackReleaser = b as AudioSinkReleaser
                try {
                    track.flush()
                    track.release()
                } finally {
                    audioTrackReleaser.notifyReleased()
                    // shut the shared release executor down once no release is pending
                    synchronized(DefaultAudioSink.g0) {
                        if (--DefaultAudioSink.i0 == 0) {
                            DefaultAudioSink.h0.shutdown()
                            DefaultAudioSink.h0 = null
                        }
                    }
                }
            }
        }
    }
}
