package app.ui.gamelevel

import android.view.View
import tracking.ClickTracker
import com.caldetia.android.data.model.SkillLevel
import com.caldetia.android.databinding.DialogPickerGameLevelBinding
import com.caldetia.android.ui.applyService.dialog.GameLevelPickerDialog

class GameLevelClickListener(
    private val dialog: GameLevelPickerDialog,
    private val levels: ArrayList<SkillLevel>?,
    private val binding: DialogPickerGameLevelBinding,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        ClickTracker.trackClick(view)
        // The dialog is hidden before the selection callback runs.
        dialog.tryHide()
        // The wheel position indexes the list directly; a null list yields no selection, which
        // is not delivered.
        val selected = levels?.get(binding.wheelView.currentItem)
        // Stores the wheel position on the chosen level so the receiver knows its index.
        selected?.index = binding.wheelView.currentItem
        selected?.let { dialog.onLevelSelected?.invoke(it) }
    }
}
