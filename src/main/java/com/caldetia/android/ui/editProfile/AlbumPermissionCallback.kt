/*
 * Once the permissions are granted, opens the album picker from the presenter's activity, limited
 * to one selection, and starts it for a result under request code 609.
 */
package com.caldetia.android.ui.editProfile

import albumsetting.AlbumConfig
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.caldetia.android.ui.utils.PermissionCallback
import com.caldetia.android.ui.view.album.AlbumBuilder

class AlbumPermissionCallback(private val presenter: AlbumPresenterImpl, activity: FragmentActivity, fragmentManager: FragmentManager)
    : PermissionCallback(activity, fragmentManager) {
    override fun onGranted(granted: MutableList<String>) {
        val builder = AlbumBuilder.create(presenter.activity)
        // AlbumConfig is shared state, not passed to the builder, so the limit is set here, before
        // startForResult, for the picker to read it.
        AlbumConfig.maxCount = 1
        builder.startForResult(609)
    }
}
