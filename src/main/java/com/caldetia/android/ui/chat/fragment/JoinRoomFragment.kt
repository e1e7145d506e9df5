/*
 * Shows a popup announcing that someone joined a room, filled from the PopupInfo given to
 * setPopupData. onViewCreated builds the title from the HTML-escaped nick and loads the first
 * user's avatar. It then starts a countdown that updates a label every second and calls the
 * listener's onDismiss(false) when it ends. The join and close buttons get shared click listeners
 * that receive this fragment. onDestroyView cancels the timer so it stops writing into released
 * views.
 */
package com.caldetia.android.ui.chat.fragment

import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.data.model.PopupInfo
import com.caldetia.android.databinding.FragmentJoinRoomBinding
import com.caldetia.android.test.developer.ViewClickListener
import com.caldetia.android.ui.chat.adapter.ChatAdapterClickListener
import com.caldetia.android.ui.utils.ResourceUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class JoinRoomFragment : Hilt_JoinRoomFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    lateinit var mViewBinding: FragmentJoinRoomBinding

    // 模型数据
    var popupInfo: PopupInfo? = null

    var listener: OnJoinRoomListener? = null

    // 倒计时
    var countdownTimer: CountDownTimer? = null

    var source: String = ""

    /**
     * Call this before onViewCreated, because the view is filled only once, there; values set
     * later are not shown.
     */
    fun setPopupData(popupInfo: PopupInfo, source: String) {
        this.popupInfo = popupInfo
        this.source = source
    }

    interface OnJoinRoomListener {
        fun onTimeUpdate(time: Long?)

        fun onDismiss(showDialog: Boolean)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mViewBinding = FragmentJoinRoomBinding.inflate(layoutInflater, container, false)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If something throws midway, the earlier steps stay applied and the later ones are
        // skipped, including wiring the close button at the end.
        try {
            // Leaves the let block when info is null; the close button below is still
            // wired.
            popupInfo?.let { popup ->
                val itemInfo = popup.info ?: return@let
                // 设置昵称（动态拼接）
                val itemNick = itemInfo.nick?.let { TextUtils.htmlEncode(it) }
                // The nick is escaped so its markup shows as text. A null nick is interpolated as
                // the literal text "null".
                val htmlNick = "<font color='${"#FFFFFF"}'><b>${itemNick}</b> </font>"
                mViewBinding.tvTitle.setTextColor(ResourceUtil.getColor(R.color.white_color))

                // API 24 and above use the overload that takes flags; older versions use the
                // single-argument form with the same legacy parsing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    mViewBinding.tvTitle.text = Html.fromHtml(
                        ResourceUtil.getString(
                            R.string.join_room_broadcast_tip,
                            htmlNick
                        ), Html.FROM_HTML_MODE_LEGACY
                    )
                } else {
                    mViewBinding.tvTitle.text = Html.fromHtml(
                        ResourceUtil.getString(
                            R.string.join_room_broadcast_tip,
                            htmlNick
                        )
                    )
                }

                //加载图片
                val defaultAvatar: Int = R.drawable.placeholder_new_comment_item_view_avatar_iv
                val users = itemInfo.users
                // Only the first user is shown. If that entry is null, the avatar view keeps
                // whatever image it already had, with no placeholder.
                if (users != null && users.isNotEmpty()) {
                    val userInfo = users[0]
                    if (userInfo != null) {
                        // Loads with the application context, so the request is not bound to this
                        // fragment's lifecycle.
                        val requestBuilder: RequestBuilder<Drawable> = Glide.with(MyApplication.instance!!)
                            .load(userInfo.avatarUrl)
                            .apply(com.bumptech.glide.request.RequestOptions().placeholder(defaultAvatar).fitCenter().dontAnimate())
                        requestBuilder.into(mViewBinding.ivAvatar)
                    }
                } else {
                    mViewBinding.ivAvatar.setImageResource(defaultAvatar)
                }

                // 启动倒计时
                val closeSeconds = itemInfo.closeSeconds?.toInt() ?: 5

                // Cancels any earlier timer so a recreated view doesn't leave two timers running.
                countdownTimer?.cancel()
                // For example, closeSeconds 5 gives 5000 ms in total, with a tick every 1000 ms.
                countdownTimer = object : CountDownTimer((closeSeconds * 1000L), 1000L) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Integer division rounds down, so a tick with 4990 ms left reads (4s).
                        val seconds = (millisUntilFinished / 1000).toInt()
                        mViewBinding.tvCountdown.text = "(${seconds}s)"
                    }

                    override fun onFinish() {
                        mViewBinding.tvCountdown.text = "(0s)"
                        listener?.onDismiss(false)
                    }
                }
                countdownTimer?.start()

                // Kind 1 carries this fragment and the item info to the shared listener.
                mViewBinding.tvJoin.setOnClickListener(ChatAdapterClickListener(1, this, itemInfo))
            }

            // This sits outside the let block, so close works even when popupInfo or its info is
            // null.
            mViewBinding.ivClose.setOnClickListener(ViewClickListener(this, 1))
        } catch (e: Exception) {
            // Failures while filling the popup are ignored
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared here so a timer that finishes after the view is gone can't update the released
        // binding.
        countdownTimer?.cancel()
        countdownTimer = null
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
