/*
 * Carries an optional id, which defaults to null when the constructor omits it.
 */
package com.caldetia.android.event

class OrderAppealSubmitSuccessEvent(val id:Long? = null) {

}
