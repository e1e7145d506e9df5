/*
 * Runnable that updates the KOL entry view. The view is shown only when show is exactly true (null
 * counts as false) and the chat user is not a friend. A click listener is attached either way.
 */
package com.caldetia.android.ui.chat.fragment

import com.caldetia.android.data.model.KOLChatEnter
import com.caldetia.android.ui.utils.setVisible

class KolEnterUpdater constructor(
    kolEnter: KOLChatEnter,
    fragment: ChatHomeFragment
) :
    Runnable {
    private val kolEnter: KOLChatEnter = kolEnter
    private val fragment: ChatHomeFragment = fragment

    override fun run() {
        fragment.binding.flKolEnter.setVisible(
            kolEnter.show == true && !fragment.chatUser.isFriendRelation()
        )
        fragment.binding.flKolEnter.setOnClickListener(KolEnterClickListener(kolEnter, fragment))
    }

}
