/*
 * A task whose type is given at construction; it never allows skipping.
 */
package app.orderly

import com.caldetia.android.ui.orderlyTask.OrderlyTaskType

class TypedOrderlyTask(private val type: OrderlyTaskType) : OrderlyTask() {

    private val skippable = false

    override fun canSkip() = skippable

    override fun getType() = type
}
