package androidx.core.view.inputmethod

import android.app.Activity
import android.content.Intent
import albumresult.SelectedItems
import albumsetting.AlbumConfig
import com.caldetia.android.ui.applyService.activity.ApplyPlayerServiceActivity
import com.caldetia.android.ui.utils.pickImage.PickImage
import com.caldetia.android.data.model.PickedVideo
import com.caldetia.android.ui.view.album.AlbumActivity
import com.caldetia.android.ui.view.album.adapter.PhotosAdapter
import com.caldetia.android.ui.view.album.entity.AlbumPhoto
import com.caldetia.android.ui.voiceRoom.MyRowWheatDialog
import com.caldetia.android.ui.voiceRoom.VoiceRoomActivity

/**
 * The app's merged listener group (R8 placed it in this AndroidX package; it is no part of
 * AndroidX) for the screens that pick media and the voice room's mic queue sheet. What it does
 * depends on the captured target:
 * - AlbumActivity: a tapped photo is picked; once as many are picked as AlbumConfig.selectCount
 *   allows, the album closes with them ("result_photos").
 * - ApplyPlayerServiceActivity: the first picked image is uploaded for the level slot that was
 *   tapped.
 * - VoiceRoomActivity (kind 13): the mic queue sheet's confirmed state refreshes the mic queue.
 */
class a_2 @JvmOverloads constructor(@JvmField val target: Any, @JvmField val kind: Int = 0) :
    PhotosAdapter.PhotoClickListener, PickImage.OnUpdateImageListener, MyRowWheatDialog.ToggleListener {

    override fun onPhotoClick(photo: AlbumPhoto, position: Int) {
        val activity = target as AlbumActivity
        val picked = SelectedItems.photos
        if (!picked.remove(photo)) {
            picked.add(photo)
        }
        if (picked.size >= AlbumConfig.selectCount) {
            val result = Intent().putParcelableArrayListExtra("result_photos", ArrayList(picked))
            activity.setResult(Activity.RESULT_OK, result)
            activity.finish()
        } else {
            activity.photosAdapter?.notifyItemChanged(position)
        }
    }

    override fun onUpload(selectedPhotos: ArrayList<AlbumPhoto>?, pickedVideo: PickedVideo?) {
        val activity = target as ApplyPlayerServiceActivity
        val uri = selectedPhotos?.firstOrNull()?.uri ?: return
        activity.uploadPicFile2(uri, activity.selectedPosition)
    }

    override fun onToggle(checked: Boolean) {
        (target as VoiceRoomActivity).refreshMicQueue(checked)
    }
}
