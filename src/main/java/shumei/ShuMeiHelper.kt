package shumei

import app.device.ShuMeiManager

/** The device id holder ([ShuMeiManager]): this hands out that one instance. */
object ShuMeiHelper {

    @JvmStatic
    fun getInstance(): ShuMeiManager = ShuMeiManager.getInstance()
}
