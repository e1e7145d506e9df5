package countdown

/**
 * Callbacks for the three phases of a countdown.
 */
interface CountdownListener {
    /**
     * 当倒计时启动时调用
     */
    fun onStart()

    /**
     * 每次时间变化时被调用
     */
    fun onTick()

    /**
     * 当倒计时结束时调用
     */
    fun onFinish()
}
