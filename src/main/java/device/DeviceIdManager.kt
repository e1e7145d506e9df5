package device

import app.device.ShuMeiManager

/** The device id holder ([ShuMeiManager]): this hands out that one instance. */
object DeviceIdManager {

    @JvmStatic
    fun getInstance(): ShuMeiManager = ShuMeiManager.getInstance()
}
