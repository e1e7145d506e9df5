/*
 * Shows a celebration activity card as a custom FrameLayout and handles taps on it. A caller
 * passes a MiniCardModule to bindCard. For a logged-in user with needLoad set, bindCard first
 * looks the card up in MiniCardCache or fetches it through loadMiniCard, which then calls bindCard
 * again with needLoad false. bindCard fills the poster, label, slogan, time and up to three signer
 * avatars, styles the action button from buttonStatus, and wires taps to signing, joining a voice
 * room, a confirmation dialog or login. Signing writes the returned card into the cache, and while
 * the view is attached an UpdateShareCelebrationEvent reloads the view whose bound card has the
 * same batchKey.
 */
package com.caldetia.android.ui.voiceRoom.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ActivityUtils
import com.caldetia.android.R
import com.caldetia.android.data.model.EndCelebrationBody
import com.caldetia.android.data.model.MiniCardData
import com.caldetia.android.data.model.MiniCardModule
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.event.UpdateShareCelebrationEvent
import com.caldetia.android.ui.binding.loadCroppedImage
import com.caldetia.android.ui.login.LoginSource
import com.caldetia.android.ui.login.fragment.LoginFragment
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.network.javaCompat.ApiRequestCompatHelper
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.view.BaseActivity
import com.caldetia.android.ui.view.CircleImageView
import com.caldetia.android.ui.voiceRoom.ViewModel.ActiveCardCallback
import com.caldetia.android.ui.voiceRoom.ViewModel.ActiveCardFetcher
import com.caldetia.android.ui.voiceRoom.ViewModel.MiniCardCache
import com.caldetia.android.ui.voiceRoom.VoiceRoomHelper
import com.google.android.material.imageview.ShapeableImageView
import com.vallavan.action.ActionUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.response.single.ApiCallback
import app.response.single.ApiRequest
import com.caldetia.android.base.ResultCallback
import tracking.ClickTracker

/**
 * Every constructor inflates the same layout through initViews, so the lateinit view fields are
 * set before any bind or event call can reach them.
 */
