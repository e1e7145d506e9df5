/*
 * Binds one VoiceRoomItem into a reusable list row that takes one of three forms: a banner
 * carousel, a strip of up to three ranking covers, or a room card. update picks the form from the
 * item, shows that container, hides the other two, then fills it. For a room card it chooses one
 * highlighted seat, styles the card from the room and tag types, fills up to five other seat
 * avatars, and lets the listener's labels decide whether the rank tag from updateRankTag or the
 * more button appears. Taps on the card and on the more button both go through onRoomItemClick.
 */
package com.caldetia.android.ui.voiceRoom.view

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.caldetia.android.R
import com.caldetia.android.data.model.VoiceRoomItem
import com.caldetia.android.data.model.VoiceRoomPlace
import com.caldetia.android.databinding.ItemVoiceRoomListDBinding
import com.caldetia.android.ui.binding.ImageBindingAdapter
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.adapter.RecyclerViewItem
import com.caldetia.android.ui.voiceRoom.fragment.VoiceRoomListDFragment
import imageloader.ImageLoader
import tracking.ClickTracker
import com.bumptech.glide.request.RequestOptions

//语聊房房间列表样式D
class VoiceRoomListDItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr),
    RecyclerViewItem<VoiceRoomItem, VoiceRoomListDFragment.RoomListActionListener> {

    /**
     * Inflated once in the constructor and attached to this layout, so every later update call
     * rewrites the same child views. Any field a branch leaves untouched keeps whatever the
     * previously bound item put there.
     */
    private val binding: ItemVoiceRoomListDBinding =
        ItemVoiceRoomListDBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Shows the rank badge only for a nonzero rank with a known cycle. The cycle picks the label
     * string, the badge background and the icon. The rank is passed along to the label string. For
     * example, rank 1 with "day" uses the day string, the day background, the product_0 icon and
     * the first text color. Rank 3 with "week" uses the week set and white text.
     */
    private fun updateRankTag(hotDegreeRankNew: Long?, hotDegreeRankCycle: String?) {
        // A null rank becomes 0, so a missing rank and an explicit 0 both hide the badge.
        val rank = hotDegreeRankNew ?: 0
        if (rank == 0L || hotDegreeRankCycle.isNullOrEmpty()) {
            binding.roomListTopLayoutView.setVisible(false)
            return
        }

        binding.roomListTopLayoutView.setVisible(true)

        // Declared without a value because each when branch below assigns it exactly once, which
        // the compiler checks.
        val text: String
        when (hotDegreeRankCycle) {
            "week" -> {
                text = ResourceUtil.getString(R.string.voice_room_list_d_rank_week, rank)
                binding.timeText.setBackgroundResource(R.drawable.bg_voice_room_rank_week)
                binding.liveIcon.setImageResource(R.drawable.ic_chat_gift_product_2)
            }

            "day" -> {
                text = ResourceUtil.getString(R.string.voice_room_list_d_rank_day, rank)
                binding.timeText.setBackgroundResource(R.drawable.bg_voice_room_rank_day)
                binding.liveIcon.setImageResource(R.drawable.ic_chat_gift_product_0)
            }

            "hour" -> {
                text = ResourceUtil.getString(R.string.voice_room_list_d_rank_hour, rank)
                binding.timeText.setBackgroundResource(R.drawable.bg_voice_room_rank_hour)
                binding.liveIcon.setImageResource(R.drawable.ic_chat_gift_product_1)
            }

            else -> {
                binding.roomListTopLayoutView.setVisible(false)
                text = ""
            }
        }

        binding.timeText.text = text
        // Only first place gets the highlight color; every other rank uses white.
        binding.timeText.setTextColor(Color.parseColor(if (rank == 1L) "#FBFF61" else "#FFFFFF"))
    }

    /**
     * RecyclerView reuses this view for different items. For that reason, each of the three
     * branches sets the visibility of all three containers, so no container from an earlier bind
     * stays on screen.
     */
    override fun update(
        data: VoiceRoomItem,
        position: Int,
        listener: VoiceRoomListDFragment.RoomListActionListener?
    ) {
        // isBanner is nullable, so the item counts as a banner only when the value is exactly
        // true. A banner item wins over rankSwitchData even when both are present.
        if (data.isBanner == true) {
            val banners = data.banners
            binding.roomListDRootLayout.setVisible(false)
            binding.hourRankingDView.setVisible(false)
            binding.homeBanner.setVisible(true)
            // The click lambda forwards whatever the banner view passes it to the listener. If the
            // listener is null, a click does nothing.
            binding.homeBanner.setDate(banners) {
                listener?.onBannerClicked(it)
            }
        } else if (data.rankSwitchData != null) {
            binding.roomListDRootLayout.setVisible(false)
            binding.homeBanner.setVisible(false)
            binding.hourRankingDView.setVisible(true)
            // Pins the view's context in a local before the apply block, where this refers to
            // rankSwitchData and not to the view.
            val context = context
            val rankSwitchData = data.rankSwitchData
            rankSwitchData?.apply {
                try {
                    val rooms = this.rooms.orEmpty()
                    val roomSize = rooms.size
                    // Shows at most three covers, and slots without a room get the default cover.
                    // For example, one room loads cover1 and sets covers 2 and 3 to the default.
                    // Five rooms load only rooms 0 to 2.
                    if (roomSize <= 0) {
                        binding.hourRankingDView.cover1.setImageDrawable(ResourceUtil.getDrawable(R.drawable.ic_default_cover))
                        binding.hourRankingDView.cover2.setImageDrawable(ResourceUtil.getDrawable(R.drawable.ic_default_cover))
                        binding.hourRankingDView.cover3.setImageDrawable(ResourceUtil.getDrawable(R.drawable.ic_default_cover))
                    } else if (roomSize == 1) {
                        Glide.with(context).load(rooms[0].roomCover)
                            .apply(
                                RequestOptions().placeholder(R.drawable.ic_default_cover).fitCenter()
                                    .dontAnimate()
                            ).into(binding.hourRankingDView.cover1)
                        binding.hourRankingDView.cover2.setImageDrawable(ResourceUtil.getDrawable(R.drawable.ic_default_cover))
                        binding.hourRankingDView.cover3.setImageDrawable(ResourceUtil.getDrawable(R.drawable.ic_default_cover))
                    } else if (roomSize == 2) {
                        Glide.with(context).load(rooms[0].roomCover)
                            .apply(
                                RequestOptions().placeholder(R.drawable.ic_default_cover).fitCenter()
                                    .dontAnimate()
                            ).into(binding.hourRankingDView.cover1)
                        Glide.with(context).load(rooms[1].roomCover)
                            .apply(
                                RequestOptions().placeholder(R.drawable.ic_default_cover).fitCenter()
                                    .dontAnimate()
                            ).into(binding.hourRankingDView.cover2)
                        binding.hourRankingDView.cover3.setImageDrawable(ResourceUtil.getDrawable(R.drawable.ic_default_cover))
                    } else {
                        Glide.with(context).load(rooms[0].roomCover)
                            .apply(
                                RequestOptions().placeholder(R.drawable.ic_default_cover).fitCenter()
                                    .dontAnimate()
                            ).into(binding.hourRankingDView.cover1)
                        Glide.with(context).load(rooms[1].roomCover)
                            .apply(
                                RequestOptions().placeholder(R.drawable.ic_default_cover).fitCenter()
                                    .dontAnimate()
                            ).into(binding.hourRankingDView.cover2)
                        Glide.with(context).load(rooms[2].roomCover)
                            .apply(
                                RequestOptions().placeholder(R.drawable.ic_default_cover).fitCenter()
                                    .dontAnimate()
                            ).into(binding.hourRankingDView.cover3)
                    }
                    // Passes the rank-switch data itself, because this is rankSwitchData inside
                    // apply.
                    binding.hourRankingDView.clickArea.setOnClickListener(
                        RankSwitchClickListener(
                            context, this
                        )
                    )
                } catch (_: Exception) {
                }
            }
        } else {
            binding.roomListDRootLayout.setVisible(true)
            binding.hourRankingDView.setVisible(false)
            binding.homeBanner.setVisible(false)
            // The card's content is bound only when info is present. Inside this block,
            // unqualified names such as roomName, roomType, tagType and userId resolve against
            // info, while data still refers to the whole item.
            data.info?.apply {
                binding.countText.text = data.onlineNumber
                binding.nameText.text = roomName
                var status: String? = null
                var avatar: String? = null
                // Personal rooms show the owner's seat, other rooms the host seat
                val clickOrderHost = if (roomType == "person" && userId != null) {
                    // Takes the first seat held by the owner's userId. If the owner is not seated,
                    // the result is null, and both avatar and status stay null.
                    data.places?.firstOrNull { it.userId == userId }
                } else {
                    data.getHostPlace()
                }
                avatar = clickOrderHost?.avatarUrl
                status = clickOrderHost?.nickname

                // The style is chosen in priority order: a "person" room uses its own style
                // whatever its tagType is, then "game", then "sing". Any other combination falls
                // to the default style.
                if (roomType == "person") {
                    binding.micIcon.setImageDrawable(ResourceUtil.getDrawable(R.drawable.ic_voice_room_mic_mask_1))
                    val color = ResourceUtil.getColor(R.color.white95)
                    binding.statusText.setTextColor(color)
                    binding.statusText.text = ResourceUtil.getString(R.string.online_status_away)
                    binding.roomListDRootLayout.background = ResourceUtil.getDrawable(R.drawable.bg_voice_room_mic_2)
                } else if (tagType == "game") {
                    binding.micIcon.setImageDrawable(ResourceUtil.getDrawable(R.drawable.ic_voice_room_mic_mask))
                    val color = ResourceUtil.getColor(R.color.white95)
                    binding.statusText.setTextColor(color)
                    binding.statusText.text = ResourceUtil.getString(R.string.voice_room_status_game)
                    binding.roomListDRootLayout.background = ResourceUtil.getDrawable(R.drawable.bg_voice_room_mic_3)
                } else if (tagType == "sing") {
                    binding.micIcon.setImageDrawable(ResourceUtil.getDrawable(R.drawable.ic_voice_room_mic_mask_2))
                    val color = ResourceUtil.getColor(R.color.white80)
                    binding.statusText.setTextColor(color)
                    binding.statusText.text = ResourceUtil.getString(R.string.voice_room_status_ktv)
                    binding.roomListDRootLayout.background = ResourceUtil.getDrawable(R.drawable.bg_voice_room_mic_5)
                } else {
                    binding.micIcon.setImageDrawable(ResourceUtil.getDrawable(R.drawable.ic_voice_room_mic))
                    val color = ResourceUtil.getColor(R.color.white60)
                    binding.statusText.setTextColor(color)
                    binding.statusText.text = ResourceUtil.getString(R.string.voice_room_status_singing)
                    binding.roomListDRootLayout.background = ResourceUtil.getDrawable(R.drawable.bg_voice_room_mic)
                }

                // A valid label image takes precedence over the theme tag. When it is shown, the
                // theme tag is hidden even for "pk" or "ktv" themes.
                val cover = data.label
                if (ImageLoader.isValid(cover)) {
                    val coverImage = binding.birthdayTag
                    ImageBindingAdapter.loadImage(
                        coverImage, cover, R.drawable.ic_default_list_small, 4
                    )
                    binding.themeTag.setVisible(false)
                    coverImage.setVisible(true)
                } else {
                    binding.birthdayTag.setVisible(false)
                    if (data.theme == "pk") {
                        binding.themeTag.setImageResource(R.drawable.ic_voice_room_pk)
                        binding.themeTag.setVisible(true)
                    } else if (data.theme == "ktv") {
                        binding.themeTag.setImageResource(R.drawable.ic_voice_room_ktv)
                        binding.themeTag.setVisible(true)
                    } else {
                        binding.themeTag.setVisible(false)
                    }
                }


                // Order rooms show only the highlighted seat's avatar and nickname. Other rooms
                // show that avatar plus a row of the remaining seats.
                if (isOrderRoom()) {
                    binding.funRoomAllView.setVisible(false)
                    binding.orderRoomAllView.setVisible(true)
                    ImageBindingAdapter.loadAvatar(
                        binding.orderHostAvatar, avatar, clickOrderHost?.thumbnailUrl
                    )
                    // Falls back to the default title when the highlighted seat is missing or its
                    // nickname is null or empty.
                    if (TextUtils.isEmpty(status)) {
                        binding.roomTitle.text = ResourceUtil.getString(R.string.voice_room_list_d_title)
                    } else {
                        binding.roomTitle.text = status
                    }
                } else {
                    binding.orderRoomAllView.setVisible(false)
                    binding.funRoomAllView.setVisible(true)
                    ImageBindingAdapter.loadAvatar(
                        binding.orderHostAvatar, avatar, clickOrderHost?.thumbnailUrl
                    )
                    val places = data.places
                    // Collects every non-null seat except the highlighted one. The comparison uses
                    // equals. For example, places [host, A, null, B] give [A, B].
                    val list = ArrayList<VoiceRoomPlace>()
                    if (places != null) {
                        for (place in places) {
                            if (place != null && place != clickOrderHost) {
                                list.add(place)
                            }
                        }
                    }
                    // Fills avatar slots in seat order and hides the unused ones. With [A, B],
                    // slots 01 and 02 show A and B, and slots 03 to 05 are hidden. Seats beyond
                    // the fifth are never shown.
                    if (list.isEmpty()) {
                        binding.civCAvatar01.setVisible(false)
                        binding.civCAvatar02.setVisible(false)
                        binding.civCAvatar03.setVisible(false)
                        binding.civCAvatar04.setVisible(false)
                        binding.civCAvatar05.setVisible(false)
                    } else {
                        val size = list.size
                        if (size == 1) {
                            ImageBindingAdapter.loadAvatar(
                                binding.civCAvatar01,
                                list[0].avatarUrl,
                                list[0].thumbnailUrl
                            )
                            binding.civCAvatar01.setVisible(true)
                            binding.civCAvatar02.setVisible(false)
                            binding.civCAvatar03.setVisible(false)
                            binding.civCAvatar04.setVisible(false)
                            binding.civCAvatar05.setVisible(false)
                        } else if (size == 2) {
                            ImageBindingAdapter.loadAvatar(
                                binding.civCAvatar01, list[0].avatarUrl, list[0].thumbnailUrl
                            )
                            ImageBindingAdapter.loadAvatar(
                                binding.civCAvatar02, list[1].avatarUrl, list[1].thumbnailUrl
                            )
                            binding.civCAvatar01.setVisible(true)
                            binding.civCAvatar02.setVisible(true)
                            binding.civCAvatar03.setVisible(false)
                            binding.civCAvatar04.setVisible(false)
                            binding.civCAvatar05.setVisible(false)
                        } else if (size == 3) {
                            ImageBindingAdapter.loadAvatar(
                                binding.civCAvatar01, list[0].avatarUrl, list[0].thumbnailUrl
                            )
                            ImageBindingAdapter.loadAvatar(
                                binding.civCAvatar02, list[1].avatarUrl, list[1].thumbnailUrl
                            )
                            ImageBindingAdapter.loadAvatar(
                                binding.civCAvatar03, list[2].avatarUrl, list[2].thumbnailUrl
                            )
                            binding.civCAvatar01.setVisible(true)
                            binding.civCAvatar02.setVisible(true)
                            binding.civCAvatar03.setVisible(true)
                            binding.civCAvatar04.setVisible(false)
                            binding.civCAvatar05.setVisible(false)
                        } else if (size == 4) {
                            ImageBindingAdapter.loadAvatar(
                                binding.civCAvatar01, list[0].avatarUrl, list[0].thumbnailUrl
                            )
                            ImageBindingAdapter.loadAvatar(
                                binding.civCAvatar02, list[1].avatarUrl, list[1].thumbnailUrl
                            )
                            ImageBindingAdapter.loadAvatar(
                                binding.civCAvatar03, list[2].avatarUrl, list[2].thumbnailUrl
                            )
                            ImageBindingAdapter.loadAvatar(
                                binding.civCAvatar04, list[3].avatarUrl, list[3].thumbnailUrl
                            )
                            binding.civCAvatar01.setVisible(true)
                            binding.civCAvatar02.setVisible(true)
                            binding.civCAvatar03.setVisible(true)
                            binding.civCAvatar04.setVisible(true)
                            binding.civCAvatar05.setVisible(false)
                        } else {
                            ImageBindingAdapter.loadAvatar(
                                binding.civCAvatar01, list[0].avatarUrl, list[0].thumbnailUrl
                            )
                            ImageBindingAdapter.loadAvatar(
                                binding.civCAvatar02, list[1].avatarUrl, list[1].thumbnailUrl
                            )
                            ImageBindingAdapter.loadAvatar(
                                binding.civCAvatar03, list[2].avatarUrl, list[2].thumbnailUrl
                            )
                            ImageBindingAdapter.loadAvatar(
                                binding.civCAvatar04, list[3].avatarUrl, list[3].thumbnailUrl
                            )
                            ImageBindingAdapter.loadAvatar(
                                binding.civCAvatar05, list[4].avatarUrl, list[4].thumbnailUrl
                            )
                            binding.civCAvatar01.setVisible(true)
                            binding.civCAvatar02.setVisible(true)
                            binding.civCAvatar03.setVisible(true)
                            binding.civCAvatar04.setVisible(true)
                            binding.civCAvatar05.setVisible(true)
                        }
                    }
                }

                // With no listener or no labels, the row behaves as the hot list and shows the
                // rank badge. isHot is checked before isFollow, so a label set with both flags
                // still gets the rank badge and no more button.
                val labels = listener?.getVoiceRoomLabels()
                if (labels == null) {
                    updateRankTag(data.hotDegreeRankNew, data.hotDegreeRankCycle)
                    binding.moreImageView.setVisible(false)
                } else if (labels.isHot) {
                    updateRankTag(data.hotDegreeRankNew, data.hotDegreeRankCycle)
                    binding.moreImageView.setVisible(false)
                } else if (labels.isFollow) {
                    binding.moreImageView.setVisible(true)
                    binding.roomListTopLayoutView.setVisible(false)
                } else {
                    binding.moreImageView.setVisible(false)
                    binding.roomListTopLayoutView.setVisible(false)
                }

                // Both click listeners are set again on every bind, so their lambdas capture the
                // current item rather than the one this reused view showed before.
                binding.moreImageView.setOnClickListener { view ->
                    onRoomItemClick(listener, data, view)
                }
                // A tap on the room card joins the room, as the more button does.
                binding.roomListDRootLayout.setOnClickListener { view ->
                    onRoomItemClick(listener, data, view)
                }
            }

        }

    }

    companion object {
        /**
         * Shared handler for both the card tap and the more button. The tap is tracked first and
         * is recorded even when the listener is null. The item is then handed to the listener's
         * join callback.
         */
        fun onRoomItemClick(
            listener: VoiceRoomListDFragment.RoomListActionListener?, item: VoiceRoomItem, view: View
        ) {
            ClickTracker.track(view)
            listener?.onRoomJoinClicked(item)
        }
    }
}
