/*
 * Base for sequenced tasks: start() sets started, and tasks are skippable unless overridden.
 */
package app.orderly

import com.caldetia.android.ui.orderlyTask.OrderlyTaskType

abstract class OrderlyTask {
    var started = false

    open fun start() { started = true }

    open fun canSkip() = true

    abstract fun getType(): OrderlyTaskType
}
