package countdown

/**
 * Callbacks of a countdown. The text countdown view calls the three phases without arguments; the
 * list countdown views call onTick with the time left in milliseconds and onFinish with the flag
 * that the view passes. Each listener overrides the ones it hears.
 */
interface CountdownListener {
    /**
     * 当倒计时启动时调用
     */
    fun onStart() {}

    /**
     * 每次时间变化时被调用
     */
    fun onTick() {}

    /**
     * 当倒计时结束时调用
     */
    fun onFinish() {}

    fun onTick(millisUntilFinished: Long) {}

    fun onFinish(finished: Boolean) {}
}
