package pushresult

/**
 * The push channel reports a failure here, as an SDK code and its message. OppoPushCallback logs
 * it and sends an OPPO_PUSH_ERROR statistic.
 */
interface PushErrorListener {
    fun onError(code: Int, msg: String?)
}
