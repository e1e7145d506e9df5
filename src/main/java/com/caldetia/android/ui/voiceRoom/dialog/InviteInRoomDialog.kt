/*
 * Fetches invite-to-room data on the IO dispatcher and, when the response qualifies, shows a
 * bottom dialog on the main thread that offers to enter a voice room. A remote int config picks
 * either NewInviteInRoomDialog or this class, and both receive the room item as the "data"
 * argument. In onViewCreated this class reads that item back and fills in the inviter's avatar and
 * nick, the room name, the online count and up to six overlapping seat avatars. It then starts a
 * per-second countdown. The room item is passed to onInRoomListener and the dialog hides either
 * when the root view is tapped or when the countdown finishes. onDestroyView cancels the timer.
 */
package com.caldetia.android.ui.voiceRoom.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope

import com.caldetia.android.R
import com.caldetia.android.data.model.VoiceRoomItem
import com.caldetia.android.data.model.VoiceRoomPlace
import com.caldetia.android.databinding.DialogInviteInRoomBinding
import com.caldetia.android.ui.binding.loadWithSize
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.view.BaseDialogFragment
import com.caldetia.android.ui.voiceRoom.VoiceRoomHelper
import com.caldetia.android.utils.StatisticUtils
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapeAppearanceModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.telemetry.AnalyticsTracker

class InviteInRoomDialog : BaseDialogFragment() {

    companion object {
        /**
         * Passed to getIntConfig together with the key; any config result other than 1 selects
         * this class over NewInviteInRoomDialog.
         */
        private const val defaultPopType = 0
        fun show(scope: LifecycleCoroutineScope, fm: FragmentManager, onInRoomListener: (VoiceRoomItem) -> Unit) {
            scope.launch(Dispatchers.IO) {
                try {
                    val response = ApiClient.getApiServiceV2().getInviteInRoomData().await()
                    // A dialog is shown only when status is 0 and an inviting mic user exists; any
                    // other response shows nothing.
                    if (response.status == 0 && response.data.inviteMicUser != null) {
                        // Creating and showing the fragment has to happen on the main thread, so
                        // the work switches from IO here.
                        withContext(Dispatchers.Main) {
                            val data = response.data
                            // Config value 1 selects the new dialog style
                            val showDialog =
                                (if (AnalyticsTracker.getIntConfig(defaultPopType, "chatroom_tab_enterpop_v2") == 1) {
                                    NewInviteInRoomDialog().apply {
                                        this.onCountdownFinished = onInRoomListener
                                    }
                                } else {
                                    InviteInRoomDialog().apply {
                                        this.onInRoomListener = onInRoomListener
                                    }
                                }).apply {
                                    // onViewCreated reads the item back under this same "data"
                                    // key.
                                    arguments = Bundle().apply {
                                        putParcelable("data", data)
                                    }
                                }

                            showDialog.tryShow(fm)
                            showDialog.setOnShowListener {
                            }
                        }
                    }
                } catch (ignore: Throwable) {

                }
            }

        }
    }

    lateinit var binding: DialogInviteInRoomBinding

    private var timer: CountDownTimer? = null
    /**
     * Receives the room item either when the root is tapped or when the countdown finishes; in
     * both cases the dialog then hides.
     */
    var onInRoomListener: ((VoiceRoomItem) -> Unit)? = null

