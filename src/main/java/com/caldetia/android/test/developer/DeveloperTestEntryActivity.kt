/*
 * A developer test screen. In onCreate it loads the current user's avatar and a fixed remote photo
 * into two icons with the same Glide options, and the toolbar's back button closes the screen.
 * Each public method that takes a View ignores that View and starts one feature with hard-coded
 * ids or URLs: a friend's detail page, two paid voice calls, a voice-room invite, a certificate
 * dialog, a web page, or the animated test screen.
 */
package com.caldetia.android.test.developer

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.caldetia.android.databinding.ActivityDeveloperTestEntryBinding
import com.caldetia.android.ui.chat.voicechat.PayVoiceChatActivity
import com.caldetia.android.ui.friends.FriendUserDetailActivity
import com.caldetia.android.ui.litaUniversity.dialog.ObtainCertificateDialog
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.CaldetiaLog
import com.caldetia.android.ui.view.BaseActivity
import com.caldetia.android.ui.view.web.WebActivity
import com.caldetia.android.ui.voiceRoom.VoiceRoomHelper
import com.caldetia.android.ui.voiceRoom.dialog.InviteInRoomDialog
import transformation.RoomCoverMaskTransformation
import kotlinx.coroutines.launch

class DeveloperTestEntryActivity : BaseActivity() {

    private val log = CaldetiaLog("DeveloperTestEntryActivity")

    private lateinit var mViewBinding : ActivityDeveloperTestEntryBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = ActivityDeveloperTestEntryBinding.inflate(layoutInflater)
        setContentViewCustom(mViewBinding.root)

        mViewBinding.toolbar.setNavigationOnClickListener {
            finish()
        }

        // ALL caches both the source and the transformed image on disk. The image is cropped to
        // the view first, then the room-cover mask is applied to the cropped bitmap.
        val options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
            .transform(CenterCrop(), RoomCoverMaskTransformation())

        Glide.with(this).load(CurrentUserHelper.currentUserAvatar)
            .apply(options).into(mViewBinding.firstIcon)

        Glide.with(this).load("https://data-test.example/user/7480/album/photo_20240320_145018_998_R40859.jpg?t=1710917418998")
            .apply(options).into(mViewBinding.secondIcon)
    }

    fun firstBlood(view : View) {
        // The value is fixed, so the let block runs on every call.
        val id: Long? = 3086L
        id?.let {
            val intent = Intent(this, FriendUserDetailActivity::class.java)
            intent.putExtra("id", it)
            // The cast picks the String overload of putExtra, because a bare null would match more
            // than one.
            intent.putExtra("source", null as String?)
            startActivity(intent)
        }
    }


    fun duobleKill(view : View) {
        // The call runs in a coroutine tied to this activity, which is cancelled when the activity
        // is destroyed.
        lifecycleScope.launch {
            // A user with id 3086 calls 6755, and everyone else calls 3086, so that user never
            // calls itself.
            PayVoiceChatActivity.startCall(if(CurrentUserHelper.getCurrentUserId() == 3086L) 6755L else 3086L, this@DeveloperTestEntryActivity)
        }
    }

    fun tripleKill(view: View) {
        lifecycleScope.launch {
            PayVoiceChatActivity.startCall(1609L, this@DeveloperTestEntryActivity)
        }
    }

    fun quadraKill(view : View) {
        // The lambda gets the chosen invite. Its room id and followed user id may be null and are
        // passed on as they are, with the activity also serving as the loading listener.
        InviteInRoomDialog.show(lifecycleScope, supportFragmentManager) {
            VoiceRoomHelper.instance.joinVoiceRoomWithFollow(
                this,
                this,
                this.supportFragmentManager,
                roomId = it.info?.roomId,
                source = "quad_ra_kill",
                loadingListener = this,
                followId = it.inviteMicUser?.userId
            )

        }
    }

    fun pentaKill(view : View) {
        ObtainCertificateDialog.Launcher.show(supportFragmentManager, null)
    }

    fun lengendary(view : View) {
        // The whole query string is fixed, so the page always opens with the same user id, locales
        // and gender.
        val url = "https://h5-test.example/user/new-player-recommend?type=np-recommend&locale=zh&version=121&appVersion=1.175&accessToken=YOUR_ACCESS_TOKEN&user-id=6700&proxyHeader=YOUR_PROXY_HEADER&userLocale=in&gender=0"
        WebActivity.start(this, url)
    }

    fun ionia(view: View) {
        startActivity(Intent(this, DeveloperAnimatedTestActivity::class.java))
    }
}
