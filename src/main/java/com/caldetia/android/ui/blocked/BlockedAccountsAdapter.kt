/*
 * Keeps the rows of blocked accounts in one mutable list and draws each row's avatar and nick.
 * Tapping a row's description text passes that row's item and its bound position to the unblock
 * callback.
 */
package com.caldetia.android.ui.blocked

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.R
import com.caldetia.android.data.model.ImchatBlockingItem
import com.caldetia.android.databinding.ItemBlockedAccountsBinding
import com.caldetia.android.ui.binding.loadCircleImage

class BlockedAccountsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read once per view holder in onCreateViewHolder, so it must be set before the first rows are
     * created.
     */
    var onItemUnblock: ((ImchatBlockingItem, Int) -> Unit)? = null

    /**
     * Callers that edit this list directly must send the change notice themselves.
     */
    val items = arrayListOf<ImchatBlockingItem>()

    /**
     * @param dataList 更新的数据
     * @param isLoadMore 是否为加载更多
     */
    fun addData(dataList: List<ImchatBlockingItem>?, isLoadMore: Boolean) {
        // A null page on load-more leaves everything as it was, but a null page on refresh still
        // empties the list.
        if (dataList == null && isLoadMore) {
            return
        }
        if (!isLoadMore) {
            items.clear()
        }
        // Example: 10 rows plus a page of 5 gives an insert of 5 rows starting at index 10.
        val currSize = items.size
        dataList?.apply {
            if (isNotEmpty()) {
                items.addAll(dataList)
            }
        }
        if (isLoadMore) {
            notifyItemRangeInserted(currSize, items.size - currSize)
        } else {
            notifyDataSetChanged()
        }
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder as ItemViewHolder).binding.run {
            blockedAccountsAvatarIv.loadCircleImage(item.avatarUrl, R.drawable.svg_avatar)
            nameText.text = item.nick
            descriptionText.setOnClickListener {
                holder.onItemClick?.invoke(item, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemViewHolder(
            ItemBlockedAccountsBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onItemUnblock
        )
    }

    class ItemViewHolder(
        val binding: ItemBlockedAccountsBinding,
        val onItemClick: ((ImchatBlockingItem, Int) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root)
}
