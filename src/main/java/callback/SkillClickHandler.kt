package callback

import android.view.View

/** A view's click handed to its binding as the bound source id (the data-binding click callback). */
class SkillClickHandler(private val callback: ClickCallback, private val sourceId: Int) : View.OnClickListener {

    interface ClickCallback {
        fun onClick(sourceId: Int)
    }

    override fun onClick(v: View?) = callback.onClick(sourceId)
}
