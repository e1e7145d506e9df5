/*
 * No fields or members are declared, so the type itself is the signal.
 */
package com.caldetia.android.event

class GooglePlayInvitationReviewEvent
