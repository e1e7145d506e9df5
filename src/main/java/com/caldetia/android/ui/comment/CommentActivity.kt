/*
 * Collects a star rating, tags, free text and an anonymity choice for an order, and posts them
 * through CommentViewModel. The companion object picks the screen: an order that already carries a
 * skillComment opens CommentResultActivity, and any other order starts this activity with the
 * order as a parcelable under "param_orderid". onCreate reads the order, builds the view model and
 * observes its config list, where entry n-1 holds the tags for n stars. Rating, tag and text
 * changes all rerun updateSubmitState. On a successful submit the star count is returned as the
 * result under "data".
 */
package com.caldetia.android.ui.comment

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.android.billingclient.api.v_2
import com.blankj.utilcode.util.KeyboardUtils
import com.caldetia.android.R
import com.caldetia.android.data.body.TalentFullShow
import com.caldetia.android.data.model.CommentConfig
import com.caldetia.android.data.model.CommentTag
import com.caldetia.android.data.model.Order
import com.caldetia.android.databinding.ActivityCommentBinding
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.session.SessionManager
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.utils.StatisticUtils
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import tracking.ClickTracker
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject

@AndroidEntryPoint
class CommentActivity : Hilt_CommentActivity() {

    @Inject
    lateinit var sessionManager: SessionManager

    /**
     * Built on first access without synchronization; every use shown is in onCreate and its UI
     * callbacks.
     */
    val adapter by lazy(LazyThreadSafetyMode.NONE) { CommentTagAdapter() }
    /**
     * Assigned in onCreate after the order check; getSelectedTags and the submit path read it, so
     * they must not run before that.
     */
    lateinit var commentViewModel: CommentViewModel

    var isPendingSubmit: Boolean = false
    /**
     * A reused buffer: getSelectedTags clears and refills it on each call, so callers get the same
     * object back and its contents change on the next call.
     */
    private val selectedTags = ArrayList<CommentTag>()
    /**
     * Both come from the parcelable under "param_orderid"; when it is missing, onCreate finishes
     * before either is set.
     */
    private var orderId: Long? = null
    private var order: Order? = null

    lateinit var mViewBinding: ActivityCommentBinding

    companion object CommentLauncher {
        const val REQUEST_CODE_DEFAULT = 0

        fun launch(
            activity: FragmentActivity,
            order: Order
        ) {
            // Always REQUEST_CODE_DEFAULT here, so launchForResult takes the plain startActivity
            // branch.
            val requestCode = REQUEST_CODE_DEFAULT
            val skillComment = order.skillComment
            // An order that already has a comment shows that comment instead of the form.
            if (skillComment != null) {
                CommentResultActivity.navigate(activity, skillComment)
            } else {
                launchForResult(activity, order, requestCode)
            }
        }

        fun launchForResult(
            activity: Activity,
            order: Order,
            requestCode: Int
        ) {
            val intent = Intent(activity, CommentActivity::class.java)
            intent.putExtra("param_orderid", order)
            // A request code of 0 means no result is expected; any other code lets the caller
            // receive the result set on submit or on back.
            if (requestCode != REQUEST_CODE_DEFAULT) {
                activity.startActivityForResult(intent, requestCode)
            } else {
                activity.startActivity(intent)
            }
        }

        @JvmStatic
        fun onSubmitClick(
            activity: CommentActivity,
            view: View?
        ) {
            ClickTracker.trackClick(view)
            val order = activity.order
            // Only an explicit false blocks; a null order or a null allowComment goes on to
            // submit.
            if (order != null && order.allowComment == false) {
                // The message is formatted with the days left, falling back to 1 when that count
                // is null.
                AppToast.showOnAnyThread(
                    ResourceUtil.getString(
                        R.string.comment_page_comment_limit, *arrayOf(
                            activity.order?.allowCommentLeftDays ?: 1
                        )
                    )
                )
                return
            }
            // The loading overlay stays up until the postComment callback clears it, on success
            // and on failure alike.
            activity.setLoading(true)
            val ratingStar = activity.getRatingStars()
            val talentFullShowList: CopyOnWriteArrayList<TalentFullShow> =
                LoggerUtils.talentShows
            // A selected anonymous toggle means the name is hidden, so is_rate_name is the inverse
            // of that toggle.
            val isRateName = !activity.mViewBinding.ivAnonymous.isSelected
            val isRateContent = v_2.e(activity.mViewBinding.etComment.getText())
            // The tracking event is sent before the request, whatever the request's outcome.
            val orderRateRateSubmitClick = StatisticUtils("ORDER_RATE_RATESUBMIT_CLICK")
            orderRateRateSubmitClick.put("is_rate_name", if (isRateName) 1 else 0)
            orderRateRateSubmitClick.put("is_rate_content", if (isRateContent) 1 else 0)
            orderRateRateSubmitClick.put("rate_star", ratingStar)
            orderRateRateSubmitClick.trackAll()
            val commentViewModel = activity.commentViewModel
            val orderId = activity.orderId!!
            val selectedTags = activity.getSelectedTags()
            // Ids are joined with commas and no trailing separator, e.g. tags 3, 7 and 9 give
            // "3,7,9"; with no selected tags the string is empty.
            val tagIdsBuilder = StringBuilder()
            for (index in selectedTags.indices) {
                tagIdsBuilder.append(selectedTags[index].id)
                if (index < selectedTags.size - 1) {
                    tagIdsBuilder.append(",")
                }
            }
            val tagIds = tagIdsBuilder.toString()
            val content = activity.mViewBinding.etComment.getText().toString()
            val isSelected = activity.mViewBinding.ivAnonymous.isSelected
            val star = ratingStar
            // isSelected is the anonymity flag, the inverse of the is_rate_name value tracked
            // above.
            commentViewModel.postComment(orderId, star, tagIds, content, isSelected) { success: Boolean ->
                if (success) {
                    activity.setLoading(false)
                    AppToast.showResource(R.string.comment_page_comment_submitted_tips)
                    val intent = Intent()
                    intent.putExtra("data", star)
                    // -1 is Activity.RESULT_OK; the star count travels back under "data".
                    activity.setResult(-1, intent)
                    activity.finish()
                } else {
                    activity.setLoading(false)
                }
            }
        }
    }

