/*
 * Carries one immutable Int, navigationId, fixed when the instance is created.
 */
package com.caldetia.android.event

class SwitchMainNavigateEvent(val navigationId: Int)
