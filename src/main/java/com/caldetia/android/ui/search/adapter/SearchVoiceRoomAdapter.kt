/*
 * Binds voice-room search results from the nullable rooms list. Entries with roomId "-1" or "-2"
 * render only a section title, and every other entry renders a room body with cover, member count,
 * id, name and follow button. The part of the text that matches the search is colored by
 * highlightMatch, either in the id line or in the name. Clicks on the row go to an
 * ItemClickListener built once per holder. Clicks on the follow button go to a
 * SearchVoiceRoomFollowListener built on every bind with the binding, room and this adapter.
 */
package com.caldetia.android.ui.search.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.R
import com.caldetia.android.data.model.SearchType
import com.caldetia.android.data.model.SearchVoiceRoomData
import com.caldetia.android.databinding.ItemSearchVoiceRoomBinding
import com.caldetia.android.ui.binding.loadImage
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.setVisible
import itemclick.ItemClickListener
import java.util.Locale
import app.search.click.SearchVoiceRoomFollowListener

class SearchVoiceRoomAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var followClickListener: ((SearchVoiceRoomData) -> Unit)? = null
    var roomClickListener: ((SearchVoiceRoomData) -> Unit)? = null
    var rooms: MutableList<SearchVoiceRoomData>? = null

    /**
     * A null list counts as zero rows.
     */
    override fun getItemCount(): Int {
        var count = 0
        rooms?.let {
            count = it.size
        }
        return count
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val vh = viewHolder as ViewHolder
        // An out-of-range position yields null and nothing is bound, so the recycled row keeps its
        // previous content.
        val room = rooms?.getOrNull(position)
        room?.let {
            val binding = vh.binding
            // Each sentinel branch sets all three containers, because a holder may have shown a
            // room body before.
            if (it.roomId == "-1") {
                binding.tvOfflineTitle.setVisible(false)
                binding.ctlBodyView.setVisible(false)
                binding.tvOnlineTitle.setVisible(true)
            } else if (it.roomId == "-2") {
                binding.ctlBodyView.setVisible(false)
                binding.tvOnlineTitle.setVisible(false)
                binding.tvOfflineTitle.setVisible(true)
            } else {
                val roomCover = it.roomCover
                // The owner avatar is used when the cover is null or empty.
                binding.imgAvatar.loadImage(if (roomCover.isNullOrEmpty()) it.ownerAvatar else roomCover)
                if (it.isOnlineVoiceRoom()) {
                    // 设置在房间内的人数
                    binding.tvPeopleNum.setText(it.memberCount?.toString() ?: "0")
                    binding.tvPeopleNum.setVisible(true)
                    binding.imgPeople.setVisible(true)
                } else {
                    binding.tvPeopleNum.setVisible(false)
                    binding.imgPeople.setVisible(false)
                }
                val roomIdText = getLitaString(R.string.room_id_prefix, it.roomId)
                // The id is highlighted only for an ID search whose text equals the room id
                // exactly. Otherwise the name is searched for the match.
                if (it.searchType == SearchType.ID && it.searchText == it.roomId) {
                    binding.tvRoomId.setText(highlightMatch(roomIdText, it.searchText))
                    binding.tvRoomName.setText(it.roomName)
                } else {
                    binding.tvRoomId.setText(roomIdText)
                    binding.tvRoomName.setText(highlightMatch(it.roomName, it.searchText))
                }
                val isLogin = CurrentUserHelper.isLogin
                val tvFollow = binding.tvFollow
                // The button shows only for a logged-in user, a room that allows following, and a
                // room not yet followed.
                if (isLogin && it.isShowFollowVoiceRoom()) { // 语音房的【关注】按钮显示
                    tvFollow.setVisible(!it.isFollowVoiceRoom())
                } else {
                    tvFollow.setVisible(false)
                }
                // The listener is replaced on every bind, so it always refers to the room
                // currently bound, even while the button is hidden.
                tvFollow.setOnClickListener(SearchVoiceRoomFollowListener(binding, it, this))
                binding.tvOnlineTitle.setVisible(false)
                binding.tvOfflineTitle.setVisible(false)
                binding.ctlBodyView.setVisible(true)
            }
        }
    }

    /**
     * RecyclerView passes the view type as the second argument, and one layout serves every row.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): RecyclerView.ViewHolder {
        val binding = ItemSearchVoiceRoomBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        val vh = ViewHolder(binding)
        binding.root.setOnClickListener(ItemClickListener(1, vh, this))
        return vh
    }

    class ViewHolder(val binding: ItemSearchVoiceRoomBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {

        /**
         * The first case-insensitive occurrence gets a foreground color, and later occurrences
         * stay plain. For "My Room" and "room", the lowercased text "my room" matches at index 3,
         * so the span covers 3 to 7, which is "Room". A null or empty input, or no match, returns
         * the text unchanged.
         */
        fun highlightMatch(text: String?, pattern: String?): CharSequence? {
            if (pattern.isNullOrEmpty() || text.isNullOrEmpty()) return text
            val spannableString = SpannableString(text)
            val startIndex = text.lowercase(Locale.getDefault()).indexOf(pattern.lowercase(Locale.getDefault()))
            if (startIndex != -1) {
                val endIndex = startIndex + pattern.length
                val colorSpan = ForegroundColorSpan(Color.parseColor("#6b39ff"))
                spannableString.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                return spannableString
            }
            return text
        }
    }
}
