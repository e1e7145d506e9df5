/*
 * Runs a foreground service that keeps notification id 1 alive during a voice chat or voice room.
 * start stores the caller's type in fromType, and showForegroundNotification later reads it to
 * pick the target activity, the title, the avatar and the FROM_NOTIFICATION extra. startRequested
 * is set when a foreground start is requested and cleared once startForeground has run;
 * stopServiceOnBackground won't stop the service while it is set. The notification is posted first
 * with only title and icon, then reposted once the avatar loads or fails.
 */
package com.caldetia.android.ui.chat.voicechat

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.IBinder
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.caldetia.android.MainActivity
import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.data.model.VoiceChatInfo
import com.caldetia.android.ui.utils.CaldetiaLog
import com.caldetia.android.ui.voiceRoom.FunVoiceRoomActivity
import com.caldetia.android.ui.voiceRoom.PersonVoiceRoomActivity
import com.caldetia.android.ui.voiceRoom.VoiceRoomActivity
import com.caldetia.android.ui.voiceRoom.VoiceRoomStateHolder
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target

class ChatFloatingService : Service() {
  companion object {
    @JvmField
    val log = CaldetiaLog("ChatFloatingService")
    @JvmField
    var startRequested = false
    @JvmField
    var fromType = 0

    @JvmStatic
    fun start(type: Int) {
      try {
        MyApplication.instance?.let { application ->
          val startIntent = Intent(application, ChatFloatingService::class.java)
          // On API 31+ the service starts whatever appState is. Below that, a positive appState
          // returns before starting and leaves fromType unchanged.
          if (Build.VERSION.SDK_INT >= 31) {
            application.startForegroundService(startIntent)
            startRequested = true
          } else {
            if ((MyApplication.instance?.appState ?: 0) > 0) {
              return
            }
            if (Build.VERSION.SDK_INT >= 26) {
              application.startForegroundService(startIntent)
              startRequested = true
            } else {
              application.startService(startIntent)
            }
          }
          // Set only after a start call succeeds; an early return or exception keeps the previous
          // type.
          fromType = type
        }
      } catch (e: Exception) {
        // Exceptions from the start calls are swallowed, leaving startRequested and fromType as
        // they were.
        return
      }
    }

    @JvmStatic
    fun stopServiceOnBackground(i: Int) {
      log.d("stopServiceOnBackGround()  from : $i")
      MyApplication.instance!!.let { application ->
        if (!startRequested) {
          application.stopService(Intent(application, ChatFloatingService::class.java))
        }
      }
    }
  }

  override fun onBind(intent: Intent?): IBinder? {
    return null
  }

  override fun onCreate() {
    super.onCreate()
    log.d("onCreate()")
    try {
      // Any failure while building the notification is swallowed, so the service keeps running
      // without it.
      showForegroundNotification()
    } catch (e: Exception) {
    }
  }

  override fun onDestroy() {
    log.d("onDestroy()")
    super.onDestroy()
    try {
      // Notification id 1 matches the id used by startForeground and by every notify call, so this
      // removes it.
      stopForeground(true)
      val context = MyApplication.instance!!
      val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
      notificationManager?.cancel(1)
    } catch (e: Exception) {
    }
  }

