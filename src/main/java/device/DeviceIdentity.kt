package device

import app.device.ShuMeiManager

/** The device id holder ([ShuMeiManager]): this hands out that one instance. */
object DeviceIdentity {

    @JvmStatic
    val instance: ShuMeiManager
        get() = ShuMeiManager.getInstance()
}
