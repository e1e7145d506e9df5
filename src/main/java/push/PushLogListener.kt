package push

/**
 * Receives the push SDK's log lines (PushLogger sends them on to PushUtils). [log] gets plain
 * lines; [logError] gets a line and the throwable that came with it.
 */
interface PushLogListener {
    fun log(content: String)

    fun logError(content: String, t: Throwable)
}
