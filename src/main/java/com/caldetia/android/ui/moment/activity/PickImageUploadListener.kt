/*
 * Receives picked photos or a video from the image picker and hands them to the new-moment
 * activity on the main thread, inside the activity's lifecycle scope, so the work is cancelled if
 * the activity is destroyed first.
 */
package com.caldetia.android.ui.moment.activity

import androidx.lifecycle.lifecycleScope
import com.caldetia.android.data.model.PickedVideo
import com.caldetia.android.ui.view.album.entity.AlbumPhoto
import com.caldetia.android.ui.utils.pickImage.PickImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PickImageUploadListener(
    val activity: NewMomentActivity,
) : PickImage.OnUpdateImageListener {
    override fun onUpload(
        announcement: ArrayList<AlbumPhoto>?,
        photoList: PickedVideo?,
    ) {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            activity.applyPickedMedia(announcement, photoList)
        }
    }
}
