package com.caldetia.android.ui.chat.adapter

import io.noties.markwon.MarkwonVisitor
import org.commonmark.node.SoftLineBreak

// Appends a line break to the visitor's output for each visited node
object NewlineAppenderAction : MarkwonVisitor.NodeVisitor<SoftLineBreak> {
    /**
     * Each node adds one newline to the visitor's builder.
     */
    override fun visit(visitor: MarkwonVisitor, node: SoftLineBreak) {
        val visitor2 = visitor
        visitor2.builder().append('\n')
    }
}
