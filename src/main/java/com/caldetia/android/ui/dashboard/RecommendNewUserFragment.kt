package com.caldetia.android.ui.dashboard

import android.net.Uri
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.data.model.UserDetail
import com.caldetia.android.databinding.FragmentRecommendNewUsersBinding
import com.caldetia.android.ui.chat.ChatActivity
import com.caldetia.android.ui.chat.adapter.ChatMultiActionClickListener
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.dashboard.adapter.NewUserAdapter
import com.caldetia.android.ui.utils.Constant
import com.caldetia.android.ui.utils.ExoPlayerUtils
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.view.BaseFragment
import com.google.android.exoplayer2.ExoPlayer
import kotlin.Lazy
import kotlin.LazyThreadSafetyMode

/**
 * One page of the recommended new users screen (RecommendNewUserActivity): the new users of one
 * category ("lita" or "friend", the "type" argument that the view model reads). A pull reloads
 * the list; a row opens the chat with that user, its voice button plays the user's voice clip; the list's header, the
 * mass send, opens the bulk greeting of the page's users.
 */
class RecommendNewUserFragment : BaseFragment() {

    companion object {
        const val DEFAULT_VALUE = 0

        fun getInstance(type: String): RecommendNewUserFragment {
            return RecommendNewUserFragment().apply {
                arguments = Bundle().apply { putString("type", type) }
            }
        }
    }

    /** Reloads the page's users; the pull to refresh and the refresh listener call it. */
    inner class PageLoader {
        fun refresh() {
            vm.loadBulkSendingUsers()
        }
    }

    val vm: RecommendNewUserViewModel by viewModels()

    lateinit var binding: FragmentRecommendNewUsersBinding

    private val pageLoader = PageLoader()

    val playerLazy: Lazy<ExoPlayer> = lazy(LazyThreadSafetyMode.NONE) {
        ExoPlayer.Builder(MyApplication.appContext!!).build().apply {
            addListener(PlayerStateListener2(this@RecommendNewUserFragment))
        }
    }

    val adapter = NewUserAdapter(object : NewUserAdapter.UserActionListener {
        override fun onProfileClick(user: UserDetail.User) {
        }

        override fun onChatClick(user: UserDetail.User) {
            openChat(user)
        }

        override fun onCallClick(user: UserDetail.User) {
        }

        /** The say-hi button: the chat with the user opens. */
        override fun onVoiceClick(user: UserDetail.User) {
            LoggerUtils.logTalentGreetNewbeeClick(user.id, "hi_btn", vm.getTypeCategory())
            openChat(user)
        }

        /** The voice button: plays the user's clip, or stops the one that plays. */
        override fun onPhotoClick(user: UserDetail.User, position: Int) {
            playVoice(user, position)
        }
    })

    fun getPageLoader(): PageLoader = pageLoader

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRecommendNewUsersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.listRecycler.layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
        // The list's header is the mass send, which opens the bulk greeting with this page's users
        adapter.headerView = TextView(view.context).apply {
            layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            setText(R.string.mass_send)
            gravity = Gravity.CENTER
            setPadding(0, 12.dip(), 0, 12.dip())
            setTextColor(Color.WHITE)
            setBackgroundColor(ContextCompat.getColor(context, R.color.c_B753FA))
            setOnClickListener(ChatMultiActionClickListener(this@RecommendNewUserFragment, 2))
        }
        binding.listRecycler.adapter = adapter
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            // A voice clip that plays stops first; the player is not built just to stop it.
            if (playerLazy.isInitialized()) playerLazy.value.stop()
            getPageLoader().refresh()
        }

        vm.bulkSendingData.observe(viewLifecycleOwner) {
            binding.refreshLayout.finishRefresh()
            adapter.setData(it?.list)
            if (it?.list.isNullOrEmpty()) {
                binding.emptyView.visibility = View.VISIBLE
                binding.emptyView.showEmptyState()
            } else {
                binding.emptyView.hideAll()
                binding.emptyView.visibility = View.GONE
            }
        }
        pageLoader.refresh()
    }

    private fun openChat(user: UserDetail.User) {
        ChatActivity.start(user.id, "greet_newbee", requireContext())
    }

    private fun playVoice(user: UserDetail.User, position: Int) {
        val player = playerLazy.value
        if (position == adapter.playingPosition && player.isPlaying) {
            player.stop()
            return
        }
        val url = user.audioUrl ?: return
        player.stop()
        adapter.playingPosition = position
        adapter.updateVoicePlayState(position, Constant.VoicePlayState.LOADING)
        player.setMediaSource(ExoPlayerUtils.buildMediaSource(Uri.parse(url)))
        player.playWhenReady = true
        player.prepare()
    }

    override fun onPause() {
        super.onPause()
        if (playerLazy.isInitialized()) playerLazy.value.stop()
    }

    override fun onDestroy() {
        if (playerLazy.isInitialized()) playerLazy.value.release()
        super.onDestroy()
    }
}
