/*
 * Turns incoming push payloads, given as raw JSON strings, into either in-app handling or Android
 * system notifications. onMessageReceived parses a base NotificationBean, reads its type code and
 * parses the same JSON again into a type-specific model. It then branches on whether
 * AppForegroundTracker reports the app in the foreground. Foreground paths hand the model to
 * GlobalNotificationManager or post an EventBus event. Background paths build a SystemNotification
 * and an Intent to SplashActivity carrying the raw JSON, wrap the Intent in a PendingIntent and
 * end in sendSystemNotification, which posts on one shared channel with ids from the NOTIFY_ID
 * counter or the fixed call id 109.
 */
package com.caldetia.android.ui.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.os.bundleOf

import com.alibaba.fastjson.util.TypeUtils
import com.android.billingclient.api.PagingUtils
import com.caldetia.android.MyApplication
import com.caldetia.android.data.model.NotificationMomentDetail
import com.caldetia.android.data.model.NotificationPlayerIntro
import com.caldetia.android.data.model.OrderStatus
import com.caldetia.android.data.model.PayVoiceChatInfo
import com.caldetia.android.data.model.User
import com.caldetia.android.data.model.UserDrainage
import com.caldetia.android.data.model.VoiceChatInfo
import com.caldetia.android.event.ApplyPlayerSuccessEvent
import com.caldetia.android.event.NotificationUpdateOrderEvent
import com.caldetia.android.ui.chat.UnreadMessageTracker
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.common.AppForegroundTracker
import com.caldetia.android.ui.globalNotification.GlobalNotificationManager
import com.caldetia.android.ui.session.SessionManager
import com.caldetia.android.ui.splash.SplashActivity
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.GsonConverter

import logging.ErrorLogger

import com.caldetia.android.R

import org.greenrobot.eventbus.EventBus

/**
 * A Kotlin object, so NOTIFY_ID and every helper here are shared by all callers in the process;
 * the counter is the only state kept between messages.
 */
object MessagingHelper {

    /**
     * Next candidate notification id, read and advanced only through getNotificationID. Example:
     * once a call has returned 108 the field holds 109, so the next call skips it, returns 110 and
     * leaves 111.
     */
    var NOTIFY_ID = 1

    /**
     * Supplies the tracker instance that GlobalNotificationManager.getInstance takes; the
     * foreground checks in this object read AppForegroundTracker.isInForeground directly instead.
     */
    fun activityLiveTracker(): AppForegroundTracker {
        return AppForegroundTracker.getInstance()
    }

    /**
     * Returns the current value and then increments it, so ids start at 2 and rise for the life of
     * the process. The counter is not persisted: after a process restart it begins at 2 again and
     * can replace notifications still in the tray. Calls are not synchronized.
     */
    fun getNotificationID(): Int {
        // 1 (ChatFloatingService's call notification) and 109 are kept for voice call notifications.
        if (NOTIFY_ID == 1 || NOTIFY_ID == 109) NOTIFY_ID++
        return NOTIFY_ID++
    }

    /**
     * Background IM pushes become a system notification titled with the sender's nickname; in the
     * foreground the push is only logged, and no notification or in-app banner is produced here.
     */
    fun handleIMNotification(context: Context, notification: IMNotification, bundle: Bundle) {
        if (AppForegroundTracker.isInForeground) {
            ErrorLogger.info("!!! Start handling IM In-App Notification")
        } else {
            sendIMSystemNotification(context, notification, bundle, false)
        }
    }

    /**
     * In the foreground the order model goes to GlobalNotificationManager with the ORDER type. In
     * the background a system notification is posted first and NotificationUpdateOrderEvent
     * follows, so the event is posted only on the background branch.
     */
    fun handleOrderNotification(context: Context, notification: OrderNotification, bundle: Bundle) {
        if (AppForegroundTracker.isInForeground) {
            ErrorLogger.info("!!! Start handling Order In-App Notification")
            GlobalNotificationManager.getInstance(
                activityLiveTracker(),
                unreadMessageTracker(),
                sessionManager()
            )
                .handleNotification(NotificationType.ORDER, notification)
        } else {
            sendOrderSystemNotification(context, notification, bundle)
            // 发送前台order变化了
            EventBus.getDefault().post(NotificationUpdateOrderEvent())
        }
    }

