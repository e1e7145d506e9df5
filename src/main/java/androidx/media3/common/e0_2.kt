/*
 * Routes callbacks from several UI components and from AppsFlyer deep linking to one target
 * object, which each method casts to the concrete class it expects; a target of any other class
 * makes that cast throw ClassCastException. Of all the methods, only onUpload reads type: 0 sends
 * picked images to an UploadServiceScreenshotActivity, and any other value hands them to
 * EditSkillActivity. onDeepLinking either passes a link that has a sub1 value to DeepLinkHelper,
 * or converts the link into an AppFlyOneLink that it stores on the application and uses to save a
 * channel. onEmojiClicked picks a random outcome for dice and rock-paper-scissors emojis before
 * sending them.
 */
package androidx.media3.common

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.widget.LinearLayout
import androidx.constraintlayout.core.parser.a_2
import androidx.recyclerview.widget.RecyclerView
import com.appsflyer.deeplink.DeepLink
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.data.model.AppFlyOneLink
import com.caldetia.android.data.model.LitaEmoji
import com.caldetia.android.data.model.PickedVideo
import com.caldetia.android.ui.applyService.activity.UploadServiceScreenshotActivity
import com.caldetia.android.ui.chat.fragment.MiniChatHomeFragment
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.friends.FriendUserDetailActivity
import com.caldetia.android.ui.moment.activity.NotificationsActivity
import com.caldetia.android.ui.skill.EditSkillActivity
import com.caldetia.android.ui.userCenter.UserCenterFragment
import com.caldetia.android.ui.utils.GsonConverter
import com.caldetia.android.ui.utils.LitaLogger
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.isVisible
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.utils.pickImage.PickImage
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.view.adapter.BaseTypeRecyclerAdapter
import com.caldetia.android.ui.view.album.entity.AlbumPhoto
import com.caldetia.android.ui.view.lottery.UserCenterLotteryView
import com.caldetia.android.ui.voiceRoom.EditSongActivity
import com.caldetia.android.ui.voiceRoom.FunVoiceRoomActivity
import com.caldetia.android.ui.voiceRoom.BaseVoiceRoomActivity
import com.caldetia.android.ui.voiceRoom.dialog.EnterPasswordDialog
import com.caldetia.android.ui.voiceRoom.dialog.VoiceMusicDialog
import com.caldetia.android.ui.voiceRoom.view.EmojiKeyBoardView
import com.caldetia.android.ui.voiceRoom.view.RoomPasswordView
import com.caldetia.android.utils.DeepLinkHelper
import com.caldetia.android.utils.DirectPushHelper
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

// Shared callback object; [type] picks the branch in methods that serve several callers.
class e0_2(@JvmField val target: Any, @JvmField val type: Int) : DeepLinkListener, BaseTypeRecyclerAdapter.OnViewRecycledListener, OnRefreshListener, UserCenterLotteryView.UserCenterCountDownListener, PickImage.OnUpdateImageListener, EmojiKeyBoardView.EmojiClickListener, VoiceMusicDialog.MusicDialogCallback, RoomPasswordView.OnInputCodeChangedListener {

    override fun onEditSongRequested() {
        val activity = target as FunVoiceRoomActivity
        activity.startActivity(Intent(activity, EditSongActivity::class.java))
        // The room id is turned into text by concatenation with an empty string, so a null id
        // would be logged as the text "null".
        LoggerUtils.logAddSongClick("" + activity.roomId, activity.roomType, "for_fun")
    }

    /**
     * Nothing happens while isVisible is false. When it is true the keyboard is hidden first;
     * onPasswordEntered is nullable, so with no handler set, only the keyboard hiding takes place.
     */
    override fun onPasswordCaptcha(captcha: String, isVisible: Boolean) {
        val dialog = target as EnterPasswordDialog
        if (isVisible) {
            KeyboardUtils.hideSoftInput(dialog.binding.passwordInput.inputField)
            dialog.onPasswordEntered?.invoke(captcha, dialog)
        }
    }

    override fun onEmojiClicked(emoji: LitaEmoji) {
        val fragment = target as MiniChatHomeFragment
        // Emoji messages go only while a voice room is open.
        if (!ActivityUtils.isActivityExistsInStack(BaseVoiceRoomActivity::class.java)) {
            // On this path the emoji panel stays open, because it is only hidden after a
            // successful send.
            AppToast.show(ResourceUtil.getString(R.string.emoji_only_in_voice_room))
        } else {
            // Only emojis whose memeType is "-1" are rewritten. Within them, id "-1" rolls a dice
            // face, id "-3" picks a hand, and any other id is sent unchanged.
            if (TextUtils.equals(emoji.memeType, "-1")) {
                val id = emoji.id
                if (TextUtils.equals(id, "-1")) {
                    // Dice: pick one of six faces at random
                    when ((Math.random() * 6).toInt() + 1) {
                        1 -> emoji.memeName = "dice_anim_1"
                        2 -> emoji.memeName = "dice_anim_2"
                        3 -> emoji.memeName = "dice_anim_3"
                        4 -> emoji.memeName = "dice_anim_4"
                        5 -> emoji.memeName = "dice_anim_5"
                        else -> emoji.memeName = "dice_anim_6"
                    }
                } else if (TextUtils.equals(id, "-3")) {
                    // Rock-paper-scissors: pick one hand at random
                    when ((Math.random() * 3).toInt() + 1) {
                        1 -> emoji.memeName = "emoji_scissors"
                        2 -> emoji.memeName = "emoji_stone"
                        else -> emoji.memeName = "emoji_cloth"
                    }
                }
            }
            // The emoji instance from the panel is changed in place, so the chosen memeName and
            // the cleared playStatus travel with the object handed to sendMessage.
            emoji.playStatus = false
            val message = ResourceUtil.getString(R.string.emoji_send_message)
            fragment.sendMessage(message, false, emoji, false, null)
            fragment.hideEmojiPanel()
        }
    }

