package com.caldetia.android.ui.categorizedSkill

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.data.model.BannerInfo
import com.caldetia.android.data.model.BannerItem
import com.caldetia.android.data.model.PlayerSkillDetail
import com.caldetia.android.databinding.CategorizedPlayerCardViewBinding
import com.caldetia.android.databinding.ItemNewRecommendPlayerBinding
import com.caldetia.android.ui.utils.Constant
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.view.HomeListBannerView
import com.google.android.exoplayer2.ExoPlayer

/**
 * The player list of one skill (CategorizedSkillActivity): player cards, with the banners the
 * server inserts at their index. With showEnsureWin the cards are the guaranteed-win layout.
 * One player row at a time can be selected (long press), which shows its "not interested"
 * action; onBannerShown hears of each banner page as it is shown.
 */
class CategorizedSkillAdapter(
    private val player: ExoPlayer,
    private val actions: PlayerActionCallbacks,
    private val onBannerShown: (BannerItem?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val ITEM_VIEW_TYPE_PLAYER = 1
        private const val ITEM_VIEW_TYPE_ENSURE_WIN = 2
        private const val ITEM_VIEW_TYPE_BANNER = 3
    }

    val items = arrayListOf<Any>()

    /** The voice countdown of the row that is playing, if any. */
    var countDownTimer: SkillCountDownTimer? = null

    var showEnsureWin = false

    /** The row whose "not interested" action shows, or -1. */
    var selectedPosition = -1
        private set

    private val itemClick = IndexClickCallbackHolder { position ->
        (items.getOrNull(position) as? PlayerSkillDetail)?.let { actions.clickListener(it) }
    }

    fun updateSelected(position: Int, selected: Boolean) {
        val old = selectedPosition
        selectedPosition = if (selected) position else -1
        if (old >= 0 && old != selectedPosition) notifyItemChanged(old)
        if (selectedPosition >= 0) notifyItemChanged(selectedPosition)
    }

    /** Shows a page of skills: appended after the current rows, or replacing them (null clears). */
    fun setSkills(skills: List<Any>?, append: Boolean) {
        if (!append) items.clear()
        skills?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    /** Stops the voice preview and puts every playing or loading row back to its idle state. */
    fun stopVoice() {
        player.stop()
        countDownTimer?.cancel()
        countDownTimer = null
        items.forEachIndexed { position, item ->
            if (item is PlayerSkillDetail && item.voicePlayState != null &&
                item.voicePlayState != Constant.VoicePlayState.DEFAULT
            ) {
                item.voicePlayState = Constant.VoicePlayState.DEFAULT
                notifyItemChanged(position)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = when {
        items[position] is BannerInfo -> ITEM_VIEW_TYPE_BANNER
        showEnsureWin -> ITEM_VIEW_TYPE_ENSURE_WIN
        else -> ITEM_VIEW_TYPE_PLAYER
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ITEM_VIEW_TYPE_BANNER -> BannerHolder(HomeListBannerView(parent.context, null).apply {
                onPageSelected = { onBannerShown(it) }
                layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    marginStart = dip(16)
                    marginEnd = marginStart
                }
            })
            ITEM_VIEW_TYPE_ENSURE_WIN -> NewRecommendPlayerViewHolder(
                ItemNewRecommendPlayerBinding.inflate(inflater, parent, false),
                itemClick, player, countDownTimer, actions
            )
            else -> ViewHolder(
                CategorizedPlayerCardViewBinding.inflate(inflater, parent, false),
                itemClick, player, countDownTimer, actions
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder) {
            is BannerHolder -> (item as? BannerInfo)?.let { banner ->
                holder.bannerView.setDate(banner.rows) { actions.clickBannerListener(it) }
            }
            is SkillHolder -> {
                holder.bind(item)
                if (holder is NewRecommendPlayerViewHolder) {
                    holder.setNotInterestedVisible(position == selectedPosition)
                }
            }
        }
    }

    class BannerHolder(val bannerView: HomeListBannerView) : RecyclerView.ViewHolder(bannerView)
}
