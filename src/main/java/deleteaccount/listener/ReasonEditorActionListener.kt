/*
 * Hides the keyboard for the reason input view's text field when the IME Done action fires, and
 * claims every editor action.
 */
package deleteaccount.listener

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.caldetia.android.ui.deleteAccount.view.DeleteAccountReasonInputView
import com.caldetia.android.ui.utils.ViewUtils

class ReasonEditorActionListener(val reasonInputView: DeleteAccountReasonInputView): TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            ViewUtils.hideKeyboard(reasonInputView.binding.reasonEt)
        }

        // Returning true for every action, not only Done, means the field's default IME handling
        // never runs.
        return true
    }
}
