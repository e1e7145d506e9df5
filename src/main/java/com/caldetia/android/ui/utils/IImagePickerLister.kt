/*
 * A single-method callback that receives the chosen ImagePickerEnum option, so a lambda can
 * implement it.
 */
package com.caldetia.android.ui.utils

fun interface IImagePickerLister {
    fun onOptionSelected(imagePickerEnum: ImagePickerEnum)
}
