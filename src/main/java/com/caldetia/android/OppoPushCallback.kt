/*
 * Handles callbacks from the push service: status queries are only logged, while error and
 * registration results are also sent as statistics events. A successful registration then follows
 * one of two paths chosen by a remote flag. One path checks the notification status through
 * PushChannelManager with an OppoRegisterCallback. The other reports right away and passes on the
 * register ID. The companion object also holds stateless helpers: carry-less arithmetic on 193-bit
 * binary polynomials stored as 64-bit words, a power-of-two table size helper, a hash mixer and
 * two logging helpers.
 */
package com.caldetia.android

import app.telemetry.AnalyticsTracker
import android.text.TextUtils
import android.util.Log
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.common.PushUtils
import com.caldetia.android.utils.StatisticUtils
import oppopush.OppoPushListener
import pushchannel.PushChannelManager
import pushresult.PushErrorListener

/**
 * One instance serves as both listener types, so status, registration and error callbacks all
 * arrive here.
 */
class OppoPushCallback : OppoPushListener, PushErrorListener {

    /**
     * None of these helpers touch instance state. Word arrays are least significant word first, so
     * bit i of a value is bit i mod 64 of word i / 64.
     */
    companion object {

        // Element-wise XOR of two 7-word polynomials over GF(2)
        @JvmStatic
        fun add(x: LongArray, y: LongArray, z: LongArray) {
            // Each index is read before it is written, so z may be the same array as x or y.
            z[0] = x[0] xor y[0]
            z[1] = x[1] xor y[1]
            z[2] = x[2] xor y[2]
            z[3] = x[3] xor y[3]
            z[4] = x[4] xor y[4]
            z[5] = x[5] xor y[5]
            z[6] = x[6] xor y[6]
        }

        // Smallest power-of-two table size that keeps the load below the given factor
        @JvmStatic
        fun tableSizeFor(loadFactor: Double, expectedSize: Int): Int {
            // Inputs below 2 are raised to 2.
            val size = Math.max(expectedSize, 2)
            val highestOneBit = Integer.highestOneBit(size)
            // With loadFactor 0.75 and expectedSize 5, highestOneBit is 4 and the threshold is 3;
            // 5 > 3, so the result is 8. With expectedSize 8, the threshold is 6, so the result is
            // 16.
            if (size > (loadFactor * highestOneBit).toInt()) {
                val doubled = highestOneBit shl 1
                // When highestOneBit is 2^30, the shift overflows to a negative Int, so 1073741824
                // is returned instead.
                return if (doubled <= 0) 1073741824 else doubled
            }
            return highestOneBit
        }

        // Splits four 64-bit words into 49-bit limbs
        @JvmStatic
        fun splitLimbs(x: LongArray, z: LongArray) {
            val x0 = x[0]
            val x1 = x[1]
            val x2 = x[2]
            val x3 = x[3]
            // The limbs cover bits 0-48, 49-97, 98-146 and 147 upward. z[3] is not masked, so it
            // holds everything from bit 147 that fits after x3 is shifted left by 45.
            z[0] = x0 and 0x1ffffffffffffL
            z[1] = ((x0 ushr 49) xor (x1 shl 15)) and 0x1ffffffffffffL
            z[2] = ((x1 ushr 34) xor (x2 shl 30)) and 0x1ffffffffffffL
            z[3] = (x2 ushr 19) xor (x3 shl 45)
        }

        // Karatsuba-style carry-less multiplication into an 8-word product
        @JvmStatic
        fun multiplyExpanded(x: LongArray, y: LongArray, zz: LongArray) {
            // Every product is XORed into zz, so zz must start all zero. Results are first kept at
            // 49-bit limb positions and repacked into 64-bit words at the end.
            val a = LongArray(4)
            val b = LongArray(4)
            splitLimbs(x, a)
            splitLimbs(y, b)
            // The four limb-by-limb products land at limb offsets 0-3, and each one fills two
            // slots.
            multiplyWordAccumulate(a[0], b[0], zz, 0)
            multiplyWordAccumulate(a[1], b[1], zz, 1)
            multiplyWordAccumulate(a[2], b[2], zz, 2)
            multiplyWordAccumulate(a[3], b[3], zz, 3)
            // The loop runs downward so each zz[i - 1] read is the value from before this pass; an
            // upward loop would feed updated values forward.
            for (i in 5 downTo 1) {
                zz[i] = zz[i] xor zz[i - 1]
            }
            // These are the middle Karatsuba terms for the limb pairs (0,1) and (2,3).
            multiplyWordAccumulate(a[0] xor a[1], b[0] xor b[1], zz, 1)
            multiplyWordAccumulate(a[2] xor a[3], b[2] xor b[3], zz, 3)
            for (i in 7 downTo 2) {
                zz[i] = zz[i] xor zz[i - 2]
            }
            // The sums across the two halves give the top-level Karatsuba level. Its middle term
            // goes into zz at offset 3, and its side products are built in t.
            val a02 = a[0] xor a[2]
            val a13 = a[1] xor a[3]
            val b02 = b[0] xor b[2]
            val b13 = b[1] xor b[3]
            multiplyWordAccumulate(a02 xor a13, b02 xor b13, zz, 3)
            val t = LongArray(3)
            multiplyWordAccumulate(a02, b02, t, 0)
            multiplyWordAccumulate(a13, b13, t, 1)
            val t0 = t[0]
            val t1 = t[1]
            val t2 = t[2]
            // t spans three slots and is folded into zz[2] through zz[5] at the half offset of two
            // limbs.
            val z2 = zz[2] xor t0
            zz[2] = z2
            val z3 = zz[3] xor (t0 xor t1)
            zz[3] = z3
            val z4 = zz[4] xor (t2 xor t1)
            zz[4] = z4
            val z5 = zz[5] xor t2
            zz[5] = z5
            val z0 = zz[0]
            val z1 = zz[1]
            val z6 = zz[6]
            val z7 = zz[7]
            // Limb i starts at bit 49*i. For example, limb 4 starts at bit 196, so it enters word
            // 3 at bit 4 and its top 4 bits move to word 4 through ushr 60. Limb 5 at bit 245
            // enters word 3 at bit 53.
            zz[0] = z0 xor (z1 shl 49)
            zz[1] = (z1 ushr 15) xor (z2 shl 34)
            zz[2] = (z2 ushr 30) xor (z3 shl 19)
            zz[3] = (z3 ushr 45) xor (z4 shl 4) xor (z5 shl 53)
            zz[4] = (z4 ushr 60) xor (z6 shl 38) xor (z5 ushr 11)
            zz[5] = (z6 ushr 26) xor (z7 shl 23)
            zz[6] = z7 ushr 41
            // The repacked product fits in words 0-6, which are the only words reduce reads.
            zz[7] = 0L
        }

        // Carry-less multiply of two 49-bit limbs, XORed into z at the given offset
        @JvmStatic
        fun multiplyWordAccumulate(x: Long, y: Long, z: LongArray, zOff: Int) {
            // u[i] holds the carry-less product of y and the 3-bit value i; u[0] stays 0.
            val u = LongArray(8)
            u[1] = y
            val y2 = y shl 1
            u[2] = y2
            val y3 = y2 xor y
            u[3] = y3
            u[4] = y2 shl 1
            u[5] = u[4] xor y
            u[6] = y3 shl 1
            u[7] = u[6] xor y
            // h starts with the low 6 bits of x. The loop then takes 15 bits at k = 36, 21 and 6,
            // covering bits 6 to 50.
            val low = x.toInt()
            var h = (u[(low ushr 3) and 7] shl 3) xor u[low and 7]
            var l = 0L
            var k = 36
            do {
                val j = (x ushr k).toInt()
                val g = u[j and 7] xor (u[(j ushr 3) and 7] shl 3) xor (u[(j ushr 6) and 7] shl 6) xor (u[(j ushr 9) and 7] shl 9)
                val gg = (u[(j ushr 12) and 7] shl 12) xor g
                h = h xor (gg shl k)
                // A shift by -k acts as a shift by 64 - k, because only the low 6 bits of the
                // count are used. So l collects the bits that gg shl k pushed past bit 63.
                l = l xor (gg ushr -k)
                k -= 15
            } while (k > 0)
            // The low 49 bits go to z[zOff] and the rest to z[zOff + 1], which keeps the limb
            // layout. XOR makes repeated calls accumulate.
            z[zOff] = z[zOff] xor (0x1ffffffffffffL and h)
            z[zOff + 1] = z[zOff + 1] xor ((h ushr 49) xor (l shl 15))
        }

        @JvmStatic
        fun square(x: LongArray, zz: LongArray) {
            // Spreading each bit i to bit 2i squares a binary polynomial, because the cross terms
            // cancel.
            org.spongycastle.math.raw.Interleave.expand64To128(x[0], zz, 0)
            org.spongycastle.math.raw.Interleave.expand64To128(x[1], zz, 2)
            org.spongycastle.math.raw.Interleave.expand64To128(x[2], zz, 4)
            // Only bit 0 of x[3], which is bit 192, is used. It lands at bit 384, which is word 6,
            // bit 0. zz[7] is never written here.
            zz[6] = x[3] and 1L
        }

        @JvmStatic
        fun multiply(x: LongArray, y: LongArray, z: LongArray) {
            // A fresh array meets multiplyExpanded's need for a zeroed output.
            val tt = LongArray(8)
            multiplyExpanded(x, y, tt)
            reduce(tt, z)
        }

        @JvmStatic
        fun logError(message: String?, e: Exception) {
            // TextUtils.isEmpty is true for null, so the !! is reached only with non-empty text.
            // The stack trace is printed either way.
            if (!TextUtils.isEmpty(message)) {
                Log.e("HttpProxyCacheDebuger", message!!)
            }
            e.printStackTrace()
        }

        @JvmStatic
        fun logInfo(message: String?) {
            if (message != null && !TextUtils.isEmpty(message)) {
                Log.i("HttpProxyCacheDebuger", message)
            }
        }

        // Reduces a 7-word product back to a 4-word field element
        @JvmStatic
        fun reduce(xx: LongArray, z: LongArray) {
            val x0 = xx[0]
            val x1 = xx[1]
            val x2 = xx[2]
            val x3 = xx[3]
            val x4 = xx[4]
            val x5 = xx[5]
            val x6 = xx[6]
            val r4 = x4 xor (x6 ushr 50)
            val r3 = x3 xor ((x6 ushr 1) xor (x6 shl 14)) xor (x5 ushr 50)
            val t = r3 ushr 1
            z[0] = x0 xor (r4 shl 63) xor t xor (t shl 15)
            z[1] = (t ushr 49) xor (x1 xor (x5 shl 63) xor ((r4 ushr 1) xor (r4 shl 14)))
            z[2] = x2 xor (x6 shl 63) xor ((x5 ushr 1) xor (x5 shl 14)) xor (r4 ushr 50)
            z[3] = 1L and r3
        }

        // Spreads hash bits with multiply-rotate-multiply
        @JvmStatic
        fun mixHash(hashCode: Int): Int {
            // The math runs in Long and is truncated to Int, which gives the same result as Int
            // wraparound. A null value hashes to 0 and mixes to 0.
            return (Integer.rotateLeft((hashCode * -862048943L).toInt(), 15) * 461845907L).toInt()
        }

        @JvmStatic
        fun mixedHashOf(value: Any?): Int {
            return mixHash(value?.hashCode() ?: 0)
        }

        // Squares x n times in a row
        @JvmStatic
        fun squareN(x: LongArray, n: Int, z: LongArray) {
            // The first squaring always runs, and the pre-decrement loop adds n - 1 more. So n = 3
            // squares three times, and n = 0 or 1 squares once. tt is reused because square
            // rewrites words 0-6 each time.
            val tt = LongArray(8)
            square(x, tt)
            reduce(tt, z)
            var remaining = n
            while (--remaining > 0) {
                square(z, tt)
                reduce(tt, z)
            }
        }
    }

