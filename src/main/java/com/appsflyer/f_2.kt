package com.appsflyer

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.caldetia.android.R
import com.caldetia.android.ui.common.ImageFullscreenDisplayFragment
import com.caldetia.android.ui.user.view.UserDetailHeaderView

/**
 * The app's merged runnables (R8 placed them in this AppsFlyer package; they are no part of
 * AppsFlyer), chosen by kind:
 * - 1: the fullscreen image page's delayed hide: the system bars and the action bar go away.
 * - 2: the user header, after layout: its action area takes the measured height of its content.
 */
class f_2(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            1 -> {
                val fragment = target as ImageFullscreenDisplayFragment
                fragment.contentView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LOW_PROFILE or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                (fragment.activity as? AppCompatActivity)?.supportActionBar?.hide()
            }
            else -> {
                val header = target as UserDetailHeaderView
                val content = header.findViewById<View>(R.id.contentView) ?: return
                val action = header.findViewById<View>(R.id.actionView) ?: return
                action.layoutParams.height = content.height
                action.requestLayout()
            }
        }
    }
}
