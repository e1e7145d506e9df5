package parcel

import android.os.Parcel

/**
 * Writes a nullable Double that is present: the presence flag ([flag], always 1 at the call
 * sites) and then the value. The matching read is `if (readInt() == 0) null else readDouble()`.
 */
object ParcelDoubleWriter {
    @JvmStatic
    fun writeIntAndDouble(parcel: Parcel, flag: Int, value: Double) {
        parcel.writeInt(flag)
        parcel.writeDouble(value)
    }
}
