package com.caldetia.android.ui.utils.pickImage

import android.content.Intent
import androidx.fragment.app.FragmentManager

/**
 * What a screen does with its picture picker (PickImage): offer camera or album, crop, and hand it
 * the results that come back.
 */
interface PickImageBehavior {
    /**
     * Crops each picked picture to aspectRatioX : aspectRatioY before it is handed on.
     */
    fun setCropImageOptions(aspectRatioX: Int, aspectRatioY: Int)

    fun takePhoto()

    fun pickImage()

    fun showDefaultPickDialog(fragmentManager: FragmentManager)

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
