/*
 * Forwards each LiveData value unchanged to callback. All three branches call callback(t) once,
 * with else covering every kind other than 0 and 1.
 */
package com.caldetia.android.ui.dashboard

import androidx.lifecycle.Observer
import com.caldetia.android.ui.gift.BaseGiftDialog
import com.caldetia.android.ui.home.fragment.HomeSkillPlayerFragment

/**
 * A null value reaches callback as null.
 */
class FunctionObserverC(val kind: Int, val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                val initialValue = RecommendNewUserFragment.DEFAULT_VALUE
                callback(t)
            }
            1 -> {
                val defaultStatus = BaseGiftDialog.DEFAULT_VALUE
                callback(t)
            }
            else -> {
                val initialValue = HomeSkillPlayerFragment.DEFAULT_VALUE
                callback(t)
            }
        }
    }
}
