/*
 * Renders one nameplate as a recycler item: a frame loaded from the item's url at the item's
 * width, or nothing when there is no url. The layout is inflated straight into this view and bound
 * from it.
 */
package com.caldetia.android.ui.player.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.caldetia.android.R
import com.caldetia.android.data.model.Nameplate
import com.caldetia.android.databinding.ViewPlayerNameplateItemBinding
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.adapter.RecyclerViewItem

class PlayerNameplateItemView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null)
    : LinearLayout(context, attrs), RecyclerViewItem<Nameplate, Any?> {
    var binding: ViewPlayerNameplateItemBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.view_player_nameplate_item, this)
        binding = ViewPlayerNameplateItemBinding.bind(this)
    }

    override fun update(data: Nameplate, position: Int, additional: Any?) {
        // The early return leaves the width untouched for a hidden row, and the next row with a
        // url sets the width again before loading.
        if (data.url == null) {
            this.setVisible(false)
            return
        }
        this.setVisible(true)
        binding.avatarBorder.layoutParams.width = data.nameplateWidth
        binding.avatarBorder.setAvatarFrameUrl(data.url)
    }

}
