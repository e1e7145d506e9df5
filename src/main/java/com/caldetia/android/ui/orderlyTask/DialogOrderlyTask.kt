package com.caldetia.android.ui.orderlyTask

import app.orderly.OrderlyTask
import java.util.LinkedList

/**
 * 弹窗管理
 */
class DialogOrderlyTask {

    /**
     * 缓存队列
     */
    private val queue: LinkedList<OrderlyTask> = LinkedList()

    /** The waiting and running tasks, head first, for callers that look for a queued task. */
    val tasks: List<OrderlyTask>
        get() = queue

    /**
     * Read without a lock by submit, dismissCurrent and completeCurrent; while it is set all four
     * return early, so screens pause the queue and later resume it.
     */
    @Volatile
    var paused = false

    companion object {
        val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DialogOrderlyTask() }

        fun getInstance(): DialogOrderlyTask {
            return instanceLazy.value
        }

        val instance: DialogOrderlyTask
            @JvmName("instance") get() = getInstance()
    }

    /**
     * 提交新的任务到任务池
     */
    fun submit(dialogOrderlyTaskInterface: OrderlyTask) {
        if (paused) {
            return
        }
        // canSkip 的任务插到第一个未开始的非 canSkip 任务之前
        if (dialogOrderlyTaskInterface.canSkip()) {
            if (queue.size == 0) { // 空队列, 直接开始
                queue.offer(dialogOrderlyTaskInterface)
                dialogOrderlyTaskInterface.start()
            } else {    // 寻找插入的地方
                // A canSkip task goes ahead of the first waiting non-canSkip task, so it never
                // jumps a started one; e.g. queue [A started, B waiting] gives [A, new, B].
                val targetIndex = queue.indexOfFirst { task -> !task.canSkip() && !task.started }
                if (targetIndex >= 0) {
                    queue.add(targetIndex, dialogOrderlyTaskInterface)
                    // Only index 0 means nothing is running ahead, so only then does the new task
                    // start at once.
                    if (targetIndex == 0) {
                        dialogOrderlyTaskInterface.start()
                    }
                } else {
                    // No waiting non-canSkip task exists, so the task waits at the tail and starts
                    // later through dismissCurrent or completeCurrent.
                    queue.offer(dialogOrderlyTaskInterface)
                }
            }
        } else {       // 其余任务放在队列尾部
            enqueue(dialogOrderlyTaskInterface)
        }
    }

    /**
     * 任务入队
     */
    fun enqueue(dialogOrderlyTaskInterface: OrderlyTask) {
        queue.offer(dialogOrderlyTaskInterface)
    }

    /**
     * 任务出队, 下一个任务可跳过时才开始
     */
    fun dismissCurrent() {
        if (paused) {
            return
        }
        // Removes the head whether or not it started; on an empty queue poll returns null and
        // nothing happens.
        queue.poll()
        queue.peek()?.let {
            // Unlike completeCurrent, a non-canSkip successor is left waiting here until showNext
            // starts it.
            if (it.canSkip()) {
                it.start()
            }
        }
    }

    /**
     * 当前任务执行完毕,直接开始下一个
     */
    fun completeCurrent() {
        if (paused) {
            return
        }
        queue.poll()
        queue.peek()?.start()
    }

    @Synchronized
    fun showNext() {
        if (paused) {
            return
        }
        try {
            if (queue.size > 0) {
                val current = queue[0]
                // While an APP_UPDATE task is at the head, nothing else is started from here.
                if (current.getType() == OrderlyTaskType.APP_UPDATE) {
                    return
                }
                queue.peek()?.let {
                    // Skips tasks that already started, so repeated calls do not start the head
                    // twice.
                    if (!it.canSkip() && !it.started) {
                        it.start()
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

}
