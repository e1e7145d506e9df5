package com.caldetia.android.ui.noble.util

import android.widget.ImageView
import com.caldetia.android.data.model.NobleTagBadgeInfo
import com.caldetia.android.ui.binding.loadCroppedImage
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.setVisible

/**
 * Shows a user's noble badge: the badge image keeps its aspect ratio at the given height; a
 * missing badge, or one without a usable size, hides the view.
 */
class NobleLevelHelper {

    companion object {
        private const val DEFAULT_BADGE_HEIGHT_DP = 14

        @get:JvmName("instance")
        val instance: NobleLevelHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NobleLevelHelper() }

        fun getInstance(): NobleLevelHelper = instance
    }

    fun getInstance(): NobleLevelHelper = this

    /** Shows the badge [heightPx] high, its width following the badge's aspect ratio. */
    fun bindLevelBadge(info: NobleTagBadgeInfo?, imageView: ImageView?, heightPx: Int) {
        imageView ?: return
        val width = info?.width
        val height = info?.height
        if (info == null || width == null || width <= 0 || height == null || height <= 0) {
            imageView.setVisible(false)
            return
        }
        imageView.layoutParams?.let {
            it.height = heightPx
            it.width = (width * 1f / height * heightPx).toInt()
            imageView.layoutParams = it
        }
        loadCroppedImage(imageView, info.url, -1, false)
        imageView.setVisible(true)
    }

    /** The badge at the default height of 14dp. */
    fun bindLevelBadgeDefault(info: NobleTagBadgeInfo?, imageView: ImageView?) =
        bindLevelBadge(info, imageView, dip(DEFAULT_BADGE_HEIGHT_DP))

    fun showNobleBadge(info: NobleTagBadgeInfo?, imageView: ImageView?, heightPx: Int) =
        bindLevelBadge(info, imageView, heightPx)

    fun setNobleIcon(info: NobleTagBadgeInfo?, imageView: ImageView?) = bindLevelBadgeDefault(info, imageView)
}
