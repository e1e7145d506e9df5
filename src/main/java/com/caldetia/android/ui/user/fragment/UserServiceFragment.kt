/*
 * Shows one skill from a user's profile, either as a page or inside a dialog: a header built from
 * the skill passed in the arguments and the user detail shared with the activity, followed by a
 * paged list of the skill's comments. onViewCreated registers for EventBus and discount updates
 * and fills the fragment's own view model from the arguments. It then builds the header, sets up
 * the recycler and load-more, and starts the comment and featured-moment fetches, whose results
 * arrive through LiveData observers. Voice playback goes to the hosting activity when it
 * implements ViewTargetHolder, and one ViewTarget is reused and pointed back at the header on each
 * bind. onDestroyView removes the discount and EventBus registrations made in onViewCreated.
 */
package com.caldetia.android.ui.user.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.voice.ContentView
import voice.ViewTargetHolder
import app.voice.ViewTarget
import com.caldetia.android.data.model.SkillComment
import com.caldetia.android.CallbackDispatcher
import com.caldetia.android.R
import com.caldetia.android.data.model.UserDetail
import com.caldetia.android.data.model.moment.MomentData
import com.caldetia.android.databinding.FragmentUserServiceBinding
import com.caldetia.android.event.DeleteMomentEvent
import com.caldetia.android.ui.binding.AudioBindingAdapters
import com.caldetia.android.ui.binding.loadImageWithSize
import com.caldetia.android.ui.chat.fragment.FragmentLiveDataObserver
import com.caldetia.android.ui.dashboard.ViewClickDispatcher
import com.caldetia.android.ui.discount.DiscountHelper
import com.caldetia.android.ui.user.view.NewCommentItemView
import com.caldetia.android.ui.user.view.UserServiceHeaderView
import com.caldetia.android.ui.user.viewmodel.UserDetailViewModel
import com.caldetia.android.ui.user.viewmodel.UserServiceViewModel
import com.caldetia.android.ui.utils.CommonUtils
import com.caldetia.android.ui.utils.LitaLogger
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.isFinishing
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.BaseFragment
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import density.DensityUtils
import java.lang.ref.WeakReference

class UserServiceFragment : BaseFragment() {

    /**
     * Shared with the hosting activity, so the user detail loaded there is read here rather than
     * fetched again; detailLiveData must already hold a value when onViewCreated runs, or setup
     * stops early.
     */
    val detailViewModel: UserDetailViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so each skill page keeps its own skill, skill id and comment paging
     * state.
     */
    val serviceViewModel: UserServiceViewModel by viewModels()

    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    lateinit var binding: FragmentUserServiceBinding
    /**
     * Null until initHeaderView runs; the same view becomes the adapter's header and is wrapped in
     * the voice target's weak reference.
     */
    var headerView: UserServiceHeaderView? = null

    /**
     * Re-renders the header price when the discount state changes, and does nothing while the user
     * detail is not loaded; it is added in onViewCreated and removed in onDestroyView.
     */
    private val discountListener: DiscountHelper.DiscountObserver = object : DiscountHelper.DiscountObserver {
        override fun update(isChina: Boolean) {
            val userDetail = detailViewModel.detailLiveData.value ?: return;
            headerView?.bindPrice(serviceViewModel.requireSkill(), userDetail);
        }
    }

    /**
     * Created on the first bindVoiceData call that finds a skill, then changed in place, so the
     * host keeps receiving the same object.
     */
    private var voiceData: ViewTarget? = null

    /**
     * Read from the "param_is_dialog" argument; in dialog mode the footer spacer is left out and
     * voice data is bound at view creation instead of in onSelected.
     */
    private var isDialog = false

    // Hosting activity as voice callback, only while attached and when it implements it
    private val voiceHost: ViewTargetHolder?
        get() {
            // requireActivity would throw while detached, so this guard turns that case into null
            // and every caller's ?. skips the call.
            if (!isAdded) {
                return null
            }
            val activity = requireActivity()
            return if (activity is ViewTargetHolder) activity as ViewTargetHolder else null
        }