    override fun hideLottery() {
        val fragment = target as UserCenterFragment
        fragment.binding.topLotteryView.setVisible(false)
    }

    override fun onRefresh(layout: RefreshLayout) {
        (target as NotificationsActivity).refreshNotifications()
    }

    /**
     * Every result is reported first, whatever its status. A result without a deep link ends
     * there.
     */
    override fun onDeepLinking(result: DeepLinkResult) {
        val application = target as MyApplication
        LitaLogger.d("aaaa", "subscribeForDeepLink deepLinkResult $result")
        // A null status is passed on as null instead of the text "null".
        val status = result.status?.toString()
        val error = result.error
        j_2.report("ON_SUBSCRIBE_FOR_DEEPLINK_RESULT", "status", status, "error", error?.toString())
        val deepLink: DeepLink? = result.deepLink
        if (deepLink != null) {
            // Both values are trimmed, so a sub1 made only of whitespace counts as empty and takes
            // the channel branch below.
            val deepLinkSub1 = deepLink.getStringValue("deep_link_sub1")?.trim()
            val deepLinkValue = deepLink.deepLinkValue?.trim()
            // A null deferred flag is treated as false.
            val deferred: Boolean = deepLink.isDeferred() ?: false
            LitaLogger.d(
                "aaaa",
                a_2.d("subscribeForDeepLink: deepLinkSub1 ", deepLinkSub1, "  deepLinkValue  ", deepLinkValue, " deferred  ")
                    .append(deferred).toString()
            )
            if (deepLinkSub1.isNullOrEmpty()) {
                // The whole DeepLink is converted to a string and parsed into AppFlyOneLink. The
                // parse only runs when that string is non-empty.
                val deepData = deepLink.toString()
                LitaLogger.d("aaaa", "subscribeForDeepLink  deepData : $deepData")
                if (!TextUtils.isEmpty(deepData)) {
                    val link: AppFlyOneLink? = GsonConverter.fromJson(deepData, AppFlyOneLink::class.java)
                    // The parsed result is stored even when it is null, which replaces any link
                    // stored earlier.
                    application.appFlyOneLink = link
                    // When parsing yields null or no channelName, the channel falls back to the
                    // raw deepLinkValue, which has not been trimmed, unlike the local
                    // deepLinkValue above.
                    val channelName = link?.channelName ?: deepLink.deepLinkValue
                    LitaLogger.d("aaaa", "subscribeForDeepLink  mAppFlyOneLink : " + application.appFlyOneLink + " channelName: " + channelName)
                    DirectPushHelper.instance.saveChannel(channelName)
                    LoggerUtils.logDeepLink("subscribeForDeepLink: $deepData")
                }
            } else {
                // With a non-empty sub1, the trimmed values and the deferred flag are handed on
                // with the source tag "appsflyer", and nothing is stored on the application.
                DeepLinkHelper.doDeepLink(deepLinkSub1, deepLinkValue, deferred, "appsflyer")
            }
        }
    }

    /**
     * Only the first picked photo is used, and the video argument is ignored in both branches.
     */
    override fun onUpload(list: ArrayList<AlbumPhoto>, video: PickedVideo?) {
        when (type) {
            0 -> {
                val activity = target as UploadServiceScreenshotActivity
                // An empty list does nothing.
                if (!list.isEmpty()) {
                    val layout: LinearLayout = activity.mViewBinding.llOneLevelegs
                    // When this layout is visible, the image is previewed center-cropped and
                    // uploaded to slot 0. Otherwise it is uploaded to the activity's
                    // selectedPosition without a preview.
                    if (layout.isVisible()) {
                        val uri: Uri? = list[0].uri
                        // A photo without a uri is skipped silently.
                        if (uri != null) {
                            val request: com.bumptech.glide.RequestBuilder<Drawable> = com.bumptech.glide.Glide.with(activity)
                                .load(uri).apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).centerCrop())
                            request.into(activity.mViewBinding.previewImage)
                            activity.uploadPicFile2(uri, 0)
                        }
                    } else {
                        val uri: Uri? = list[0].uri
                        if (uri != null) {
                            activity.uploadPicFile2(uri, activity.selectedPosition)
                        }
                    }
                }
            }
            else -> EditSkillActivity.uploadLevelImage(target as EditSkillActivity, list)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Body removed: nothing builds an e0_2 for FriendUserDetailActivity, which has no videoManager (releaseMoment stands nowhere).
    }
}
