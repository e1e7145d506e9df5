package com.caldetia.android.ui.user.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.caldetia.android.R

/**
 * The directions of the bottle home's navigation graph, in the form Safe-Args writes them, with
 * the one global action that its caller uses: the frame detail dialog with three strings and the
 * widget id as arguments.
 */
class HomeBottleFragmentDirections private constructor() {
    private data class ActionGlobalBottleFrameDetailDialog(
        val first: String,
        val second: String,
        val third: String,
        val widgetId: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_bottleFrameDetailDialog

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("first", this.first)
            result.putString("second", this.second)
            result.putString("third", this.third)
            result.putString("widgetId", this.widgetId)
            return result
        }
    }

    companion object {
        fun actionGlobalBottleFrameDetailDialog(
            first: String,
            second: String,
            third: String,
            widgetId: String
        ): NavDirections = ActionGlobalBottleFrameDetailDialog(first, second, third, widgetId)
    }
}
