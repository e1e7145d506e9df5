package apptask

import app.orderly.OrderlyTask
import com.caldetia.android.ui.orderlyTask.OrderlyTaskType

/**
 * Keeps a place in the dialog queue for a step that decides later whether it shows anything (the
 * app update check): it is never skipped, and the queue moves on only once the step completes it.
 */
class SlotTask(private val type: OrderlyTaskType) : OrderlyTask() {

    override fun canSkip(): Boolean = false

    override fun getType(): OrderlyTaskType = type
}
