/*
 * Displays one SkillComment read-only. onCreate reads it from saved state when the activity is
 * recreated, otherwise from the "data" extra that navigate puts on the launching intent.
 * onSaveInstanceState writes it back under the same key, so a recreated screen shows the same
 * comment. The rating, date, text, author line and tag grid are filled once in onCreate from that
 * object. Tags go to a CommentTagAdapter with selection turned off.
 */
package com.caldetia.android.ui.comment

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.android.billingclient.api.v_2
import com.caldetia.android.R
import com.caldetia.android.data.model.CommentTag
import com.caldetia.android.data.model.SkillComment
import com.caldetia.android.databinding.ActivityCommentResultBinding
import com.caldetia.android.test.developer.ResultClickListener
import com.caldetia.android.test.developer.SwitchClickListener
import com.caldetia.android.ui.binding.loadAvatarImage
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.TimeUtil
import com.caldetia.android.ui.view.BaseActivity
import com.gyf.immersionbar.ImmersionBar

class CommentResultActivity : BaseActivity() {

    companion object {
        const val DEFAULT_VALUE = 0

        /** Shows an order's existing comment; onCreate reads it from the "data" extra. */
        fun navigate(activity: Activity, comment: SkillComment) {
            activity.startActivity(Intent(activity, CommentResultActivity::class.java).putExtra("data", comment))
        }
    }

    /**
     * Null when neither the saved state nor the intent held a comment, so every later read uses a
     * safe call.
     */
    private var comment: SkillComment? = null
    private lateinit var mViewBinding: ActivityCommentResultBinding

    /**
     * The adapter is first accessed from onCreate on the main thread, so it is created without
     * locking.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        CommentTagAdapter()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .navigationBarColor(R.color.background)
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(false)
            .init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state wins over the intent, so a recreated activity keeps the comment it saved.
        comment = if (savedInstanceState != null) {
            savedInstanceState.getParcelable(
                "data"
            )
        } else {
            intent.extras?.getParcelable(
                "data"
            )
        }
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
        mViewBinding = ActivityCommentResultBinding.inflate(layoutInflater)
        setContentView(mViewBinding.root)
        initImmersionBar()
        mViewBinding.root.setOnClickListener(ResultClickListener(1))
        mViewBinding.contentLayout.setOnClickListener(
            CommentResultClickListener()
        )
        mViewBinding.badgeImage.setOnClickListener(SwitchClickListener(this, 1))
        mViewBinding.ratingBar.setIsIndicator(true)
        comment?.star?.let {
            mViewBinding.ratingBar.rating = it.toInt().toFloat()
        }
        comment?.createTime?.let {
            // A createTime of zero or less counts as unset and leaves the description text as the
            // layout defines it.
            if (it > 0) {
                mViewBinding.descriptionText.text = TimeUtil.stampToDateDay2(it)
            }
        }
        mViewBinding.tvContent.text = comment?.content
        // The auto flag is checked before anonymous, so an auto comment always shows the fixed
        // auto nickname and avatar. If its content is empty, a hint text replaces it.
        if (comment?.auto == true) {
            mViewBinding.subtitleText.setText(R.string.skill_auto_comment_nickname)
            mViewBinding.imgAvatar.setImageResource(R.drawable.ic_avatar_auto)
            if (mViewBinding.tvContent.text.isNullOrEmpty()) {
                mViewBinding.tvContent.setText(R.string.comment_auto_hint)
            }
        } else {
            if (comment?.anonymous == true) {
                mViewBinding.subtitleText.setText(R.string.user_detail_anonymous)
                mViewBinding.imgAvatar.setImageResource(R.drawable.ic_avatar)
            } else {
                // A non-anonymous comment is labelled with the signed-in user's nickname and
                // avatar from CurrentUserHelper, not with data carried by the comment.
                mViewBinding.subtitleText.text = CurrentUserHelper.getCurrentUserNickName()
                mViewBinding.imgAvatar.loadAvatarImage(
                    CurrentUserHelper.getCurrentUserAvatar()
                )
            }
        }
        // This runs after the auto hint may have filled the text, so v_2.e sees the hint rather
        // than the empty content.
        mViewBinding.tvContent.visibility = if (v_2.e(mViewBinding.tvContent.text)) {
            View.VISIBLE
        } else View.GONE
        val layoutManager = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
        mViewBinding.rvCommentTag.layoutManager = layoutManager
        mViewBinding.rvCommentTag.adapter = adapter
        adapter.selectable = false
        val tags = mutableListOf<CommentTag>()
        // A null tagList leaves tags empty, and the grid is then hidden at the end of onCreate.
        comment?.tagList?.forEach { tag ->
            tags.add(CommentTag(DEFAULT_VALUE, tag, true))
        }
        adapter.tags = tags
        adapter.notifyDataSetChanged()
        mViewBinding.rvCommentTag.visibility = if (tags.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This uses the same "data" key that onCreate checks first in savedInstanceState.
        outState.putParcelable("data", comment)
    }
}
