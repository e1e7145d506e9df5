/*
 * Shows a bottom sheet in a voice room that invites the user to follow everyone currently online
 * in the room. newInstance puts the room data and source into the arguments, commits the fragment
 * and records a show statistic. onViewCreated reads the arguments back and wires the background,
 * close and follow clicks. onResume fills the cover, name and user strip and starts a
 * FollowCountDownTimer, and onStop cancels it and stops the polling. followOnlineUsers tells the
 * listener the dialog is going away, posts the user ids and, on status 0, reports the followed ids
 * and dismisses.
 */
package com.caldetia.android.ui.voiceRoom.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.response.single.ApiRequest
import app.response.single.ApiCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.caldetia.android.R
import com.caldetia.android.data.model.EmptyData
import com.caldetia.android.data.model.LoginVoiceRoomData
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.databinding.DialogVoiceRoomFollowUsersBinding
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.network.javaCompat.ApiRequestCompatHelper
import com.caldetia.android.ui.utils.ActivityUtil
import com.caldetia.android.ui.utils.CaldetiaLog
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.view.BaseBottomSheetDialogFragment
import com.caldetia.android.ui.voiceRoom.adapter.AutoPollAdapter
import com.caldetia.android.ui.voiceRoom.adapter.FollowUserAdapter
import com.caldetia.android.utils.StatisticUtils
import tracking.ClickTracker

class VoiceRoomFollowUsersDialog : BaseBottomSheetDialogFragment() {
    /**
     * Filled from the "data" argument in onViewCreated, which runs before onResume reads it. When
     * it is null, onResume skips all view setup.
     */
    var roomData: LoginVoiceRoomData? = null
    lateinit var binding: DialogVoiceRoomFollowUsersBinding
    var listener: FollowUsersListener? = null
    var countDownTimer: FollowCountDownTimer? = null
    /**
     * The default is replaced in onViewCreated whenever arguments exist, and becomes null if the
     * "source" key is missing.
     */
    var source: String? = "for_fun"

    interface FollowUsersListener {
        fun onFollowed(userIds: List<*>?)
        fun onDismiss(reason: String)
    }

