/*
 * Reports whether the app's auto start, notification and no-clean permissions are on, and opens
 * the settings page for one of them. A caller passes a PermissionType to getPermissionStatus to
 * learn its state. It can then ask getSettingIntent for the IntentListHolder an IntentProvider
 * builds for that type, and give one Intent to startSettingIntent. Auto start is read by
 * reflection on Xiaomi devices only, notifications through NotificationManagerCompat, and no-clean
 * is always reported as unsupported.
 */
package com.caldetia.android.utils.pushPermission

import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationManagerCompat

import app.autostart.IntentListHolder

import com.blankj.utilcode.util.Utils
import com.caldetia.android.utils.pushPermission.config.IntentProvider
import com.caldetia.android.utils.pushPermission.perm.PermissionStatus
import com.caldetia.android.utils.pushPermission.perm.PermissionType

import java.lang.reflect.InvocationTargetException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import rom.XiaomiRomChecker

object PushPermissionHelper {

    /**
     * Created once with the object, this IO-dispatcher scope lives for the whole process and is
     * not cancelled here.
     */
    val scope = CoroutineScope(Dispatchers.IO)

    /**
     * A permission state check util, use
     * [PermissionChecker.getPermissionStatus] to check.
     */
    object PermissionChecker {

        // Types without their own branch fall to the else arm and report NO_SUPPORT.
        fun getPermissionStatus(context: Context, permsType:PermissionType): PermissionStatus {
            return when (permsType) {
                PermissionType.PERM_AUTO_START -> {
                    // -1 means unknown. It stays -1 on non-Xiaomi devices and after any caught
                    // reflection failure, which gives NO_SUPPORT.
                    var ret = -1
                    val romChecker = if (Build.MANUFACTURER.equals("XIAOMI", ignoreCase = true)) XiaomiRomChecker() else null
                    if (romChecker != null) {
                        // MIUI exposes the auto start state only through a hidden API
                        ret = try {
                            val aClass = Class.forName("android.miui.AppOpsUtils")
                            val getApplicationAutoStart = aClass.getMethod(
                                "getApplicationAutoStart",
                                Context::class.java,
                                String::class.java
                            )
                            // The method is static, so the receiver is null, and the app's own
                            // package name is the one queried.
                            val result: Any = getApplicationAutoStart.invoke(
                                null,
                                context,
                                context.applicationInfo.packageName
                            )
                            result as Int
                        } catch (e: ClassNotFoundException) {
                            e.printStackTrace()
                            -1
                        } catch (e: NoSuchMethodException) {
                            e.printStackTrace()
                            -1
                        } catch (e: IllegalAccessException) {
                            e.printStackTrace()
                            -1
                        } catch (e: InvocationTargetException) {
                            e.printStackTrace()
                            -1
                        }
                    }
                    // The hidden API's 0 is read as enabled and 1 as disabled, so a reply of 2 and
                    // the -1 fallback both give NO_SUPPORT. This return leaves the whole function,
                    // not just the when branch.
                    return if (ret == 0) {
                        PermissionStatus.OPENED
                    } else if (ret == 1) {
                        PermissionStatus.CLOSED
                    } else {
                        PermissionStatus.NO_SUPPORT
                    }
                }

                PermissionType.PERM_NOTIFICATION -> {
                    // The application context from Utils is used instead of the passed context, so
                    // the caller's Context does not affect this result.
                    if (NotificationManagerCompat.from(Utils.getApp()).areNotificationsEnabled()) {
                        PermissionStatus.OPENED
                    } else {
                        PermissionStatus.CLOSED
                    }
                }

                PermissionType.PERM_NO_CLEAN -> {
                    PermissionStatus.NO_SUPPORT
                }

                else -> PermissionStatus.NO_SUPPORT
            }
        }

        // 跳转设置页的Intent
        fun getSettingIntent(context:Context, provider: IntentProvider, type: PermissionType):IntentListHolder? {
            // Each type maps to one IntentProvider.SetType, and no-clean maps to LOCK_CLEAN. Other
            // types return null without calling the provider.
            return when(type) {
                PermissionType.PERM_AUTO_START -> provider.provideIntents(context, IntentProvider.SetType.AUTO_START)
                PermissionType.PERM_NOTIFICATION -> provider.provideIntents(context, IntentProvider.SetType.NOTIFICATION)
                PermissionType.PERM_NO_CLEAN -> provider.provideIntents(context, IntentProvider.SetType.LOCK_CLEAN)
                else -> null
            }
        }

        // 开始跳转
        fun startSettingIntent(context:Context, intent: Intent?): Boolean {
            return try {
                // The early return inside try gives false directly, without going through the
                // catch.
                if(intent == null)  {
                    Log.d("PushPermission=>", "[PushPremHelper]intent is null")
                    return false
                }
                context.startActivity(intent)
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
    }
}
