/*
 * Shared string values for two message scenes and three content types: voice, image and text.
 */
package com.caldetia.android.data.body

const val FAST_MESSAGE_SCENE_SOCIAL = "friend"
const val FAST_MESSAGE_SCENE_GAME = "lita"
const val FAST_MESSAGE_TYPE_VOICE = "voice"
const val FAST_MESSAGE_TYPE_IMAGE = "image"
const val FAST_MESSAGE_TYPE_TEXT = "text"
