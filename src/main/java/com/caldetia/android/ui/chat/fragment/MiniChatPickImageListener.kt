/*
 * Sends the first picked image as an image quick message and shows the loading dialog until the
 * returned result emits. Any picked video and every image after the first are ignored, and an
 * exception thrown by the call is printed.
 */
package com.caldetia.android.ui.chat.fragment

import com.caldetia.android.data.model.PickedVideo
import com.caldetia.android.ui.utils.pickImage.PickImage
import com.caldetia.android.ui.view.album.entity.AlbumPhoto
import java.util.ArrayList

class MiniChatPickImageListener(val fragment: MiniChatHomeFragment) : PickImage.OnUpdateImageListener{
    override fun onUpload(imgs: ArrayList<AlbumPhoto>?, video: PickedVideo?) {
        imgs?.firstOrNull()?.let { img ->
            try {
                fragment.showDialogLoading()
                fragment.chatMessageVM.addImageFastMessage(img)
                    .observe(fragment.viewLifecycleOwner) { fragment.hideDialogLoading() }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
