/*
 * Requests gallery permission and hands the picture data, its base64 flag and the fragment manager
 * to a download callback. A rationale callback is set first.
 */
package com.caldetia.android.ui.view.web

import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.PermissionUtils
import com.caldetia.android.ui.utils.PermissionHelper
import permission.PermissionResultCallback

internal class SavePicToLocalLambda(
    private val isBase64: Boolean?,
    private val data: String,
) : (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) {
        val utils: PermissionUtils = PermissionHelper.requestReadGallery()
        utils.rationale(PermissionResultCallback())
        utils.callback(DownloadPermissionCallback(activity, isBase64, data, activity.supportFragmentManager))
        // Both callbacks are attached before request, so they are in place when the permission
        // result arrives.
        utils.request()
    }
}
