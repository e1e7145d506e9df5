/*
 * A wrap-content popup that lists rounds vertically. Tapping a row goes through
 * RoomCourseClickListener with kind 0, which hands the round to onRoundSelected and then closes
 * the popup. Callers fill adapter with rounds and set onRoundSelected before showing it.
 */
package app.ui.listeners

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldetia.android.data.model.RoomDashboard
import com.caldetia.android.databinding.ViewRoomDashboardFilterPopupBinding
import com.caldetia.android.ui.roomDashboard.view.RoomDashboardFilterItemView
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.SpaceItemDecoration
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter

class RoomFilterPopup(context: Context) : PopupWindow(context) {
    val binding: ViewRoomDashboardFilterPopupBinding
    val adapter: SingleTypeRecyclerAdapter<RoomDashboard.RoundItem>
    /**
     * If this is left null, a row click only dismisses the popup.
     */
    var onRoundSelected: ((RoomDashboard.RoundItem) -> Unit)? = null

    init {
        width = LinearLayout.LayoutParams.WRAP_CONTENT
        height = LinearLayout.LayoutParams.WRAP_CONTENT
        // The popup is focusable and outside-touchable with a background set, so a tap outside it
        // closes it.
        setBackgroundDrawable(ColorDrawable())
        isFocusable = true
        isTouchable = true
        isOutsideTouchable = true
        // It is inflated without a parent because the popup window hosts the root as its content
        // view.
        binding = ViewRoomDashboardFilterPopupBinding.inflate(LayoutInflater.from(context), null, false)
        contentView = binding.root
        binding.list.addItemDecoration(SpaceItemDecoration(dip(12), 0, 0, 0, 0, 0, 0, 1))
        binding.list.layoutManager = LinearLayoutManager(context).apply { orientation = LinearLayoutManager.VERTICAL }
        adapter = SingleTypeRecyclerAdapter(context, RoomDashboardFilterItemView::class.java)
        // Passing this with kind 0 makes the shared listener treat its target as this popup.
        adapter.setOnItemClickListener(RoomCourseClickListener(this, 0))
        binding.list.adapter = adapter
    }
}
