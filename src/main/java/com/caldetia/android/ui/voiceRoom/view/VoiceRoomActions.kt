/*
 * A set of callbacks for user actions in the voice room, with one method per action and no
 * arguments.
 */
package com.caldetia.android.ui.voiceRoom.view

interface VoiceRoomActions {
    fun onVote()
    fun onDismiss()
    fun onLike()
    fun onRefresh()
    fun onOpen()
    fun onInfo()
    fun onView()
    fun onJoin()
    fun onHide()
    fun onExit()
    fun onMore()
    fun onDismissAll()
    fun onBack()
}
