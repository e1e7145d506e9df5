/*
 * Runs one of two deferred jobs chosen by id, casting target and payload to match. Id 0 makes the
 * activity's photo list a horizontal list and attaches a new InterestProfileAdapter holding the
 * payload. The adapter is stored on the activity before the list gets it. Any other id applies an
 * update to an ExoPlayerImpl. Values from each update build up on the player, and only when G
 * reaches zero does it refresh per-source timelines, work out any position jump and pass it all to
 * E.
 */
package com.caldetia.android.ui.editProfile

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ExoPlayerImplInternal
import com.google.android.exoplayer2.PlaylistTimeline
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.ExoPlayerImpl

class DispatchRunnable(val id: Int, val target: Any, val payload: Any) : Runnable {
    override fun run() {
        when (id) {
            0 -> {
                target as EditProfileActivity
                payload as MutableList<Any>
                val defaultState = EditProfileActivity.defaultState
                target.binding.photoList.layoutManager =
                    LinearLayoutManager(target, RecyclerView.HORIZONTAL, false)
                val interestProfileAdapter = InterestProfileAdapter(target)
                target.interestAdapter = interestProfileAdapter
                interestProfileAdapter.setDataSilently(payload)
                target.binding.photoList.adapter = target.interestAdapter
            }
            else -> {
                target as ExoPlayerImpl
                payload as ExoPlayerImplInternal.PlaybackInfoUpdate
                // For example, G of 3 and c of 2 leaves 1, so the final block waits until later
                // updates bring G to exactly 0.
                target.G -= payload.c
                val pendingCount = target.G
                if (payload.d) {
                    target.H = payload.e
                    target.I = true
                }
                if (payload.f) {
                    target.J = payload.g
                }
                if (pendingCount == 0) {
                    val timeline = payload.b.a
                    if (!target.g0.a.p() && timeline.p()) {
                        target.h0 = -1
                        target.i0 = 0L
                    }
                    if (!timeline.p()) {
                        val list = (timeline as PlaylistTimeline).j.asList()
                        // Each new timeline entry is copied into the snapshot at the same index,
                        // so the counts must match or checkState throws.
                        com.google.android.exoplayer2.util.Assertions.checkState(list.size == target.o_2.size)
                        for (i in list.indices) {
                            (target.o_2[i] as ExoPlayerImpl.MediaSourceHolderSnapshot).b = list[i] as Timeline
                        }
                    }
                    var positionDiscontinuity = false
                    var discontinuityPositionMs: Long
                    if (target.I) {
                        // A jump is reported only when b or d of the new info differs from the
                        // values held in g0.
                        if (payload.b.b != target.g0.b || payload.b.d != target.g0.r) {
                            positionDiscontinuity = true
                        }
                        discontinuityPositionMs =
                            if (positionDiscontinuity) {
                                if (!timeline.p() && !payload.b.b.a()) {
                                    payload.b.b.let {
                                        val periodUid = it.a
                                        val period: Timeline.Period = target.n
                                        timeline.g(periodUid, period)
                                        // g fills the shared period object target.n for this uid,
                                        // and its e is then added to the position.
                                        payload.b.d + period.e
                                    }
                                } else {
                                    payload.b.d
                                }
                            } else {
                                // unset position
                                -9223372036854775807L
                            }
                    } else {
                        discontinuityPositionMs = -9223372036854775807L
                        positionDiscontinuity = false
                    }

                    // Cleared before E runs, so the next batch starts without the flag.
                    target.I = false
                    target.E(payload.b, 1, target.J, positionDiscontinuity, target.H, discontinuityPositionMs, -1, false)
                }
            }
        }
    }
}
