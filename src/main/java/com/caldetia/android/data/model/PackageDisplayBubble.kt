/*
 * Holds a bubble decoration's received and sent message styles, and reads padding only from the
 * received style.
 */
package com.caldetia.android.data.model

/**
 * 气泡装扮模型
 */
data class PackageDisplayBubble(
    //气泡id
    var bubbleId: String?,
    var configTime:Long?,
    //收到的消息气泡
    var recvStyle: PackageBubble?,
    //发送的消息气泡
    var sendStyle: PackageBubble?
){
    //获取气泡边距，取收到的消息气泡的布局
    fun getPaddingTopValue():Int{
        // A missing style, layout or value falls back to 36 for top and bottom and 54 for left and
        // right.
        return this.recvStyle?.layout?.paddingTop ?: 36
    }
    fun getPaddingBottomValue():Int{
        return this.recvStyle?.layout?.paddingBottom ?: 36
    }
    fun getPaddingLeftValue():Int{
        return this.recvStyle?.layout?.paddingLeft ?: 54
    }
    fun getPaddingRightValue():Int{
        return this.recvStyle?.layout?.paddingRight ?: 54
    }
}
