/*
 * Shows a list of users in a RecyclerView, with one optional header view placed before them that
 * shifts every user's adapter position by one. setData replaces the backing list and rebinds
 * everything. The full bind fills each row's selection marker, avatar, gender/age badge, intro,
 * photo strip, time since creation and voice controls. Voice playback is tracked by
 * playingPosition together with voicePlayState. updateVoicePlayState changes that pair and sends
 * payload notifications, so the payload overload of onBindViewHolder redraws only the voice
 * controls of the affected rows.
 */
package com.caldetia.android.ui.dashboard.adapter

import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.ImageView
import androidx.core.view.get
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.click.NewUserActionClickListener
import app.dashboard.click.NewUserItemClickListener
import app.dashboard.click.VoiceRoomOptionClickListener
import com.android.billingclient.api.v_2
import com.caldetia.android.R
import com.caldetia.android.data.model.UserDetail.User
import com.caldetia.android.databinding.ItemRecommendNewUserBinding
import com.caldetia.android.ui.binding.loadImageFromOptimalUrl
import com.caldetia.android.ui.binding.loadPhotoImage
import com.caldetia.android.ui.utils.Constant.VoicePlayState
import com.caldetia.android.ui.utils.Constant.VoicePlayState.DEFAULT
import com.caldetia.android.ui.utils.Constant.VoicePlayState.LOADING
import com.caldetia.android.ui.utils.Constant.VoicePlayState.PLAYING
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.getLitaString
import com.google.android.material.imageview.ShapeableImageView
import clock.ServerClock

/**
 * Uses two view types: a single header holder that wraps headerView as given, and a normal row
 * holder bound from a User.
 */
