/*
 * Shows a success dialog with a banner, a confirm button and a close button. The confirm button
 * opens either the player tutorial web page or the player center. onViewCreated binds the views,
 * wires both buttons and sizes the banner from the screen width. The host activity is reached only
 * through the listener field.
 */
package com.caldetia.android.ui.userCenter.apply

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.caldetia.android.CallbackDispatcher
import com.caldetia.android.MainActivity
import com.caldetia.android.R
import com.caldetia.android.base.BaseFragmentDialog
import com.caldetia.android.ui.utils.ActivityUtil
import com.caldetia.android.ui.utils.WindowUtil
import com.caldetia.android.ui.view.web.WebActivity
import com.caldetia.android.utils.DisplayUtils

class ApplyPlayerSuccessDialog : BaseFragmentDialog() {

    var listener: Listener? = null

    private lateinit var bannerImage: ImageView
    private lateinit var confirmButton: TextView
    private lateinit var closeButton: ImageView

    override fun getLayoutResId(): Int {
        return R.layout.dialog_player_success
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bannerImage = view.findViewById(R.id.success_banner)
        confirmButton = view.findViewById(R.id.success_confirm)
        closeButton = view.findViewById(R.id.success_close_button)

        confirmButton.setOnClickListener {
            // With no listener set, a confirm tap skips navigation and only hides the dialog.
            listener?.let {
                // The listener must be a CallbackDispatcher whose target is a MainActivity, or
                // these casts throw.
                val activity = (listener as CallbackDispatcher).target as MainActivity
                val mainViewModel = activity.mainViewModel
                val url = mainViewModel?.playerTutorialUrl
                // TextUtils.isEmpty is true for null, so a missing view model or URL falls back to
                // the player center and the web branch only gets a non-empty URL.
                if (TextUtils.isEmpty(url)) {
                    ActivityUtil.startPlayerCenterActivity(activity, "approve_pop")
                } else {
                    WebActivity.startWithTitleDefaults(activity, url!!)
                }
            }
            tryHide()
        }

        //banner图 按固定宽高比缩放
        val width = WindowUtil.getScreenWidth() - DisplayUtils.dpToPx(64f)
        // For example, a 1080 px screen at density 3 gives 1080 - 192 = 888 px of width and a
        // height of 473 px after truncation.
        val height = (width * 0.53376204f).toInt()
        bannerImage.layoutParams.height = height

        // 关闭按钮
        closeButton.setOnClickListener {
            tryHide()
        }
    }

    interface Listener {

    }
}
