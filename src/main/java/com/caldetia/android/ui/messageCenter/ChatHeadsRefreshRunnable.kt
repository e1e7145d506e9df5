package com.caldetia.android.ui.messageCenter

/**
 * Runnable posted by [ChatHeadsFragment] to refresh its list.
 */
class ChatHeadsRefreshRunnable (private val fragment: ChatHeadsFragment) : Runnable {

    /**
     * Both calls act on the refresh layout of the fragment's binding, which must still exist when
     * the runnable runs.
     */
    override fun run() {
        fragment.binding.refreshLayout.setEnableLoadMore(true)
        fragment.binding.refreshLayout.finishLoadMore()
    }

}
