/*
 * Base for messages that carry a short type code, which stays 0 until set.
 */
package com.caldetia.android.ui.netty

abstract class Message {
    var type: Short = 0
}
