/*
 * Shows a list of friends in a RecyclerView, one FriendUserInfo per row. items is a plain field
 * with no setter, so assigning it refreshes nothing, and the caller must trigger the notify calls.
 * A full bind fills city, nick, avatar, online dot, gender and age, the chat icon and one
 * verification badge. A bind with payloads only redraws the chat icon. Row taps and chat-icon taps
 * go to itemListener.
 */
package com.caldetia.android.ui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.R
import com.caldetia.android.data.model.FriendUserInfo
import com.caldetia.android.databinding.ItemFriendUserBinding
import com.caldetia.android.ui.binding.loadImageWithPlaceholder

class FriendListAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * onItemClick receives the adapter position together with the item, while onChatClick receives
     * only the item.
     */
    interface ItemListener {
        fun onItemClick(position: Int, item: FriendUserInfo)
        fun onChatClick(item: FriendUserInfo)
    }

    class ViewHolder(
        val binding: ItemFriendUserBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * When this is null, taps on rows and chat icons do nothing.
     */
    var itemListener: ItemListener? = null
    /**
     * Every bind and click reads this list with checkNotNull, so a null list there throws
     * IllegalStateException. getItemCount reports 0 for null, so binds do not normally happen
     * then.
     */
    var items: List<FriendUserInfo>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemFriendUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Listeners are attached once per created holder and look up the position at click time,
        // so they stay correct as the holder is reused for other rows.
        return ViewHolder(binding).apply {
            binding.root.setOnClickListener {
                itemListener?.let {
                    // bindingAdapterPosition is NO_POSITION (-1) while the holder is being
                    // removed; indexing items with it would throw, so such clicks are ignored.
                    val position = bindingAdapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        it.onItemClick(position, checkNotNull(items)[position])
                    }
                }
            }
            // Same position guard as the row click, but only the item goes to onChatClick.
            binding.imgChat.setOnClickListener {
                itemListener?.let {
                    val position = bindingAdapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        it.onChatClick(checkNotNull(items)[position])
                    }
                }
            }
        }
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Casts to this adapter's ViewHolder and hands over to the typed full bind below.
        onBindViewHolder(holder as ViewHolder, position)
    }
    fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = checkNotNull(items)[position]

        holder.binding.layoutCity.let {
            // With a null or empty city the badge is hidden. A same-city friend gets the selected
            // style and the community_close text instead of the city name.
            if (item.city.isNullOrEmpty().not()) {
                it.visibility = View.VISIBLE
                val isSameCity = item.isSameCity == true
                when {
                    isSameCity -> {
                        it.isSelected = true
                        holder.binding.tvCity.setText(R.string.community_close)
                    }
                    else -> {
                        it.isSelected = false
                        holder.binding.tvCity.text = item.city
                    }
                }
            } else {
                it.visibility = View.GONE
            }
        }

        holder.binding.tvNick.setText(item.nick)
        holder.binding.imgAvatar.loadImageWithPlaceholder(item.avatarUrl, 0)
        holder.binding.imgOnline.visibility = if (item.isActive == true) View.VISIBLE else View.GONE
        // The gender badge needs both a non-null gender and an age above 0. Gender 1 gets the male
        // background and any other value gets the female one, so gender 2 with age 0 stays hidden.
        if (item.gender != null && (item.age ?: 0) > 0) {
            holder.binding.layoutGender.visibility = View.VISIBLE
            val genderRes = if (item.gender == 1) R.drawable.ic_male_bg else R.drawable.ic_female_bg
            holder.binding.imgGender.setImageResource(genderRes)
            holder.binding.tvAge.setText(item.age.toString())
        } else {
            holder.binding.layoutGender.visibility = View.GONE
        }

        val imageResId = if (item.isChat == true) R.mipmap.ic_home_chat else R.mipmap.ic_home_chat_disable
        holder.binding.imgChat.setImageResource(imageResId)

        // Only one badge is shown, in priority order: real person, then identity, then phone. A
        // user flagged for both identity and phone shows the identity icon.
        val isRealPeople = item.isRealPeople == true
        if (isRealPeople) {
            holder.binding.imgVerified.visibility = View.VISIBLE
            holder.binding.imgVerified.setImageResource(R.mipmap.ic_friend_real_people)
        } else if (item.isIdentity == true) {
            holder.binding.imgVerified.visibility = View.VISIBLE
            holder.binding.imgVerified.setImageResource(R.mipmap.ic_friend_identity)
        } else if (item.isPhone == true) {
            holder.binding.imgVerified.visibility = View.VISIBLE
            holder.binding.imgVerified.setImageResource(R.mipmap.ic_friend_phone)
        } else {
            holder.binding.imgVerified.visibility = View.GONE
            // Clearing the image as well as hiding the view leaves no earlier row's badge on a
            // recycled holder.
            holder.binding.imgVerified.setImageDrawable(null)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        holder as ViewHolder
        when {
            // Any non-empty payload, whatever it holds, only refreshes the chat icon from the
            // current item's isChat. Every other view keeps its earlier bind.
            payloads.isEmpty() -> {
                onBindViewHolder(holder, position)
            }
            else -> {
                val item = checkNotNull(items)[position]
                val imageResId = if (item.isChat == true) R.mipmap.ic_home_chat else R.mipmap.ic_home_chat_disable
                holder.binding.imgChat.setImageResource(imageResId)
            }
        }
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows.
        return items?.size ?: 0
    }
}
