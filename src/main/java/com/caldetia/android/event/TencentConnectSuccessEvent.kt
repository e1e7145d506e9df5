/*
 * Declares a body-less class with no properties or constructor parameters at all.
 */
package com.caldetia.android.event

class TencentConnectSuccessEvent