    /**
     * Acts only in the background: it posts the call notification and then records a push
     * impression through LoggerUtils, converting userId to Long. A call push that arrives in the
     * foreground produces nothing here.
     */
    fun handleVoiceChatNotification(
        context: Context,
        dataBean: VoiceChatInfo,
        bundle: Bundle
    ) {
        if (!AppForegroundTracker.isInForeground) {
            sendVoiceChatInfoNotification(context, dataBean, bundle)
            LoggerUtils.logTalentShow(
                "push",
                dataBean.userId.toLong(),
                dataBean.senderCountryName,
                dataBean.callId,
                dataBean.isSenderIsPlayer
            )
        }
    }

    /**
     * Builds the paid-call notification from the base NotificationBean's title, with an empty
     * body, and only when the app is in the background. It posts under the same fixed id as
     * sendVoiceChatInfoNotification, so a paid call and a plain call replace each other in the
     * tray.
     */
    fun handlePayVoiceChatNotification(
        context: Context,
        dataBean: PayVoiceChatInfo,
        bundle: Bundle,
        notificationBean: NotificationBean
    ) {
        if (!AppForegroundTracker.isInForeground) {
            ErrorLogger.info("!!! Start handling OrsendVoiceChatInfoNotificationder System Notification")
            // The title must be non-null; a missing title throws NullPointerException before
            // anything is posted.
            val title = notificationBean.title!!
            val systemNotification = SystemNotification(
                title,
                "",
                "caldetia_channel_default"
            )
            val intent = Intent(context, SplashActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtras(bundle)
            // From Android 12 a PendingIntent must declare its mutability, hence FLAG_IMMUTABLE
            // there; older versions get FLAG_ONE_SHOT, so the tap intent can fire only once. The
            // request code comes from getNotificationID, which advances the counter even though
            // the notification itself is posted under 109.
            val pendingIntent = if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivity(
                    context, getNotificationID(), intent, PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                PendingIntent.getActivity(
                    context, getNotificationID(), intent, PendingIntent.FLAG_ONE_SHOT
                )
            }
            // Voice call notifications share one fixed id so a newer one replaces the older.
            sendSystemNotification(
                context,
                systemNotification,
                pendingIntent,
                109
            )
        }
    }

    /**
     * Foreground subscription pushes go to GlobalNotificationManager as SUBSCRIBE_PLAYER;
     * background ones become a plain title and body notification.
     */
    fun handleSubscribeNotification(context: Context, notification: SubscribePlayerNotification, bundle: Bundle) {
        if (AppForegroundTracker.isInForeground) {
            GlobalNotificationManager.getInstance(
                activityLiveTracker(),
                unreadMessageTracker(),
                sessionManager()
            )
                .handleNotification(NotificationType.SUBSCRIBE_PLAYER, notification)
        } else {
            handleBackgroundNotification(context, notification.title, notification.body, bundle)
        }
    }

    /**
     * Common background path for pushes that need only a title and body. It repeats the foreground
     * check, so callers that do not check first, such as the MOMENT_DETAIL and PLAYER_INTRO
     * branches, post nothing while the app is visible.
     */
    private fun handleBackgroundNotification(context: Context, title: String?, body: String?, bundle: Bundle) {
        if (AppForegroundTracker.isInForeground) {
            return
        }
        var notificationTitle = title
        // Only a null title falls back to the app name; an empty or blank title is posted as it
        // is. A null body becomes an empty string.
        if (title == null) {
            notificationTitle = MyApplication.appContext!!.getString(R.string.app_name)
        }
        val systemNotification = SystemNotification(notificationTitle ?: "", body ?: "", "caldetia_channel_default")
        val intent = Intent(context, SplashActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtras(bundle)

        // One id serves as both the PendingIntent request code and the notification id. Intent
        // extras are not part of PendingIntent matching, so a distinct request code keeps each
        // notification's bundle from being answered by an earlier PendingIntent for the same
        // activity.
        val notifyID = getNotificationID()

        val pendingIntent =
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivity(
                    context, notifyID, intent,
                    PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                PendingIntent.getActivity(
                    context, notifyID, intent,
                    PendingIntent.FLAG_ONE_SHOT
                )
            }
        sendSystemNotification(context, systemNotification, pendingIntent, notifyID)
    }

    /**
     * Posts only when both title and body are non-blank, and has no foreground check, so referral
     * pushes are shown even while the app is open.
     */
    private fun handleReferralNotification(context: Context, title: String?, body: String?, bundle: Bundle) {
        if (title.isNullOrBlank() || body.isNullOrBlank()) {
            return
        }
        val systemNotification = SystemNotification(title, body, "caldetia_channel_default")
        val intent = Intent(context, SplashActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtras(bundle)

        val notifyID = getNotificationID()

        val pendingIntent =
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivity(
                    context, notifyID, intent,
                    PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                PendingIntent.getActivity(
                    context, notifyID, intent,
                    PendingIntent.FLAG_ONE_SHOT
                )
            }
        sendSystemNotification(context, systemNotification, pendingIntent, notifyID)
    }

    /**
     * Entry point for a raw push payload. A parse exception or a null base bean ends the call
     * without logging. The bundle stores the whole JSON under customMessage, so each tapped
     * notification's Intent carries the original payload to SplashActivity.
     */
    fun onMessageReceived(context: Context, json: String) {
        val notificationBean: NotificationBean?
        try {
            notificationBean = GsonConverter.fromJson(json, NotificationBean::class.java)
        } catch (e: Exception) {
            return
        }
        if (notificationBean == null) {
            return
        }
        val bundle = bundleOf(Pair("customMessage", json))

        // The type field is converted to a Short and compared with each NotificationType's type
        // code; a value that matches none falls through to the final else. Many branches parse the
        // same JSON again into a narrower model, so one payload carries both the base fields and
        // the type-specific ones.
        val type = TypeUtils.castToShort(notificationBean.type)
        if (type == NotificationType.IM.type) {
            val notification = GsonConverter.fromJson(json, IMNotification::class.java)
            if (notification?.isValid() == true) {
                handleIMNotification(context, notification, bundle)
            } else {
                ErrorLogger.error("!!! Excpetion: IMNotification($notification) is not valid, failed sliently.")
            }
        } else if (type == NotificationType.ORDER.type) {
            val notification = GsonConverter.fromJson(json, OrderNotification::class.java)
            if (notification?.isValid() == true) {
                handleOrderNotification(context, notification, bundle)
            } else {
                ErrorLogger.error("!!! Excpetion: OrderNotification($notification) is not valid, failed sliently.")
            }
        } else if (type == NotificationType.VOICE_CALL.type) {
            val notification =
                GsonConverter.fromJson(json, VoiceChatInfo::class.java)
            ErrorLogger.error("!!! Exception: Receive VOICE_CALL Notification voiceChatInfo ($notification)")
            if (notification != null) {
                handleVoiceChatNotification(context, notification, bundle)
            } else {
                ErrorLogger.error("!!! Excpetion: VoiceChatInfo($notification) is not valid, failed sliently.")
            }
        } else if (type == NotificationType.REFERRAL.type) {
            handleReferralNotification(context, notificationBean.title, notificationBean.body, bundle)
        } else if (type == NotificationType.MOMENT_DETAIL.type) {
            // The parsed detail model only gates the branch: title and body come from the base
            // bean, and handleBackgroundNotification posts nothing in the foreground.
            val notification =
                GsonConverter.fromJson(json, NotificationMomentDetail::class.java)
            if (notification != null) {
                handleBackgroundNotification(context, notificationBean.title, notificationBean.body, bundle)
            }
        } else if (type == NotificationType.PLAYER_INTRO.type) {
            val notification =
                GsonConverter.fromJson(json, NotificationPlayerIntro::class.java)
            if (notification != null) {
                handleBackgroundNotification(context, notificationBean.title, notificationBean.body, bundle)
            }
        }  else if (type == NotificationType.GIFT.type) {
            // Gift pushes reuse the IM model but are posted only when valid and the app is in the
            // background. They pass isGift as true, so the notification shows title and body
            // instead of sender nickname and message. In every other case the error is logged.
            val notification = GsonConverter.fromJson(json, IMNotification::class.java)
            if (notification?.isValid() == true && !AppForegroundTracker.isInForeground) {
                sendIMSystemNotification(context, notification, bundle, true)
            } else {
                ErrorLogger.error("!!! Excpetion: IMNotification($notification) is not valid, failed sliently.")
            }
        } else if (type == NotificationType.VOICE_ROOM.type) {
            // VOICE_ROOM, ORDER_GRABBING_HALL and RECOMMEND_PLAYER_ROOM have no foreground
            // handling; each shows a notification only when the app is in the background.
            if (!AppForegroundTracker.isInForeground) {
                handleBackgroundNotification(context, notificationBean.title, notificationBean.body, bundle)
            }
        } else if (type == NotificationType.FLASH_ORDER.type) {
            if (AppForegroundTracker.isInForeground) {
                // The flash order's data field is itself a JSON string. It is parsed a second time
                // into FlashOrderNotificationData and attached as dataBean before
                // GlobalNotificationManager receives the notification. An empty data string means
                // nothing is shown in the foreground.
                val notification = GsonConverter.fromJson(json, FlashOrderNotification::class.java)
                if (notification != null && notification.data.isNotEmpty()) {
                    val dataBean =
                        GsonConverter.fromJson(notification.data, FlashOrderNotificationData::class.java)
                    notification.dataBean = dataBean
                    GlobalNotificationManager.getInstance(
                        activityLiveTracker(),
                        unreadMessageTracker(),
                        sessionManager()
                    ).handleNotification(NotificationType.FLASH_ORDER, notification)
                }
            } else {
                handleBackgroundNotification(context, notificationBean.title, notificationBean.body, bundle)
            }
        } else if (type == NotificationType.ORDER_GRABBING_HALL.type) {
            if (!AppForegroundTracker.isInForeground) {
                handleBackgroundNotification(context, notificationBean.title, notificationBean.body, bundle)
            }
        } else if (type == NotificationType.GUIDE_JOIN_VOICE_ROOM.type) {
            if (AppForegroundTracker.isInForeground) {
                // Only the nested data string is parsed here, and the resulting UserDrainage is
                // posted on EventBus for foreground subscribers. Null or empty data posts nothing.
                val data = notificationBean.data
                if (!TextUtils.isEmpty(data)) {
                    val userDrain = GsonConverter.fromJson(data, UserDrainage::class.java)
                    Log.i("MessagingService", "userDrainage : $userDrain")
                    EventBus.getDefault().post(userDrain)
                }
            } else {
                handleBackgroundNotification(context, notificationBean.title, notificationBean.body, bundle)
            }
        } else if (type == NotificationType.APPLY_PLAYER_SUCCESS.type) { // 申请陪玩成功，发送更新信息的信号
            if (AppForegroundTracker.isInForeground) {
                // The base bean's playerTutorialUrl travels with the event; the background branch
                // shows only title and body.
                EventBus.getDefault().post(ApplyPlayerSuccessEvent(notificationBean.playerTutorialUrl))
            } else {
                handleBackgroundNotification(context, notificationBean.title, notificationBean.body, bundle)
            }
        } else if (type == NotificationType.RECOMMEND_PLAYER_ROOM.type) {
            if (!AppForegroundTracker.isInForeground) {
                handleBackgroundNotification(context, notificationBean.title, notificationBean.body, bundle)
            }
        } else if (type == NotificationType.SUBSCRIBE_PLAYER.type) {
            val notification = GsonConverter.fromJson(json, SubscribePlayerNotification::class.java)
            if (notification != null) {
                handleSubscribeNotification(context, notification, bundle)
            }
        } else if (type == NotificationType.PAY_VOICE_CALL.type) {
            val notification =
                GsonConverter.fromJson(json, PayVoiceChatInfo::class.java)
            ErrorLogger.error("!!! Exception: Receive VOICE_CALL Notification voiceChatInfo ($notification)")
            // The notification is posted only when it parsed and its stream token passes the
            // validity check.
            if (notification != null && PagingUtils.isValid(notification.streamToken)) {
                handlePayVoiceChatNotification(context, notification, bundle, notificationBean)
            } else {
                ErrorLogger.error("!!! Excpetion: VoiceChatInfo($notification) is not valid, failed sliently.")
            }
        } else {
            // Unknown types are logged and, in the background, still shown from the base bean's
            // title and body, so a type this code does not list still produces a notification when
            // the app is not visible.
            ErrorLogger.error("!!! Exception: Receive Undefined Notification Type (${notificationBean}.type)")
            if (!AppForegroundTracker.isInForeground) {
                handleBackgroundNotification(context, notificationBean.title, notificationBean.body, bundle)
            }
        }
    }

    /**
     * Shared by IM and GIFT pushes. For IM, senderUserNick and message are asserted non-null, so a
     * payload missing either throws NullPointerException even after passing isValid in
     * onMessageReceived.
     */
    fun sendIMSystemNotification(
        context: Context,
        notification: IMNotification,
        bundle: Bundle,
        isGift: Boolean,
    ) {
        ErrorLogger.info("!!! Start handling IM System Notification")
        val title = if (isGift) {
            notification.title
        } else {
            notification.senderUserNick!!
        }
        val body = if (isGift) {
            notification.body
        } else {
            notification.message!!
        }
        val systemNotification = SystemNotification(
            title,
            body,
            "caldetia_channel_default"
        )
        val intent = Intent(context, SplashActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtras(bundle)
        val notifyID = getNotificationID()
        val pendingIntent =
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivity(
                    context, notifyID, intent,
                    PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                PendingIntent.getActivity(
                    context, notifyID, intent,
                    PendingIntent.FLAG_ONE_SHOT
                )
            }
        sendSystemNotification(
            context,
            systemNotification,
            pendingIntent,
            notifyID
        )
    }

    /**
     * Title and body must be non-null, and on the first branch so must the order id. The tap
     * intent carries either the order id under ORDER or the chat counterpart under CHAT_USER,
     * alongside the original payload bundle.
     */
    fun sendOrderSystemNotification(context: Context, notification: OrderNotification, bundle: Bundle) {
        ErrorLogger.info("!!! Start handling Order System Notification")
        val title = notification.title!!
        val body = notification.body!!
        val systemNotification = SystemNotification(
            title,
            body,
            "caldetia_channel_default"
        )
        val intent: Intent?
        // Orders that are neither waiting nor ongoing open the order; the others open the chat.
        if (notification.mainStatus != OrderStatus.WAITING_TO_ACCEPT.value &&
            notification.mainStatus != OrderStatus.ONGOING.value
        ) {
            intent = Intent(context, SplashActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtras(bundle)
            val notifyID = getNotificationID()
            val orderId = notification.id!!
            intent.putExtra("ORDER", orderId)
            val pendingIntent =
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.getActivity(
                        context, notifyID, intent,
                        PendingIntent.FLAG_IMMUTABLE
                    )
                } else {
                    PendingIntent.getActivity(
                        context, notifyID, intent,
                        PendingIntent.FLAG_ONE_SHOT
                    )
                }
            sendSystemNotification(context, systemNotification, pendingIntent, notifyID)
            return
        } else {
            intent = Intent(context, SplashActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtras(bundle)
            // The counterpart is whichever party is not the signed-in user. When the order's
            // userId differs from the current id, that user's fields are used; when they are
            // equal, the receive fields describe the other side.
            val receiver: User = if (CurrentUserHelper.getCurrentUserId() != notification.userId) {
                User(
                    notification.userId!!,
                    notification.userAvatarUrl!!,
                    notification.userNick!!,
                    false,
                    notification.imUid,
                    notification.appVersion
                )
            } else {
                // If any receive field is null, the method returns and nothing is posted for this
                // order.
                if (notification.receiveUserNick == null ||
                    notification.receiveUserAvatarUrl == null ||
                    notification.receiveUserId == null
                ) {
                    ErrorLogger.info("!!! There is no required field be null")
                    return
                }
                User(
                    notification.receiveUserId!!,
                    notification.receiveUserAvatarUrl!!,
                    notification.receiveUserNick!!,
                    false,
                    notification.imUid,
                    notification.appVersion
                )
            }
            intent.putExtra("CHAT_USER", receiver)
            val notificationID = getNotificationID()
            val pendingIntent =
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.getActivity(
                        context, notificationID, intent,
                        PendingIntent.FLAG_IMMUTABLE
                    )
                } else {
                    PendingIntent.getActivity(
                        context, notificationID, intent,
                        PendingIntent.FLAG_ONE_SHOT
                    )
                }
            sendSystemNotification(
                context,
                systemNotification,
                pendingIntent,
                notificationID
            )
        }
    }

    /**
     * Posts an incoming voice call notification with a title and an empty body. The title must be
     * non-null, or NullPointerException is thrown before posting.
     */
    fun sendVoiceChatInfoNotification(
        context: Context,
        notification: VoiceChatInfo,
        bundle: Bundle
    ) {
        ErrorLogger.info("!!! Start handling OrsendVoiceChatInfoNotificationder System Notification")
        val title = notification.title!!
        val systemNotification = SystemNotification(
            title,
            "",
            "caldetia_channel_default"
        )
        val intent = Intent(context, SplashActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtras(bundle)
        val pendingIntent = if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                context, getNotificationID(), intent, PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getActivity(
                context, getNotificationID(), intent, PendingIntent.FLAG_ONE_SHOT
            )
        }
        // Voice call notifications share one fixed id so a newer one replaces the older.
        sendSystemNotification(
            context,
            systemNotification,
            pendingIntent,
            109
        )
    }

    /**
     * Every notification goes to the single caldetia_channel_default channel. On Android 8 and
     * later the channel is created before each post; creating a channel whose id already exists
     * keeps the user's settings for it, so repeating this on each post does not reset them.
     */
    private fun sendSystemNotification(context: Context, notification: SystemNotification, pendingIntentBlock: PendingIntent, notifyId: Int) {
        val channelId = "caldetia_channel_default"
        val channelName = "caldetia"
        // The manager comes from the application context, so MyApplication.appContext must be set.
        // The passed context is used only by the builder.
        val manager = MyApplication.appContext!!.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val builder = NotificationCompat.Builder(context, channelId)
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)
            // The channel hides these notifications on the lock screen and may sound through Do
            // Not Disturb. The builder's channel id must match the id created here.
            channel.lockscreenVisibility = Notification.VISIBILITY_SECRET
            channel.setBypassDnd(true)
            manager.createNotificationChannel(channel)

        }
        // All notifications join the same group with no summary. On Android 8 and later the
        // channel decides the sound, so setSound takes effect only on older versions.
        builder
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(notification.title)
            .setContentText(notification.body)
            .setGroupSummary(false)
            .setGroup("group")
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .setContentIntent(pendingIntentBlock)
        // Posting with an id that is already showing replaces that entry instead of adding one;
        // the counter ids avoid this, while the fixed call id relies on it.
        manager.notify(
      notifyId,
            builder.build()
        )
    }

    /**
     * This accessor and unreadMessageTracker read MyApplication.instance, which must be
     * initialized before any foreground path builds GlobalNotificationManager.
     */
    fun sessionManager(): SessionManager {
        return MyApplication.instance!!.sessionManager
    }

    fun unreadMessageTracker(): UnreadMessageTracker {
        return MyApplication.instance!!.unreadMessageTracker
    }
}
