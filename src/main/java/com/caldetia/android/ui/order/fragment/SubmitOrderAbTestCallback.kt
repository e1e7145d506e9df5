/*
 * Turns the outcome of an asynchronous check into the next ordering step, run on the main thread
 * and skipped once the fragment is finishing. An error or a true result places the order directly;
 * a false or null result falls through to the makeOrderFlowAbTest variants.
 */
package com.caldetia.android.ui.order.fragment

import androidx.lifecycle.lifecycleScope
import com.caldetia.android.base.ResultCallback2
import com.caldetia.android.ui.utils.isFinishing
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SubmitOrderAbTestCallback(private val fragment: MakeOrderFragment,
                                private val makeOrderFlowAbTest: Int) : ResultCallback2<Any?> {
    override fun onError(error: Throwable) {
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            if (fragment.isFinishing()) {
                return@launch
            }
            fragment.placeOrder()
        }
    }

    override fun onResult(output: Any?) {
        val has = output as Boolean?
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            if (fragment.isFinishing()) {
                return@launch
            }
            if (has == true) {
                fragment.placeOrder()
                return@launch
            }

            // Variant 2 shows the hint only when checkBalance passes; a failed check ends here,
            // since the value is not 1.
            if (2 == makeOrderFlowAbTest) {
                if (fragment.checkBalance()) {
                    //余额充足可以弹窗
                    fragment.showChatHintDialog()
                    return@launch
                }
            }

            if (1 == makeOrderFlowAbTest) {
                fragment.showChatHintDialog()
            }
        }
    }
}
