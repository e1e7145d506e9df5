/*
 * Callbacks for avatar, voice and pick-me clicks on a FlashOrderMatchPlayer at a list position;
 * the voice callback also carries a pause flag.
 */
package com.caldetia.android.ui.flashOrder

import com.caldetia.android.data.model.FlashOrderMatchPlayer

interface OnItemClickListener {
    fun onAvatarClicked(data: FlashOrderMatchPlayer, position: Int)
    fun onVoiceClicked(data: FlashOrderMatchPlayer, position: Int, isPause: Boolean)
    fun onPickMeClicked(data: FlashOrderMatchPlayer, position: Int)
}
