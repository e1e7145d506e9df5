/*
 * Click listener that keeps an IM notification, the activity, the global notification manager and
 * the banner binding, but its onClick body is empty, so a click runs no code.
 */
package com.caldetia.android.ui.globalNotification

import android.app.Activity
import android.view.View
import com.caldetia.android.databinding.ImInAppNotificationViewBinding
import com.caldetia.android.ui.notification.IMNotification

class ImNotificationClickListener(
    private val notification: IMNotification,
    private val activity: Activity,
    private val globalNotificationManager: GlobalNotificationManager,
    private val binding: ImInAppNotificationViewBinding
) : View.OnClickListener {
    override fun onClick(v: View) {

    }
}
