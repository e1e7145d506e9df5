/*
 * A screen for picking new users and sending them a fast message in one batch. The data comes
 * either as JSON in the intent's "data" extra or from `viewModel.loadBulkSendingUsers()`. Each
 * value of `viewModel.bulkSendingData` refills the fast-message flexbox list and the selectable
 * user list, clears the selection and calls `updateSendButton`. `updateSendButton` keeps the
 * header count and the `tipText` send button in step with the selection. A user's audio plays
 * through a lazily built player, which is stopped on pause and on send, and released on destroy. A
 * `RefreshFastMessageEvent` only sets a flag, and `onResume` acts on it.
 */
package com.caldetia.android.ui.dashboard

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.data.model.BulkSendingData
import com.caldetia.android.data.model.RefreshFastMessageEvent
import com.caldetia.android.data.model.UserDetail
import com.caldetia.android.databinding.ActivityNewUserBulkSendingBinding
import com.caldetia.android.databinding.HeaderRecommendNewUserBinding
import com.caldetia.android.ui.chat.adapter.BindingClickListener
import com.caldetia.android.ui.chat.adapter.DispatchingClickListener
import com.caldetia.android.ui.chat.adapter.MultiActionClickListener4
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.dashboard.adapter.NewUserAdapter
import com.caldetia.android.ui.dashboard.adapter.SimpleFastMessageAdapter
import com.caldetia.android.ui.utils.Constant
import com.caldetia.android.ui.utils.ExoPlayerUtils
import com.caldetia.android.ui.utils.GsonConverter
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.view.BaseActivity
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import tracking.ViewClickTracker
import java.util.Collections
import kotlin.Lazy
import kotlin.LazyThreadSafetyMode

class NewUserBulkSendingActivity : BaseActivity() {

    private lateinit var binding: ActivityNewUserBulkSendingBinding
    lateinit var adapter: NewUserAdapter
    /**
     * Set by `refreshFastMessageEvent` and cleared in `onResume`, so a refresh waits until the
     * screen is back in front.
     */
    private var pendingRefresh = false

    val viewModel: RecommendNewUserViewModel by viewModels()

    /**
     * Built on first access from `onPhotoClick`. `onPause`, `onDestroy` and `onSendClick` check
     * `isInitialized()` first so they never build a player just to stop or release it.
     */
    private val playerLazy: Lazy<SimpleExoPlayer> = lazy(LazyThreadSafetyMode.NONE) {
        val context = MyApplication.appContext!!
        // One-shot builder: it is marked as used before the player is created from it
        val builder = SimpleExoPlayer.Builder(context)
        builder.build().apply {
            addListener(PlayerStateListener(this@NewUserBulkSendingActivity))
        }
    }
    private val player: SimpleExoPlayer by playerLazy

    /**
     * Inflated against `historyRecyclerView` for its layout params but not attached, because the
     * adapter places it as a header. It reads `binding`, so it must not be touched before
     * `onCreate` sets `binding`.
     */
    private val headerBinding by lazy(LazyThreadSafetyMode.NONE) {
        HeaderRecommendNewUserBinding.inflate(
            layoutInflater,
            binding.historyRecyclerView,
            false
        )
    }
    private val fastMessageAdapter: SimpleFastMessageAdapter = SimpleFastMessageAdapter()

    private val handlerLazy: Lazy<Handler> = lazy {
        Handler(Looper.getMainLooper())
    }
    val handler: Handler by handlerLazy

    /** Hides the help tip again; posted on [handler] when the tip shows. */
    val onClickListener = Runnable { binding.groupTip.visibility = View.GONE }

