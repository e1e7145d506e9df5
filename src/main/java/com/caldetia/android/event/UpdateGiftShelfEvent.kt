/*
 * Empty class that declares no state, members or constructor arguments.
 */
package com.caldetia.android.event

class UpdateGiftShelfEvent {

}
