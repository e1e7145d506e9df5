/*
 * Lists message kinds, each paired with the short type code given in its constructor.
 */
package com.caldetia.android.ui.netty

enum class MessageType(val type: Short) {
    FEEDBACK(0.toShort()),
    LOGIN(1.toShort()),
    PRIVATE_MESSAGE(2.toShort()),
    CUSTOMER_REP(54.toShort()),

    TextMessage(1.toShort()),

    OrderMessage(3.toShort()),
    VoiceChat(4.toShort()),
    ;
}
