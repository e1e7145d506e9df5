/*
 * Shows the KOL entry in the mini chat only when enter.show is true and the chat user is not a
 * friend. The click listener is attached either way.
 */
package com.caldetia.android.ui.chat.fragment

import com.caldetia.android.data.model.KOLChatEnter
import com.caldetia.android.ui.utils.setVisible

class KolChatEnterRunnable(val enter: KOLChatEnter, val fragment: MiniChatHomeFragment) :
    Runnable {
    override fun run() {
        fragment.binding.flKolEnter.setVisible(enter.show == true && !fragment.mChatUser.isFriendRelation())
        fragment.binding.flKolEnter.setOnClickListener(KolEnterClickListener(enter, fragment))
    }
}
