package countdown

/**
 * A countdown listener that refreshes a page when the countdown ends, e.g. a ranking whose period
 * is over.
 */
abstract class CountdownTask : CountdownListener {

    abstract fun refreshPage()

    override fun onFinish() {
        refreshPage()
    }
}
