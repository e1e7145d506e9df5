/*
 * Displays and holds the one topic chosen for a moment. The view starts hidden, and
 * initClickListeners wires a tap to the companion openTopicDialog, which opens MomentTopicDialog
 * with momentTopicInfo as its argument and writes the chosen item back through setMomentTopicItem.
 * getTopics turns the selection into the list form returned to callers.
 */
package com.caldetia.android.ui.moment.view

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.fragment.app.FragmentManager

import com.caldetia.android.R
import com.caldetia.android.data.model.moment.MomentTopicInfo
import com.caldetia.android.data.model.moment.MomentTopicItem
import com.caldetia.android.data.model.moment.NewMomentTopic
import com.caldetia.android.databinding.ViewSelectMomentTopicBinding
import com.caldetia.android.ui.moment.dialog.MomentTopicDialog
import com.caldetia.android.ui.utils.visible
import tracking.PageUtils

import java.util.ArrayList

class SelectMomentTopicView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {

        /**
         * Takes the view explicitly because it lives in the companion; the dialog's callback keeps
         * a reference to that view.
         */
        fun openTopicDialog(fm: FragmentManager, view: SelectMomentTopicView, source: View?) {
            PageUtils.trackClickEvent(source)
            val topicInfo = view.momentTopicInfo
            val momentTopicDialog = MomentTopicDialog().apply {
                this.onItemSelected = {
                    view.setMomentTopicItem(it)
                }
            }
            // With no topic info the dialog is shown without any arguments bundle.
            topicInfo?.let {
                val bundle = Bundle().apply {
                    this.putParcelable("data", topicInfo)
                }
                momentTopicDialog.arguments = bundle
            }
            momentTopicDialog.show(fm, "MomentTopicDialog")
        }
    }

    val binding: ViewSelectMomentTopicBinding
    var momentTopicInfo: MomentTopicInfo? = null
    var selectedTopic: MomentTopicItem? = null

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.view_select_moment_topic, this, false)
        addView(root)
        binding = ViewSelectMomentTopicBinding.bind(root)
        // Starts hidden, and nothing in this class makes it visible.
        this.visible = false
    }

    /** A tap on the topic row opens the topic dialog. */
    fun initClickListeners(fm: FragmentManager) {
        binding.root.setOnClickListener { openTopicDialog(fm, this, it) }
    }

    /**
     * Stores the selection and switches the row to its selected style with a pink gradient, pink
     * text and the remove icon.
     */
    private fun setMomentTopicItem(item: MomentTopicItem) {
        this.selectedTopic = item
        binding.removeIv.visible = true
        binding.topicContainer.setBackgroundResource(R.drawable.bg_corner_14_gradient_alpha_ff92e8_ff4ddf)
        binding.topicText.text = item.topicText
        binding.topicText.setTextColor(Color.parseColor("#FF4DC4"))
    }

    /**
     * Returns null when nothing is selected, never an empty list; otherwise it returns one
     * NewMomentTopic built from the selected topic's text.
     */
    fun getTopics(): List<NewMomentTopic>? {
        val selectedTopic = this.selectedTopic
        if (selectedTopic != null) {
            val topicList = ArrayList<NewMomentTopic>()
            this.selectedTopic?.let {
                NewMomentTopic(it.topicText).apply {
                    topicList.add(this)
                }
            }
            return topicList
        }
        return null
    }
}