    /**
     * Runs when this page becomes the selected one; pageIndex is only logged. The voice rebind
     * sits between the host's onStart2 and onCancel, then the skill is copied to the shared view
     * model and a skill-show event is tracked. It expects onViewCreated to have set the skill
     * already.
     */
    fun onSelected(pageIndex: Int) {
        LitaLogger.i(
            "UserDetailActivity",
            "UserServiceFragment - onSelectedFragment $pageIndex _skillId ${serviceViewModel.skillId}"
        )
        voiceHost?.onStart2()
        bindVoiceData()
        voiceHost?.onCancel()

        detailViewModel.skill = serviceViewModel.requireSkill()
        detailViewModel.trackSkillShow(serviceViewModel.requireSkillId())
    }

    /**
     * Does nothing when no skill is set. The first call builds ViewTarget(header ref, audioUrl,
     * audioSeconds); later calls overwrite those three fields on the same instance before passing
     * it to the host.
     */
    private fun bindVoiceData() {
        serviceViewModel.skill?.let {
            // A weak reference lets the header be collected once the view is gone instead of being
            // kept alive by the target.
            val viewRef = WeakReference<ContentView>(headerView)
            if (voiceData == null) {
                voiceData = ViewTarget(viewRef, it.audioUrl, it.audioSeconds)
            } else {
                voiceData!!.viewWeakReference = viewRef
                voiceData!!.text = it.audioUrl
                voiceData!!.value = it.audioSeconds
            }
            voiceHost?.onUpdate(voiceData!!)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than OK, including a cancellation, is ignored.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode == 2001) {
            // A MomentData returned under "data" is shown in the header's featured-moment view,
            // which needs the loaded user detail and the header; userId!! throws if the shared
            // model has no user id.
            val moment = data?.getParcelableExtra<MomentData>("data")
            if (moment != null) {
                detailViewModel.detailLiveData.value ?.let {
                    headerView?.binding?.momentView?.showFeaturedMoments(
                        detailViewModel.userId!!,
                        detailViewModel.isCurrentUser(),
                        moment,
                        serviceViewModel.requireSkill(),
                        it
                    )
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUserServiceBinding.inflate(inflater, container, false)
        return binding.root
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteMomentEvent(event: DeleteMomentEvent) {
        // Called on the main thread; the guard prevents a refetch once the fragment is detached or
        // its activity is finishing.
        if (!isFinishing(this) && isAdded) {
            serviceViewModel.fetchFeaturedMoment()
        }
    }

    override fun onDestroyView() {
        // Matches the registrations in onViewCreated, so neither singleton keeps calling back into
        // a fragment whose view is gone.
        DiscountHelper.instance.removeObserver(discountListener)
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // EventBus throws if the same subscriber is registered twice, so registration is skipped
        // when it is already in place.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Without arguments or a loaded user detail, setup stops here: EventBus stays registered,
        // but no header, list or observers are created.
        val bundle = this.arguments ?: return
        detailViewModel.detailLiveData.value ?: return

        isDialog = bundle.getBoolean("param_is_dialog", false)
        // The skill argument is required; a missing one throws IllegalArgumentException here.
        val skill = requireNotNull(bundle.getParcelable<UserDetail.Skill>("param_skill"))


        // Links the service view model to the shared detail model and seeds it with the skill, so
        // later fetches and requireSkill calls have data to use.
        serviceViewModel.userDetail = detailViewModel
        serviceViewModel.skillId = skill.id
        serviceViewModel.skill = skill
        LitaLogger.i(
            "UserDetailActivity",
            "UserServiceFragment - onViewCreated - _skillId ${skill.id}"
        )
        // Order matters: the header must exist before initRecycler adds it to the adapter, and the
        // adapter must exist before the comments observer is attached.
        initHeaderView()

        // init recycler
        val adapter = initRecycler()

        // init refresh layout
        initSmartRefreshLayout()

        // SkillCommentsObserver feeds comment pages into the adapter; it is tied to
        // viewLifecycleOwner, so updates stop with the view.
        serviceViewModel.skillCommentsLiveData.observe(
            viewLifecycleOwner,
            SkillCommentsObserver(adapter, this)
        )
        // fetch skill comments
        if ((skill.commentNumWithContent ?: 0) > 0) {
            // Comments are fetched only when the skill reports comments with content; a zero or
            // null count closes load-more straight away, so no empty page is requested.
            UserServiceViewModel.fetchSkillComments(serviceViewModel)
        } else {
            binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
        }
        // The observer is tied to the view lifecycle, and the fetch below reloads featured moments
        // each time the view is created.
        serviceViewModel.featuredMomentLiveData.observe(
            viewLifecycleOwner, FragmentLiveDataObserver(this, 2))


        serviceViewModel.fetchFeaturedMoment()
        DiscountHelper.instance.addObserver(discountListener)

        // Dialog mode binds voice data here, in the same onStart2, bind, onCancel order that
        // onSelected uses.
        if (isDialog) {
            voiceHost?.onStart2()
            bindVoiceData()
            voiceHost?.onCancel()
        }
    }

    /**
     * Builds a new header for each view creation; if the skill or user detail is missing, the
     * header stays empty but is still added to the adapter.
     */
    private fun initHeaderView() {
        headerView = UserServiceHeaderView(requireContext())
        val skill = serviceViewModel.skill ?: return
        val userDetail = detailViewModel.detailLiveData.value ?: return
        headerView?.let { header ->
            header.skill = skill
            header.talentId = userDetail.user.id
            with(header.binding) {
                skillNameTv.text = skill.name
                header.bindPrice(skill, userDetail)
                // 陪聊订单数
                val orderCountNum = skill.orderCount ?: 0
                // A zero or missing order count shows "0" without going through transformTimes;
                // for example, a null orderCount gives "0".
                val orderCount = if (orderCountNum > 0) {
                    CommonUtils.transformTimes(orderCountNum)
                } else {
                    "0"
                }
                val orderCountStr = getLitaString(R.string.skill_order_count, orderCount)
                orderCountTv.text = orderCountStr
                // 优惠活动
                val isDiscount = DiscountHelper.instance.isActive
                // The gift promotion is shown only when no discount is active and both
                // promoRequiredCount and promoCount are non-null and non-zero; for example,
                // required 3 and count 1 fill the string with "3" and 1, while a 0 in either hides
                // it.
                if (!isDiscount
                    && skill.promoRequiredCount != null
                    && (skill.promoRequiredCount == null || skill.promoRequiredCount != 0)
                    && skill.promoCount != null
                    && (skill.promoCount == null || skill.promoCount != 0)
                ) {
                    setVisible(promotionTv, true)
                    promotionTv.text = getLitaString(
                        R.string.skill_detail_xx_gift_xx,
                        skill.promoRequiredCount.toString(), skill.promoCount
                    )
                } else {
                    setVisible(promotionTv, false)
                }
                folderTextView.bindContent(2, skill.intro)
                // The audio row goes INVISIBLE, keeping its space, when audioSeconds is exactly 0
                // or the URL is null or empty; a null audioSeconds with a URL still shows the row.
                if (skill.audioSeconds != null && skill.audioSeconds == 0 || skill.audioUrl.isNullOrEmpty()) {
                    audioLl.visibility = View.INVISIBLE
                } else {
                    audioLl.visibility = View.VISIBLE
                    AudioBindingAdapters.bindAudioSecond(audioSecondsTv, skill.audioSeconds)
                    header.dismiss()
                }
                if (skill.levelImage.isNullOrEmpty()) {
                    setVisible(skillLevelIv, false)
                } else {
                    setVisible(skillLevelIv, true)
                    skillLevelIv.loadImageWithSize(
                        skill.levelImage,
                        R.drawable.placeholder_fff9ee_2,
                        8
                    )
                    skillLevelIv.setOnClickListener(
                        ViewClickDispatcher(
                            4,
                            skill,
                            header
                        )
                    )
                }

                // 专业技能信息
                if (!skill.levelName.isNullOrEmpty() && !skill.skillLevelKey.isNullOrEmpty()) {
                    // The level row needs both levelName and skillLevelKey, and the position row
                    // below needs both position and skillPositionKey; if either value is empty,
                    // that row is hidden.
                    setVisible(skillLevelLayout, true)
                    skillLevelTv.text = skill.levelName
                    skillLevelContentTv.text = skill.skillLevelKey
                } else {
                    setVisible(skillLevelLayout, false)
                }
                // 服务者信息
                if (!skill.position.isNullOrEmpty() && !skill.skillPositionKey.isNullOrEmpty()) {
                    setVisible(skillPositionLayout, true)
                    positionTv.text = skill.position
                    positionContentTv.text = skill.skillPositionKey
                } else {
                    setVisible(skillPositionLayout, false)
                }

                val commentNum = skill.commentNumWithContent ?: 0
                // The title shows the average star and the count; for example, avgStar 4.8 with 12
                // comments gives "4.8 · 12", and a null avgStar shows "0". With no comments the
                // section goes INVISIBLE and the tags are hidden.
                if (commentNum > 0) {
                    commentLayout.visibility = View.VISIBLE
                    val commentStar = skill.avgStar?.toString() ?: "0"
                    val headStr = getLitaString(
                        R.string.user_detail_comment_title,
                        "$commentStar · ${skill.commentNumWithContent}"
                    )
                    titleTv.text = headStr
                    // comment tags
                    if (skill.commentTags?.isEmpty() == false) {
                        // Tags are drawn only for a non-null, non-empty list; each one becomes a
                        // styled TextView labelled name(num), such as "Patient(5)", and the whole
                        // list is set in one call.
                        setVisible(commentTagGroup, true)
                        val tagNameList = mutableListOf<View>()
                        skill.commentTags?.forEach {
                            val tagName = it.name + "(" + it.num + ")"
                            val textView = TextView(header.context)
                            textView.apply {
                                setTextColor(Color.parseColor("#525566"));
                                setBackgroundResource(R.drawable.shape_commet_tag);
                                textSize = 12f;
                                text = tagName;
                                typeface = ResourcesCompat.getFont(context, R.font.nunito_sans_semibold)
                                setPadding(
                                    DensityUtils.dpToPx(context, 12),
                                    DensityUtils.dpToPx(context, 6),
                                    DensityUtils.dpToPx(context, 12),
                                    DensityUtils.dpToPx(context, 6)
                                );
                            }
                            tagNameList.add(textView)
                        }
                        commentTagGroup.setTags(
                            tagNameList
                        )
                    } else {
                        setVisible(commentTagGroup, false)
                    }
                } else {
                    commentLayout.visibility = View.INVISIBLE
                    setVisible(commentTagGroup, false)
                }
            }

            // Reached only when both the skill and the user detail were present; otherwise the
            // recycler is left without a layout manager.
            binding.recyclerView.layoutManager =
                LinearLayoutManager(requireContext()).also { it.orientation = RecyclerView.VERTICAL }

            // The voice button points the shared target back at this header and then calls the
            // host's onCancel, as onSelected does but without onStart2.
            header.setOnClickVoiceListener {
                bindVoiceData()
                voiceHost?.onCancel()
            }
        }
    }

    /**
     * The header goes first, and a FrameLayout with 60dp top padding is added as bottom spacing
     * unless shown in a dialog; the adapter is returned so onViewCreated can hand it to the
     * comments observer.
     */
    private fun initRecycler() =
        SingleTypeRecyclerAdapter<SkillComment>(requireContext(), NewCommentItemView::class.java).also { adapter ->
            adapter.addHeaderView(headerView)
            if (!isDialog) {
                adapter.addFooterView(
                    FrameLayout(requireContext()).also {
                        it.setPadding(0, 60.dip(), 0, 0)
                    })
            }
            binding.recyclerView.adapter = adapter
        }

    /**
     * Load-more requests go through a CallbackDispatcher that holds this fragment.
     */
    private fun initSmartRefreshLayout() {
        with(binding.smartRefreshLayout) {
            // callback
            setOnLoadMoreListener(
                CallbackDispatcher(
                    this@UserServiceFragment,
                    3
                )
            )
        }
    }


    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
