package com.caldetia.android.ui.globalNotification

import albumload.ProgressHelper
import android.app.Activity
import android.view.LayoutInflater
import com.caldetia.android.R
import com.caldetia.android.databinding.ImInAppNotificationViewBinding
import com.caldetia.android.ui.binding.loadImage
import com.caldetia.android.ui.notification.IMNotification
import com.caldetia.android.ui.view.album.AlbumActivity
import com.caldetia.android.ui.view.album.AlbumModel
import com.gyf.immersionbar.ImmersionBar

/**
 * Work run on another thread or posted to the UI thread; [kind] picks what it does and the types
 * that first, second and third must have:
 * 0 shows the in-app banner of an IM message (activity, IMNotification, GlobalNotificationManager);
 * 1 loads the device's albums for the album screen (AlbumModel, AlbumActivity, ProgressHelper) and
 * then tells the screen that they are there.
 */
class IMNotificationRunnable(
    private val first: Any,
    private val second: Any,
    private val kind: Int,
    private val third: Any,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val activity = first as Activity
                val notification = second as IMNotification
                val manager = third as GlobalNotificationManager
                val binding = ImInAppNotificationViewBinding.inflate(LayoutInflater.from(activity), null, false)
                // The spacer takes the status bar height, so the banner content starts below it.
                binding.divider.layoutParams.height = ImmersionBar.getStatusBarHeight(activity)
                binding.titleText.text = notification.senderUserNick
                binding.subtitleText.text = notification.message
                binding.notificationIcon.loadImage(notification.senderUserAvatarUrl, R.drawable.profile_empty, true)
                binding.cardView.setOnClickListener(ImNotificationClickListener(notification, activity, manager, binding))
                manager.showBanner(binding.root, activity).start()
            }
            else -> {
                val model = first as AlbumModel
                val activity = second as AlbumActivity
                val progressHelper = third as ProgressHelper
                model.repository.load(activity)
                model.loading = false
                progressHelper.onAlbumLoaded()
            }
        }
    }
}
