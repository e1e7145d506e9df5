package callback

import android.view.View

/** A view's click handed to its binding as the bound source id (the data-binding click callback). */
class ClickHandler(private val listener: Listener, private val sourceId: Int) : View.OnClickListener {

    interface Listener {
        fun onClick(sourceId: Int)
    }

    override fun onClick(v: View?) = listener.onClick(sourceId)
}