    /**
     * Because the status bar is transparent, `statusView` is sized to the status bar height to
     * keep content below it. This needs `binding`, so it runs after `setContentView`.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .init()

        binding.statusView.updateLayoutParams {
            height = ImmersionBar.getStatusBarHeight(this@NewUserBulkSendingActivity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewUserBulkSendingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The check keeps a second `register` call from failing if `onCreate` runs registration
        // again for the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        initImmersionBar()

        LoggerUtils.logTalentGreetMassShow(viewModel.getTypeCategory())

        // Profile and call taps only refresh the header count and send button. The picked users
        // live in `adapter.selectedUsers`, whose keys are what `onSendClick` sends.
        adapter = NewUserAdapter(object : NewUserAdapter.UserActionListener {
            override fun onProfileClick(user: UserDetail.User) {
                updateSendButton()
            }

            override fun onVoiceClick(user: UserDetail.User) {
            }

            // Plays `user.audioUrl` and replaces whatever was loaded before. The row is marked
            // LOADING before `prepare()`. Any exception is only printed, and the row keeps its
            // state.
            override fun onPhotoClick(user: UserDetail.User, position: Int) {
                try {
                    val uri = Uri.parse(user.audioUrl)
                    player.apply {
                        setPlayWhenReady(true)
                        val mediaSource = ExoPlayerUtils.buildMediaSource(uri)
                        // Replaces the playlist with this single source, starting at position 0
                        val mediaSources = Collections.singletonList(mediaSource)
                        setMediaSources(mediaSources, 0, 0L)
                        adapter.updateVoicePlayState(position, Constant.VoicePlayState.LOADING)
                        prepare()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onCallClick(user: UserDetail.User) {
                updateSendButton()
            }

            override fun onChatClick(user: UserDetail.User) {
            }
        })

        // The back arrow closes the screen and the tip's close hides the tip: the shared listeners' cases that take
        // this screen (ActivityClickListener 1 and ClickDispatchListener 3 take other screens)
        binding.iconImage.setOnClickListener(DispatchingClickListener(this, 1))
        binding.bottomLayout.setOnClickListener(MultiActionClickListener4(1, binding, this))
        binding.closeImage.setOnClickListener(ViewClickDispatcher(0, binding, this))
        binding.sendText.setOnClickListener(BindingClickListener(binding, 2))
        // A tapped fast message goes through `bottomLayout`'s click listener, so both take the
        // same path.
        fastMessageAdapter.onItemClick = { _, _ ->
            binding.bottomLayout.performClick()
        }
        binding.helpImage.setOnClickListener(ViewClickHandler(0, this, binding))
        binding.headerView.setOnClickListener(ViewClickDispatcher(0, binding, this))
        // `tipText` acts as the send button. Whether it can be tapped is decided by
        // `updateSendButton`.
        binding.tipText.setOnClickListener { onSendClick(this, it) }

        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.historyRecyclerView.layoutManager = linearLayoutManager

        adapter.selectMode = true
        adapter.headerView = headerBinding.root
        // The title reads 0 of 0 until the first data arrives and `updateSendButton` fills in the
        // real numbers.
        headerBinding.titleText.text = getLitaString(R.string.select_up_to_people, 0, 0)

        binding.historyRecyclerView.adapter = adapter

        val layoutManager = FlexboxLayoutManager(this, FlexDirection.ROW)

        binding.userRecyclerView.apply {
            setLayoutManager(layoutManager)
            adapter = fastMessageAdapter
        }

        // Every new value clears the selection, because earlier picks may not be in the new list.
        // `maxSendUserNum` falls back to 15 when null.
        viewModel.bulkSendingData.observe(this) {
            binding.loadingView.visibility = View.GONE

            // A non-empty `fastList` shows the edit group and the message list. A null or empty
            // one shows the add group instead.
            if (it?.fastList?.isNullOrEmpty() == false) {
                binding.groupEdit.visibility = View.VISIBLE
                binding.groupAdd.visibility = View.GONE
                binding.userRecyclerView.visibility = View.VISIBLE
            } else {
                binding.groupEdit.visibility = View.GONE
                binding.groupAdd.visibility = View.VISIBLE
                binding.userRecyclerView.visibility = View.GONE
            }
            fastMessageAdapter.messages = it?.fastList
            fastMessageAdapter.notifyDataSetChanged()
            adapter.selectedUsers.clear()
            adapter.maxSelectCount = it?.maxSendUserNum ?: 15
            adapter.setData(it?.list)

            // With no users, the header grows to `MATCH_PARENT` so the empty state fills the list
            // area. Otherwise it wraps its content.
            if (it?.list.isNullOrEmpty()) {
                headerBinding.emptyView.showEmptyState()
                headerBinding.root.updateLayoutParams {
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                }
            } else {
                headerBinding.emptyView.hideAll()
                headerBinding.root.updateLayoutParams {
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }

            updateSendButton()
        }

        (intent?.getStringExtra("data")?.takeIf {
            it.isNotEmpty()
        }?.let {
            GsonConverter.fromJson(it, BulkSendingData::class.java)
        })?.apply {
            fastList = null
            viewModel.bulkSendingData.value = this
            viewModel.refreshFastMessage()
        } ?: let {
            binding.loadingView.visibility = View.VISIBLE
            viewModel.loadBulkSendingUsers()
        }
    }

    /**
     * `removeCallbacksAndMessages(null)` drops the pending tip-hiding runnable, so it cannot touch
     * views after destroy.
     */
    override fun onDestroy() {
        if (playerLazy.isInitialized())
            player.release()

        if (handlerLazy.isInitialized()) {
            handler.removeCallbacksAndMessages(null)
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        if (playerLazy.isInitialized()) {
            player.stop()
        }
    }

    override fun onResume() {
        super.onResume()
        if (pendingRefresh) {
            viewModel.refreshFastMessage()
            pendingRefresh = false
        }
    }

    /**
     * `TYPE_ADD` and `TYPE_VERIFY` are ignored. Every other type marks the fast messages for a
     * refresh on the next resume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshFastMessageEvent(event: RefreshFastMessageEvent) {
        if (event.type == RefreshFastMessageEvent.TYPE_ADD || event.type == RefreshFastMessageEvent.TYPE_VERIFY) {
            return
        }
        pendingRefresh = true
    }

    /**
     * Loading is shown with the in-layout `loadingView` rather than a dialog.
     */
    override fun showDialogLoading() {
        binding.loadingView.visibility = View.VISIBLE
    }

    override fun hideDialogLoading() {
        binding.loadingView.visibility = View.GONE
    }

    /**
     * The title shows the selected count against the cap. For example, 3 picks with a null
     * `maxSendUserNum` gives 3 and 15. Send is enabled only when at least one user is picked and
     * `fastList` is non-empty. Otherwise it is disabled and dimmed to 0.5 alpha.
     */
    private fun updateSendButton() {
        headerBinding.titleText.text = getLitaString(
            R.string.select_up_to_people,
            adapter.selectedUsers.size,
            viewModel.bulkSendingData.value?.maxSendUserNum ?: 15
        )
        if (adapter.selectedUsers.isNotEmpty() && viewModel.bulkSendingData.value?.fastList.isNullOrEmpty()
                .not()
        ) {
            binding.tipText.isEnabled = true
            binding.tipText.alpha = 1f
        } else {
            binding.tipText.isEnabled = false
            binding.tipText.alpha = 0.5f
        }
    }

    companion object {
        @JvmStatic
        fun onSendClick(activity: NewUserBulkSendingActivity, view: View): Unit = with(activity) {
            ViewClickTracker.trackViewClick(view)
            LoggerUtils.logTalentGreetMassClick("send", viewModel.getTypeCategory())

            showDialogLoading()
            if (playerLazy.isInitialized()) {
                player.stop()
            }
            viewModel.bulkSending(adapter.selectedUsers.keys.toMutableList()).observe(this) {
                hideDialogLoading()
            }
        }
    }
}
