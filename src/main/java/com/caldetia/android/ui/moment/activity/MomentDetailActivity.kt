package com.caldetia.android.ui.moment.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldetia.android.R
import com.caldetia.android.data.model.moment.MomentComment
import com.caldetia.android.data.model.moment.MomentItem
import com.caldetia.android.databinding.ActivityMomentDetailBinding
import com.caldetia.android.event.DeleteMomentCommentEvent
import com.caldetia.android.event.LikeMomentEvent
import com.caldetia.android.event.NewMomentCommentEvent
import com.caldetia.android.ui.applyService.activity.MultiActionClickListener
import com.caldetia.android.ui.binding.loadImage
import com.caldetia.android.ui.categorizedSkill.FilterAndFollowClickListener
import com.caldetia.android.ui.categorizedSkill.SkillClickListener
import com.caldetia.android.ui.chat.adapter.ChatActionClickListener5
import com.caldetia.android.ui.chat.fragment.CallbackDispatcher
import com.caldetia.android.ui.chat.fragment.OrderResultObserver
import com.caldetia.android.ui.chat.fragment.ViewClickDispatcher
import com.caldetia.android.ui.deleteAccount.ClickDispatcher
import com.caldetia.android.ui.follow.FollowActionHelper
import com.caldetia.android.ui.gift.GiftComboObserver
import com.caldetia.android.ui.moment.MomentActionHandler
import com.caldetia.android.ui.moment.view.MomentCommentItemView
import com.caldetia.android.ui.moment.view.MomentCommentListener
import com.caldetia.android.ui.moment.view.MomentDetailHeader
import com.caldetia.android.ui.moment.viewmodel.MomentDetailViewModel
import com.caldetia.android.ui.session.SessionManager
import com.caldetia.android.ui.user.UserDetailActivity
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter
import com.caldetia.android.ui.utils.setVisible
import com.gyf.immersionbar.ImmersionBar
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject

/**
 * The detail of one moment: the moment in the header, its comments below, loaded page by page,
 * and an input to comment on the moment or reply to a comment. The moment comes in the intent, or
 * is fetched by its id and its author's id.
 */
class MomentDetailActivity : Hilt_MomentDetailActivity() {

    @Inject
    lateinit var sessionManager: SessionManager

    lateinit var mViewBinding: ActivityMomentDetailBinding
    val viewBinding: ActivityMomentDetailBinding
        get() = mViewBinding
    lateinit var viewModel: MomentDetailViewModel
    lateinit var momentActionHandler: MomentActionHandler
    lateinit var adapter: SingleTypeRecyclerAdapter<MomentComment.MomentCommentItem>
    private lateinit var header: MomentDetailHeader
    private lateinit var followActionHelper: FollowActionHelper

    /**
     * The moment shown, once known.
     */
    var momentItem: MomentItem? = null
    val moment: MomentItem?
        get() = momentItem

    /**
     * The comment being answered; null when the input comments on the moment itself.
     */
    var replyTarget: MomentComment.MomentCommentItem? = null

    /**
     * Whether the input holds text, which lights the send button up.
     */
    val inputNotEmpty = MutableLiveData(false)

    private var source: String? = null

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = ActivityMomentDetailBinding.inflate(layoutInflater)
        setContentViewCustom(mViewBinding.root)
        initImmersionBar()
        viewModel = ViewModelProvider(this).get(MomentDetailViewModel::class.java)
        source = intent.getStringExtra("param_source")

        momentActionHandler = MomentActionHandler(
            this, "detail", sessionManager, supportFragmentManager, this,
            object : MomentActionHandler.MomentActionListener {
                override fun showLoading() {
                    showProgress()
                }

                override fun hideLoading() {
                    hideProgress()
                }

                override fun canOperate(): Boolean = true

                // The moment was deleted or changed elsewhere: the detail closes.
                override fun onRefresh() {
                    finish()
                }
            })
        followActionHelper = FollowActionHelper(this, supportFragmentManager, "moment_detail", MomentDetailFollowListener(this))

        header = MomentDetailHeader(this)
        header.setCommentLayoutClickListener(MultiActionClickListener(this, 8))
        header.setUserClickListener(ViewClickDispatcher(5, this))

        adapter = SingleTypeRecyclerAdapter(this, MomentCommentItemView::class.java)
        adapter.addHeaderView(header)
        adapter.setAdditionalData(object : MomentCommentListener {
            // A tap on a commenter's avatar opens their profile.
            override fun onCommentDeleted(commentId: Long) {
                UserDetailActivity.start(this@MomentDetailActivity, commentId, 0, "moment_detail")
            }

            // A long press on an own comment, or on any comment of an own moment, offers to
            // delete it.
            override fun onCommentLiked(item: MomentComment.MomentCommentItem) {
                val myId = CurrentUserHelper.getCurrentUserId()
                val momentId = momentItem?.momentId ?: return
                if (item.userId != myId && momentItem?.authorId != myId) return
                CommonDialog.showConfirm(
                    supportFragmentManager,
                    content = getLitaString(R.string.delete_comment_button),
                    onClickPositiveButton = {
                        showProgress()
                        viewModel.postMomentCommentRemove(momentId, item.commentId)
                            .observe(this@MomentDetailActivity, CommentDeleteObserver(this@MomentDetailActivity, item))
                    }
                )
            }

            override fun onCommentReplyClicked(item: MomentComment.MomentCommentItem) {
                replyTarget = item
                mViewBinding.editText.hint = "@" + item.nickname
                mViewBinding.editText.post(com.caldetia.android.ui.firstRecharge.ActionRunnable(this@MomentDetailActivity, 1))
            }
        })
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mViewBinding.recyclerView.adapter = adapter
        mViewBinding.refreshLayout.setEnableRefresh(false)
        mViewBinding.refreshLayout.setOnLoadMoreListener(CallbackDispatcher(0, this))

