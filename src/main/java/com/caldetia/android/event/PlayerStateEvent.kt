/*
 * Carries no data, since the class body is empty; only its type signals anything.
 */
package com.caldetia.android.event

class PlayerStateEvent {

}
