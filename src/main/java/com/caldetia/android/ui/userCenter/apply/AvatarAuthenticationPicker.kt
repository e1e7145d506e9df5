/*
 * Handles the two choices of a picture-type dialog for AvatarAuthenticationActivity. Each choice
 * builds a permission request, attaches a rationale and a callback bound to the activity's
 * fragment manager, then fires the request. The camera or gallery flow starts only from that
 * callback, once access is granted.
 */
package com.caldetia.android.ui.userCenter.apply

import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.PermissionUtils
import com.caldetia.android.ui.utils.PermissionHelper
import com.caldetia.android.ui.voiceRoom.dialog.SelectPicTypeDialog

class AvatarAuthenticationPicker(private val activity: AvatarAuthenticationActivity) :
    SelectPicTypeDialog.PicTypeListener {

    override fun onActionTwo() {
        val utils: PermissionUtils = PermissionHelper.requestReadGallery()
        utils.rationale(androidx.constraintlayout.core.state.c_2())
        val supportFragmentManager: FragmentManager = activity.supportFragmentManager
        utils.callback(GalleryPermissionCallback(
            activity,
            supportFragmentManager
        ))
        // The rationale and the callback must be set before request is called, because request
        // starts the permission prompt.
        utils.request()
    }

    override fun onActionOne() {
        val utils: PermissionUtils = PermissionHelper.requestCameraAndRead()
        utils.rationale(androidx.media3.common.k_2(3))
        val supportFragmentManager: FragmentManager = activity.supportFragmentManager
        utils.callback(CameraPermissionCallback(
            activity,
            supportFragmentManager
        ))
        utils.request()
    }

}
