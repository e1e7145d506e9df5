package analytics

/** Reports an analytics event with one parameter (see [EventLogger]). */
object EventReporter {

    @JvmStatic
    fun report(event: String, key: String, value: Any?) = EventLogger.logEvent(event, key, value)
}