    /**
     * Touches outside the sheet do not close it. It closes through the background view, the close
     * button, or a successful follow.
     */
    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CommonAppTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogVoiceRoomFollowUsersBinding.inflate(layoutInflater)
        return binding.root
    }

    @SuppressLint("CheckResult")
    override fun onResume() {
        super.onResume()
        // Any exception during setup below is caught, so a missing context or view leaves the
        // sheet partly filled instead of crashing.
        if (roomData == null) return
        try {
            // the placeholder and centerCrop options are applied to the cover request
            Glide.with(context!!).load(roomData!!.roomCover)
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.common_module_default_cover)
                ).centerCrop().into(binding.fddRoomCoverIv)
            binding.fddRoomNameTv.text = roomData!!.roomName
            val onlineUserList = roomData!!.getOnlineUserList()
            // Four or more users get the scrolling AutoPollAdapter with polling started. Three or
            // fewer, or a null list, get a static FollowUserAdapter.
            if (onlineUserList != null && onlineUserList.size > 3) {
                val adapter = AutoPollAdapter(context, onlineUserList)
                binding.fddAutoPollRv.setLayoutManager(
                    LinearLayoutManager(
                        activity,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                )
                binding.fddAutoPollRv.setAdapter(adapter)
                binding.fddAutoPollRv.beginPoll()
            } else {
                val followUserAdapter = FollowUserAdapter()
                followUserAdapter.setDataSilently(onlineUserList)
                binding.fddAutoPollRv.setLayoutManager(
                    LinearLayoutManager(
                        activity,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                )
                binding.fddAutoPollRv.setAdapter(followUserAdapter)
            }
            binding.fddFollowTv.text = ResourceUtil.getString(R.string.vr_follow_users, 15)
            // onResume can run several times, so the earlier timer is cancelled before a new one
            // is created and started.
            if (countDownTimer != null) countDownTimer!!.cancel()
            countDownTimer = FollowCountDownTimer(this)
            countDownTimer!!.start()
        } catch (e: Exception) {
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops the timer and the polling when the sheet is hidden. Both are started again on the
        // next onResume.
        if (countDownTimer != null) countDownTimer!!.cancel()
        binding.fddAutoPollRv.endPoll()
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = arguments
        if (arguments != null) {
            roomData = arguments.getParcelable("data")
            source = arguments.getString("source")
        }
        binding.fddBgRly.setOnClickListener(object : View.OnClickListener {

            override fun onClick(view: View) {
                ClickTracker.trackClick(view)
                dismiss()
            }
        })
        binding.closeIv.setOnClickListener(object : View.OnClickListener {

            override fun onClick(view: View) {
                ClickTracker.trackClick(view)
                if (roomData != null) {
                    LoggerUtils.logFollowGuideClick(
                        roomData!!.roomId, roomData!!.roomName,
                        source, "close"
                    )
                }
                dismiss()
            }
        })
        binding.fddFollowTv.setOnClickListener(object : View.OnClickListener {

            override fun onClick(view: View) {
                ClickTracker.trackClick(view)
                followOnlineUsers(true)
                if (roomData != null) {
                    LoggerUtils.logFollowGuideClick(
                        roomData!!.roomId, roomData!!.roomName,
                        source, "follow"
                    )
                }
            }
        })
    }

    fun followOnlineUsers(fromClick: Boolean) {
        if (listener != null) {
            // Called with "click_btn" from the follow button and "countdown" otherwise. The
            // listener hears this before the request, and even when there is no room data or no
            // ids. The dialog itself closes here only after a successful follow.
            listener!!.onDismiss(if (fromClick) "click_btn" else "countdown")
        }
        if (roomData == null) return
        val onlineUserIdsObject = roomData!!.getOnlineUserIdList()
        // Two forms of the same ids are used: the string list is posted to the server, and the
        // object list is handed to onFollowed.
        val onlineUserIds = roomData!!.getStringOnlineUserIdList()
        // With a null or empty id list no request is made, so no progress dialog is shown.
        if (onlineUserIdsObject != null && onlineUserIdsObject.size > 0) {
            showProgressDialog()
            ApiRequestCompatHelper.instance.request(
                object : ApiRequest<EmptyData> {

                    override suspend fun getApiService(): HttpResponse<EmptyData>? {
                        return ApiClient.getDefaultService().postAttentionFollowUsers(onlineUserIds).await()
                    }
                },
                object : ApiCallback<EmptyData>() {

                    override fun onResponse(response: HttpResponse<EmptyData>?) {
                        // When the activity is finishing, neither the views nor the listener are
                        // touched.
                        if (response == null || ActivityUtil.isFinishing(activity)) return
                        hideProgressDialog()
                        // Only status 0 counts as success. Any other status hides the progress
                        // dialog and keeps the sheet open.
                        if (response.status == 0) {
                            if (listener != null) {
                                listener!!.onFollowed(onlineUserIdsObject)
                            }
                            // Skipping dismiss after state is saved avoids the
                            // IllegalStateException the fragment manager throws in that state.
                            if (!isStateSaved) dismiss()
                        }
                    }

                    override fun onFailure() {
                        hideProgressDialog()
                    }
                }
            )
        }
    }

    companion object {

        private val LOG = CaldetiaLog("VoiceRoomFollowUsersDialog")

        @JvmStatic
        fun newInstance(
            manager: FragmentManager?,
            data: LoginVoiceRoomData?,
            source: String?
        ): VoiceRoomFollowUsersDialog {
            val dialog = VoiceRoomFollowUsersDialog()
            val bundle = Bundle()
            bundle.putParcelable("data", data)
            bundle.putString("source", source)
            dialog.setArguments(bundle)
            // The manager must not be null, or this throws. commitAllowingStateLoss lets the sheet
            // be added even after state is saved, but then it is not restored.
            val transaction = manager!!.beginTransaction()
            transaction.add(dialog, "VoiceRoomFollowUsersDialog")
            transaction.commitAllowingStateLoss()

            // The statistic is built only when room data is present. A null room id is sent as an
            // empty value.
            if (data != null) {
                val utils = StatisticUtils("FOLLOW_ROOM_GUIDE_POP_SHOW")
                utils.addParam("room_id", data.roomId?.toString() ?: "")
                utils.addParam("room_name", data.roomName)
                utils.addParam("room_type", source)
            }
            return dialog
        }
    }
}
