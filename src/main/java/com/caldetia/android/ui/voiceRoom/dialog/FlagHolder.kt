/*
 * Wraps a single read-only Boolean in an object.
 */
package com.caldetia.android.ui.voiceRoom.dialog

class FlagHolder(val flag: Boolean)
