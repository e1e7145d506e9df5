/*
 * Holds one mutable VoiceRoomDiamondLuckGift reference, which may be null.
 */
package com.caldetia.android.event

import com.caldetia.android.data.model.VoiceRoomDiamondLuckGift

class DiamondLuckGiftEvent(var data: VoiceRoomDiamondLuckGift?)
