/*
 * Builds each theme row in code, not from a layout file: a 72dp square picture above the theme
 * name, in a vertical column. The rows are bound from a private list that setData replaces as a
 * whole. Each row's click listener is made once in onCreateViewHolder and given the adapter and
 * that row's holder. handleThemeClick turns the holder's current position back into a theme and
 * passes it to the adapter's callback.
 */
package com.caldetia.android.ui.voiceRoom.adapter

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.caldetia.android.data.model.SimpleThemeConfig
import com.caldetia.android.ui.firstRecharge.ItemActionClickListener
import com.caldetia.android.ui.utils.DimenUtils

/**
 * The room themes of the settings screen (RoomSettingActivity): each theme's picture and name; the
 * one in use is shown selected. A tap hands the theme to [onThemeClick], which turns it on or off.
 */
class RoomThemeAdapter(private val onThemeClick: (SimpleThemeConfig) -> Unit) :
    RecyclerView.Adapter<RoomThemeAdapter.RoomThemeViewHolder>() {

    /**
     * The adapter's own backing list, which only setData fills.
     */
    private val themes = ArrayList<SimpleThemeConfig>()

    companion object {
        // Records every tap, even one that is then ignored. The position is read at tap time, not
        // when the row was bound, so a recycled row always resolves to the theme it shows now.
        @JvmStatic
        fun handleThemeClick(adapter: RoomThemeAdapter, holder: RoomThemeViewHolder, v: View) {
            tracking.ClickTracker.trackClick(v)
            val position = holder.bindingAdapterPosition
            // bindingAdapterPosition is -1 (NO_POSITION) while a row is being removed or rebound,
            // for example during a setData refresh; the range check drops such a tap.
            if (position in 0 until adapter.themes.size) {
                adapter.onThemeClick(adapter.themes[position])
            }
        }
    }

    /**
     * Returns the backing list itself, so it reflects any later setData call.
     */
    fun getData(): List<SimpleThemeConfig> = themes

    fun setData(list: List<SimpleThemeConfig>) {
        themes.clear()
        themes.addAll(list)
        // Every row may have changed, so all of them are rebound; there is no finer change to
        // report.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = themes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomThemeViewHolder {
        // Converted to pixels once and used as the picture's width and height and as the name's
        // width, so the name is centred under a picture of the same width.
        val size = DimenUtils.dip2px(72f)
        val item = LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(DimenUtils.dip2px(4f), DimenUtils.dip2px(4f), DimenUtils.dip2px(4f), DimenUtils.dip2px(4f))
        }
        val picture = ImageView(parent.context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        item.addView(picture, LinearLayout.LayoutParams(size, size))
        val name = TextView(parent.context).apply { gravity = Gravity.CENTER }
        item.addView(name, LinearLayout.LayoutParams(size, ViewGroup.LayoutParams.WRAP_CONTENT))
        val holder = RoomThemeViewHolder(item, picture, name)
        item.setOnClickListener(ItemActionClickListener(ItemActionClickListener.POP_ROOM_THEME_GUIDE_PAGE, this, holder))
        return holder
    }

    override fun onBindViewHolder(holder: RoomThemeViewHolder, position: Int) {
        val theme = themes[position]
        Glide.with(holder.picture).load(theme.pic).into(holder.picture)
        holder.name.text = theme.themeName
        // inUse is nullable, so `== true` treats null as not in use. Both the selected state and
        // the alpha are set on every bind, because a recycled row would otherwise keep the
        // previous theme's look. Themes not in use show at 60% opacity.
        holder.itemView.isSelected = theme.inUse == true
        holder.itemView.alpha = if (theme.inUse == true) 1f else 0.6f
    }

    class RoomThemeViewHolder(itemView: View, val picture: ImageView, val name: TextView) : RecyclerView.ViewHolder(itemView)
}