    override fun onGetNotificationStatus(responseCode: Int, status: Int) {
        PushUtils.log("Oppo onGetNotificationStatus responseCode $responseCode status $status")
    }

    override fun onGetPushStatus(responseCode: Int, status: Int) {
        PushUtils.log("Oppo onGetPushStatus responseCode $responseCode status $status")
    }

    override fun onError(code: Int, msg: String?) {
        // The error event carries the code as text and the message, which may be null.
        PushUtils.log("Oppo onError code $code msg $msg")
        val statisticUtils = StatisticUtils("OPPO_PUSH_ERROR")
        statisticUtils.putParam("code", code.toString())
        statisticUtils.putParam("msg", msg)
        statisticUtils.trackAll()
    }

    override fun onRegister(responseCode: Int, registerID: String?) {
        PushUtils.log("OppoPush responseCode $responseCode registerID $registerID")
        // The result event is recorded for every registration, successful or not, before the
        // success check.
        val statisticUtils = StatisticUtils("OPPO_PUSH_REGISTER_RESULT")
        statisticUtils.putParam("is_succeed", (responseCode == 0).toString())
        statisticUtils.putParam("responseCode", responseCode.toString())
        statisticUtils.putParam("registerId", registerID)
        statisticUtils.trackAll()
        // Any nonzero code ends handling here, so there is no status check and no token handoff.
        if (responseCode != 0) return
        val isCheckPushNotificationStatus =
            AnalyticsTracker.getValue(true, "is_check_oppo_push_notification") as Boolean? ?: true
        if (isCheckPushNotificationStatus) {//先检测通知栏权限
            val oppoRegisterCallback = OppoRegisterCallback(responseCode, registerID)
            val pushChannelManager = PushChannelManager.Singleton.instance
            // Without a context no command is sent; the new callback gets status -2 directly.
            if (pushChannelManager.context != null) {
                // The callback is assigned before the command is sent, so the manager already
                // holds it when the command goes out.
                pushChannelManager.callback = oppoRegisterCallback
                pushChannelManager.sendCommand(12318, null)
            } else {
                oppoRegisterCallback.onNotificationStatus(-2, 0)
            }
        } else {//直接上报服务器，不检测通知栏权限
            // After the early return, responseCode is 0 here, so isSucceed is always true.
            val isSucceed = if (responseCode == 0) true else false
            LoggerUtils.logOppoPushRegisterNotification("", "", isCheck = false, isSucceed = isSucceed)
            // The token is handed on only when the register ID is non-null.
            registerID?.let { PushUtils.handleOppoPushToken(it) }
        }
    }

    /**
     * Start and stop events are ignored.
     */
    override fun onPushStart() {
    }

    override fun onPushStop() {
    }
   
}
