/*
 * Click callback for a player at a position, plus a query for the listener's current position.
 */
package com.caldetia.android.ui.flashOrder

import com.caldetia.android.data.model.FlashOrderMatchPlayer

interface OnPicAvatarItemClickListener {
    fun onItemClicked(data: FlashOrderMatchPlayer, position: Int)
    fun getCurrentPosition(): Int

}
