/*
 * Names the two image sources, gallery or camera, that are passed to IImagePickerLister.
 */
package com.caldetia.android.ui.utils

enum class ImagePickerEnum {
    FROM_GALLERY,
    FROM_CAMERA
}
