/*
 * Shows the room's song list for editing. The adapter is built lazily with item views whose click
 * and selection callbacks both point back at this activity. onCreate sets up the layout, attaches
 * the adapter and starts observing the shared playlist before asking the helper to load it. Each
 * non-null list the helper publishes is appended to the adapter.
 */
package com.caldetia.android.ui.voiceRoom

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.data.model.Song
import com.caldetia.android.databinding.ActivityEditSongBinding
import com.caldetia.android.ui.editProfile.MultiClickListener
import com.caldetia.android.ui.lottery.LotteryBenefitObserver
import com.caldetia.android.ui.view.BaseActivity
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter
import com.caldetia.android.ui.voiceRoom.view.EditSongItemView
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

class EditSongActivity : BaseActivity() {


    lateinit var binding: ActivityEditSongBinding

    /**
     * Shared helper instance, so the playlist and release state seen here are the ones the rest of
     * the room uses.
     */
    val musicHelper = RoomMusicHelper.getInstance()


    private val adapter: SingleTypeRecyclerAdapter<Song> by lazy(LazyThreadSafetyMode.NONE) {
        SingleTypeRecyclerAdapter<Song>(this, EditSongItemView::class.java).apply {
            setOnItemClickListener(EditSongItemClickListener(this@EditSongActivity))
            setAdditionalData(EditSongSelectListener(this@EditSongActivity))
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditSongBinding.inflate(layoutInflater)
        setContentViewCustom(binding.root)

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.titleView.setOnClickListener(MultiClickListener(this, 9))
        val manager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.songList.layoutManager = manager
        binding.songList.adapter = adapter

        // The observer is attached before loadPlayList is called so the loaded list reaches the
        // adapter. A null emission is ignored and leaves the current rows in place.
        musicHelper.playListLive.observe(this, Observer {
           if (it != null){
               adapter.addData(it)

           }

        })

        // Loading is requested after observation starts; results arrive only through playListLive.
        musicHelper.loadPlayList()


        musicHelper.releasedLive.observe(this, LotteryBenefitObserver(this, 2))
    }

}
