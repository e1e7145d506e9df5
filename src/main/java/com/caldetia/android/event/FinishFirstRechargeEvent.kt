/*
 * A class with no fields; its type alone carries the meaning.
 */
package com.caldetia.android.event

class FinishFirstRechargeEvent
