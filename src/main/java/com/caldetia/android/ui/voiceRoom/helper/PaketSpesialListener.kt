/*
 * Callbacks for package changes, countdown popups and purchase success, plus getters for room
 * details.
 */
package com.caldetia.android.ui.voiceRoom.helper

interface PaketSpesialListener {
    fun onPaketSpesialChanged(data: PaketSpesialResponse?)
    fun onShowPaketByCountDown(packType: String,url:String)
    fun onPaketBuySuccess(url: String?,levelId:String?)
    fun getRoomId():Long
    fun getRoomName():String?
    fun getRoomHost():Long
}
