package guide

import com.app.hubert.guide.core.Controller

/** Told when a guide overlay shows and when it was removed. */
interface GuideListener {
    fun onShow(controller: Controller)
    fun onRemoved(controller: Controller)
}
