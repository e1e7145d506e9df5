package com.caldetia.android.ui.moment.activity

import com.caldetia.android.data.model.PickedVideo
import com.caldetia.android.ui.view.album.entity.AlbumPhoto
import java.util.ArrayList

// Stores the media returned by the picker and refreshes the preview.
internal fun NewMomentActivity.applyPickedMedia(
  photos: ArrayList<AlbumPhoto>?,
  video: PickedVideo?,
) {
  selectedPhotos = photos
  pickedVideo = video
  updateMediaPreview()
}