class NewUserAdapter(val listener: UserActionListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_NORMAL = 1
    }

    /**
     * When non-null, the header occupies adapter position 0, so the item count grows by one and
     * every user row is offset by one; assigning it does not notify the adapter.
     */
    var headerView: View? = null

    private val users = ArrayList<User>()
    /**
     * When true, rows show imgSelect, marked from selectedUsers, and hide the hi button; toggling
     * it takes effect only on the next bind.
     */
    var selectMode = false
    var maxSelectCount = 15

    /**
     * Keyed by User.id; binding checks only whether the key is present, not which User object is
     * stored under it.
     */
    val selectedUsers = ArrayMap<Long, User>()

    /**
     * Converted to pixels once, when the adapter is constructed, and reused for every photo
     * thumbnail.
     */
    private val photoSize: Int = 32.dip()
    private val photoMargin: Int = 8.dip()
    private val photoCornerRadius: Float = 4.dip().toFloat()

    /**
     * Used to split an elapsed time in milliseconds into whole hours plus the remaining whole
     * minutes.
     */
    private val msPerHour = 60 * 60 * 1000
    private val msPerMinute: Int = 60 * 1000

    /**
     * Adapter position, header included, of the only row whose voice controls show voicePlayState;
     * -1 means no row.
     */
    var playingPosition = -1
    private var voicePlayState = VoicePlayState.DEFAULT

    /**
     * Maps an adapter position to the list index; with a header, position 3 reads users[2].
     * Position 0 with a header would read index -1, so this is only meant for normal rows.
     */
    fun getUser(position: Int): User {
        return if (headerView != null) {
            users[position - 1]
        } else {
            users[position]
        }
    }

    override fun getItemCount(): Int =
        if (headerView != null) (users.size + 1) else users.size

    override fun getItemViewType(position: Int): Int {
        // 0 is header
        return if (position == 0 && headerView != null) {
            TYPE_HEADER
        } else {
            TYPE_NORMAL
        }
    }

    /**
     * Example: row 2 is playing and this is called with (5, LOADING). Row 2 is notified and, no
     * longer matching playingPosition, redraws as DEFAULT. Then row 5 is notified and shows the
     * progress bar. With DEFAULT, the position argument is ignored, the previously playing row is
     * reset and playingPosition becomes -1. Exceptions from a notify are printed and swallowed;
     * the stored state is still updated.
     */
    fun updateVoicePlayState(position: Int, state: VoicePlayState) {
        voicePlayState = state
        if (state == DEFAULT) {
            if (playingPosition >= 0) {
                try {
                    // Payload 1 routes the rebind to the payload overload, which then sees
                    // playingPosition -1 and shows the play icon.
                    notifyItemChanged(playingPosition, 1)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            playingPosition = -1
        } else {
            // Skipped when the same row stays current, because the notify below already covers it.
            if (playingPosition != position && playingPosition >= 0) {
                try {
                    notifyItemChanged(playingPosition, 1)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            playingPosition = position
            try {
                notifyItemChanged(playingPosition, 1)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header holders bind nothing; the header view is shown exactly as supplied.
        if (holder is ViewHolder) {
            val user = getUser(position)
            holder.apply {
                with(binding) {
                    // select
                    if (selectMode) {
                        imgSelect.visibility = VISIBLE
                        imgSelect.isSelected = selectedUsers.containsKey(user.id)
                        llHi.visibility = GONE
                    } else {
                        imgSelect.visibility = GONE
                        llHi.visibility = VISIBLE
                    }

                    // avatar
                    loadImageFromOptimalUrl(
                        view = imgAvatar,
                        originalUrl = user.avatarUrl,
                        placeholder = R.drawable.ic_default_avatar,
                    )

                    // name
                    tvName.text = user.nick

                    // gender / age
                    val gender = user.gender
                    // A null age counts as 0, which hides the badge. Only gender 1 (blue, male)
                    // and 2 (red, female) keep it visible; any other value hides it even though
                    // the age text was set.
                    val age = user.age ?: 0
                    if (age <= 0 || gender == null) {
                        layoutGender.visibility = GONE
                    } else {
                        layoutGender.visibility = VISIBLE
                        // Reads user.age directly; it is non-null here because age > 0 was checked
                        // above.
                        tvAge.text = user.age.toString()
                        when (gender) {
                            1 -> {
                                layoutGender.setBackgroundResource(R.drawable.bg_rectangle_blue_rounded)
                                imgGender.setImageResource(R.drawable.ic_male)
                            }

                            2 -> {
                                layoutGender.setBackgroundResource(R.drawable.bg_rectangle_red_rounded)
                                imgGender.setImageResource(R.drawable.ic_female)
                            }

                            else -> {
                                layoutGender.visibility = GONE
                            }
                        }
                    }

                    // voice
                    voicePlayLayout.isVisible = v_2.e(user.audioUrl)

                    // intro
                    val intro = user.intro
                    tvDesc.text = intro
                    tvDesc.isVisible = v_2.e(intro)

                    // photos
                    val album = user.album
                    // Removing the children matters for recycled rows, which would otherwise keep
                    // the previous user's thumbnails.
                    if (album.isNullOrEmpty()) {
                        layoutPhotos.visibility = GONE
                        layoutPhotos.removeAllViews()
                    } else {
                        layoutPhotos.visibility = VISIBLE
                        album.forEachIndexed { index, photo ->
                            if (index >= layoutPhotos.childCount) {
                                // Existing children are reused by index and only indices past the
                                // current child count get a new rounded thumbnail, so a recycled
                                // row with 3 photos showing 4 creates one view.
                                val imageView = ShapeableImageView(root.context)
                                MarginLayoutParams(photoSize, photoSize).apply {
                                    marginEnd = photoMargin
                                }.let {
                                    imageView.layoutParams = it
                                }
                                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                                imageView.shapeAppearanceModel =
                                    imageView.shapeAppearanceModel.withCornerSize(photoCornerRadius)
                                imageView.loadPhotoImage(photo.url)
                                layoutPhotos.addView(imageView)
                            } else {
                                // The cast relies on every child of layoutPhotos being an
                                // ImageView, which holds while only this method adds children.
                                val imageView = layoutPhotos[index] as ImageView
                                imageView.loadPhotoImage(photo.url)
                            }
                        }
                        // Example: a recycled row held 5 thumbnails and the new user has 2 photos,
                        // so 3 views are removed starting at index 2.
                        val childCount = layoutPhotos.childCount - album.size
                        if (childCount > 0) {
                            layoutPhotos.removeViews(album.size, childCount)
                        }
                    }

                    // time
                    val createTime = user.createTime
                    // A missing or non-positive creation time hides the label instead of showing
                    // an elapsed time.
                    if (createTime == null || createTime <= 0) {
                        tvRegisterTime.visibility = GONE
                    } else {
                        tvRegisterTime.visibility = VISIBLE
                        // Example: 9,000,000 ms gives 9,000,000 / 3,600,000 = 2 hours and
                        // (9,000,000 % 3,600,000) / 60,000 = 30 minutes. If createTime is ahead of
                        // the server clock, both numbers come out negative.
                        val ms = ServerClock.getInstance().currentTime() - createTime

                        tvRegisterTime.text = getLitaString(
                            R.string.timber_joined,
                            ms / msPerHour,
                            (ms % msPerHour) / msPerMinute,
                        )
                    }

                    // voice status
                    val state =
                        if (playingPosition != position) DEFAULT else voicePlayState
                    // Same voice-state mapping as the payload overload, so a recycled row never
                    // keeps another row's progress bar or animation.
                    when (state) {
                        LOADING -> {
                            voiceAnimationView.visibility = GONE
                            voicePlayIv.visibility = GONE
                            voiceProgressBar.visibility = VISIBLE
                        }

                        PLAYING -> {
                            voiceAnimationView.visibility = VISIBLE
                            voicePlayIv.visibility = GONE
                            voiceProgressBar.visibility = GONE
                        }

                        else -> {
                            voiceAnimationView.visibility = GONE
                            voicePlayIv.visibility = VISIBLE
                            voiceProgressBar.visibility = GONE
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // The header type is returned only while headerView is non-null, so the !! depends on
        // headerView not being cleared between type lookup and holder creation.
        if (viewType == TYPE_HEADER) {
            return HeaderViewHolder(headerView!!)
        } else {
            // Click listeners are created once per holder, not per bind. They are given the holder
            // and this adapter rather than a user, so the user a click refers to is not fixed when
            // the holder is created.
            val viewHolder = ViewHolder(
                ItemRecommendNewUserBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
            )

            /** item click */
            viewHolder.binding.root.setOnClickListener(
                NewUserItemClickListener(
                    adapter = this,
                    holder = viewHolder,
                    binding = viewHolder.binding,
                )
            )

            /** say hi */
            viewHolder.binding.llHi.setOnClickListener(
                NewUserActionClickListener(
                    flag = 0,
                    param1 = this,
                    param2 = viewHolder,
                )
            )

            /** voice */
            viewHolder.binding.voicePlayLayout.setOnClickListener(
                VoiceRoomOptionClickListener(
                    flag = 0,
                    param1 = viewHolder,
                    param2 = this,
                )
            )

            return viewHolder
        }
    }

    class ViewHolder(val binding: ItemRecommendNewUserBinding) :
        RecyclerView.ViewHolder(binding.root)

    internal class HeaderViewHolder(headerView: View) : RecyclerView.ViewHolder(headerView)

    /**
     * Null and empty input both leave an empty list. The full rebind does not reset
     * playingPosition or selectedUsers.
     */
    fun setData(users: List<User>?) {
        this.users.clear()
        if (users != null && users.isNotEmpty()) {
            this.users.addAll(users)
        }
        notifyDataSetChanged()
    }

    /**
     * A non-empty payload, as sent by updateVoicePlayState, updates only the voice icon, animation
     * and progress bar. An empty payload falls back to the full bind; header holders are ignored.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else if (holder is ViewHolder) {
            with(holder.binding) {
                val state =
                    if (playingPosition != position) DEFAULT else voicePlayState
                when (state) {
                    LOADING -> {
                        voiceAnimationView.visibility = GONE
                        voicePlayIv.visibility = GONE
                        voiceProgressBar.visibility = VISIBLE
                    }

                    PLAYING -> {
                        voiceAnimationView.visibility = VISIBLE
                        voicePlayIv.visibility = GONE
                        voiceProgressBar.visibility = GONE
                    }

                    else -> {
                        voiceAnimationView.visibility = GONE
                        voicePlayIv.visibility = VISIBLE
                        voiceProgressBar.visibility = GONE
                    }
                }
            }
        }
    }

    /**
     * Callbacks for row actions on a User; onPhotoClick also carries an index.
     */
    interface UserActionListener {
        fun onProfileClick(user: User)

        fun onChatClick(user: User)

        fun onCallClick(user: User)

        fun onVoiceClick(user: User)

        fun onPhotoClick(user: User, position: Int)
    }
}
