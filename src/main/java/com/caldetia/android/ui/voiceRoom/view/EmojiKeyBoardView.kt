package com.caldetia.android.ui.voiceRoom.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.caldetia.android.data.model.EmojiData
import com.caldetia.android.data.model.LitaEmoji
import com.caldetia.android.ui.voiceRoom.adapter.EmojiAdapter

/**
 * The emoji panel of the rooms and chats: one grid page per emoji group (EmojiData), paged
 * sideways. A tap on an unlocked emoji goes to [itemClickListener]; EmojiItemClickListener opens
 * the unlock dialog for a locked SVIP one.
 */
class EmojiKeyBoardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Told of the emoji that the user picked. */
    fun interface EmojiClickListener {
        fun onEmojiClicked(emoji: LitaEmoji)
    }

    /** How the panel lays out its emojis; [columns] is the grid width. */
    enum class EmojiType(val columns: Int) {
        PLAIN(4)
    }

    var itemClickListener: EmojiClickListener? = null

    private val pager = ViewPager(context)
    private val pagerAdapter = EmojiPagerAdapter(this)

    init {
        pager.adapter = pagerAdapter
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setOnItemClickedListener(listener: EmojiClickListener?) {
        itemClickListener = listener
    }

    /** Padding around the grids, in pixels. */
    fun setContentPadding(padding: Int) {
        pager.setPadding(padding, 0, padding, 0)
    }

    fun setData(list: List<EmojiData>?, type: EmojiType) {
        setData(type.columns, list)
    }

    /** Shows the groups, each as a grid of [columns] emojis a row. */
    fun setData(columns: Int, list: List<EmojiData>?) {
        pagerAdapter.columns = columns
        pagerAdapter.groups = list?.filter { !it.list.isNullOrEmpty() } ?: emptyList()
        pagerAdapter.notifyDataSetChanged()
    }

    /** One page a group; each page is a grid of EmojiAdapter. */
    class EmojiPagerAdapter(@JvmField val emojiKeyBoardView: EmojiKeyBoardView) : PagerAdapter() {
        var columns = EmojiType.PLAIN.columns
        var groups: List<EmojiData> = emptyList()

        override fun getCount(): Int = groups.size

        override fun isViewFromObject(view: View, item: Any): Boolean = view === item

        override fun getItemPosition(item: Any): Int = POSITION_NONE

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val grid = RecyclerView(container.context)
            grid.layoutManager = GridLayoutManager(container.context, columns)
            val adapter = EmojiAdapter()
            adapter.setData(groups[position].list ?: emptyList<LitaEmoji>())
            adapter.setOnItemClickListener(EmojiItemClickListener(this, adapter))
            grid.adapter = adapter
            container.addView(grid, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            return grid
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            container.removeView(item as View)
        }
    }
}
