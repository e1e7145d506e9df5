/*
 * Recycler item that shows a topic's text. It inflates its layout, sets the root's width to the
 * full screen width, and update writes topicText into the title on each bind.
 */
package com.caldetia.android.ui.moment.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.caldetia.android.R
import com.caldetia.android.data.model.moment.MomentTopicItem
import com.caldetia.android.databinding.ViewMomentTopicItemBinding
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.view.adapter.RecyclerViewItem

class MomentTopicItemView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attr, defStyleAttr), RecyclerViewItem<MomentTopicItem, Any> {
    var binding: ViewMomentTopicItemBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.view_moment_topic_item, this, false)
            .also {
                addView(it)
                binding = ViewMomentTopicItemBinding.bind(it)
            }
        // Inflating with this view as parent gives the root FrameLayout params, so they exist here
        // and can be widened before the first layout.
        val lp = binding.root.layoutParams
        lp.width = screenWidthPx()
    }

    override fun update(data: MomentTopicItem?, position: Int, additional: Any?) {
        // A null item passes a null topicText to the title, and position and additional are not
        // used.
        binding.titleText.setText(data?.topicText)
    }
}
