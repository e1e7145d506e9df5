/*
 * Once the requested permissions are granted, this callback hands control back to the presenter,
 * which opens the camera.
 */
package com.caldetia.android.ui.editProfile

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.caldetia.android.ui.utils.PermissionCallback

class AlbumPresenterPermissionCallback(private val presenter: AlbumPresenterImpl, activity: FragmentActivity, fragmentManager: FragmentManager)
    : PermissionCallback(activity,fragmentManager) {
    override fun onGranted(granted: MutableList<String>) {
        presenter.openCamera()
    }
}