        mViewBinding.imageFirst.setOnClickListener(SkillClickListener(this, 6))
        mViewBinding.imageSecond.setOnClickListener(ChatActionClickListener5(this, 4))
        mViewBinding.imageThird.setOnClickListener(ClickDispatcher(this, 7))
        mViewBinding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val notEmpty = !s.isNullOrEmpty()
                if (inputNotEmpty.value != notEmpty) inputNotEmpty.value = notEmpty
            }
        })
        inputNotEmpty.observe(this, TaggedObserver(this, 0))
        viewModel.commentData.observe(this, GiftComboObserver(this, 1))

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        val item = intent.getParcelableExtra<MomentItem>("data")
        if (item != null) {
            bindMoment(item)
            if (intent.getBooleanExtra("param_comment", false)) {
                onCommentClick()
            }
        } else {
            val momentId = intent.getStringExtra("param_moment_id")
            val authorId = intent.getLongExtra("param_author_id", 0L)
            if (momentId.isNullOrEmpty() || authorId <= 0L) {
                finish()
                return
            }
            mViewBinding.emptyView.showLoading()
            viewModel.fetchMomentDetail(authorId, momentId).observe(this, OrderResultObserver(this, 1))
        }
    }

    /**
     * Shows the moment in the header, a video moment's video in its player, and loads its first
     * page of comments.
     */
    fun bindMoment(item: MomentItem) {
        momentItem = item
        header.bindMoment(item, momentActionHandler)
        val video = item.content?.video
        header.videoPlayer?.let { player ->
            player.setVisible(true)
            if (video!!.width > 0 && video.height > 0) header.resizeToAspect(video.width, video.height, player)
            // The cover, as the feed's row shows it, with the play mark over it until the video starts.
            player.findViewById<ImageView>(R.id.img_thumb).loadImage(video.cover, R.drawable.bg_placeholder)
            GSYVideoOptionBuilder().setUrl(video.url).setCacheWithPlay(true).setLooping(true)
                .setPlayTag("MomentDetailActivity").build(player)
        }
        header.setFollowClickListener(FilterAndFollowClickListener(followActionHelper, item, 1, this))
        mViewBinding.imageSecond.isEnabled = true
        viewModel.currentCommentId = "0"
        viewModel.fetchMomentCommentList(item.momentId ?: return, "0")
    }

    /**
     * Starts a comment on the moment itself: any reply target is dropped and the input focused.
     */
    fun onCommentClick() {
        replyTarget = null
        mViewBinding.editText.hint = getLitaString(R.string.comment_moment_hint)
        mViewBinding.editText.post(com.caldetia.android.ui.firstRecharge.ActionRunnable(this, 1))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewMomentCommentEvent(event: NewMomentCommentEvent) {
        val item = momentItem ?: return
        if (event.momentId != item.momentId) return
        mViewBinding.editText.setText("")
        replyTarget = null
        val comments = ArrayList(adapter.datas)
        comments.add(0, event.momentCommentItem)
        adapter.addData(comments)
        item.commentCount = item.commentCount + 1
        header.setCommentCount(item.commentCount)
    }

    /** A like or unlike of the moment (here or on another screen) shows in the header's like button. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLikeMomentEvent(event: LikeMomentEvent) {
        val item = momentItem ?: return
        if (event.momentId != item.momentId) return
        item.praiseState = event.isPraised == true
        item.praiseCount = event.praiseCount
        header.bindLikeView(item, momentActionHandler)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteMomentCommentEvent(event: DeleteMomentCommentEvent) {
        val item = momentItem ?: return
        if (event.momentId != item.momentId) return
        val comments = adapter.datas.filter { it.commentId != event.commentId }
        if (comments.size != adapter.datas.size) {
            adapter.addData(comments)
            item.commentCount = (item.commentCount - 1).coerceAtLeast(0)
            header.setCommentCount(item.commentCount)
        }
    }

    override fun onPause() {
        super.onPause()
        header.videoPlayer?.onVideoPause()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        header.videoPlayer?.release()
        super.onDestroy()
    }

    object Starter {
        fun start(context: Context?, momentId: String, authorId: Long, source: String?) {
            context ?: return
            val intent = Intent(context, MomentDetailActivity::class.java)
            intent.putExtra("param_moment_id", momentId)
            intent.putExtra("param_author_id", authorId)
            intent.putExtra("param_source", source)
            context.startActivity(intent)
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context?, momentId: String, authorId: Long, source: String?) =
            Starter.start(context, momentId, authorId, source)
    }
}
