package com.caldetia.android.ui.chat.adapter

import bc.l_2
import bc.o
import ld.u_2

// Appends a line break to the visitor's output for each visited node
object NewlineAppenderAction : l_2.c_2<u_2> {
    /**
     * The visitor must be an o, or the cast throws; each node adds one newline.
     */
    override fun a(visitor: l_2, node: u_2) {
        val visitor2 = visitor as o
        visitor2.c.a('\n')
    }
}
