/*
 * A strip for choosing who receives a gift, showing either one fixed recipient or a horizontal
 * list of room users with an all-select switch. setMultiData stores the list, builds the adapter
 * and its listeners on first use, and then hands off to updateSelection. updateSelection is the
 * single place that syncs the switch, the per-item isSelected flags, selectedUsers, the listener
 * and the adapter, in that order. Once setSingleData has shown the single layout, later
 * setMultiData calls are ignored. setSingleChoiceState trims the selection to one item.
 */
package com.caldetia.android.ui.gift.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldetia.android.R
import com.caldetia.android.data.model.VoiceRoomInfo
import com.caldetia.android.databinding.ViewGiftSendToBinding
import com.caldetia.android.ui.binding.loadCircleImage
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter

/**
 * 选择礼物接受对象的view
 */
class GiftSelectedView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Static helper shared by the switch, the item clicks and this view's own setters.
         * callSwitch moves the switch to selected, and callList copies selected onto every item.
         * selectedUsers is then always rebuilt from the items' flags.
         */
        fun updateSelection(
            view: GiftSelectedView, selected: Boolean, callSwitch: Boolean = false, callList: Boolean = false
        ) {
            // Does nothing until setMultiData has stored a list.
            val list = view.list ?: return
            if (callSwitch) {
                if (selected != view.binding.giftSendToSelectedSwitch.isChecked) {
                    // Raised before setting isChecked in code, so the switch's change listener can
                    // tell this apart from a user tap.
                    view.assivepUpdateSwitchState = true
                    view.binding.giftSendToSelectedSwitch.isChecked = selected
                }
            }
            if (callList) {
                // 更新list
                list.forEach {
                    it.isSelected = selected
                }
            }
            // 更新 view 和 interface 的状态
            view.selectedUsers.clear()
            list.forEach {
                if (it.isSelected == true) {
                    view.selectedUsers.add(it)
                }
            }
            view.onSelectedUserListener?.invoke(view.selectedUsers)
            view.adapter?.notifyDataSetChanged()
        }
    }

    val binding = ViewGiftSendToBinding.inflate(LayoutInflater.from(context), this, true)
    var adapter: SingleTypeRecyclerAdapter<VoiceRoomInfo>? = null
    var list: List<VoiceRoomInfo>? = null
    var onSelectedUserListener: ((List<VoiceRoomInfo>) -> Unit)? = null // 宫格选中变化
    var selectedUsers = mutableListOf<VoiceRoomInfo>() // 当前选中的所有对象
    var assivepUpdateSwitchState = false

    // true: 单选模式，false: 多选模式
    var singleChoice = false

    /**
     * Returns false for a null or empty list, so an empty list never counts as all selected.
     */
    fun isAllSelected(): Boolean {
        val list = this.list
        if (list.isNullOrEmpty()) {
            return false
        }
        list.forEach {
            if (it.isSelected != true) {
                return false
            }
        }
        return true
    }

    fun getCurrentSelectedSize(): Int {
        return selectedUsers.size
    }

    fun getCurrentSelectedUserId(): String {
        var userId = ""
        var num = 0
        // Joins ids with commas and adds no trailing comma, e.g. ids a, b, c give "a,b,c". No
        // selection gives an empty string.
        selectedUsers.forEach { userId += it.userId; if (++num < selectedUsers.size) userId += "," }
        return userId
    }

    // 多人
    fun setMultiData(list: List<VoiceRoomInfo>) {
        // The single-recipient layout takes priority over the list.
        if (binding.giftSelectedSingleLayout.visibility == VISIBLE) {
            return
        }
        this.list = list
        val adapter = adapter
        val switch = binding.giftSendToSelectedSwitch
        val recyclerView = binding.giftSendToRv
        if (adapter == null) {
            recyclerView.layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            // The adapter and both listeners are created only on the first call. Later calls go to
            // the else branch.
            this.adapter = SingleTypeRecyclerAdapter(context, GiftSelectedItemView::class.java)
            recyclerView.adapter = this.adapter
            this.adapter?.addData(list)
            switch.setOnCheckedChangeListener(GiftSelectedSwitchListener(this))
            this.adapter?.setOnItemClickListener(GiftSelectedItemClickListener(this))
            var selectedItem = list.find { it.isSelected == true }
            // When nothing is selected, or everything is, checking the switch selects all. When
            // only some items are selected, updateSelection gets false, which unchecks the switch
            // and keeps each item's own flag.
            if (selectedItem == null || isAllSelected()) {
                switch.isChecked = true
            } else {
                // 如果有至少一个被选中，但是不是全选，更新switch 状态 和 回调
                updateSelection(this, isAllSelected(), true)
            }
        } else {
            // 更新selected里的所有选项
            // 更新 view和interface 的选择状态
            updateSelection(this, isAllSelected(), true)
            // updateSelection has already rebuilt selectedUsers from the new list before the
            // adapter receives it.
            this.adapter?.addData(list)
        }
        // An empty list shows only the empty text. Otherwise the switch and its shade show only in
        // multi-choice mode.
        if (list.isEmpty()) {
            binding.giftSendToEmptyTv.setVisible(true)
            recyclerView.setVisible(false)
            switch.setVisible(false)
            binding.giftSwitchShadeView.setVisible(false)
        } else if (list.size == 1) {
            binding.giftSendToEmptyTv.setVisible(false)
            recyclerView.setVisible(true)
            switch.setVisible(!singleChoice)
            binding.giftSwitchShadeView.setVisible(!singleChoice)
        } else {
            binding.giftSendToEmptyTv.setVisible(false)
            recyclerView.setVisible(true)
            switch.setVisible(!singleChoice)
            binding.giftSwitchShadeView.setVisible(!singleChoice)
        }
    }
    // 切换单选/多选模式，单选时隐藏开关，只保留第一个选中项
    fun setSingleChoiceState(singleChoice: Boolean) {
        this.singleChoice = singleChoice
        if (singleChoice) {
            binding.giftSendToSelectedSwitch.setVisible(false)
            binding.giftSwitchShadeView.visibility = INVISIBLE
            // adapter前面的选中item保留，其他item全置成不选中
            var hasSelectedItem = false
            var goodExchange = false
            val datas = adapter?.datas
            if (datas != null) {
                // Keeps the first selected item and clears every other item, e.g. flags [false,
                // true, true] become [false, true, false]. Any item that reaches the else branch
                // sets goodExchange, even one that was already unselected.
                for (index in 0..datas.lastIndex) {
                    val userInfo = datas[index]
                    if (!hasSelectedItem && userInfo.isSelected == true) {
                        hasSelectedItem = true
                    } else {
                        userInfo.isSelected = false
                        adapter?.notifyItemChanged(index)
                        goodExchange = true
                    }
                }
            }
            if (goodExchange) {
                // isAllSelected is false here unless a single item remains, so the switch is
                // normally unchecked. selectedUsers is then rebuilt from list.
                updateSelection(this, isAllSelected(), true)
            }
        } else {
            // In multi-choice mode the switch and shade appear only when there is data.
            binding.giftSendToSelectedSwitch.setVisible(!list.isNullOrEmpty())
            binding.giftSwitchShadeView.setVisible(!list.isNullOrEmpty())
        }
    }
    // 单人
    fun setSingleData(data: VoiceRoomInfo) {
        binding.giftSelectedSingleLayout.setVisible(true)
        binding.giftSelectedAvatarIv.loadCircleImage(data.avatarUrl, R.drawable.default_avatar)
        binding.giftSelectedNicknameTv.text = data.nickname
    }

}