    /**
     * Set to the wall-clock time once the view has valid data.
     */
    var shownAtMillis: Long = 0

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        return DialogInviteInRoomBinding.inflate(inflater, container, false).apply { binding = this }.root
    }

    override fun getWindowAnimations(): Int = R.style.DialogAnimationBottomInOut
    override fun getDialogDim(): Float = 0.5f
    override fun isCanceledOnTouchOutside(): Boolean = false
    override fun getGravity(): Int = Gravity.BOTTOM

    override fun onDestroyView() {
        // Cancelling before super means onFinish cannot invoke the listener after the view is
        // gone.
        timer?.cancel()
        timer = null
        super.onDestroyView()

    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var data: VoiceRoomItem? = null
        arguments?.apply {
            data = getParcelable("data")
        }
        // Without a parcelable item there is nothing to render, so the dialog hides at once.
        if (data == null) {
            tryHide()
            return
        }
        shownAtMillis = System.currentTimeMillis()
        val binding = this.binding
        binding.root.post { }
        binding.root.setOnClickListener {
            onInRoomListener?.invoke(data!!)
            tryHide()
        }

        val inviteMicUser = data!!.inviteMicUser
        val place = mutableListOf<VoiceRoomPlace>()

        // 在线时，处理头像和别人的头像
        val countdown: Int
        if (inviteMicUser != null) {
            binding.imgAvatar.loadWithSize(inviteMicUser.avatarUrl)
            binding.tvNick.text = inviteMicUser.nick
            // The inviter already appears in imgAvatar, so they are left out of the seat row;
            // places A, B, C with inviter B give a row of A, C.
            data!!.places?.forEach {
                if (it.userId != inviteMicUser.userId) {
                    place.add(it)
                }
            }
            // If the server sends no countdown, it falls back to 10 seconds.
            countdown = inviteMicUser.countdown ?: 10
        } else {
            if (data!!.places.isNullOrEmpty().not()) {
                place.addAll(data!!.places!!)
            }
            countdown = 10
        }
        val roomItemInfo = data!!.info
        binding.tvRoomName.text = roomItemInfo?.roomName
        binding.tvOnlineNumber.text = getLitaString(R.string.voice_room_dialog_enternum, data!!.onlineNumber)
        binding.ivClose.setOnClickListener { tryHide() }

        // These are converted to pixels by dip(); the negative margin makes neighbouring avatars
        // overlap by 8dp.
        val avatarSize = 44.dip()
        val overlapMargin = (-8).dip()
        val borderWidth = 2.dip()
        binding.llPlaces.apply {
            // With no other occupants, a single empty-seat image is shown instead of avatars.
            if (place.isEmpty()) {
                val emptySeat = ShapeableImageView(this@InviteInRoomDialog.context).apply {
                    shapeAppearanceModel = ShapeAppearanceModel.Builder(binding.imgAvatar.shapeAppearanceModel).build()
                    layoutParams = ConstraintLayout.LayoutParams(avatarSize, avatarSize)
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    setImageResource(R.drawable.ic_team_empty_place)
                }
                addView(emptySeat)
            } else {
                (if (place.size > 6) place.subList(0, 6) else place).forEachIndexed { index, user ->
                    val avatarView = ShapeableImageView(this@InviteInRoomDialog.context).apply {
                        setStrokeColorResource(R.color.color_gold_ffffff)
                        strokeWidth = borderWidth.toFloat()
                        shapeAppearanceModel = ShapeAppearanceModel.Builder(binding.imgAvatar.shapeAppearanceModel).build()
                        layoutParams = ConstraintLayout.LayoutParams(avatarSize, avatarSize).apply {
                            if (index != 0) {
                                marginStart = overlapMargin
                            }
                        }
                        scaleType = ImageView.ScaleType.CENTER_CROP
                        // Half the stroke width is used as padding on each side, which keeps the
                        // image inside its 2dp border.
                        setPadding(borderWidth/2, borderWidth/2, borderWidth/2, borderWidth/2)
                        loadWithSize(user.avatarUrl)
                    }
                    addView(avatarView)
                }
            }
        }

        VoiceRoomHelper.setRoomType(data!!.info?.roomType, data!!.info?.tagType, binding.ivRoomType, binding.tvRoomType, null, true)

        StatisticUtils("CHATROOM_TAB_ENTERPOP_SHOW").apply {
            putString("pop_type", "auto_enter")
            trackAll()
        }

        // This sets the full count before the timer's first tick, so for example "(10)" appears
        // right away.
        binding.tvStart.text = "${getString(R.string.room_shout_dialog_start_speaking)}(${countdown})"
        // The timer runs countdown × 1000 ms with 1000 ms ticks, so 10 gives a 10000 ms run.
        timer = RoomCountDownTimer(binding, this, data, countdown * 1000L).apply { start() }
    }

    /**
     * Updates the start label on each tick and, on finish, behaves like a tap on the root: it
     * hands the room item to the dialog's listener and hides the dialog.
     */
    class RoomCountDownTimer(private val binding: DialogInviteInRoomBinding, private val dialog: InviteInRoomDialog, private val data: VoiceRoomItem?, time: Long) : CountDownTimer(time, 1000) {

        override fun onTick(millisUntilFinished: Long) {
            // Integer division floors the remaining time, so 9400 ms left shows "(9)".
            binding.tvStart.text = "${dialog.getString(R.string.room_shout_dialog_start_speaking)}(${millisUntilFinished / 1000})"
        }

        override fun onFinish() {
            binding.tvStart.setText(R.string.room_shout_dialog_start_speaking)
            // The finished timer clears the dialog's reference to itself before hiding the dialog.
            dialog.timer = null
            dialog.onInRoomListener?.invoke(data!!)
            dialog.tryHide()
        }
    }
}
