/*
 * Bundles several callbacks behind one object holding [b] and [a]. Each method casts [b] to the
 * type it needs, and only invoke reads [a]. apply fills a caller-owned map from a cursor; the
 * refresh, dismiss and upload callbacks act on a screen or helper; and invoke forwards a metadata
 * change to either a media3 or an exoplayer2 listener.
 */
package androidx.media3.common

import android.database.Cursor
import androidx.media3.common.util.ListenerSet
import com.bumptech.glide.Glide
import com.caldetia.android.data.model.PickedVideo
import com.caldetia.android.ui.chat.adapter.DispatchClickListener
import com.caldetia.android.ui.dashboard.RecommendNewUserFragment
import com.caldetia.android.ui.utils.pickImage.PickImage
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.BaseDialogFragment
import com.caldetia.android.ui.view.album.entity.AlbumPhoto
import com.caldetia.android.ui.voiceRoom.helper.PaketSpesialHelper
import com.caldetia.android.ui.wallet.WithdrawalAccountSetActivity
import com.google.android.exoplayer2.ExoPlayerImpl
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import e6.Operation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.google.android.exoplayer2.util.ListenerSet as EventBroadcaster
import com.bumptech.glide.request.RequestOptions
import y5.ExtractorRegistry

// Shared callback; [a] selects which listener call [invoke] makes with [b].
class s0_2(@JvmField val b: Any, @JvmField val a: Int) : ListenerSet.Event<Any>, OnRefreshListener, BaseDialogFragment.OnDialogDismissListener, PickImage.OnUpdateImageListener, ExtractorRegistry.Function<Any, Any?>, EventBroadcaster.Event<Any>, Operation.Callback {
    /**
     * Reads rows from the cursor's current position to its end and returns null. Results go only
     * into the map passed in as [b].
     */
    override fun apply(o: Any) = run {
        // Groups the cursor's rows into sets keyed by the id in column 0.
        @Suppress("UNCHECKED_CAST")
        val metadata = b as MutableMap<Long, MutableSet<ExtractorRegistry.Entry>>
        val cursor = o as Cursor

        while (cursor.moveToNext()) {
            val id = cursor.getLong(0)
            var existingFacts = metadata[id]
            // The set for an id is created the first time that id appears, so rows (7,x,y) and
            // (7,z,w) end up in one set under key 7. Duplicate entries collapse as far as Entry's
            // equality allows.
            if (existingFacts == null) {
                existingFacts = HashSet()
                metadata[id] = existingFacts
            }
            existingFacts.add(ExtractorRegistry.Entry(cursor.getString(1), cursor.getString(2)))
        }
        null
    }

    override fun onDismiss() {
        PaketSpesialHelper.paketSpesialPoped(this.b as String)
    }

    override fun onRefresh(layout: RefreshLayout) {
        (this.b as RecommendNewUserFragment).let {
            // isInitialized avoids creating the player just to stop it. The page loader is
            // refreshed whether or not a player existed.
            it.playerLazy.let {
                if (it.isInitialized())
                    it.value.stop()
            }
            it.getPageLoader().refresh()
        }
    }

    /**
     * A of 0 needs b as MediaMetadata and a media3 listener; other values need an ExoPlayerImpl.ComponentListener and an
     * exoplayer2 listener.
     */
    override fun invoke(listener: Any) =
        when (this.a) {
            0 -> SimpleBasePlayer.R(this.b as MediaMetadata, listener as Player.Listener)
            else -> (listener as com.google.android.exoplayer2.Player.Listener).onMediaMetadataChanged((this.b as ExoPlayerImpl.ComponentListener).`this$0`.N)
        } as Unit

    override fun onUpload(listImage: ArrayList<AlbumPhoto?>?, video: PickedVideo?) {
        (this.b as WithdrawalAccountSetActivity).let {
            // A null list throws through !!, and an empty list returns without change. Only the
            // first photo is used, and nothing happens when its uri is null.
            if (listImage!!.isEmpty()) return
            listImage[0]!!.uri?.let { uri ->
                Glide.with(it)
                    .load(uri)
                    .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).centerCrop())
                    .into(it.binding.picIv)

                // The uri is stored both as a string on withdrawBank and as imageUri. The edit
                // icon is then shown, and tapping the picture dispatches through
                // DispatchClickListener.
                it.withdrawBank.setPicUriStr(uri.toString())
                it.imageUri = uri
                setVisible(it.binding.editPicIv, true)
                it.binding.picIv.setOnClickListener(DispatchClickListener(it, 13))
            }
        }
    }
}
