/*
 * Sends the photo picked on the chat home screen as a fast image message. Only the first selected
 * photo is used, and the selected video is ignored. A loading dialog is shown before sending. The
 * Boolean result goes to handlePickImageResult once the returned LiveData emits for the view
 * lifecycle.
 */
package com.caldetia.android.ui.chat.fragment

import com.caldetia.android.data.model.PickedVideo
import com.caldetia.android.ui.utils.pickImage.PickImage
import com.caldetia.android.ui.view.album.entity.AlbumPhoto

class ChatPickImageListener(val fragment: ChatHomeFragment) :
    PickImage.OnUpdateImageListener {
    override fun onUpload(selectedPhotos: ArrayList<AlbumPhoto>?, selectedVideo: PickedVideo?) {
        fragment.run {
            // A null or empty selection does nothing, so no loading dialog appears.
            selectedPhotos?.firstOrNull()?.also {
                try {
                    showDialogLoading()
                    chatMessageVM.addImageFastMessage(it)
                        .observe(viewLifecycleOwner, ObserverCallback { result ->
                            handlePickImageResult(result as Boolean?)
                        })
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
