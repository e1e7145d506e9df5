package countdown

/**
 * The order countdown callbacks of the chat's order cards: a countdown listener (onTick with the
 * time left, onFinish with the view's flag) handed to ListCountDownTextView.setOnCountdownListener.
 */
typealias OrderTimerCallback = CountdownListener
