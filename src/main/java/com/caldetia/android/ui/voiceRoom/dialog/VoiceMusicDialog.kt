package com.caldetia.android.ui.voiceRoom.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldetia.android.data.model.Song
import com.caldetia.android.databinding.DialogVoiceMusicBinding
import com.caldetia.android.ui.categorizedSkill.SkillFilterObserver
import com.caldetia.android.ui.categorizedSkill.SkillListObserver
import com.caldetia.android.ui.chat.adapter.VoiceMusicClickListener
import com.caldetia.android.ui.dashboard.SwitchObserver
import com.caldetia.android.ui.splash.SplashLiveDataObserver
import com.caldetia.android.ui.utils.PermissionHelper
import com.caldetia.android.ui.view.BaseBottomSheetDialogFragment
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter
import com.caldetia.android.ui.voiceRoom.BaseVoiceRoomActivity
import com.caldetia.android.ui.voiceRoom.RoomMusicHelper
import com.caldetia.android.ui.voiceRoom.view.DarkSongItemView

/**
 * The room's music player: the play list from RoomMusicHelper, the playing song, play/pause and the
 * play mode. Opened through [show] once the storage permission is granted (MusicPermissionCallback).
 */
class VoiceMusicDialog : BaseBottomSheetDialogFragment() {

    /** Told when the user asks to add or edit the songs of the list. */
    fun interface MusicDialogCallback {
        fun onEditSongRequested()
    }

    companion object {
        /** Asks for the storage permission that the songs need, then adds the dialog. */
        @JvmStatic
        fun show(activity: BaseVoiceRoomActivity, fragmentManager: FragmentManager, callback: MusicDialogCallback) {
            val request = PermissionHelper.requestStorage()
            request.callback(MusicPermissionCallback(activity, fragmentManager, callback))
            request.request()
        }
    }

    var callback: MusicDialogCallback? = null

    val musicHelper: RoomMusicHelper = RoomMusicHelper.getInstance()

    /** Set while a play request waits; a tap on a song clears it before playing. */
    var isPlayRequested = false

    /** The first position the list emits is where it already stands; later ones scroll. */
    var isPositionInitialized = false

    lateinit var binding: DialogVoiceMusicBinding

    val musicAdapterLazy = lazy(LazyThreadSafetyMode.NONE) {
        SingleTypeRecyclerAdapter<Song>(requireContext(), DarkSongItemView::class.java)
    }
    val musicAdapter by musicAdapterLazy

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogVoiceMusicBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.musicRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.musicRecyclerView.adapter = musicAdapter
        musicAdapter.setOnItemClickListener(MusicItemClickListener(this))
        binding.ivPlayMode.setOnClickListener(VoiceMusicClickListener(2, this, binding))
        binding.addSongView.setOnClickListener { callback?.onEditSongRequested() }

        musicHelper.playList.observe(viewLifecycleOwner, SplashLiveDataObserver(this, 1))
        musicHelper.position.observe(viewLifecycleOwner, SkillListObserver(this, 2))
        musicHelper.playState.observe(viewLifecycleOwner, SkillFilterObserver(this, 2))
        // The helper is released when the room's music ends; the dialog then closes.
        musicHelper.released.observe(viewLifecycleOwner, SwitchObserver(this, 2))
        musicHelper.loadPlayList()
    }

    /** The empty hint shows while the play list holds no songs. */
    fun showEmptyView(empty: Boolean) {
        binding.emptyView.visibility = if (empty) View.VISIBLE else View.GONE
        binding.musicRecyclerView.visibility = if (empty) View.GONE else View.VISIBLE
    }
}
