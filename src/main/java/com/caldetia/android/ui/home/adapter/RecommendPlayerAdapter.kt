/*
 * Drives a RecyclerView home list from a mutable list of HomeRecommendItem rows that starts with a
 * header row added at construction. Each row's type picks a view type, onCreateViewHolder builds
 * holders wired to the shared player, listener set and clickCallback, and the bind overloads send
 * full binds or Boolean payloads to those holders. Two positions are shared state: playingPosition
 * records which recommend row was last toggled for playback, and selectedPosition records a row
 * whose payload shows or hides a not-interested control. updateHomeBannerList reads bannerEnabled,
 * so that flag must be set before calling it, and useNewLayout should be set before holders are
 * created.
 */
package com.caldetia.android.ui.home.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.data.model.AdvertisingItem
import com.caldetia.android.data.model.HomeBanner
import com.caldetia.android.data.model.HomeRecommendItem
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.home.view.HomeBannerView
import com.caldetia.android.ui.home.view.HomeHeaderView
import com.caldetia.android.ui.utils.Constant.VoicePlayState
import com.caldetia.android.ui.utils.dip
import com.google.android.exoplayer2.SimpleExoPlayer

// View types: 0 header, 2 recommend player, 3 new-style recommend player, 4 banner, others ad banner
class RecommendPlayerAdapter(
    val headerView: HomeHeaderView,
    val player: SimpleExoPlayer,
    val recommendPlayerListener: PlayerListenerSet
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Position of the recommend row whose play state was last toggled by a click; -1 means none.
     * The click handlers use it to reset the previous row to DEFAULT.
     */
    private var playingPosition = -1
    val items = ArrayList<HomeRecommendItem>()
    /**
     * The banner row goes at bannerIndex + 1, so list position 3.
     */
    val bannerIndex = 2
    var selectedPosition = -1

    /**
     * A type 0 row with no data; its holder wraps the single headerView, so binding it sets
     * nothing.
     */
    val headerItem = HomeRecommendItem(type = 0)

    init {
        items.add(headerItem)
        notifyDataSetChanged()
    }

    /**
     * Sends a Boolean payload to the payload bind, where only NewRecommendPlayerViewHolder applies
     * it. A negative position clears the selection by sending false to the old row. Moving the
     * selection sends !isLiveHost to the old row and isLiveHost to the new one. For example, with
     * 5 selected, calling (7, false) sends true to row 5 and false to row 7, then stores 7.
     * Calling with the current position only re-sends isLiveHost.
     */
    fun updateSelection(position: Int, isLiveHost: Boolean) {
        if (position < 0) {
            if (selectedPosition < 0) return
            notifyItemRangeChanged(selectedPosition, 1, false)
            selectedPosition = -1
            return
        }
        if (position != selectedPosition) {
            notifyItemRangeChanged(selectedPosition, 1, !isLiveHost)
            notifyItemRangeChanged(position, 1, isLiveHost)
            selectedPosition = position
        } else notifyItemRangeChanged(selectedPosition, 1, isLiveHost)
    }

    override fun getItemCount() = items.size

    /**
     * Stored rows keep type 2 even when shown with the new layout. The click handlers therefore
     * test for type 2, and that check matches both layouts.
     */
    override fun getItemViewType(position: Int): Int {
        val type = items[position].type
        return if (type == 2 && useNewLayout) 3 else type
    }

    var clickCallback: PlayerCountDownTimer? = null
    var headerOffset: Int = 0
    var homeBannerList: List<HomeBanner>? = null
    var advertisingMap: Map<Int, AdvertisingItem>? = null
    var bannerEnabled: Boolean = false
    var useNewLayout = false

    /**
     * Full bind. The !! calls require recommendPlayer on types 2 and 3 and advertising on ad rows.
     * A banner row whose list is null is left unbound.
     */
    fun onBindViewHolder(holder: HomeListHolder, position: Int) {
        when (holder) {
            is RecommendPlayerViewHolder -> {
                val recommendPlayer =
                    this@RecommendPlayerAdapter.items[position].recommendPlayer!!
                holder.bindData(recommendPlayer)
            }

            is HeaderViewHolder -> {
            }

            is BannerViewHolder -> {
                this@RecommendPlayerAdapter.items[position].homeBannerList?.let {
                    holder.bindData(
                        it,
                        recommendPlayerListener.bannerClickListener
                    )
                }
            }

            is NewRecommendPlayerViewHolder -> {
                holder.bindData(this@RecommendPlayerAdapter.items[position].recommendPlayer!!)
            }

            is AdBannerViewHolder -> {
                holder.bindData(this@RecommendPlayerAdapter.items[position].advertising!!)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                HeaderViewHolder(headerView)
            }

            // A banner row gets a new HomeBannerView that fills the width, with equal 16dp start
            // and end margins.
            4 -> {
                val view = HomeBannerView(parent.context)
                view.layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    marginStart = dip(16)
                    marginEnd = marginStart
                }
                return BannerViewHolder(view, recommendPlayerListener)
            }

            3 -> {
                // Toggles playback on the clicked row. PLAYING or LOADING becomes PAUSE, and any
                // other state, including a missing recommendPlayer read as DEFAULT, becomes PLAY
                // and logs a play click. If a different row was playing before, it is then reset
                // to DEFAULT. Example: row 4 is PLAYING and row 6 in DEFAULT is clicked, so row 6
                // turns PLAY and row 4 turns DEFAULT, and both are redrawn.
                val phl = PositionClickHolder { position ->
                    val lastPlayingPosition = playingPosition
                    playingPosition = position
                    val itemsCount = items.size
                    // Only the upper bound is checked here; the position comes from the clicked
                    // holder.
                    if (playingPosition < itemsCount) {
                        val item = items[playingPosition]
                        if (item.type == 2) {
                            val recommendPlayer = item.recommendPlayer
                            val managedState =
                                recommendPlayer?.voicePlayState ?: VoicePlayState.DEFAULT
                            val targetState = if (
                                managedState == VoicePlayState.PLAYING ||
                                managedState == VoicePlayState.LOADING
                            ) {
                                VoicePlayState.PAUSE
                            } else {
                                VoicePlayState.PLAY
                            }
                            if (targetState == VoicePlayState.PLAY) {
                                LoggerUtils.logVoicePlayClick("recommended") //语音播放点击
                            }
                            recommendPlayer?.voicePlayState = targetState
                            notifyItemChanged(playingPosition)
                        }
                    }
                    // The bounds checks guard against the list having shrunk since
                    // lastPlayingPosition was stored.
                    if (playingPosition != lastPlayingPosition &&
                        lastPlayingPosition >= 0 &&
                        lastPlayingPosition < itemsCount
                    ) {
                        val item = items[lastPlayingPosition]
                        if (item.type == 2) {
                            item.recommendPlayer?.voicePlayState = VoicePlayState.DEFAULT
                            notifyItemChanged(lastPlayingPosition)
                        }
                    }
                }
                return NewRecommendPlayerViewHolder.create(
                    parent, phl, player, clickCallback, recommendPlayerListener
                )
            }

            2 -> {
                // Same toggle-and-reset logic as view type 3, wired to the classic holder instead.
                val phl = PositionClickHolder { position ->
                    val lastPlayingPosition = playingPosition
                    playingPosition = position
                    val itemsCount = items.size
                    if (playingPosition < itemsCount) {
                        val item = items[playingPosition]
                        if (item.type == 2) {
                            val recommendPlayer = item.recommendPlayer
                            val managedState =
                                recommendPlayer?.voicePlayState ?: VoicePlayState.DEFAULT
                            val targetState = if (
                                managedState == VoicePlayState.PLAYING ||
                                managedState == VoicePlayState.LOADING
                            ) {
                                VoicePlayState.PAUSE
                            } else {
                                VoicePlayState.PLAY
                            }
                            if (targetState == VoicePlayState.PLAY) {
                                LoggerUtils.logVoicePlayClick("recommended") //语音播放点击
                            }
                            recommendPlayer?.voicePlayState = targetState
                            notifyItemChanged(playingPosition)
                        }
                    }
                    if (playingPosition != lastPlayingPosition &&
                        lastPlayingPosition >= 0 &&
                        lastPlayingPosition < itemsCount
                    ) {
                        val item = items[lastPlayingPosition]
                        if (item.type == 2) {
                            item.recommendPlayer?.voicePlayState = VoicePlayState.DEFAULT
                            notifyItemChanged(lastPlayingPosition)
                        }
                    }
                }

                RecommendPlayerViewHolder.create(
                    parent, phl, player, clickCallback, recommendPlayerListener
                )
            }

            else -> {
                // Every view type not matched above, including unknown ones, gets an ad banner
                // holder.
                AdBannerViewHolder.Factory(parent, recommendPlayerListener)
            }
        }
    }

    /**
     * Partial bind. Only the first payload is read, and only when it is a Boolean on the
     * new-layout holder. Other holders ignore payloads and keep their current content.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Every holder created above must be a HomeListHolder for this cast to succeed.
        val holder = holder as HomeListHolder
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            when (holder) {
                is NewRecommendPlayerViewHolder -> {
                    val payload = payloads.first()
                    if (payload is Boolean) {
                        holder.setNotInterestedVisible(payload)
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        onBindViewHolder(holder as HomeListHolder, position)
    }

    /**
     * Keeps the banner row at position 3 in step with the list and bannerEnabled. The list is
     * stored in the field first, even when no row changes. Each change redraws the whole list with
     * notifyDataSetChanged.
     */
    fun updateHomeBannerList(homeBannerList: List<HomeBanner>?) {
        this.homeBannerList = homeBannerList
        try {
            val bannerPosition = bannerIndex + 1
            val itm = items.getOrNull(bannerPosition)
            if (bannerEnabled) {
                if (itm != null && itm.type == 4) {
                    // When enabled and a banner row already exists, an empty or null list removes
                    // it, and a non-empty list replaces its content in place.
                    if (homeBannerList.isNullOrEmpty()) {
                        items.removeAt(bannerPosition)
                    } else {
                        itm.homeBannerList = homeBannerList
                    }
                    notifyDataSetChanged()
                } else {
                    // Example: with 5 rows and no banner, a non-empty list is inserted at 3, and
                    // the old row 3 moves to 4. With 3 or fewer rows nothing is inserted, so the
                    // banner waits for a later call with more rows.
                    if (!homeBannerList.isNullOrEmpty() && items.size > bannerPosition) {
                        items.add(bannerPosition, HomeRecommendItem(4, null, null, homeBannerList))
                        notifyDataSetChanged()
                    }
                }
            } else {
                // When disabled, an existing banner row is removed whatever list was passed.
                if (itm != null && itm.type == 4) {
                    items.removeAt(bannerPosition)
                    notifyDataSetChanged()
                }
            }
        } catch (e: Exception) {
            // Any exception is printed and swallowed, so the caller gets no failure signal and
            // items keep whatever changes were made before it.
            e.printStackTrace()
        }
    }
}
