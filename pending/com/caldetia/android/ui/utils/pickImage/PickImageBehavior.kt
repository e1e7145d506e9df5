package com.caldetia.android.ui.utils.pickImage

import android.content.Intent
import androidx.fragment.app.FragmentManager

/**
 * What a screen does with its picture picker (PickImage): offer camera or album, and hand it the
 * results that come back.
 */
interface PickImageBehavior {
    fun takePhoto()

    fun pickImage()

    fun showDefaultPickDialog(fragmentManager: FragmentManager)

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
