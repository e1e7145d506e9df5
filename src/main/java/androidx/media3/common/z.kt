/*
 * Routes four callback interfaces to different screens through one untyped target. Each call casts
 * the target to the screen that callback serves: a developer switch, a blind-pack list, a profile
 * fragment that opens the new-moment screen, or the album picker. The object holds only the
 * target, so the target passed in must match whichever callback is wired up.
 */
package androidx.media3.common

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import albumdata.AlbumItem
import com.caldetia.android.data.model.PickedVideo
import com.caldetia.android.test.developer.DeveloperActivity
import com.caldetia.android.ui.moment.activity.NewMomentActivity
import com.caldetia.android.ui.user.fragment.UserIntroFragment
import com.caldetia.android.ui.userCenter.backpack.BlindPacksFragment
import com.caldetia.android.ui.view.album.AlbumActivity
import com.caldetia.android.ui.utils.pickImage.PickImage
import com.caldetia.android.ui.view.SwitchView
import com.caldetia.android.ui.view.album.adapter.AlbumItemsAdapter
import com.caldetia.android.ui.view.album.entity.AlbumPhoto
import com.scwang.smart.refresh.layout.api.RefreshLayout

class z(
    val target: Any,
) : SwitchView.SwitchListener, PickImage.OnUpdateImageListener, OnLoadMoreListener,
    AlbumItemsAdapter.AlbumSelectionListener {

    override fun onSwitchChanged(checked: Boolean) {
        (target as DeveloperActivity).postUselessDebugUpdate(checked)
    }

    override fun onLoadMore(event: RefreshLayout) {
        target as BlindPacksFragment
        target.loadBlindPacks()
    }

    override fun onUpload(list: ArrayList<AlbumPhoto>?, video: PickedVideo?) {
        target as UserIntroFragment
        // The picked photos and video go to the new-moment screen, tagged with "info".
        NewMomentActivity.IntentLauncher.start(target.requireContext(), list, video, "info")
    }

    /**
     * The tapped album's photos replace the grid and its name the title; then the album list closes.
     */
    override fun onAlbumSelected(position: Int) {
        target as AlbumActivity
        // The position indexes albumItems directly, and the element found there is cast to
        // AlbumItem.
        val album = target.albumItems[position] as AlbumItem
        // Clearing before adding replaces the photos instead of appending to them, and
        // notifyDataSetChanged then makes the grid redraw the whole list.
        target.photoItems.clear()
        target.photoItems.addAll(album.photos)
        target.photosAdapter.notifyDataSetChanged()
        target.titleView.text = album.name
        target.setPanelVisible(false)
    }
}
