/*
 * Bottom sheet that puts the room owner's avatar and nickname beside the current user's, with a
 * greeting and a 15-second countdown label that also works as the follow button. The caller sets
 * roomInfo, and optionally listener, before the sheet resumes. Each onResume binds the views and
 * restarts the timer and the pulse animation. onStop cancels both, so the countdown starts again
 * from 15 after every return. A follow request is sent when the label is tapped (clicked = true,
 * with a progress dialog) or when the timer finishes (clicked = false). A status-0 response tells
 * the listener the source, shows a toast and dismisses.
 */
package com.caldetia.android.ui.voiceRoom.dialog

import com.caldetia.android.R
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.response.single.ApiCallback
import app.response.single.ApiRequest

import tracking.ClickTracker

import com.bumptech.glide.Glide

import com.caldetia.android.data.model.EmptyData
import com.caldetia.android.data.model.VoiceRoomInfo
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.databinding.DialogNewVoiceRoomFollowBinding
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.network.javaCompat.ApiRequestCompatHelper
import com.caldetia.android.ui.utils.ActivityUtil
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.CaldetiaLog
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.view.BaseBottomSheetDialogFragment

import com.bumptech.glide.request.RequestOptions

import kotlinx.coroutines.Dispatchers

open class NewVoiceRoomFollowDialog : BaseBottomSheetDialogFragment() {

    /**
     * onFollowClicked fires only on a tap, before the request is sent. onFollowed fires only after
     * a status-0 response.
     */
    interface FollowListener {
        fun onFollowClicked()
        fun onFollowed(roomInfo: VoiceRoomInfo, source: String)
    }

    private lateinit var binding: DialogNewVoiceRoomFollowBinding
    var listener: FollowListener? = null
    /**
     * Read in onResume and requestFollow. While it is null, no views are filled, no timer starts
     * and no request is sent.
     */
    var roomInfo: VoiceRoomInfo? = null

    /**
     * Only one timer runs at a time, because onResume cancels the previous one before creating a
     * new one.
     */
    private var countDownTimer: FollowCountdownTimer? = null

    private var animatorSet: AnimatorSet? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogNewVoiceRoomFollowBinding.inflate(layoutInflater)
        return binding.root
    }


    override fun onResume() {
        super.onResume()
        try {
            roomInfo?.run {
                Glide.with(requireContext()).load(avatarUrl)
                    .apply(RequestOptions().placeholder(R.drawable.placeholder_new_comment_item_view_avatar_iv)).centerCrop()
                    .into(binding.secondAvatarView)
                binding.thirdTextView.text = nickname

                binding.secondTextView.text = ResourceUtil.getString(R.string.room_follow_dialog_greeting, CurrentUserHelper.getCurrentUserNickName())

                Glide.with(requireContext()).load(CurrentUserHelper.getCurrentUserAvatar())
                    .apply(RequestOptions().placeholder(R.drawable.placeholder_new_comment_item_view_avatar_iv)).centerCrop()
                    .into(binding.firstAvatarView)

                // Starts at 15 to match the timer's 15000 ms until the first tick arrives.
                binding.firstTextView.text = ResourceUtil.getString(R.string.room_follow_countdown, 15)
                // Without this cancel, repeated resumes could stack timers, and each one would
                // send its own follow request when it finished.
                countDownTimer?.cancel()
                countDownTimer = FollowCountdownTimer(this@NewVoiceRoomFollowDialog).apply {
                    start()
                }
                startPulseAnimation()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Scales secondImageView from 1 to 0.8 and back on both axes together, 1500 ms per cycle,
     * repeating without end until onStop cancels it. Each call replaces the stored set.
     */
    private fun startPulseAnimation() {
        animatorSet = AnimatorSet()
        val scaleXYAnimator =
            ObjectAnimator.ofFloat(binding.secondImageView, "scaleX", 1f, 0.8f, 1f)
        scaleXYAnimator.repeatCount = ValueAnimator.INFINITE
        val scaleYAnimator = ObjectAnimator.ofFloat(binding.secondImageView, "scaleY", 1f, 0.8f, 1f)
        scaleYAnimator.repeatCount = ValueAnimator.INFINITE
        animatorSet!!.play(scaleXYAnimator).with(scaleYAnimator)
        animatorSet!!.setDuration(1500).start()
    }

    override fun onStop() {
        super.onStop()
        // Stops an automatic follow from firing while the sheet is not visible. onResume starts a
        // fresh 15-second count.
        countDownTimer?.cancel()
        animatorSet?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logger.d("onViewCreated()")
        // relativeLayout and firstImageView both close the sheet without following.
        binding.relativeLayout.setOnClickListener { v ->
            ClickTracker.onViewClicked(v)
            dismiss()
        }
        binding.firstImageView.setOnClickListener { v ->
            ClickTracker.onViewClicked(v)
            dismiss()
        }
        // firstTextView is the countdown label, so a tap follows at once instead of waiting for
        // the timer.
        binding.firstTextView.setOnClickListener { v ->
            ClickTracker.onViewClicked(v)
            listener?.onFollowClicked()
            requestFollow(true)
        }
    }

    fun requestFollow(clicked: Boolean) {
        // The room is captured in a local, so the callback reports the same room even if the field
        // changes during the request.
        val followRoomInfo = roomInfo ?: return
        // Only a tap shows the progress dialog; both callbacks hide it under the same flag.
        if (clicked) showProgressDialog()
        val helper = ApiRequestCompatHelper.instance
        helper.sendHttpRequest(helper.scope, Dispatchers.Main, object : ApiRequest<EmptyData> {
            override suspend fun getApiService(): HttpResponse<EmptyData>? {
                return ApiClient.apiService.postAttentionFollowJava(followRoomInfo.userId).await()
            }
        }, object : ApiCallback<EmptyData>() {
            override fun onResponse(response: HttpResponse<EmptyData>?) {
                // A null response or a finishing activity leaves the sheet as it is, and no
                // listener call or toast is made.
                if (response != null && !ActivityUtil.isFinishing(activity)) {
                    if (clicked) {
                        hideProgressDialog()
                    }
                    // A successful follow, whether click-started or from the countdown, reports
                    // back with its source, shows the toast and dismisses.
                    if (response.status == 0) {
                        listener?.onFollowed(followRoomInfo, if (clicked) "click" else "countdown")
                        AppToast.showOnAnyThread(ResourceUtil.getString(R.string.follow_room_success))
                        // Dismissing after the state has been saved would commit a fragment
                        // transaction too late and throw, so the sheet stays open in that case.
                        if (!isStateSaved) {
                            dismiss()
                        }
                    }
                }
            }

            // On failure the sheet stays open with no toast, and the only step taken is hiding the
            // progress dialog after a tap.
            override fun onFailure() {
                if (clicked) {
                    hideProgressDialog()
                }
            }
        })
    }

    /**
     * Runs 15000 ms with 1000 ms ticks; l.div(1000) truncates, so 14500 ms shows as 14.
     */
    private class FollowCountdownTimer(private val dialog: NewVoiceRoomFollowDialog) :
        CountDownTimer(15000, 1000) {
        override fun onTick(l: Long) {
            dialog.binding.firstTextView.text = ResourceUtil.getString(
                R.string.room_follow_countdown, l.div(1000)
            )
        }

        override fun onFinish() {
            // The end of the countdown follows automatically, without a progress dialog, and is
            // reported with the source "countdown".
            dialog.requestFollow(false)
        }
    }

    companion object {
        /**
         * A single logger tagged with the class name, shared by all instances.
         */
        private val logger = CaldetiaLog("NewVoiceRoomFollowDialog")
    }
}
