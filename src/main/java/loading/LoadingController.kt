package loading

/**
 * Contract for showing and hiding a loading dialog; each call is meant to be paired with the
 * other.
 */
interface LoadingController {

    /**
     * 展示 LoadingDialog
     * @see hideDialogLoading
     */
    fun showDialogLoading()

    /**
     * 隐藏 LoadingDialog
     * @see showDialogLoading
     */
    fun hideDialogLoading()

}
