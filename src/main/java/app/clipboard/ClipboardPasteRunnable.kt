/*
 * Copies the text of the clipboard's first item into a chat screen's message input; every kind
 * takes the same branch.
 */
package app.clipboard

import android.content.ClipboardManager

import com.caldetia.android.ui.chat.fragment.MiniChatHomeFragment

class ClipboardPasteRunnable(val kind: Int, val target: Any, val extra: Any) : Runnable {
    override fun run() {
        when (kind) {
            else -> {
                val clipboard = target as ClipboardManager
                val self = extra as MiniChatHomeFragment
                val clip = clipboard.primaryClip
                // The description's label is read but not used.
                clipboard.primaryClipDescription?.label.toString()
                // A missing clip or a non-text item gives an empty string, which clears the input.
                val item = clip?.getItemAt(0)?.text?.toString().orEmpty()
                self.binding.messageInput.setText(item)
            }
        }
    }
}