open class ShareCelebrationView : FrameLayout {
    constructor(context: Context) : super(context) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews(context)
    }

    lateinit var posterImage: ShapeableImageView
    lateinit var sloganName: TextView
    lateinit var sloganDetail: TextView
    lateinit var celebrationTime: TextView
    lateinit var labelPic: ImageView
    lateinit var labelName: TextView
    lateinit var avatarFirst: CircleImageView
    lateinit var avatarSecond: CircleImageView
    lateinit var avatarThird: CircleImageView
    lateinit var totalSignText: TextView
    lateinit var actionButton: TextView
    lateinit var signLayout: ConstraintLayout
    lateinit var detailLayout: RelativeLayout
    lateinit var deletedLayout: LinearLayout

    /**
     * The card last shown by bindCard. It stays null until a bind reaches the display path, and
     * the update event compares batchKeys against it.
     */
    var miniCardModule: MiniCardModule? = null

    /**
     * The dark flag from the last bind that reached the display path. The update event reloads
     * with it, so a reloaded card keeps the same deleted-panel background choice.
     */
    private var boundDark = false

    fun initViews(context: Context) {
        // Inflating with this view as root attaches the layout's children to this FrameLayout, so
        // the lookups below search this view's own children.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_share_celebration, this)
        posterImage = view.findViewById(R.id.poster_image)
        sloganName = view.findViewById(R.id.slogan_name)
        sloganDetail = view.findViewById(R.id.slogan_detail)
        celebrationTime = view.findViewById(R.id.celebration_time)
        labelPic = view.findViewById(R.id.label_pic)
        labelName = view.findViewById(R.id.label_name)
        avatarFirst = view.findViewById(R.id.avatar_first)
        avatarSecond = view.findViewById(R.id.avatar_second)
        avatarThird = view.findViewById(R.id.avatar_third)
        totalSignText = view.findViewById(R.id.total_sign_text)

        actionButton = view.findViewById(R.id.action_button)
        signLayout = view.findViewById(R.id.sign_layout)
        detailLayout = view.findViewById(R.id.detail_layout)
        deletedLayout = view.findViewById(R.id.deleted_layout)
    }

    /**
     * Asks the server to sign the card for batchKey. When the response carries a card, the view
     * shows it directly with needLoad false, so no second fetch happens, and the cached copy is
     * replaced so later loadMiniCard calls see the signed state. A null or empty key sends
     * nothing. A failure, or a response without data or module, leaves both the view and the cache
     * unchanged.
     */
    fun sign(batchKey: String?, dark: Boolean) {
        if (batchKey.isNullOrEmpty()) return
        ApiRequestCompatHelper.instance.sendApiRequest(MiniCardSignRequest(batchKey), object : ApiCallback<MiniCardData>() {
            override fun onResponse(response: HttpResponse<MiniCardData>?) {
                if (response != null && posterImage != null) {
                    val miniCardData = response.data ?: return
                    val miniCardModule = miniCardData.miniCardModule ?: return
                    bindCard(miniCardModule, false, dark)
                    // 更新缓存
                    MiniCardCache.getInstance().cacheMiniCard(batchKey, miniCardModule, false)
                }
            }

            override fun onFailure() {
            }
        })
    }

    /**
     * Resolves the card from MiniCardCache.cards first and asks the server only on a cache miss,
     * passing the cache and this callback to ActiveCardCallback. Any card reported back is bound
     * with needLoad false, so it never loops back into loadMiniCard. A null result or onError
     * leaves the current display as it is.
     */
    fun loadMiniCard(batchKey: String?, dark: Boolean) {
        if (batchKey.isNullOrEmpty()) return
        val resultCallback = object : MiniCardCallback {
            override fun onResult(o: Any?) {
                // The callback is typed Any?, so the value is cast to MiniCardModule?. A null
                // passes through and is ignored below.
                val miniCardModule = o as MiniCardModule?
                if (miniCardModule != null) {
                    if (posterImage != null) {
                        bindCard(miniCardModule, false, dark)
                    }
                }
            }

            override fun onError(error: Throwable?) {
            }
        }

        val cache = MiniCardCache.getInstance()
        if (TextUtils.isEmpty(batchKey)) {
            resultCallback.onResult(null)
        } else {
            // On a cache hit the card is bound synchronously, before loadMiniCard returns.
            val miniCardModule = cache.cards[batchKey]
            if (miniCardModule != null) {
                resultCallback.onResult(miniCardModule)
            } else {
                ApiRequestCompatHelper.instance.sendApiRequest(
                    ActiveCardFetcher(batchKey),
                    ActiveCardCallback(cache, resultCallback, batchKey)
                )
            }
        }
    }

    /**
     * With needLoad set and a logged-in user, only the batchKey is handed to loadMiniCard. The
     * screen, the stored card and the click listeners then stay as they are until the loaded card
     * comes back, and nothing is bound at all if that batchKey is null or empty. Logged-out users
     * skip loading and see the passed card as given.
     */
    fun bindCard(miniCardModule: MiniCardModule?, needLoad: Boolean, dark: Boolean) {
        if (posterImage == null || miniCardModule == null) {
            return
        }

        // Logged-in users get the card from the cache or the server before it is shown
        if (needLoad && CurrentUserHelper.isLogin()) {
            loadMiniCard(miniCardModule.batchKey, dark)
            return
        }
        // The card is stored only on the display path, so the update event matches the card that
        // is actually on screen.
        this.miniCardModule = miniCardModule
        boundDark = dark

        val status = miniCardModule.buttonStatus
        // Only logged-in users see the deleted panel; a logged-out user sees the normal details
        // even for a deleted card. Both branches still wire the action button and the detail tap
        // below.
        if ("deleted" == status && CurrentUserHelper.isLogin()) {

            detailLayout.visibility = GONE
            deletedLayout.visibility = VISIBLE
            deletedLayout.setBackgroundResource(if (dark) R.drawable.shape_gradient_blue_to_gray else R.drawable.activity_celebration_bg_blue_gray)
        } else {
            deletedLayout.visibility = GONE
            detailLayout.visibility = VISIBLE

            loadCroppedImage(
                posterImage,
                this.miniCardModule!!.getPosterPicUrl(),
                R.drawable.ic_placeholder_200x259,
                true
            )

            loadCroppedImage(
                labelPic,
                this.miniCardModule!!.getLabelPicUrl(),
                R.drawable.ic_placeholder_24,
                true
            )
            labelName.text = this.miniCardModule!!.getLabelName()
            sloganName.text = this.miniCardModule!!.getSloganName()
            sloganDetail.text = this.miniCardModule!!.getSloganDetail()
            celebrationTime.text = this.miniCardModule!!.getCelebrationTime()
            val signModule = this.miniCardModule!!.signModule

            // The signer row needs at least one entry; a null module or a null or empty list hides
            // it.
            if (signModule != null && signModule.signList != null && signModule.signList.size > 0) {
                signLayout.visibility = VISIBLE
                totalSignText.text = signModule.totalSign
                val signList = signModule.signList
                // Avatars fill from the left. One entry shows only the first avatar and two
                // entries show two. Any longer list shows the first three, so five signers show
                // entries 0, 1 and 2. totalSignText shows signModule.totalSign as given.
                if (signList.size == 1) {
                    loadCroppedImage(
                        avatarFirst,
                        signList[0].avatarUrl,
                        R.drawable.default_avatar,
                        true
                    )
                    avatarFirst.visibility = VISIBLE
                    avatarSecond.visibility = GONE
                    avatarThird.visibility = GONE
                } else if (signList.size == 2) {
                    loadCroppedImage(
                        avatarFirst,
                        signList[0].avatarUrl,
                        R.drawable.default_avatar,
                        true
                    )
                    loadCroppedImage(
                        avatarSecond,
                        signList[1].avatarUrl,
                        R.drawable.default_avatar,
                        true
                    )
                    avatarFirst.visibility = VISIBLE
                    avatarSecond.visibility = VISIBLE
                    avatarThird.visibility = GONE
                } else {
                    loadCroppedImage(
                        avatarFirst,
                        signList[0].avatarUrl,
                        R.drawable.default_avatar,
                        true
                    )
                    loadCroppedImage(
                        avatarSecond,
                        signList[1].avatarUrl,
                        R.drawable.default_avatar,
                        true
                    )
                    loadCroppedImage(
                        avatarThird,
                        signList[2].avatarUrl,
                        R.drawable.default_avatar,
                        true
                    )
                    avatarFirst.visibility = VISIBLE
                    avatarSecond.visibility = VISIBLE
                    avatarThird.visibility = VISIBLE
                }
                signLayout.visibility = VISIBLE
            } else {
                signLayout.visibility = GONE
            }
            // For logged-in users the label and background follow status: waitSign, signed and
            // waitJoin each have their own look, and any other status, null included, gets the
            // ended style. Logged-out users always see the sign label, and a tap leads them to
            // login.
            if (CurrentUserHelper.isLogin()) {
                if ("waitSign" == status) {
                    actionButton.text = ResourceUtil.getString(R.string.sign_activity)
                    actionButton.setBackgroundResource(R.drawable.activity_card_action_bg)
                } else if ("signed" == status) {
                    actionButton.text = ResourceUtil.getString(R.string.sign_activity_success)
                    actionButton.setBackgroundResource(R.drawable.activity_card_action_bg_sign_success)
                } else if ("waitJoin" == status) {
                    actionButton.text = ResourceUtil.getString(R.string.join_activity)
                    actionButton.setBackgroundResource(R.drawable.activity_card_action_bg)
                } else {
                    actionButton.text = ResourceUtil.getString(R.string.activity_end)
                    actionButton.setBackgroundResource(R.drawable.activity_card_action_bg_end)
                }
            } else {
                actionButton.text = ResourceUtil.getString(R.string.sign_activity)
                actionButton.setBackgroundResource(R.drawable.activity_card_action_bg)
            }
        }

        // The listener captures status, the passed card and dark from this call, so a tap acts on
        // the card as it was bound, and each bind that reaches here replaces it. Login state is
        // read again at tap time, so it can differ from the state that chose the label.
        actionButton.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                ClickTracker.trackViewClick(v)
                // For logged-in users only waitSign, waitJoin and signed do anything; any other
                // status, such as deleted, ignores the tap.
                if (CurrentUserHelper.isLogin()) {
                    if ("waitSign" == status) {
                        // Once the server answers, the view rebinds and the cache is updated.
                        sign(miniCardModule.batchKey, dark)
                    } else if ("waitJoin" == status) {
                        // Joining needs the top activity to be a BaseActivity that is neither
                        // destroyed nor finishing, otherwise the tap does nothing. That activity
                        // fills several arguments of joinVoiceRoom, and the room id comes from the
                        // bound card.
                        val activity = ActivityUtils.getTopActivity()
                        if (activity != null && activity is BaseActivity) {
                            if (activity.isDestroyed || activity.isFinishing) {
                                return
                            }

                            VoiceRoomHelper.instance.joinVoiceRoom(
                                activity,
                                activity,
                                activity.getSupportFragmentManager(),
                                miniCardModule.roomId,
                                "moment",
                                activity,
                                null
                            )
                        }
                    } else if ("signed" == status) {
                        // A signed card only shows a confirmation dialog, and
                        // ShareCelebrationRequest receives this view, the card and dark.
                        val activity = ActivityUtils.getTopActivity()
                        if (activity != null && activity is AppCompatActivity) {
                            if (activity.isDestroyed || activity.isFinishing) {
                                return
                            }
                            CommonDialog.show(
                                activity.supportFragmentManager,
                                ResourceUtil.getString(R.string.activity_sign_success),
                                null,
                                false,
                                false,
                                ResourceUtil.getString(R.string.activity_has_checked_in),
                                ResourceUtil.getString(R.string.activity_known),
                                ShareCelebrationRequest(this@ShareCelebrationView, miniCardModule, dark),
                                null
                            )
                        }
                    }
                } else {
                    // A logged-out tap opens login with a ShareCelebrationAction carrying this
                    // view, the bound status, the card and dark. Nothing happens when the top
                    // activity is not a live AppCompatActivity.
                    val activity = ActivityUtils.getTopActivity()
                    if (activity != null && activity is AppCompatActivity) {
                        if (activity.isDestroyed || activity.isFinishing) {
                            return
                        }
                        LoginFragment.show(
                            activity.supportFragmentManager,
                            LoginSource.SHARE_CELEBRATION,
                            ShareCelebrationAction(this@ShareCelebrationView, status, miniCardModule, dark)
                        )
                    }
                }
            }
        })

        // Tapping the detail area runs the card's detailAction, whether or not the user is logged
        // in.
        detailLayout.setOnClickListener(DetailActionClickListener(miniCardModule))
    }

    final override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // EventBus rejects registering the same subscriber twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    final override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Event delivery lasts only while the view is attached, so a detached view misses update
        // events and keeps its old content until it is bound again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Only a view whose bound card has the same batchKey reloads. The reload uses the dark value
     * this view was last bound with.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onUpdateShareCelebrationEvent(event: UpdateShareCelebrationEvent?) {
        if (event == null) return
        val batchKey = event.batchKey
        // An event with an empty key never matches, and a view that has not yet displayed a card
        // ignores every event.
        if (!TextUtils.isEmpty(batchKey) && miniCardModule != null && batchKey == miniCardModule!!.batchKey) {
            loadMiniCard(batchKey, boundDark)
        }
    }

    /** Told the mini card once it is known: from the cache or the server, or null when it is not. */
    interface MiniCardCallback : ResultCallback<Any?>

    /**
     * Wraps batchKey in an EndCelebrationBody for activeCenterSign and suspends until the response
     * arrives. sign() sends it through ApiRequestCompatHelper.
     */
    class MiniCardSignRequest(private val batchKey: String) : ApiRequest<MiniCardData> {
        override suspend fun getApiService(): HttpResponse<MiniCardData> {
            return ApiClient.apiServiceV2
                .activeCenterSign(EndCelebrationBody(batchKey)).await()
        }
    }

    /**
     * Keeps the card it was built with, so a later rebind installs a new listener instead of
     * changing this one.
     */
    class DetailActionClickListener(private val miniCardModule: MiniCardModule) :
        View.OnClickListener {

        override fun onClick(v: View?) {
            ClickTracker.trackViewClick(v)
            // The action runs against whatever activity is on top at tap time.
            ActionUtils.doAction(ActivityUtils.getTopActivity(), miniCardModule.detailAction);
        }
    }
}
