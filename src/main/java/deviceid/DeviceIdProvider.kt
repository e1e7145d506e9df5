package deviceid

import app.device.ShuMeiManager

/** The device id holder ([ShuMeiManager]): this hands out that one instance. */
object DeviceIdProvider {

    @JvmStatic
    fun getInstance(): ShuMeiManager = ShuMeiManager.getInstance()
}
