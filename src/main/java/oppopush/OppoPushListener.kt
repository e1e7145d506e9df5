package oppopush

/**
 * Results from the OPPO (HeyTap) push service. OppoPushCallback implements it.
 *
 * - onRegister: registration finished. responseCode 0 means success and registerID is the token.
 * - onGetPushStatus, onGetNotificationStatus: answers to the status queries.
 * - onPushStart, onPushStop: the push service was resumed or paused.
 */
interface OppoPushListener {
    fun onRegister(responseCode: Int, registerID: String?)

    fun onGetPushStatus(responseCode: Int, status: Int)

    fun onGetNotificationStatus(responseCode: Int, status: Int)

    fun onPushStart()

    fun onPushStop()
}