    // Hides the keyboard when a touch starts outside the comment input.
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Only the start of a gesture is checked, and the event is passed on to super in every
        // case.
        if (event.action == MotionEvent.ACTION_DOWN) {
            val etComment = this.mViewBinding.etComment
            val location = IntArray(2)
            // Screen coordinates match rawX and rawY, which are also relative to the screen.
            etComment.getLocationOnScreen(location)
            val left = location[0]
            val top = location[1]
            val bottom = etComment.height + top
            val right = etComment.width + left
            val x = event.rawX
            val y = event.rawY
            // Edges count as outside, so a touch exactly on a border of the input also hides the
            // keyboard.
            if (x <= left || x >= right || y <= top || y >= bottom) {
                KeyboardUtils.hideSoftInput(etComment)
            }
        }
        return super.dispatchTouchEvent(event)
    }

    override fun initImmersionBar() {
        // Transparent status bar with light text, dark navigation icons on the rate layout colour;
        // keyboardEnable lets the layout adjust when the soft input opens.
        ImmersionBar.with(this).transparentStatusBar().navigationBarColor(R.color.comment_page_rate_layout_bg)
            .navigationBarDarkIcon(true).statusBarDarkFont(false).keyboardEnable(true, 32)
            .fitsSystemWindows(false).init()
    }

    /**
     * Takes the config for the current star count (3 stars uses index 2) and keeps its tags
     * flagged as selected. With no config list loaded, or an empty tag list, it returns the
     * cleared buffer.
     */
    private fun getSelectedTags(): ArrayList<CommentTag> {
        selectedTags.clear()
        val commentConfigList = commentViewModel.commentConfigList.value
        var commentConfig: CommentConfig? = null
        if (commentConfigList != null) {
            val ratingStars = getRatingStars()
            commentConfig = commentConfigList[ratingStars - 1]
        }
        val tagList = commentConfig?.tagList
        if (tagList.isNullOrEmpty()) {
            return selectedTags
        }
        for (commentTag in tagList) {
            if (commentTag.isSelected == true) {
                selectedTags.add(commentTag)
            }
        }
        return selectedTags
    }

    // An unrated bar counts as one star.
    fun getRatingStars(): Int {
        // The float rating is truncated, so 3.5 gives 3.
        val star = this.mViewBinding.ratingBar.rating.toInt()
        return if (star == 0) 1 else star
    }

    fun setLoading(
        isLoading: Boolean
    ) {
        this.mViewBinding.flLoading.visibility = if (isLoading) View.VISIBLE else View.GONE
        this.mViewBinding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        // Hiding tvError and clearing the overlay's listener undo the retry state that the config
        // observer sets up.
        this.mViewBinding.tvError.visibility = View.GONE
        this.mViewBinding.flLoading.setOnClickListener(null as? View.OnClickListener?)
    }

    // Submitting needs four or more stars, or a selected tag together with some text.
    fun updateSubmitState() {
        // For example, 2 stars with a tag but no text stays disabled, while 2 stars with a tag and
        // some text enables the button.
        val ratingStars = getRatingStars()
        val selectedTags = getSelectedTags()
        val etCommentTexT = this.mViewBinding.etComment.text.toString()
        val rateSubmit = this.mViewBinding.tvSubmit
        val inputNotEmpty = selectedTags.isNotEmpty() && !TextUtils.isEmpty(
            etCommentTexT
        )
        rateSubmit.isEnabled = ratingStars >= 4 || inputNotEmpty
        // A disabled button is drawn at half opacity.
        this.mViewBinding.tvSubmit.alpha = if (this.mViewBinding.tvSubmit.isEnabled) 1.0f else 0.5f
    }

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // On API level 26 the requested orientation is left unchanged.
        if (Build.VERSION.SDK_INT != 26) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
        val inflate = ActivityCommentBinding.inflate(layoutInflater)
        this.mViewBinding = inflate
        val binding = this.mViewBinding
        setContentViewCustom(inflate.root)
        initImmersionBar()
        // Saved state is read first, so a recreated activity keeps the order stored by
        // onSaveInstanceState.
        this.order = if (bundle != null) {
            bundle.getParcelable("param_orderid")
        } else {
            val extras = getIntent().extras
            if (extras != null) {
                extras.getParcelable("param_orderid")
            } else {
                null
            }
        }
        // Without an order the activity finishes and returns early, so no view model, observer or
        // listener is set up.
        this.orderId = if (this.order == null) {
            finish()
            return
        } else order!!.id
        val application = getApplication()
        // The factory receives the application and the injected sessionManager, which Hilt fills
        // during super.onCreate.
        val viewModel = application.let { it: Application? ->
            ViewModelProvider(
                this, CommnetViewModelFactory(
                    it!!, this.sessionManager
                )
            ).get(
                CommentViewModel::class.java
            )
        }
        this.commentViewModel = viewModel
        // The overlay shows until the first config list arrives.
        setLoading(true)
        this.commentViewModel.commentConfigList.observe(this) { configList ->
            setLoading(false)
            // A null or empty list turns the overlay into a retry screen: a tap shows the spinner
            // and fetches again, and the next emission reruns this observer.
            if (configList.isNullOrEmpty()) {
                val retry: () -> Unit = {
                    setLoading(true)
                    commentViewModel.fetchCommentConfigList()
                }
                binding.flLoading.visibility = View.VISIBLE
                binding.tvError.visibility = View.VISIBLE
                binding.flLoading.setOnClickListener { retry() }
            } else {
                // The tags shown are those of the config for the current star count.
                adapter.replaceData(configList[getRatingStars() - 1].tagList)
                updateSubmitState()
            }
        }
        binding.ivBack.setOnClickListener { finish() }
        binding.root.setOnClickListener { view: View ->
            KeyboardUtils.hideSoftInput(view)
        }
        // Consumes clicks on the content so they don't reach the root.
        binding.clContent.setOnClickListener { }
        // Each rating change swaps in the tags for the new star count; before any list arrives
        // only the submit state is refreshed.
        binding.ratingBar.setOnRatingBarChangeListener { _, _, _ ->
            val configList = commentViewModel.commentConfigList.value
            if (configList != null) {
                adapter.replaceData(configList[getRatingStars() - 1].tagList)
            }
            updateSubmitState()
        }
        binding.ivAnonymous.setOnClickListener {
            // The selected state of ivAnonymous is the anonymity flag that submit reads.
            binding.ivAnonymous.isSelected = !binding.ivAnonymous.isSelected
        }
        binding.tvAnonymous.setOnClickListener {
            // The label forwards its click to the icon, so both toggle the same state.
            binding.ivAnonymous.performClick()
        }
        binding.etComment.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                val length = editable?.length ?: 0
                // Shows the current length against 200, e.g. 15/200, then rechecks the submit
                // state.
                binding.tvCount.text = "$length/200"
                this@CommentActivity.updateSubmitState()
            }

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.tvSubmit.setOnClickListener { view: View ->
            onSubmitClick(this, view)
        }
        // Two columns, vertical orientation (1), not reversed.
        val gridLayoutManager = GridLayoutManager(this, 2, 1, false)
        binding.rvTags.setLayoutManager(gridLayoutManager)
        binding.rvTags.setAdapter(this.adapter)
        // Sets the initial button state before any config arrives; with no config no tags are
        // selected, so only four or more stars enable it.
        this.updateSubmitState()
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is handled on key up with an explicit canceled result, so a caller waiting for a
        // result gets no star count.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(Activity.RESULT_CANCELED, Intent())
            finish()
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    public override fun onSaveInstanceState(
        outState: Bundle
    ) {
        super.onSaveInstanceState(outState)
        // Stored under the same key as the launch extra, so onCreate reads both sources the same
        // way.
        outState.putParcelable("param_orderid", this.order)
    }
}