  fun showForegroundNotification() {
    log.d("startFG()   mFromType ： $fromType")
    // Below API 26 nothing is shown and startForeground is never called.
    if (Build.VERSION.SDK_INT >= 26) {
      val notificationIntent = Intent("android.intent.action.MAIN")
      notificationIntent.addCategory("android.intent.category.LAUNCHER")
      // While the floating room view is showing, the intent keeps no explicit target class
      when (fromType) {
        0 -> {
          if (!FloatingRoomView.isFloatingShowing) {
            notificationIntent.setClass(this, VoiceChatActivity::class.java)
          }
        }
        1 -> {
          if (!FloatingRoomView.isFloatingShowing) {
            notificationIntent.setClass(this, VoiceRoomActivity::class.java)
          }
        }
        2 -> {
          if (!FloatingRoomView.isFloatingShowing) {
            notificationIntent.setClass(this, FunVoiceRoomActivity::class.java)
          }
        }
        3 -> {
          if (!FloatingRoomView.isFloatingShowing) {
            notificationIntent.setClass(this, PersonVoiceRoomActivity::class.java)
          }
        }
        else -> {
          // Any type outside 0–3 opens MainActivity, even while the floating view is showing.
          notificationIntent.setClass(this, MainActivity::class.java)
        }
      }
      notificationIntent.setPackage(packageName)
      notificationIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
      // Type 1 gets 9, and every other type gets 5; for example, fromType 3 sends 5.
      notificationIntent.putExtra(
        "FROM_NOTIFICATION",
        when (fromType) {
          1 -> 9
          else -> 5
        }
      )
      // Both branches use request code 1. API 31+ makes the intent only immutable, while earlier
      // versions also make it one-shot.
      val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        PendingIntent.getActivity(this, 1, notificationIntent, PendingIntent.FLAG_IMMUTABLE)
      } else {
        PendingIntent.getActivity(this, 1, notificationIntent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
      }
      val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
      val builder = NotificationCompat.Builder(this, "lita_voice_channel")
      // Created on every call; the channel is silent, doesn't vibrate, is hidden on the lock
      // screen and bypasses Do Not Disturb.
      val channel = NotificationChannel("lita_voice_channel", "Lita_voice", NotificationManager.IMPORTANCE_HIGH)
      channel.setSound(null, null)
      channel.lockscreenVisibility = Notification.VISIBILITY_SECRET
      channel.setBypassDnd(true)
      channel.enableVibration(false)
      notificationManager.createNotificationChannel(channel)
      builder.setSmallIcon(R.drawable.ic_notification_small_icon)
      builder.setAutoCancel(true)
      val localAvatar: String
      val localName: String
      // Types 1 and 2 read the title and avatar from VoiceRoomStateHolder. All other types,
      // including 3, use the sender fields of VoiceChatInfoHolder, and a null becomes an empty
      // string.
      when (fromType) {
        1, 2 -> {
          localName = VoiceRoomStateHolder.getInstance().rtmChannel ?: ""
          localAvatar = VoiceRoomStateHolder.getInstance().rtmToken ?: ""
        }
        else -> {
          val voiceChatInfo: VoiceChatInfo? = VoiceChatInfoHolder.getInstance().voiceChatInfo
          localName = voiceChatInfo?.senderNickName ?: ""
          localAvatar = voiceChatInfo?.senderAvatar ?: ""
        }
      }
      builder.setContentTitle(localName)
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // Called before the large icon and content intent are set, so the first notification has
        // only the small icon and title until a later notify with id 1 replaces it.
        startForeground(1, builder.build(), 128)
      } else {
        startForeground(1, builder.build())
      }
      // Clearing this lets stopServiceOnBackground stop the service again.
      startRequested = false
      // With no avatar URL, the app icon is used and the notification is reposted right away,
      // without Glide.
      if (TextUtils.isEmpty(localAvatar)) {
        builder.setLargeIcon(BitmapFactory.decodeResource(MyApplication.instance!!.resources, R.drawable.ic_app_icon))
        builder.setContentIntent(pendingIntent)
        notificationManager.notify(1, builder.build())
        return
      }
      // The listener does the reposting, and it returns false so Glide still hands the bitmap to
      // AvatarTarget.
      val l_requestBody = com.bumptech.glide.Glide.with(MyApplication.instance!!)
        .asBitmap()
        .load(localAvatar)
        .listener(AvatarLoadListener(builder, pendingIntent, notificationManager))
      l_requestBody.into(AvatarTarget())
    }
  }

  /**
   * Gives Glide a destination for the load; the bitmap is used by AvatarLoadListener, not here.
   */
  class AvatarTarget : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?) {
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
  }

  /**
   * Keeps the builder from showForegroundNotification and reposts id 1 with the content intent,
   * using the loaded bitmap or, if the load fails, the app icon.
   */
  class AvatarLoadListener(private val builder: NotificationCompat.Builder, private val pendingIntent: PendingIntent, private val notificationManager: NotificationManager) :
    RequestListener<Bitmap> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
      builder.setLargeIcon(BitmapFactory.decodeResource(MyApplication.instance!!.resources, R.drawable.ic_app_icon))
      builder.setContentIntent(pendingIntent)
      notificationManager.notify(1, builder.build())
      return false
    }

    override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
      builder.setLargeIcon(resource)
      builder.setContentIntent(pendingIntent)
      notificationManager.notify(1, builder.build())
      return false
    }
  }

  override fun onTaskRemoved(intent: Intent?) {
    super.onTaskRemoved(intent)
    log.d("onTaskRemoved()")
  }

  /**
   * Only logs and delegates. stopServiceOnBackground calls stopService on the application context,
   * so it does not pass through here.
   */
  override fun stopService(intent: Intent?): Boolean {
    log.d("stopService()")
    return super.stopService(intent)
  }
}
