package event

/**
 * The resumed account that a third-party login answered with: the event that
 * ResumeAccountResultHandler posts, under the name the login home screen subscribes to.
 */
typealias LoginAccountEvent = com.caldetia.android.event.ResumeAccountEvent
