/*
 * Posted as a Runnable, it performs one of three steps on target, selected by kind: stopping a
 * handler thread, filling an album picker once its albums are loaded, or hiding a web page's
 * loading indicator. Only kind 3 does layout work, reading the activity's repository and wiring
 * two lists and a title to it.
 */
package androidx.media3.exoplayer.video.spherical

import android.os.HandlerThread

import androidx.core.view.inputmethod.a_2
import androidx.media3.common.z
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.caldetia.android.R
import com.caldetia.android.ui.applyService.activity.ClickDispatcher
import com.caldetia.android.ui.utils.DimenUtils
import com.caldetia.android.ui.utils.SpaceItemDecoration
import com.caldetia.android.ui.view.album.AlbumActivity
import com.caldetia.android.ui.view.album.adapter.AlbumItemsAdapter
import com.caldetia.android.ui.view.album.adapter.PhotosAdapter
import com.caldetia.android.ui.view.web.WebFragment

// Runs one of several bundled tasks, chosen by [kind], on the object [target].
class c_2(val target: Any, val kind: Int) : Runnable {
    /**
     * Each branch casts target to the type it expects, so kind and target must agree; a mismatch throws
     * ClassCastException when run.
     */
    override fun run() {
        when (kind) {
            // quit() drops messages still waiting in the thread's queue, unlike quitSafely().
            1 -> (target as HandlerThread).quit()
            3 -> {
                val activity = target as AlbumActivity
                // Progress is hidden before the emptiness check, so with no albums the indicator
                // still clears and both lists are left unset.
                activity.hideProgress()
                if (activity.albumModel.repository.albums.isNotEmpty()) {
                    activity.photoItems.clear()
                    // The grid shows only the first album's photos; clearing before refilling
                    // keeps a repeated run from duplicating them.
                    activity.photoItems.addAll(activity.albumModel.repository.albums[0].photos)
                    val adapter = PhotosAdapter(activity, activity.photoItems, a_2(activity))
                    activity.photosAdapter = adapter
                    val space = DimenUtils.dip2px(5f)
                    val spaceNoLeftRight = DimenUtils.dip2px(2.5f)
                    activity.photosList.addItemDecoration(
                        SpaceItemDecoration(
                            0,
                            0,
                            spaceNoLeftRight,
                            space,
                            spaceNoLeftRight,
                            0,
                            0,
                            1
                        )
                    )
                    (activity.photosList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                    // Three photos per row.
                    activity.photosList.layoutManager = GridLayoutManager(activity, 3)
                    activity.photosList.adapter = adapter
                    activity.titleView.text = activity.albumModel.repository.albums[0].name
                    activity.titleView.setOnClickListener(ClickDispatcher(activity, 10))
                    // The album list view is fetched here, which needs the activity's layout
                    // already set.
                    activity.albumsList = activity.findViewById(R.id.albumsList)
                    activity.albumItems.clear()
                    // Unlike the grid, this list holds every album, the first included.
                    activity.albumItems.addAll(activity.albumModel.repository.albums)
                    val albumAdapter = AlbumItemsAdapter(activity, activity.albumItems, z(activity))
                    activity.albumItemsAdapter = albumAdapter
                    activity.albumsList.layoutManager = LinearLayoutManager(activity)
                    activity.albumsList.adapter = albumAdapter
                }
            }
            else -> {
                val fragment = target as WebFragment
                fragment.hideLoading()
            }
        }
    }
}
