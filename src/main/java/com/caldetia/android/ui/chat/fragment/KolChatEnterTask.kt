package com.caldetia.android.ui.chat.fragment

import com.caldetia.android.data.model.KOLChatEnter
import com.caldetia.android.ui.utils.setVisible

/** Shows the KOL entry of the service sheet's chat once requestKolChatEnter has it (never for a friend). */
class KolChatEnterTask(val enter: KOLChatEnter, val fragment: UserServerMiniChatHomeFragment) : Runnable {
    override fun run() {
        fragment.binding.flKolEnter.setVisible(enter.show == true && !fragment.mChatUser.isFriendRelation())
        fragment.binding.flKolEnter.setOnClickListener(KolEnterClickListener(enter, fragment, fragment.mChatUser.id))
    }
}
