/*
 * Shows a RecyclerView of player skill cards with banner carousels mixed in at set positions.
 * setItems builds the shared items list from the players and the banners and then refreshes the
 * whole list. getItemViewType picks a view type from each element's class, and the create and bind
 * methods build and fill the matching holders. A bind that carries a payload refreshes only a
 * player's audio controls. Clicks look up the element in items by the holder's position and pass
 * it to listener, so items must stay in step with what was last notified.
 */
package com.caldetia.android.ui.home.adapter

import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.R
import com.caldetia.android.data.model.AdvertisingItem
import com.caldetia.android.data.model.BannerInfo
import com.caldetia.android.data.model.BannerItem
import com.caldetia.android.data.model.PlayerSkillDetail
import com.caldetia.android.databinding.ItemNewRecommendPlayerBinding
import com.caldetia.android.test.developer.TranslationDialog
import com.caldetia.android.ui.binding.AudioBindingAdapters
import com.caldetia.android.ui.binding.loadPlaceholderImage
import com.caldetia.android.ui.discount.NewListPriceView
import com.caldetia.android.ui.utils.Constant
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.utils.UrlUtils
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.HomeListBannerView
import com.caldetia.android.ui.view.web.WebActivity

class NewRecommendPlayerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val ITEM_VIEW_TYPE_PLAYER = 1
        private const val ITEM_VIEW_TYPE_BANNER = 2
        private const val ITEM_VIEW_TYPE_ADVERTISING = 3
    }

    var listener: PlayerActionListener? = null

    /**
     * Created on first access without locking, which suits access from the main thread only. The
     * same handler is shared by every banner holder.
     */
    val bannerListener by lazy(LazyThreadSafetyMode.NONE) { BannerClickHandler(this) }

    /**
     * When false, the guaranteed-win group is hidden on every card, whatever the item carries.
     */
    var showGuaranteedWin: Boolean = false

    /**
     * Holds player details and BannerInfo entries in display order. Adapter positions index it
     * directly.
     */
    val items = arrayListOf<Any>()

    /**
     * With a null or empty player list, items ends up empty and banners are dropped too.
     */
    fun setItems(
        playerSkillDetails: List<Any>?,
        bannerList: List<Any>?
    ) {
        items.clear()
        if (playerSkillDetails.isNullOrEmpty()) {
            notifyDataSetChanged()
            return
        }
        items.addAll(playerSkillDetails)
        // Banner indexes refer to the player list, so shift them by the banners already inserted
        var listSize = items.size
        // Every banner entry must be a BannerInfo, or the cast throws. Entries with a null index
        // are skipped without changing the offset. Example: players [A,B,C] and banner indexes 1
        // and 2 give X at 1 ([A,X,B,C]), then Y at 2+1=3 ([A,X,B,Y,C]).
        if (bannerList != null && bannerList.isNotEmpty()) {
            var offset = 0
            for (i in bannerList.indices) {
                val banner = (bannerList[i]) as BannerInfo
                val index = banner.index?.plus(offset) ?: continue
                // An index past the end stops the loop, so later banners are not inserted. An
                // index equal to the size appends.
                if (index > listSize) break
                if (index == listSize) {
                    items += banner
                } else {
                    items.add(index, banner)
                }
                offset++
                listSize++
            }
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Anything that is neither a banner nor an advertising item is treated as a player.
        return when (items[position]) {
            is BannerInfo -> {
                ITEM_VIEW_TYPE_BANNER
            }
            is AdvertisingItem -> {
                ITEM_VIEW_TYPE_ADVERTISING
            }
            else -> {
                ITEM_VIEW_TYPE_PLAYER
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder) {
            is PlayerHolder -> {
                if(item is PlayerSkillDetail) {
                    with(holder.binding) {
                        winText.text = item.nick
                        loadPlaceholderImage(imgAvatar, item.avatarUrl, R.drawable.placeholder_self_image_view_holder_img_image)
                        NewListPriceView.updatePrices(
                            priceView,
                            item.skillPrice,
                            item.skillPriceName,
                            item.allowLuckyWheel,
                            item.isWool
                        )
                        groupOnline.isVisible = item.isActive == true
                        // Orders count only when there is a non-zero rating. Example: star 4.8
                        // with 12 orders shows "(12)" and "4.8". Star 0.0 shows "(0)" and the
                        // no-rate text.
                        val tempCount =
                            if (item.skillAvgStar == null || item.skillAvgStar == 0.0) 0 else item.skillOrderCount
                        fansText.text = "($tempCount)"

                        countText.text = if (tempCount > 0) {
                            item.skillAvgStar.toString()
                        } else {
                            getLitaString(R.string.newlist_no_rate)
                        }

                        loadPlaceholderImage(imgSkillLevel, item.levelIconUrl, R.mipmap.level_1_icon)
                        priceText.text = item.skillLevelName
                        titleText.text = item.skillPosition
                        layoutSkillLevel.isVisible = !item.skillLevelName.isNullOrEmpty()
                        layoutSkillAuth.isVisible = item.levelAuth == true
                        // The role badge is shown only when the auth badge is hidden and there is
                        // a position to show.
                        layoutRole.isVisible =
                            !layoutSkillAuth.isVisible &&
                                    !item.skillPosition.isNullOrEmpty()
                        // Must run after the three badge visibilities above are set. The
                        // description gets one line when the info row is shown and two lines when
                        // it is hidden. maxLines is assigned only when it changes.
                        layoutSkillInfo.apply {
                            isVisible = children.any { view -> view.isVisible }
                            val maxLines = if (isVisible) 1 else 2
                            tvDesc.run { if (this.maxLines != maxLines) this.maxLines = maxLines }
                        }
                        tvDesc.text = item.skillIntro

                        val guaranteedWinInfo=if(showGuaranteedWin) {
                            item.guaranteedWinInfo
                        }else{
                            null
                        }
                        // INVISIBLE rather than GONE keeps the group's space, so cards line up
                        // whether or not they have guaranteed-win info.
                        guaranteedWinInfo.let {
                            groupEnsureWin.visibility = if (it != null) {
                                scoreText.text = it.guaranteedWinName
                                rankText.text = it.guaranteedWinDesc
                                View.VISIBLE
                            } else {
                                View.INVISIBLE
                            }
                        }

                        // A nameplate takes the place of the KOL icon. Without one, the icon
                        // follows isKOL().
                        val skillNameplateInfo = item.skillNameplateInfo
                        if (skillNameplateInfo == null) {
                            imgKol.setVisible(item.isKOL())
                            llPlayerNewTag.setVisible(false)
                        } else {
                            imgKol.setVisible(false)
                            llPlayerNewTag.setSkillNameplateInfo(skillNameplateInfo)
                            llPlayerNewTag.setVisible(true)
                        }

                        // The frame view is shown only for a non-empty frame URL.
                        val frameUrl = item.skillFrameInfo?.frame
                        if (TextUtils.isEmpty(frameUrl)) {
                            playerBg.setVisible(false)
                        } else {
                            playerBg.setAvatarFrameUrl(frameUrl)
                            playerBg.setVisible(true)
                        }
                        holder.bindAudio(item)
                        // Builds a two-line numbered text from the two status messages. It is
                        // hidden entirely when useless is null.
                        val useless = item.useless
                        if (useless != null) {
                            followText.visibility = View.VISIBLE
                            followText.text =
                                (1.toString() + ". " + useless.scoreStatusMsg + " \n" + 2 + ". " + useless.playerStatusMsg)
                        } else {
                            followText.visibility = View.GONE
                        }
                    }
                }

            }
            is BannerHolder -> {
                if(item is BannerInfo) {
                    // Only the home source maps to "main_page". Every other source is reported as
                    // "skill_tab".
                    val isHome = item.bannerSource == BannerItem.BANNER_TYPE_HOME
                    holder.bannerView.bannerSource = if (isHome) "main_page" else "skill_tab"
                    holder.bannerView.setDate(item.rows, bannerListener)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every type other than the banner type, including the advertising type, gets a player
        // holder.
        return when (viewType) {
            ITEM_VIEW_TYPE_BANNER -> {
                BannerHolder(HomeListBannerView(parent.context, null).apply {
                    // -2 is the WRAP_CONTENT value, so the banner's height follows its content.
                    // marginEnd copies marginStart so both sides match.
                    layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, -2).apply {
                        marginStart = dip(16)
                        marginEnd = marginStart
                    }
                })
            }
            else -> {
                PlayerHolder(ItemNewRecommendPlayerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }
    }

    /**
     * For a player item, any non-empty payload rebinds only the audio controls and skips the
     * images and text. All other cases fall through to the full bind.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val item = items[position]
        if (item is PlayerSkillDetail && payloads.isNotEmpty()) {
            if (holder is PlayerHolder) {
                holder.bindAudio(item)
            }
            return
        }
        onBindViewHolder(holder, position)
    }

    inner class BannerHolder(val bannerView: HomeListBannerView) : RecyclerView.ViewHolder(bannerView) {
        init {
            // Only non-null selected banners are forwarded to listener.
            bannerView.onPageSelected = {
                it?.let { listener?.onBannerSelected(it) }
            }
        }
    }

    inner class PlayerHolder(
        val binding: ItemNewRecommendPlayerBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Lets the guaranteed-win texts shrink in 1sp steps, from 10sp down to 8sp for
            // rankText and from 12sp down to 8sp for scoreText.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                binding.rankText,
                8,
                10,
                1,
                TypedValue.COMPLEX_UNIT_SP
            )
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                binding.scoreText,
                8,
                12,
                1,
                TypedValue.COMPLEX_UNIT_SP
            )
            binding.root.setOnClickListener {
                // bindingAdapterPosition is -1 while the holder is detached from the list.
                // getOrNull then returns null and the click is ignored.
                val item = items.getOrNull(bindingAdapterPosition)
                if (item is PlayerSkillDetail) {
                    listener?.onPlayerClick(item)
                }
            }
            binding.tvAudioSecond.setOnClickListener {
                // The position is passed along with the item.
                val position = bindingAdapterPosition
                val item = items.getOrNull(position)
                if (item is PlayerSkillDetail) {
                    listener?.onPlayerSkillAction(item, position)
                }
            }
            binding.followText.setOnClickListener { view ->
                val item = items.getOrNull(bindingAdapterPosition)
                if (item is PlayerSkillDetail) {
                    onClickSortInnerTestPage(view.context, item)
                }
            }
            TranslationDialog.setupLongPressCopy(binding.tvDesc)
        }

        private fun onClickSortInnerTestPage(context: Context, player: PlayerSkillDetail) {
            // url is null when configs is null, and it is passed on as is. The player's id and a
            // skillId of 0 are appended as query parameters before the web page opens.
            GlobalConfigsHelper.getInstance().fetchGlobalConfigs { configs ->
                val url = configs?.useless_player_detail_url
                WebActivity.start(
                    context,
                    UrlUtils.getAppendUriWidthParams(url, "playerId=${player.id}&skillId=0"),
                    false
                )
            }
        }

        /**
         * Called on both full binds and payload binds. It writes to item.voicePlayState, so the
         * item's state and the views stay in agreement.
         */
        fun bindAudio(item: PlayerSkillDetail){
            with(binding){
                // Audio controls appear only with a non-empty URL and a positive duration.
                // Otherwise the play state is cleared, so the idle branch below runs.
                if (item.skillAudioUrl.isNotEmpty() && item.skillAudioSeconds > 0) {
                    buttonLayout.visibility = View.VISIBLE
                    AudioBindingAdapters.bindAudioSecond(
                        tvAudioSecond,
                        item.skillAudioSeconds
                    )
                } else {
                    item.voicePlayState = null
                    buttonLayout.visibility = View.GONE
                }
                // LOADING shows the progress spinner. PLAYING runs the animation and replaces the
                // total seconds with countDownSeconds. Any other state shows the play icon, with
                // the animation stopped and reset to its first frame.
                when (item.voicePlayState) {
                    Constant.VoicePlayState.LOADING -> {
                        imgPlay.isVisible = false
                        voiceAnimationView.isVisible = false
                        voiceAnimationView.cancelAnimation()
                        voiceAnimationView.frame = 0
                        progressVoice.isVisible = true
                    }
                    Constant.VoicePlayState.PLAYING -> {
                        imgPlay.isVisible = false
                        voiceAnimationView.playAnimation()
                        voiceAnimationView.isVisible = true
                        progressVoice.isVisible = false
                        AudioBindingAdapters.bindAudioSecond(
                            tvAudioSecond,
                            item.countDownSeconds
                        )
                    }
                    else -> {
                        imgPlay.isVisible = true
                        voiceAnimationView.isVisible = false
                        voiceAnimationView.cancelAnimation()
                        voiceAnimationView.frame = 0
                        progressVoice.isVisible = false
                    }
                }
            }
        }
    }

    /**
     * Receives user actions from the cards and banners. Every callback is skipped while listener
     * is null.
     */
    interface PlayerActionListener {
        fun onPlayerSkillAction(playerSkillDetail: PlayerSkillDetail, position: Int)

        fun onBannerClick(banner: BannerItem)

        fun onPlayerClick(detail: PlayerSkillDetail)
        fun onBannerSelected(banner: BannerItem)
    }
}
