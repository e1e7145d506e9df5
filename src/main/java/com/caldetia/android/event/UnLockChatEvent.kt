/*
 * Empty class with no properties, so no two instances hold differing data.
 */
package com.caldetia.android.event

class UnLockChatEvent {
}
